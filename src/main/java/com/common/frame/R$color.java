package com.common.frame;

/**
 * Color resource ids, not ARGB colors. Resolve each one through the resources before handing it to
 * anything that expects a color. For example, color_333333 holds 2131034167, not 0x333333
 * (3355443), and passing it straight to a paint or text color gives an unrelated color.
 */
public final class R$color {
    public static final int black = 2131034145;
    public static final int black14 = 2131034146;
    public static final int blue = 2131034147;
    public static final int color_333333 = 2131034167;
    public static final int color_666666 = 2131034168;
    public static final int color_818181 = 2131034169;
    public static final int color_F06262 = 2131034182;
    public static final int color_F6F6F9 = 2131034183;
    public static final int color_tab_normal = 2131034188;
    public static final int color_tab_select = 2131034189;
    public static final int gray = 2131034241;
    public static final int green = 2131034242;
    public static final int grey = 2131034243;
    public static final int orange = 2131034883;
    public static final int red = 2131034938;
    public static final int selector_tab = 2131034947;
    public static final int theme = 2131034959;
    public static final int title_bg = 2131034960;
    public static final int transparent = 2131034963;
    public static final int white = 2131035002;
    public static final int white80 = 2131035003;
    public static final int yellow = 2131035004;

    private R$color() {
    }
}
