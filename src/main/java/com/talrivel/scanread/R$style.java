package com.talrivel.scanread;

/**
 * Style ids. setTheme(Theme_ScanRead) takes this id, 2131886737, directly.
 */
public final class R$style {
  public static final int AnimBottom = 2131886084;

  public static final int CheckBox = 2131886373;

  public static final int NoticeDialogStyle = 2131886405;

  public static final int Theme_ScanRead = 2131886737;

  private R$style() {}
}
