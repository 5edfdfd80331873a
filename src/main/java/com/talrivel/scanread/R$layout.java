package com.talrivel.scanread;

/**
 * Layout ids for setContentView and LayoutInflater.inflate. They span 2131427356 to 2131427589, a
 * range apart from every R$id value, so a layout id passed to findViewById matches none of the
 * view ids listed there. As in the other resource classes, the values are copied into callers when
 * those callers are compiled.
 */
public final class R$layout {
  public static final int activity_bar_scan = 2131427356;

  public static final int activity_bullet_frame = 2131427358;

  public static final int activity_certificate_display = 2131427359;

  public static final int activity_count = 2131427360;

  public static final int activity_count_detail = 2131427361;

  public static final int activity_feedback = 2131427363;

  public static final int activity_form = 2131427364;

  public static final int activity_form_detail = 2131427365;

  public static final int activity_form_home = 2131427366;

  public static final int activity_full_image = 2131427367;

  public static final int activity_guide = 2131427368;

  public static final int activity_history_record = 2131427369;

  public static final int activity_last_input = 2131427370;

  public static final int activity_login = 2131427371;

  public static final int activity_main = 2131427372;

  public static final int activity_make_form = 2131427373;

  public static final int activity_making = 2131427374;

  public static final int activity_oauth = 2131427375;

  public static final int activity_payment = 2131427376;

  public static final int activity_pdf_view = 2131427377;

  public static final int activity_photo_result = 2131427378;

  public static final int activity_picture_preview = 2131427379;

  public static final int activity_privacy_setting = 2131427380;

  public static final int activity_query = 2131427381;

  public static final int activity_query_result = 2131427382;

  public static final int activity_recognition = 2131427383;

  public static final int activity_result = 2131427384;

  public static final int activity_splash = 2131427385;

  public static final int activity_splash_ad = 2131427386;

  public static final int activity_text_qr_code = 2131427387;

  public static final int activity_transparent_login = 2131427388;

  public static final int activity_vip = 2131427389;

  public static final int activity_web = 2131427390;

  public static final int certificates_item = 2131427393;

  public static final int copy_prompt_window = 2131427394;

  public static final int dialog_agreement = 2131427413;

  public static final int dialog_camera_album_select = 2131427414;

  public static final int dialog_count_template = 2131427416;

  public static final int dialog_experience_template = 2131427417;

  public static final int dialog_limited_time_offer = 2131427418;

  public static final int dialog_making = 2131427420;

  public static final int dialog_permission_tips = 2131427421;

  public static final int dialog_share_count = 2131427422;

  public static final int dialog_share_form = 2131427423;

  public static final int dialog_teach = 2131427424;

  public static final int dialog_video_teach = 2131427426;

  public static final int fragment_count_record = 2131427427;

  public static final int fragment_form_record = 2131427428;

  public static final int fragment_home = 2131427429;

  public static final int fragment_identify = 2131427430;

  public static final int fragment_mine = 2131427431;

  public static final int fragment_recognition = 2131427432;

  public static final int fragment_web = 2131427433;

  public static final int item_banner = 2131427435;

  public static final int item_bar_scan = 2131427436;

  public static final int item_comment = 2131427437;

  public static final int item_comment_label = 2131427438;

  public static final int item_count_history_record = 2131427439;

  public static final int item_count_record = 2131427440;

  public static final int item_count_record_tab = 2131427441;

  public static final int item_count_record_title = 2131427442;

  public static final int item_count_template = 2131427443;

  public static final int item_dialog_share = 2131427444;

  public static final int item_dialog_share_head = 2131427445;

  public static final int item_document = 2131427446;

  public static final int item_form_category = 2131427447;

  public static final int item_form_detail = 2131427448;

  public static final int item_form_record = 2131427449;

  public static final int item_guide = 2131427450;

  public static final int item_mine = 2131427451;

  public static final int item_pay = 2131427453;

  public static final int item_photo_source = 2131427454;

  public static final int item_picture_preview = 2131427455;

  public static final int item_privacy_set = 2131427456;

  public static final int item_product = 2131427457;

  public static final int item_recognition = 2131427458;

  public static final int item_result_type = 2131427459;

  public static final int item_search_history = 2131427460;

  public static final int item_similar_photo = 2131427461;

  public static final int item_strength = 2131427462;

  public static final int item_style = 2131427463;

  public static final int item_style_color = 2131427464;

  public static final int layout_recyclerview_head = 2131427465;

  public static final int layout_share_dialog = 2131427466;

  public static final int popup_rephotograph = 2131427534;

  public static final int popup_share = 2131427535;

  /**
   * ucrop_activity shares its name prefix with ucrop in R$id (2131231781), but it is a layout id,
   * 2131427572. The two cannot be used in place of each other.
   */
  public static final int ucrop_activity = 2131427572;

  public static final int view_count_style = 2131427587;

  public static final int view_empty = 2131427588;

  public static final int view_oauth = 2131427589;

  /**
   * The private constructor keeps this class constants-only.
   */
  private R$layout() {}
}
