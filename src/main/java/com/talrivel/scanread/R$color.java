package com.talrivel.scanread;

/**
 * Each field is a resource id, not a colour value. Resolve it with ContextCompat.getColor or
 * Resources before passing it to anything that expects an ARGB int.
 */
public final class R$color {
  public static final int black = 2131034145;

  public static final int color_000000_80 = 2131034162;

  public static final int color_111111 = 2131034163;

  public static final int color_24559D = 2131034164;

  public static final int color_3073FF = 2131034165;

  public static final int color_30CF63 = 2131034166;

  public static final int color_83610F = 2131034170;

  public static final int color_959599 = 2131034171;

  public static final int color_999999 = 2131034172;

  public static final int color_9999A3 = 2131034173;

  public static final int color_9E9E9E = 2131034174;

  public static final int color_A0A4A6 = 2131034175;

  public static final int color_A0A4A6_10 = 2131034176;

  public static final int color_C6C8CA = 2131034177;

  public static final int color_CDCDCD = 2131034178;

  public static final int color_D0D0D8_10 = 2131034179;

  public static final int color_E9E9EF = 2131034180;

  public static final int color_EA1A1A = 2131034181;

  public static final int color_F06262 = 2131034182;

  public static final int color_F6F6F9 = 2131034183;

  public static final int color_FD6401 = 2131034184;

  public static final int color_FEFEFE = 2131034185;

  public static final int color_FF774E = 2131034186;

  public static final int color_FFB220 = 2131034187;

  public static final int color_theme = 2131034190;

  public static final int icActive = 2131034246;

  public static final int icFocused = 2131034247;

  public static final int icPressed = 2131034248;

  public static final int purple_200 = 2131034935;

  public static final int purple_500 = 2131034936;

  public static final int purple_700 = 2131034937;

  public static final int selector_flashlight = 2131034945;

  public static final int selector_ic = 2131034946;

  public static final int selector_theme_black = 2131034948;

  public static final int selector_theme_gray = 2131034949;

  public static final int selector_white_black = 2131034950;

  public static final int teal_200 = 2131034957;

  public static final int teal_700 = 2131034958;

  /**
   * white (2131035002) and black (2131034145) are ids as well. Using either number directly as a
   * colour gives a colour unrelated to the resource.
   */
  public static final int white = 2131035002;

  /**
   * The private constructor keeps this class constants-only.
   */
  private R$color() {}
}
