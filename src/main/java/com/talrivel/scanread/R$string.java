package com.talrivel.scanread;

/**
 * String ids. getString(app_name) returns the text, not this number.
 */
public final class R$string {
  public static final int app_name = 2131820573;

  public static final int common_html = 2131820606;

  public static final int document_size = 2131820608;

  private R$string() {}
}
