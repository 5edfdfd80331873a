package com.talrivel.scanread;

/**
 * View ids for findViewById. The values run from 2131230843 to 2131231866. Many names differ only
 * in spelling style, for example tvTitle, tv_title and title. Each one is its own id, and a lookup
 * finds only the view declared with exactly that id.
 */
public final class R$id {
  /**
   * back_button, btn_back (2131230869), ivBack (2131231115) and tv_back (2131231742) are four
   * distinct ids. Code that handles a back tap must look up the one its layout uses.
   */
  public static final int back_button = 2131230843;

  public static final int back_image = 2131230844;

  public static final int banner = 2131230845;

  public static final int bgShade = 2131230852;

  public static final int bgStyle = 2131230853;

  public static final int btn = 2131230863;

  public static final int btnQQ = 2131230866;

  public static final int btnUseUp = 2131230867;

  public static final int btnWechat = 2131230868;

  public static final int btn_back = 2131230869;

  public static final int btn_camera = 2131230870;

  public static final int btn_close = 2131230872;

  public static final int btn_drive_switch = 2131230874;

  public static final int btn_flashlight = 2131230875;

  /**
   * Auto, off and on are three separate ids, 2131230876 to 2131230878. btn_flashlight above is a
   * fourth, so changing the state of one view does not affect the others.
   */
  public static final int btn_flashlight_auto = 2131230876;

  public static final int btn_flashlight_off = 2131230877;

  public static final int btn_flashlight_on = 2131230878;

  public static final int btn_go = 2131230879;

  public static final int btn_id_switch = 2131230880;

  public static final int btn_left = 2131230881;

  public static final int btn_make = 2131230882;

  public static final int btn_next = 2131230883;

  public static final int btn_photo = 2131230884;

  public static final int btn_right = 2131230885;

  public static final int btn_teach = 2131230886;

  public static final int camera_container = 2131230891;

  public static final int cation_results = 2131230897;

  public static final int center = 2131230899;

  public static final int certificates_item_copy = 2131230904;

  public static final int certificates_item_name = 2131230905;

  public static final int certificates_item_value = 2131230906;

  public static final int character_recognition_text = 2131230910;

  public static final int check_box = 2131230911;

  public static final int clAdjust = 2131230917;

  public static final int clBase = 2131230918;

  public static final int clBottom = 2131230919;

  public static final int clCancel = 2131230920;

  public static final int clContent = 2131230921;

  public static final int clFormRoot = 2131230922;

  public static final int clHelp = 2131230923;

  public static final int clHigher = 2131230924;

  public static final int clLogout = 2131230925;

  public static final int clMain = 2131230926;

  public static final int clPay = 2131230927;

  public static final int clPhotographPurchase = 2131230928;

  public static final int clPrice = 2131230929;

  public static final int clRecord = 2131230930;

  public static final int clRemark = 2131230931;

  public static final int clReturnForm = 2131230932;

  public static final int clRoot = 2131230933;

  public static final int clSaveForm = 2131230934;

  public static final int clSensitivity = 2131230935;

  public static final int clShare = 2131230936;

  public static final int clTop = 2131230937;

  public static final int clTopTime = 2131230938;

  public static final int clVip = 2131230939;

  public static final int controls_wrapper = 2131230961;

  public static final int coordinator_layout = 2131230963;

  public static final int copy_button = 2131230964;

  public static final int cropImageView = 2131230968;

  public static final int dottedLine = 2131230997;

  public static final int dragView = 2131231006;

  public static final int error = 2131231022;

  public static final int etCategoryName = 2131231023;

  public static final int etCode = 2131231024;

  public static final int etPhone = 2131231025;

  public static final int etRemark = 2131231026;

  public static final int etSearch = 2131231027;

  /**
   * et_content (2131231028), tvContent (2131231657) and tv_content (2131231747) are distinct ids.
   * Text set through one does not appear in views carrying the others.
   */
  public static final int et_content = 2131231028;

  public static final int example_bank_card = 2131231029;

  public static final int fanny_button = 2131231034;

  public static final int fill = 2131231035;

  public static final int flName = 2131231049;

  public static final int focus_view = 2131231054;

  public static final int form_webview = 2131231057;

  public static final int frame_layout = 2131231060;

  public static final int full_image = 2131231063;

  public static final int full_lay = 2131231064;

  public static final int group_failed = 2131231073;

  public static final int group_flashlight = 2131231074;

  public static final int head_rlv = 2131231077;

  public static final int horizontal = 2131231083;

  public static final int image = 2131231095;

  public static final int img = 2131231101;

  public static final int iv = 2131231110;

  public static final int ivAddMaskingAlpha = 2131231111;

  public static final int ivAddScale = 2131231112;

  public static final int ivAddStyleAlpha = 2131231113;

  public static final int ivAliPay = 2131231114;

  public static final int ivBack = 2131231115;

  public static final int ivBg = 2131231116;

  public static final int ivClose = 2131231117;

  public static final int ivCollect = 2131231118;

  public static final int ivColor = 2131231119;

  public static final int ivDelete = 2131231120;

  public static final int ivDown = 2131231121;

  public static final int ivDownload = 2131231122;

  public static final int ivErasure = 2131231124;

  public static final int ivFilterObject = 2131231125;

  public static final int ivFinish = 2131231126;

  public static final int ivHeadImg = 2131231127;

  public static final int ivHelp = 2131231128;

  public static final int ivHideHelp = 2131231129;

  public static final int ivIcon = 2131231130;

  public static final int ivImg = 2131231132;

  public static final int ivLogo = 2131231133;

  public static final int ivMaking = 2131231134;

  public static final int ivMinusMaskingAlpha = 2131231135;

  public static final int ivMinusScale = 2131231136;

  public static final int ivMinusStyleAlpha = 2131231137;

  public static final int ivPhotographPurchase = 2131231138;

  public static final int ivQQ = 2131231141;

  public static final int ivRecover = 2131231142;

  public static final int ivReset = 2131231143;

  public static final int ivReturnForm = 2131231144;

  public static final int ivSave = 2131231145;

  public static final int ivSaveForm = 2131231146;

  public static final int ivSearch = 2131231147;

  public static final int ivSelect = 2131231148;

  public static final int ivSetting = 2131231149;

  public static final int ivShare = 2131231150;

  public static final int ivStyle = 2131231151;

  public static final int ivTick = 2131231152;

  public static final int ivTop = 2131231153;

  public static final int ivUndo = 2131231154;

  public static final int ivVip = 2131231155;

  public static final int ivWechat = 2131231156;

  public static final int ivWechatPay = 2131231157;

  public static final int iv_example = 2131231160;

  public static final int iv_example_back = 2131231161;

  public static final int iv_example_bank_card = 2131231162;

  public static final int iv_example_business_license = 2131231163;

  public static final int iv_example_front = 2131231164;

  public static final int iv_failed = 2131231165;

  public static final int iv_guide = 2131231166;

  public static final int iv_logo_ad = 2131231167;

  public static final int iv_shoot = 2131231175;

  public static final int iv_type = 2131231177;

  public static final int layout_ad = 2131231182;

  public static final int layout_baike = 2131231184;

  public static final int layout_data = 2131231186;

  public static final int layout_example = 2131231187;

  public static final int layout_frame_ad = 2131231188;

  public static final int layout_private_agree = 2131231189;

  public static final int layout_root = 2131231190;

  public static final int left = 2131231194;

  public static final int line = 2131231197;

  public static final int line1 = 2131231198;

  public static final int line2 = 2131231199;

  public static final int linearLayout = 2131231202;

  public static final int llAdd = 2131231206;

  public static final int llAdjust = 2131231207;

  public static final int llAgreement = 2131231208;

  public static final int llAlbum = 2131231209;

  public static final int llAliPay = 2131231210;

  public static final int llBrand = 2131231211;

  public static final int llCamera = 2131231212;

  public static final int llCopy = 2131231213;

  public static final int llCount = 2131231214;

  public static final int llCropRoot = 2131231215;

  public static final int llDelete = 2131231216;

  public static final int llDepth = 2131231217;

  public static final int llDownTime = 2131231218;

  public static final int llEqual = 2131231219;

  public static final int llFeedback = 2131231220;

  public static final int llFriendCircle = 2131231221;

  public static final int llHeight = 2131231222;

  public static final int llImgRoot = 2131231223;

  public static final int llMark = 2131231224;

  public static final int llMaskingPen = 2131231225;

  public static final int llName = 2131231226;

  public static final int llNumber = 2131231227;

  public static final int llOff = 2131231228;

  public static final int llPrice = 2131231229;

  public static final int llRecognition = 2131231230;

  public static final int llRect = 2131231231;

  public static final int llReelect = 2131231232;

  public static final int llRemark = 2131231233;

  public static final int llRephotograph = 2131231234;

  public static final int llRephotographSelect = 2131231235;

  public static final int llRestoration = 2131231236;

  public static final int llSave = 2131231237;

  public static final int llSavePhoto = 2131231238;

  public static final int llSelect = 2131231239;

  public static final int llSensitivity = 2131231240;

  public static final int llShare = 2131231241;

  public static final int llSheet = 2131231242;

  public static final int llShoot = 2131231243;

  public static final int llStyle = 2131231244;

  public static final int llTab = 2131231245;

  public static final int llType = 2131231246;

  public static final int llUse = 2131231247;

  public static final int llWechat = 2131231248;

  public static final int llWechatPay = 2131231249;

  public static final int llWidth = 2131231250;

  public static final int ll_null = 2131231252;

  public static final int loading_view = 2131231262;

  public static final int magical = 2131231264;

  public static final int no_result_text = 2131231345;

  public static final int operation_options_layout = 2131231363;

  public static final int pdfView = 2131231377;

  public static final int photo_certificate_button = 2131231381;

  public static final int photo_certificate_recycler = 2131231382;

  public static final int photo_certificate_result = 2131231383;

  public static final int photo_certificate_result_relati = 2131231384;

  public static final int picker_horizontal = 2131231385;

  public static final int post_crop = 2131231389;

  public static final int post_crop_text = 2131231390;

  public static final int previewImage = 2131231392;

  public static final int previewView = 2131231393;

  public static final int progressBar = 2131231397;

  public static final int put_it_away = 2131231419;

  public static final int put_it_away_1 = 2131231420;

  public static final int qr_back_image = 2131231421;

  public static final int query_text = 2131231422;

  /**
   * recyclerView (2131231430) and recycler_view (2131231432) are separate ids, as are rlv and
   * head_rlv. A lookup with one spelling does not find a view declared with the other.
   */
  public static final int recyclerView = 2131231430;

  public static final int recycler_view = 2131231432;

  public static final int right = 2131231435;

  public static final int rlv = 2131231441;

  public static final int rvCategory = 2131231453;

  public static final int rvColor = 2131231454;

  public static final int rvComment = 2131231455;

  public static final int rvLabel = 2131231456;

  public static final int rvRecord = 2131231457;

  public static final int rvStyle = 2131231458;

  public static final int rvTab = 2131231459;

  public static final int rv_type = 2131231460;

  public static final int save_button = 2131231461;

  public static final int scanning_line_image = 2131231467;

  /**
   * scrollView (2131231472) and scroll_view (2131231473) differ by one but are unrelated ids.
   */
  public static final int scrollView = 2131231472;

  public static final int scroll_view = 2131231473;

  public static final int seekBar = 2131231499;

  public static final int seekBarMaskingAlpha = 2131231500;

  public static final int seekBarStyleAlpha = 2131231501;

  public static final int seekScale = 2131231502;

  /**
   * share, share_button, ivShare, llShare and clShare each name a different view id.
   */
  public static final int share = 2131231507;

  public static final int share_button = 2131231508;

  public static final int size = 2131231516;

  public static final int space = 2131231528;

  public static final int splash_container = 2131231534;

  public static final int styleView = 2131231564;

  public static final int tabLayout = 2131231569;

  public static final int template = 2131231584;

  /**
   * title (2131231606), toolbar_title (2131231613), tvTitle (2131231728) and tv_title (2131231778)
   * are four ids. Setting text through the wrong one changes a different view or none at all.
   */
  public static final int title = 2131231606;

  public static final int toolbar = 2131231612;

  public static final int toolbar_title = 2131231613;

  public static final int tvAlbum = 2131231639;

  public static final int tvBase = 2131231640;

  public static final int tvBrandName = 2131231641;

  public static final int tvBuy = 2131231642;

  public static final int tvCamera = 2131231643;

  /**
   * tvCancel (2131231644), tv_cancel (2131231745) and clCancel are distinct ids, so each dialog
   * must use the spelling its layout declares.
   */
  public static final int tvCancel = 2131231644;

  public static final int tvCategory = 2131231645;

  public static final int tvCategoryName = 2131231646;

  public static final int tvChangeTemplate = 2131231647;

  public static final int tvClear = 2131231649;

  public static final int tvClose = 2131231650;

  public static final int tvCloseRemark = 2131231651;

  public static final int tvComment = 2131231652;

  public static final int tvCommentNum = 2131231653;

  public static final int tvCompanyName = 2131231654;

  public static final int tvCompanyNameTitle = 2131231655;

  public static final int tvCompanyTitle = 2131231656;

  public static final int tvContent = 2131231657;

  public static final int tvCount = 2131231658;

  public static final int tvCountName = 2131231659;

  public static final int tvCurrentPrice = 2131231660;

  public static final int tvDay = 2131231661;

  public static final int tvDepth = 2131231662;

  public static final int tvDesc = 2131231663;

  public static final int tvDimension = 2131231664;

  public static final int tvDownTime = 2131231665;

  public static final int tvExtract = 2131231666;

  public static final int tvFormMode = 2131231667;

  public static final int tvFormName = 2131231668;

  public static final int tvFormNameTitle = 2131231669;

  public static final int tvFormNum = 2131231670;

  public static final int tvFormTime = 2131231671;

  public static final int tvFormTitle = 2131231672;

  public static final int tvGetCode = 2131231673;

  public static final int tvHeight = 2131231674;

  public static final int tvHigher = 2131231675;

  public static final int tvHour = 2131231676;

  public static final int tvLabel = 2131231677;

  public static final int tvLastInput = 2131231678;

  public static final int tvLimitTile = 2131231679;

  public static final int tvLimitTime = 2131231680;

  public static final int tvLogin = 2131231681;

  public static final int tvManufacturerName = 2131231682;

  public static final int tvMark = 2131231683;

  public static final int tvMaskingAlpha = 2131231684;

  public static final int tvMinute = 2131231685;

  /**
   * tvName (2131231686) and tv_name (2131231764) are distinct ids.
   */
  public static final int tvName = 2131231686;

  public static final int tvNumber = 2131231687;

  public static final int tvNumberTile = 2131231688;

  public static final int tvOff = 2131231689;

  public static final int tvOpenMember = 2131231690;

  public static final int tvOriginalPrice = 2131231691;

  public static final int tvOtherNumber = 2131231692;

  public static final int tvPay = 2131231693;

  public static final int tvPayAgreement = 2131231694;

  public static final int tvPayDesc1 = 2131231695;

  public static final int tvPayDesc2 = 2131231696;

  public static final int tvPayLabel = 2131231697;

  public static final int tvPhotographPurchase = 2131231698;

  public static final int tvPhotographPurchaseTips = 2131231699;

  public static final int tvPrice = 2131231700;

  public static final int tvPrivacyPolicy = 2131231701;

  public static final int tvProductName = 2131231702;

  public static final int tvRecord = 2131231703;

  public static final int tvRemark = 2131231704;

  public static final int tvRemarkContent = 2131231705;

  public static final int tvRemarkNumber = 2131231706;

  public static final int tvSave = 2131231707;

  public static final int tvSaveForm = 2131231708;

  public static final int tvSecond = 2131231709;

  public static final int tvSee = 2131231710;

  public static final int tvSelect = 2131231711;

  public static final int tvSelectNum = 2131231712;

  public static final int tvSensitivity = 2131231713;

  public static final int tvSheet = 2131231714;

  public static final int tvSign = 2131231715;

  /**
   * tvSource (2131231716) and tv_source (2131231774) are distinct ids.
   */
  public static final int tvSource = 2131231716;

  public static final int tvStartCount = 2131231717;

  public static final int tvStyleAlpha = 2131231718;

  public static final int tvSure = 2131231719;

  public static final int tvTab = 2131231720;

  public static final int tvTag = 2131231721;

  public static final int tvTemplateTitle = 2131231722;

  public static final int tvThirdParty = 2131231723;

  public static final int tvTime = 2131231724;

  /**
   * tvTips (2131231725) and tv_tips (2131231777) are distinct ids, and tvTips1 and tvTips2 are two
   * more.
   */
  public static final int tvTips = 2131231725;

  public static final int tvTips1 = 2131231726;

  public static final int tvTips2 = 2131231727;

  public static final int tvTitle = 2131231728;

  public static final int tvTry = 2131231729;

  public static final int tvType = 2131231730;

  public static final int tvUnit = 2131231731;

  public static final int tvUse = 2131231732;

  public static final int tvUserAgreement = 2131231733;

  public static final int tvUserName = 2131231734;

  public static final int tvWidth = 2131231735;

  public static final int tv_back = 2131231742;

  public static final int tv_baike = 2131231743;

  public static final int tv_baike_title = 2131231744;

  public static final int tv_cancel = 2131231745;

  public static final int tv_confirm = 2131231746;

  public static final int tv_content = 2131231747;

  public static final int tv_detail = 2131231751;

  public static final int tv_error = 2131231754;

  public static final int tv_example = 2131231755;

  public static final int tv_exit = 2131231756;

  public static final int tv_failed = 2131231757;

  public static final int tv_huan = 2131231760;

  public static final int tv_maybe = 2131231761;

  public static final int tv_name = 2131231764;

  public static final int tv_necessary = 2131231765;

  public static final int tv_private_agree = 2131231768;

  public static final int tv_result = 2131231770;

  public static final int tv_search = 2131231771;

  public static final int tv_size = 2131231773;

  public static final int tv_source = 2131231774;

  public static final int tv_tips = 2131231777;

  public static final int tv_title = 2131231778;

  public static final int tv_wikipedia = 2131231780;

  public static final int ucrop = 2131231781;

  public static final int ucrop_frame = 2131231782;

  public static final int ucrop_photobox = 2131231784;

  public static final int vertical = 2131231820;

  public static final int video_view = 2131231824;

  public static final int viewPager = 2131231826;

  /**
   * viewTop (2131231827) and view_top (2131231838) are different ids.
   */
  public static final int viewTop = 2131231827;

  public static final int view_bottom = 2131231829;

  public static final int view_example_line1 = 2131231831;

  public static final int view_example_line2 = 2131231832;

  public static final int view_finder = 2131231833;

  public static final int view_frame = 2131231834;

  public static final int view_top = 2131231838;

  public static final int web_view = 2131231848;

  public static final int xpopup_divider = 2131231865;

  public static final int xpopup_divider_h = 2131231866;

  /**
   * The private constructor keeps this class constants-only.
   */
  private R$id() {}
}
