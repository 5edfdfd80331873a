package com.talrivel.scanread;

/**
 * Attribute ids. The same numbers appear again as elements of the R$styleable arrays, so any
 * change here must be made there too.
 */
public final class R$attr {
  /**
   * focus_fail_id through focus_success_id, 2130903612 to 2130903614, make up
   * R$styleable.FocusImageView in this order.
   */
  public static final int focus_fail_id = 2130903612;

  public static final int focus_focusing_id = 2130903613;

  public static final int focus_success_id = 2130903614;

  public static final int spv_alignment = 2130904155;

  public static final int spv_center_item_background = 2130904156;

  public static final int spv_center_item_position = 2130904157;

  public static final int spv_disallow_intercept_touch = 2130904158;

  public static final int spv_draw_bitmap_height = 2130904159;

  public static final int spv_draw_bitmap_mode = 2130904160;

  public static final int spv_draw_bitmap_width = 2130904161;

  public static final int spv_end_color = 2130904162;

  public static final int spv_is_circulation = 2130904163;

  public static final int spv_max_line_width = 2130904164;

  public static final int spv_max_scale = 2130904165;

  public static final int spv_max_text_size = 2130904166;

  public static final int spv_min_scale = 2130904167;

  public static final int spv_min_text_size = 2130904168;

  public static final int spv_orientation = 2130904169;

  public static final int spv_start_color = 2130904170;

  public static final int spv_visible_item_count = 2130904171;

  private R$attr() {}
}
