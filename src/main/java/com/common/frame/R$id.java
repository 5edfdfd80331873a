package com.common.frame;

/**
 * View ids and ids of enum values used in attributes. Upper and lower case names are separate
 * fields: BOTTOM is 2131230725 and Bottom is 2131230734. findViewById with the wrong one returns
 * null instead of failing.
 */
public final class R$id {
    public static final int ALIBABA_SANS = 2131230720;
    /**
     * Listing order does not follow id order. BL_TR is 2131230723 while BLOCK, listed after it, is
     * 2131230722, and TR_BL and TRIANGLE are likewise swapped. Never assume neighbouring fields
     * hold neighbouring ids.
     */
    public static final int BL_TR = 2131230723;
    public static final int BLOCK = 2131230722;
    public static final int BOTH = 2131230724;
    public static final int BOTTOM = 2131230725;
    public static final int BOTTOM_TOP = 2131230728;
    public static final int BR_TL = 2131230729;
    public static final int Bottom = 2131230734;
    public static final int CUSTOMIZE = 2131230736;
    public static final int Center = 2131230737;
    public static final int DIN = 2131230740;
    public static final int LEFT_RIGHT = 2131230745;
    public static final int NONE = 2131230748;
    public static final int NORMAL = 2131230749;
    public static final int RIGHT_LEFT = 2131230751;
    public static final int SELECT = 2131230752;
    public static final int TL_BR = 2131230759;
    public static final int TOP = 2131230760;
    public static final int TOP_BOTTOM = 2131230761;
    public static final int TR_BL = 2131230765;
    public static final int TRIANGLE = 2131230764;
    public static final int Top = 2131230766;
    public static final int btn_back = 2131230869;
    public static final int btn_left = 2131230881;
    public static final int btn_right = 2131230885;
    public static final int cancel = 2131230892;
    public static final int click_time = 2131230941;
    public static final int close = 2131230945;
    public static final int iv_red_dot = 2131231173;
    public static final int iv_right = 2131231174;
    public static final int iv_tab = 2131231176;
    public static final int layout_container = 2131231185;
    public static final int layout_root = 2131231190;
    public static final int layout_title = 2131231193;
    public static final int ll = 2131231205;
    public static final int open = 2131231362;
    public static final int progress_bar = 2131231398;
    public static final int status_view = 2131231561;
    public static final int title = 2131231606;
    public static final int tv_content = 2131231747;
    public static final int tv_msg_tip = 2131231763;
    public static final int tv_tab = 2131231775;
    public static final int tv_tab_title = 2131231776;
    public static final int tv_tips = 2131231777;
    public static final int tv_title = 2131231778;
    public static final int use_height = 2131231814;
    public static final int use_padding_top = 2131231815;
    public static final int view_bg = 2131231828;
    public static final int view_line = 2131231835;

    private R$id() {
    }
}
