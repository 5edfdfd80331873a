package com.talrivel.scanread;

/**
 * Each index constant is a position in the array named by its prefix. obtainStyledAttributes with
 * that array returns a TypedArray that is read at these indexes.
 */
public final class R$styleable {
  public static final int BitmapScrollPicker_spv_draw_bitmap_height = 0;

  public static final int BitmapScrollPicker_spv_draw_bitmap_mode = 1;

  public static final int BitmapScrollPicker_spv_draw_bitmap_width = 2;

  /**
   * Index 3 of BitmapScrollPicker is 2130904165, which is R$attr.spv_max_scale. Reordering an
   * array without renumbering its indexes reads the wrong attribute.
   */
  public static final int BitmapScrollPicker_spv_max_scale = 3;

  public static final int BitmapScrollPicker_spv_min_scale = 4;

  public static final int FocusImageView_focus_fail_id = 0;

  public static final int FocusImageView_focus_focusing_id = 1;

  public static final int FocusImageView_focus_success_id = 2;

  public static final int ScrollPickerView_spv_center_item_background = 0;

  public static final int ScrollPickerView_spv_center_item_position = 1;

  public static final int ScrollPickerView_spv_disallow_intercept_touch = 2;

  public static final int ScrollPickerView_spv_is_circulation = 3;

  public static final int ScrollPickerView_spv_orientation = 4;

  public static final int ScrollPickerView_spv_visible_item_count = 5;

  public static final int StringScrollPicker_spv_alignment = 0;

  public static final int StringScrollPicker_spv_end_color = 1;

  public static final int StringScrollPicker_spv_max_line_width = 2;

  public static final int StringScrollPicker_spv_max_text_size = 3;

  public static final int StringScrollPicker_spv_min_text_size = 4;

  public static final int StringScrollPicker_spv_start_color = 5;

  /**
   * Elements are kept in ascending id order. All readers share this one array, so nothing may
   * write into it.
   */
  public static final int[] BitmapScrollPicker = new int[] {
    2130904159, 2130904160, 2130904161, 2130904165, 2130904167
  };

  public static final int[] FocusImageView = new int[] {
    2130903612, 2130903613, 2130903614
  };

  public static final int[] ScrollPickerView = new int[] {
    2130904156, 2130904157, 2130904158, 2130904163, 2130904169, 2130904171
  };

  public static final int[] StringScrollPicker = new int[] {
    2130904155, 2130904162, 2130904164, 2130904166, 2130904168, 2130904170
  };

  private R$styleable() {}
}
