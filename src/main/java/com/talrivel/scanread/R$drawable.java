package com.talrivel.scanread;

/**
 * Drawable ids. They are compile-time constants, so classes that use them hold copies, and a
 * changed value reaches those classes only after they are recompiled. Turn an id into an image
 * with ContextCompat.getDrawable or setImageResource, because the int is not an image itself.
 */
public final class R$drawable {
  public static final int bg_limited_time_offer = 2131165305;

  public static final int bg_login = 2131165306;

  public static final int bg_mine_top = 2131165307;

  public static final int bg_mine_vip = 2131165308;

  public static final int bg_payment = 2131165309;

  public static final int bg_recognition = 2131165310;

  public static final int bg_rephotograph = 2131165311;

  public static final int bg_share_from_dialog = 2131165312;

  public static final int bg_success = 2131165313;

  public static final int cancel_images = 2131165324;

  public static final int copy = 2131165325;

  public static final int copy_bg_icon = 2131165326;

  public static final int determine_images = 2131165336;

  public static final int excel_file_icon = 2131165338;

  public static final int focus_focus_failed = 2131165339;

  public static final int focus_focused = 2131165340;

  public static final int focus_focusing = 2131165341;

  public static final int fuzhi = 2131165342;

  public static final int ic_add = 2131165343;

  public static final int ic_add_gray = 2131165344;

  public static final int ic_adjust = 2131165345;

  public static final int ic_ali_pay = 2131165346;

  public static final int ic_arrows_gray = 2131165349;

  public static final int ic_big_issun = 2131165350;

  public static final int ic_close_dialog = 2131165359;

  public static final int ic_close_icon = 2131165360;

  public static final int ic_close_template = 2131165361;

  public static final int ic_collected = 2131165362;

  public static final int ic_common_size = 2131165363;

  public static final int ic_computers = 2131165364;

  public static final int ic_count_form = 2131165365;

  public static final int ic_count_setting = 2131165366;

  public static final int ic_cross = 2131165367;

  public static final int ic_delete = 2131165368;

  public static final int ic_delete_form = 2131165369;

  public static final int ic_delete_record = 2131165370;

  public static final int ic_documents = 2131165371;

  public static final int ic_download = 2131165372;

  public static final int ic_dq = 2131165373;

  public static final int ic_dyds = 2131165374;

  public static final int ic_dzcp = 2131165375;

  public static final int ic_example_bank_card = 2131165376;

  public static final int ic_example_business_license = 2131165377;

  public static final int ic_example_id_back = 2131165378;

  public static final int ic_example_id_front = 2131165379;

  public static final int ic_failed = 2131165380;

  public static final int ic_feedback = 2131165381;

  public static final int ic_flashlight = 2131165382;

  public static final int ic_form_album = 2131165384;

  public static final int ic_frame = 2131165385;

  /**
   * ic_guide_1 to ic_guide_4 run from 2131165386 to 2131165389 with no gap. Reference each one by
   * name rather than adding an index to ic_guide_1, because the run is only a property of these
   * particular values.
   */
  public static final int ic_guide_1 = 2131165386;

  public static final int ic_guide_2 = 2131165387;

  public static final int ic_guide_3 = 2131165388;

  public static final int ic_guide_4 = 2131165389;

  public static final int ic_hczw = 2131165390;

  public static final int ic_help = 2131165391;

  public static final int ic_home_album = 2131165392;

  /**
   * On and un pairs such as ic_home_on (2131165393) and ic_home_un (2131165395) are two separate
   * ids, not one id with states. A toggle must swap between the two constants.
   */
  public static final int ic_home_on = 2131165393;

  public static final int ic_home_shoot = 2131165394;

  public static final int ic_home_un = 2131165395;

  public static final int ic_id_front = 2131165396;

  public static final int ic_issun = 2131165397;

  public static final int ic_jz = 2131165398;

  public static final int ic_launcher_background = 2131165400;

  public static final int ic_little_issun = 2131165401;

  public static final int ic_login_qq = 2131165402;

  public static final int ic_login_wechat = 2131165403;

  public static final int ic_logo_login = 2131165404;

  public static final int ic_making_close = 2131165408;

  public static final int ic_making_finish = 2131165409;

  /**
   * ic_making_pen_normal and ic_making_pen_select are adjacent, 2131165410 and 2131165411. Each
   * state is a separate id, and the pay-type and style icons below follow the same normal/select
   * naming.
   */
  public static final int ic_making_pen_normal = 2131165410;

  public static final int ic_making_pen_select = 2131165411;

  public static final int ic_masking_pen = 2131165412;

  public static final int ic_menu = 2131165413;

  public static final int ic_mine_on = 2131165414;

  public static final int ic_mine_un = 2131165415;

  public static final int ic_minus = 2131165416;

  public static final int ic_national_emblem = 2131165421;

  public static final int ic_no_pic = 2131165422;

  public static final int ic_nsdw = 2131165423;

  public static final int ic_oauth_qq = 2131165424;

  public static final int ic_oauth_wechat = 2131165425;

  public static final int ic_off = 2131165426;

  public static final int ic_pay_label = 2131165427;

  public static final int ic_pay_tc = 2131165428;

  public static final int ic_pay_type_normal = 2131165429;

  public static final int ic_pay_type_select = 2131165430;

  public static final int ic_photo = 2131165431;

  public static final int ic_photo_album = 2131165432;

  public static final int ic_photo_source = 2131165433;

  /**
   * This selected variant ends in _sel, not _select as elsewhere, so a name built by appending
   * _select does not exist here.
   */
  public static final int ic_photo_source_sel = 2131165434;

  public static final int ic_photograph_purchase = 2131165435;

  public static final int ic_qc = 2131165436;

  public static final int ic_question_mark_black = 2131165437;

  public static final int ic_recognition_camera = 2131165438;

  public static final int ic_recognition_on = 2131165439;

  public static final int ic_recognition_un = 2131165440;

  public static final int ic_recover = 2131165441;

  public static final int ic_reelect = 2131165442;

  public static final int ic_related_product = 2131165443;

  public static final int ic_related_product_sel = 2131165444;

  public static final int ic_remark = 2131165445;

  public static final int ic_rephotograph = 2131165446;

  public static final int ic_rephotograph_album = 2131165447;

  public static final int ic_rephotograph_camera = 2131165448;

  public static final int ic_reset = 2131165449;

  public static final int ic_restoration = 2131165450;

  public static final int ic_resume = 2131165451;

  public static final int ic_right_arrow = 2131165452;

  public static final int ic_right_arrows = 2131165453;

  public static final int ic_rw = 2131165456;

  public static final int ic_save_count = 2131165457;

  public static final int ic_save_form_theme = 2131165458;

  public static final int ic_save_record = 2131165459;

  public static final int ic_scan_shadow = 2131165460;

  public static final int ic_search = 2131165461;

  public static final int ic_sensitivity = 2131165463;

  public static final int ic_sg = 2131165464;

  public static final int ic_share = 2131165465;

  public static final int ic_share_copy = 2131165466;

  public static final int ic_share_form = 2131165467;

  public static final int ic_share_friend_circle = 2131165468;

  public static final int ic_share_save_photo = 2131165469;

  public static final int ic_share_wechat = 2131165470;

  public static final int ic_sheet = 2131165471;

  public static final int ic_shyp = 2131165472;

  public static final int ic_similar_photo = 2131165473;

  public static final int ic_similar_photo_sel = 2131165474;

  public static final int ic_social_security_back = 2131165475;

  public static final int ic_social_security_front = 2131165476;

  public static final int ic_style = 2131165477;

  /**
   * ic_style, at 2131165477, sits directly before this run. The value one below ic_style_1 is
   * therefore ic_style, not another numbered style.
   */
  public static final int ic_style_1 = 2131165478;

  public static final int ic_style_2 = 2131165479;

  public static final int ic_style_3 = 2131165480;

  public static final int ic_style_4 = 2131165481;

  public static final int ic_style_5 = 2131165482;

  public static final int ic_style_6 = 2131165483;

  public static final int ic_style_equal_normal = 2131165484;

  public static final int ic_style_equal_select = 2131165485;

  public static final int ic_style_number_normal = 2131165486;

  public static final int ic_style_number_select = 2131165487;

  public static final int ic_style_rect_normal = 2131165488;

  public static final int ic_style_rect_select = 2131165489;

  public static final int ic_swhp = 2131165490;

  public static final int ic_teach = 2131165491;

  public static final int ic_test = 2131165492;

  public static final int ic_theme_down = 2131165493;

  public static final int ic_tick_black = 2131165494;

  public static final int ic_tmsb = 2131165495;

  public static final int ic_two_inches = 2131165496;

  public static final int ic_uncollected = 2131165497;

  public static final int ic_undo = 2131165498;

  public static final int ic_use = 2131165499;

  public static final int ic_vip = 2131165500;

  public static final int ic_visa = 2131165501;

  public static final int ic_wechat_pay = 2131165502;

  public static final int ic_ytst = 2131165503;

  public static final int icon_back = 2131165504;

  public static final int icon_me_shared = 2131165505;

  public static final int icon_null = 2131165506;

  public static final int image_file_icon = 2131165507;

  public static final int more_file_icon = 2131165531;

  public static final int pdf_file_icon = 2131165582;

  public static final int pengyouquan = 2131165583;

  public static final int positive_direction_gray = 2131165584;

  public static final int progress_horizontal = 2131165585;

  public static final int qq_file_icon = 2131165649;

  public static final int rect_black_8 = 2131165650;

  public static final int rect_gray = 2131165651;

  public static final int rect_white_1 = 2131165652;

  public static final int seekbar_thumb = 2131165653;

  /**
   * The selector ids here must be resolved as drawables. The selector_* names in R$color are a
   * separate set with their own ids.
   */
  public static final int selector_collect = 2131165654;

  public static final int selector_count_record_tab = 2131165655;

  public static final int selector_making = 2131165656;

  public static final int selector_pay = 2131165657;

  public static final int selector_pay_type = 2131165658;

  public static final int selector_photo_source = 2131165659;

  public static final int selector_record = 2131165660;

  public static final int selector_record_time = 2131165661;

  public static final int selector_related_product = 2131165662;

  public static final int selector_similar_photo = 2131165663;

  public static final int selector_style_color = 2131165664;

  public static final int selector_style_equal = 2131165665;

  public static final int selector_style_number = 2131165666;

  public static final int selector_style_rect = 2131165667;

  public static final int selector_style_tab = 2131165668;

  public static final int shape_000000_a50_bottom_10 = 2131165669;

  public static final int shape_000000_a50_oval = 2131165670;

  public static final int shape_3378fc_a6_co10 = 2131165671;

  public static final int shape_4aa8ff_a10_co4 = 2131165672;

  public static final int shape_4c8df1_co10 = 2131165673;

  public static final int shape_4c8df1_co20 = 2131165674;

  public static final int shape_4c94ff_co20 = 2131165675;

  public static final int shape_a0a4a6_a7_co10 = 2131165676;

  public static final int shape_a5b0be_a10_co10 = 2131165677;

  public static final int shape_a5b0be_a10_co26 = 2131165678;

  public static final int shape_a5b0be_a10_co5 = 2131165679;

  public static final int shape_a5b0be_oval_border = 2131165680;

  public static final int shape_black_circle = 2131165681;

  public static final int shape_ddc88d_co12 = 2131165684;

  public static final int shape_dotted_line = 2131165685;

  public static final int shape_down_time_border = 2131165686;

  public static final int shape_f0f7fe_co10 = 2131165687;

  public static final int shape_f4f4f4_co5 = 2131165688;

  public static final int shape_f5f7fa_co16 = 2131165689;

  public static final int shape_f6f6f9_co10 = 2131165690;

  public static final int shape_f6f6f9_co20 = 2131165691;

  public static final int shape_f6f6f9_co4 = 2131165692;

  public static final int shape_f6f6f9_co5 = 2131165693;

  public static final int shape_f6f6f9_top_co10 = 2131165694;

  public static final int shape_f8fafb_co10 = 2131165695;

  public static final int shape_f8fafb_co5 = 2131165696;

  public static final int shape_fee9d5_co12 = 2131165697;

  public static final int shape_ff3e2a_oval = 2131165698;

  public static final int shape_ff6161_border = 2131165699;

  public static final int shape_ffc619_a10_co4 = 2131165700;

  public static final int shape_gradient_e4e7f7_ffffff = 2131165701;

  public static final int shape_gray_oval_border = 2131165702;

  public static final int shape_grey_circle = 2131165703;

  public static final int shape_limit_time = 2131165704;

  public static final int shape_pay_normal = 2131165705;

  public static final int shape_pay_select = 2131165706;

  public static final int shape_red_co5 = 2131165707;

  public static final int shape_theme_a10_co5 = 2131165710;

  public static final int shape_theme_border_co10 = 2131165711;

  public static final int shape_theme_co10 = 2131165713;

  public static final int shape_theme_co12 = 2131165714;

  public static final int shape_theme_co19 = 2131165715;

  public static final int shape_theme_co22 = 2131165716;

  public static final int shape_theme_co26 = 2131165717;

  public static final int shape_theme_co28 = 2131165718;

  public static final int shape_theme_oval = 2131165720;

  public static final int shape_theme_top_a10_co10 = 2131165721;

  public static final int shape_theme_top_a10_co5 = 2131165722;

  public static final int shape_try = 2131165723;

  public static final int shape_white_circle = 2131165724;

  public static final int shape_white_co4 = 2131165726;

  public static final int shape_white_frame = 2131165729;

  public static final int shape_white_oval_border = 2131165730;

  public static final int shape_white_top_co10 = 2131165731;

  public static final int shape_white_top_co15 = 2131165732;

  public static final int shape_white_top_co20 = 2131165733;

  public static final int shape_white_top_co25 = 2131165734;

  public static final int shapre_d53a2e_cirle = 2131165735;

  public static final int share_button = 2131165736;

  public static final int shouqi = 2131165737;

  public static final int updow = 2131165814;

  public static final int weixin_file_icon = 2131165816;

  public static final int word_file_icon = 2131165817;

  /**
   * The private constructor keeps this class constants-only.
   */
  private R$drawable() {}
}
