package com.talrivel.scanread;

/**
 * Animation ids. Callers that use them hold copies of the numbers, so renumbering reaches them
 * only after they are recompiled.
 */
public final class R$anim {
  public static final int dialog_enter = 2130772009;

  public static final int dialog_exit = 2130772010;

  public static final int focusview_show = 2130772030;

  public static final int pop_in = 2130772045;

  public static final int pop_out = 2130772046;

  public static final int ucrop_anim_fade_in = 2130772083;

  /**
   * The private constructor means the class only holds constants and is never instantiated.
   */
  private R$anim() {}
}
