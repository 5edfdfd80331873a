package com.common.frame;

/**
 * Attribute resource ids that the arrays in R$styleable are built from. Each int identifies an
 * attribute; it is not the attribute's value, which comes from a TypedArray obtained with one of
 * those arrays. Every field is a static final int, so the compiler copies its value into each
 * class that reads it. A changed id only reaches those classes once they are rebuilt.
 */
public final class R$attr {
    /**
     * RoundImageViewStyle is the only attribute here that no array in R$styleable lists. It
     * therefore has no index constant and cannot be read by position from a styled-attributes
     * array.
     */
    public static final int RoundImageViewStyle = 2130903040;
    public static final int containerCornerRadius = 2130903366;
    public static final int containerDeltaLength = 2130903367;
    public static final int containerShadowColor = 2130903368;
    public static final int containerShadowRadius = 2130903369;
    public static final int corner_radius = 2130903402;
    public static final int deltaX = 2130903472;
    public static final int deltaY = 2130903473;
    public static final int enable = 2130903518;
    public static final int isMedium = 2130903686;
    public static final int maxHeight = 2130903913;
    public static final int mediumStrokeWidth = 2130903920;
    public static final int round_border_color = 2130904076;
    public static final int round_border_width = 2130904077;
    public static final int round_corner_radius = 2130904078;
    public static final int round_is_circle = 2130904079;
    public static final int round_is_oval = 2130904080;
    public static final int round_is_touch_select_mode_enabled = 2130904081;
    public static final int round_selected_border_color = 2130904082;
    public static final int round_selected_border_width = 2130904083;
    public static final int round_selected_mask_color = 2130904084;
    public static final int slide_change_bg = 2130904140;
    public static final int tl_divider_color = 2130904415;
    public static final int tl_divider_padding = 2130904416;
    public static final int tl_divider_width = 2130904417;
    public static final int tl_indicator_color = 2130904418;
    public static final int tl_indicator_color_offset = 2130904419;
    public static final int tl_indicator_corner_radius = 2130904420;
    public static final int tl_indicator_end_color = 2130904421;
    public static final int tl_indicator_gravity = 2130904422;
    public static final int tl_indicator_height = 2130904423;
    public static final int tl_indicator_margin_bottom = 2130904424;
    public static final int tl_indicator_margin_left = 2130904425;
    public static final int tl_indicator_margin_right = 2130904426;
    public static final int tl_indicator_margin_top = 2130904427;
    public static final int tl_indicator_start_color = 2130904428;
    public static final int tl_indicator_style = 2130904429;
    public static final int tl_indicator_width = 2130904430;
    public static final int tl_indicator_width_equal_title = 2130904431;
    public static final int tl_tab_background = 2130904432;
    public static final int tl_tab_gravity = 2130904433;
    public static final int tl_tab_marginBottom = 2130904434;
    public static final int tl_tab_marginLeft = 2130904435;
    public static final int tl_tab_marginRight = 2130904436;
    public static final int tl_tab_marginTop = 2130904437;
    public static final int tl_tab_padding = 2130904438;
    public static final int tl_tab_paddingBottom = 2130904439;
    public static final int tl_tab_paddingHorizontal = 2130904440;
    public static final int tl_tab_paddingLeft = 2130904441;
    public static final int tl_tab_paddingRight = 2130904442;
    public static final int tl_tab_paddingTop = 2130904443;
    public static final int tl_tab_paddingVertical = 2130904444;
    public static final int tl_tab_select_background = 2130904445;
    public static final int tl_tab_space_equal = 2130904446;
    public static final int tl_tab_unselect_background = 2130904447;
    public static final int tl_tab_width = 2130904448;
    public static final int tl_textAllCaps = 2130904449;
    public static final int tl_textBold = 2130904450;
    public static final int tl_textSelectColor = 2130904451;
    public static final int tl_textSelectSize = 2130904452;
    public static final int tl_textStyle = 2130904453;
    public static final int tl_textStyle_selected = 2130904454;
    public static final int tl_textStyle_unselected = 2130904455;
    public static final int tl_textUnSelectColor = 2130904456;
    public static final int tl_textUnSelectSize = 2130904457;
    public static final int tl_underline_color = 2130904458;
    public static final int tl_underline_gravity = 2130904459;
    public static final int tl_underline_height = 2130904460;
    public static final int use_type = 2130904516;

    /**
     * Private constructor: this class only holds constants and is never instantiated.
     */
    private R$attr() {
    }
}
