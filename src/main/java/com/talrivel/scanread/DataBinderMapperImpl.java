/*
 * Maps layout resource ids and root-view tags to binding objects for data binding on this module's
 * layouts. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a small local number from 1 to 76,
 * and getDataBinder switches on that number, checks the root view's tag and constructs the
 * matching binding class. LayoutIds answers the reverse question, from tag string to layout id,
 * for getLayoutId, while BindingVariables turns a variable id back into its name.
 * collectDependencies hands over two further mappers for layouts that this one does not know.
 * Every table is filled in static initializers, so all lookups are ready before the first call.
 */
package com.talrivel.scanread;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrivel.scanread.databinding.ActivityBarScanBindingImpl;
import com.talrivel.scanread.databinding.ActivityBulletFrameBindingImpl;
import com.talrivel.scanread.databinding.ActivityCountBindingImpl;
import com.talrivel.scanread.databinding.ActivityCountDetailBindingImpl;
import com.talrivel.scanread.databinding.ActivityFeedbackBindingImpl;
import com.talrivel.scanread.databinding.ActivityFormDetailBindingImpl;
import com.talrivel.scanread.databinding.ActivityFormHomeBindingImpl;
import com.talrivel.scanread.databinding.ActivityFullImageBindingImpl;
import com.talrivel.scanread.databinding.ActivityGuideBindingImpl;
import com.talrivel.scanread.databinding.ActivityHistoryRecordBindingImpl;
import com.talrivel.scanread.databinding.ActivityLastInputBindingImpl;
import com.talrivel.scanread.databinding.ActivityLoginBindingImpl;
import com.talrivel.scanread.databinding.ActivityMainBindingImpl;
import com.talrivel.scanread.databinding.ActivityMakeFormBindingImpl;
import com.talrivel.scanread.databinding.ActivityMakingBindingImpl;
import com.talrivel.scanread.databinding.ActivityOauthBindingImpl;
import com.talrivel.scanread.databinding.ActivityPaymentBindingImpl;
import com.talrivel.scanread.databinding.ActivityPhotoResultBindingImpl;
import com.talrivel.scanread.databinding.ActivityPicturePreviewBindingImpl;
import com.talrivel.scanread.databinding.ActivityPrivacySettingBindingImpl;
import com.talrivel.scanread.databinding.ActivityQueryBindingImpl;
import com.talrivel.scanread.databinding.ActivityQueryResultBindingImpl;
import com.talrivel.scanread.databinding.ActivityRecognitionBindingImpl;
import com.talrivel.scanread.databinding.ActivityResultBindingImpl;
import com.talrivel.scanread.databinding.ActivitySplashAdBindingImpl;
import com.talrivel.scanread.databinding.ActivitySplashBindingImpl;
import com.talrivel.scanread.databinding.ActivityTextQrCodeBindingImpl;
import com.talrivel.scanread.databinding.ActivityTransparentLoginBindingImpl;
import com.talrivel.scanread.databinding.ActivityVipBindingImpl;
import com.talrivel.scanread.databinding.ActivityWebBindingImpl;
import com.talrivel.scanread.databinding.DialogAgreementBindingImpl;
import com.talrivel.scanread.databinding.DialogCameraAlbumSelectBindingImpl;
import com.talrivel.scanread.databinding.DialogCountTemplateBindingImpl;
import com.talrivel.scanread.databinding.DialogExperienceTemplateBindingImpl;
import com.talrivel.scanread.databinding.DialogLimitedTimeOfferBindingImpl;
import com.talrivel.scanread.databinding.DialogMakingBindingImpl;
import com.talrivel.scanread.databinding.DialogPermissionTipsBindingImpl;
import com.talrivel.scanread.databinding.DialogShareCountBindingImpl;
import com.talrivel.scanread.databinding.DialogShareFormBindingImpl;
import com.talrivel.scanread.databinding.DialogTeachBindingImpl;
import com.talrivel.scanread.databinding.DialogVideoTeachBindingImpl;
import com.talrivel.scanread.databinding.FragmentCountRecordBindingImpl;
import com.talrivel.scanread.databinding.FragmentFormRecordBindingImpl;
import com.talrivel.scanread.databinding.FragmentHomeBindingImpl;
import com.talrivel.scanread.databinding.FragmentIdentifyBindingImpl;
import com.talrivel.scanread.databinding.FragmentMineBindingImpl;
import com.talrivel.scanread.databinding.FragmentRecognitionBindingImpl;
import com.talrivel.scanread.databinding.FragmentWebBindingImpl;
import com.talrivel.scanread.databinding.ItemBarScanBindingImpl;
import com.talrivel.scanread.databinding.ItemCommentBindingImpl;
import com.talrivel.scanread.databinding.ItemCommentLabelBindingImpl;
import com.talrivel.scanread.databinding.ItemCountHistoryRecordBindingImpl;
import com.talrivel.scanread.databinding.ItemCountRecordBindingImpl;
import com.talrivel.scanread.databinding.ItemCountRecordTabBindingImpl;
import com.talrivel.scanread.databinding.ItemCountRecordTitleBindingImpl;
import com.talrivel.scanread.databinding.ItemCountTemplateBindingImpl;
import com.talrivel.scanread.databinding.ItemDocumentBindingImpl;
import com.talrivel.scanread.databinding.ItemFormCategoryBindingImpl;
import com.talrivel.scanread.databinding.ItemFormDetailBindingImpl;
import com.talrivel.scanread.databinding.ItemFormRecordBindingImpl;
import com.talrivel.scanread.databinding.ItemMineBindingImpl;
import com.talrivel.scanread.databinding.ItemPayBindingImpl;
import com.talrivel.scanread.databinding.ItemPhotoSourceBindingImpl;
import com.talrivel.scanread.databinding.ItemPicturePreviewBindingImpl;
import com.talrivel.scanread.databinding.ItemPrivacySetBindingImpl;
import com.talrivel.scanread.databinding.ItemProductBindingImpl;
import com.talrivel.scanread.databinding.ItemRecognitionBindingImpl;
import com.talrivel.scanread.databinding.ItemResultTypeBindingImpl;
import com.talrivel.scanread.databinding.ItemSearchHistoryBindingImpl;
import com.talrivel.scanread.databinding.ItemSimilarPhotoBindingImpl;
import com.talrivel.scanread.databinding.ItemStyleBindingImpl;
import com.talrivel.scanread.databinding.ItemStyleColorBindingImpl;
import com.talrivel.scanread.databinding.PopupRephotographBindingImpl;
import com.talrivel.scanread.databinding.PopupShareBindingImpl;
import com.talrivel.scanread.databinding.UcropActivityBindingImpl;
import com.talrivel.scanread.databinding.ViewCountStyleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class holds no instance state; all lookups read static tables, so separate instances behave
 * identically. Adding a layout needs five matching edits: a new LAYOUT_ constant, a put in
 * INTERNAL_LAYOUT_ID_LOOKUP, a tag entry in LayoutIds, a case in the single-view getDataBinder,
 * and the import of its binding class. If any of the first four is missing, lookups for that
 * layout return 0 or null, or never reach a case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does
   * not hold. getDataBinder relies on that, so 0 must never be used as a layout number. Each
   * number must also stay unique, since the switch selects one case per number.
   */
  private static final int LAYOUT_ACTIVITYBARSCAN = 1;

  private static final int LAYOUT_ACTIVITYBULLETFRAME = 2;

  private static final int LAYOUT_ACTIVITYCOUNT = 3;

  private static final int LAYOUT_ACTIVITYCOUNTDETAIL = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYFORMDETAIL = 6;

  private static final int LAYOUT_ACTIVITYFORMHOME = 7;

  private static final int LAYOUT_ACTIVITYFULLIMAGE = 8;

  private static final int LAYOUT_ACTIVITYGUIDE = 9;

  private static final int LAYOUT_ACTIVITYHISTORYRECORD = 10;

  private static final int LAYOUT_ACTIVITYLASTINPUT = 11;

  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYMAKEFORM = 14;

  private static final int LAYOUT_ACTIVITYMAKING = 15;

  private static final int LAYOUT_ACTIVITYOAUTH = 16;

  private static final int LAYOUT_ACTIVITYPAYMENT = 17;

  private static final int LAYOUT_ACTIVITYPHOTORESULT = 18;

  private static final int LAYOUT_ACTIVITYPICTUREPREVIEW = 19;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTING = 20;

  private static final int LAYOUT_ACTIVITYQUERY = 21;

  private static final int LAYOUT_ACTIVITYQUERYRESULT = 22;

  private static final int LAYOUT_ACTIVITYRECOGNITION = 23;

  private static final int LAYOUT_ACTIVITYRESULT = 24;

  private static final int LAYOUT_ACTIVITYSPLASH = 25;

  private static final int LAYOUT_ACTIVITYSPLASHAD = 26;

  private static final int LAYOUT_ACTIVITYTEXTQRCODE = 27;

  private static final int LAYOUT_ACTIVITYTRANSPARENTLOGIN = 28;

  private static final int LAYOUT_ACTIVITYVIP = 29;

  private static final int LAYOUT_ACTIVITYWEB = 30;

  private static final int LAYOUT_DIALOGAGREEMENT = 31;

  private static final int LAYOUT_DIALOGCAMERAALBUMSELECT = 32;

  private static final int LAYOUT_DIALOGCOUNTTEMPLATE = 33;

  private static final int LAYOUT_DIALOGEXPERIENCETEMPLATE = 34;

  private static final int LAYOUT_DIALOGLIMITEDTIMEOFFER = 35;

  private static final int LAYOUT_DIALOGMAKING = 36;

  private static final int LAYOUT_DIALOGPERMISSIONTIPS = 37;

  private static final int LAYOUT_DIALOGSHARECOUNT = 38;

  private static final int LAYOUT_DIALOGSHAREFORM = 39;

  private static final int LAYOUT_DIALOGTEACH = 40;

  private static final int LAYOUT_DIALOGVIDEOTEACH = 41;

  private static final int LAYOUT_FRAGMENTCOUNTRECORD = 42;

  private static final int LAYOUT_FRAGMENTFORMRECORD = 43;

  private static final int LAYOUT_FRAGMENTHOME = 44;

  private static final int LAYOUT_FRAGMENTIDENTIFY = 45;

  private static final int LAYOUT_FRAGMENTMINE = 46;

  private static final int LAYOUT_FRAGMENTRECOGNITION = 47;

  private static final int LAYOUT_FRAGMENTWEB = 48;

  private static final int LAYOUT_ITEMBARSCAN = 49;

  private static final int LAYOUT_ITEMCOMMENT = 50;

  private static final int LAYOUT_ITEMCOMMENTLABEL = 51;

  private static final int LAYOUT_ITEMCOUNTHISTORYRECORD = 52;

  private static final int LAYOUT_ITEMCOUNTRECORD = 53;

  private static final int LAYOUT_ITEMCOUNTRECORDTAB = 54;

  private static final int LAYOUT_ITEMCOUNTRECORDTITLE = 55;

  private static final int LAYOUT_ITEMCOUNTTEMPLATE = 56;

  private static final int LAYOUT_ITEMDOCUMENT = 57;

  private static final int LAYOUT_ITEMFORMCATEGORY = 58;

  private static final int LAYOUT_ITEMFORMDETAIL = 59;

  private static final int LAYOUT_ITEMFORMRECORD = 60;

  private static final int LAYOUT_ITEMMINE = 61;

  private static final int LAYOUT_ITEMPAY = 62;

  private static final int LAYOUT_ITEMPHOTOSOURCE = 63;

  private static final int LAYOUT_ITEMPICTUREPREVIEW = 64;

  private static final int LAYOUT_ITEMPRIVACYSET = 65;

  private static final int LAYOUT_ITEMPRODUCT = 66;

  private static final int LAYOUT_ITEMRECOGNITION = 67;

  private static final int LAYOUT_ITEMRESULTTYPE = 68;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 69;

  private static final int LAYOUT_ITEMSIMILARPHOTO = 70;

  private static final int LAYOUT_ITEMSTYLE = 71;

  private static final int LAYOUT_ITEMSTYLECOLOR = 72;

  private static final int LAYOUT_POPUPREPHOTOGRAPH = 73;

  private static final int LAYOUT_POPUPSHARE = 74;

  private static final int LAYOUT_UCROPACTIVITY = 75;

  /**
   * 76 is the highest local number, and it equals the number of constants, the capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP and the number of switch cases. Keep all four in step when layouts
   * are added or removed.
   */
  private static final int LAYOUT_VIEWCOUNTSTYLE = 76;

  /**
   * Keys are the resource ids from R.layout and values are the local numbers above. A
   * SparseIntArray keeps its keys sorted and finds them by binary search, so the order of the puts
   * below does not matter. The initial capacity of 76 holds every entry without growing the
   * backing arrays. The field is public and mutable, so code elsewhere could add or overwrite
   * entries; nothing in this class does so after the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(76);

  static {
    // Each put links one resource id to one constant. For example, R.layout.activity_bar_scan maps
    // to 1, so getDataBinder with that id goes to case 1 and nowhere else. A layout whose put is
    // missing gets 0 from the lookup, and getDataBinder then returns null for it instead of
    // building a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bar_scan, LAYOUT_ACTIVITYBARSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bullet_frame, LAYOUT_ACTIVITYBULLETFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_count, LAYOUT_ACTIVITYCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_count_detail, LAYOUT_ACTIVITYCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_form_detail, LAYOUT_ACTIVITYFORMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_form_home, LAYOUT_ACTIVITYFORMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_image, LAYOUT_ACTIVITYFULLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_record, LAYOUT_ACTIVITYHISTORYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_last_input, LAYOUT_ACTIVITYLASTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_form, LAYOUT_ACTIVITYMAKEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_making, LAYOUT_ACTIVITYMAKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_oauth, LAYOUT_ACTIVITYOAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_result, LAYOUT_ACTIVITYPHOTORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_preview, LAYOUT_ACTIVITYPICTUREPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_setting, LAYOUT_ACTIVITYPRIVACYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_query, LAYOUT_ACTIVITYQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_query_result, LAYOUT_ACTIVITYQUERYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recognition, LAYOUT_ACTIVITYRECOGNITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result, LAYOUT_ACTIVITYRESULT);
    // activity_splash gets 25 and activity_splash_ad gets 26 even though their binding classes are
    // imported the other way round. Only the pairing between key and constant counts, never the
    // order of the lines.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_ad, LAYOUT_ACTIVITYSPLASHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_qr_code, LAYOUT_ACTIVITYTEXTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transparent_login, LAYOUT_ACTIVITYTRANSPARENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_camera_album_select, LAYOUT_DIALOGCAMERAALBUMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_count_template, LAYOUT_DIALOGCOUNTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_experience_template, LAYOUT_DIALOGEXPERIENCETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_limited_time_offer, LAYOUT_DIALOGLIMITEDTIMEOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_making, LAYOUT_DIALOGMAKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_tips, LAYOUT_DIALOGPERMISSIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_count, LAYOUT_DIALOGSHARECOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_form, LAYOUT_DIALOGSHAREFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_teach, LAYOUT_DIALOGTEACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_teach, LAYOUT_DIALOGVIDEOTEACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_count_record, LAYOUT_FRAGMENTCOUNTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form_record, LAYOUT_FRAGMENTFORMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_identify, LAYOUT_FRAGMENTIDENTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recognition, LAYOUT_FRAGMENTRECOGNITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bar_scan, LAYOUT_ITEMBARSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_label, LAYOUT_ITEMCOMMENTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_count_history_record, LAYOUT_ITEMCOUNTHISTORYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_count_record, LAYOUT_ITEMCOUNTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_count_record_tab, LAYOUT_ITEMCOUNTRECORDTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_count_record_title, LAYOUT_ITEMCOUNTRECORDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_count_template, LAYOUT_ITEMCOUNTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_document, LAYOUT_ITEMDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_category, LAYOUT_ITEMFORMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_detail, LAYOUT_ITEMFORMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_record, LAYOUT_ITEMFORMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine, LAYOUT_ITEMMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay, LAYOUT_ITEMPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_source, LAYOUT_ITEMPHOTOSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_preview, LAYOUT_ITEMPICTUREPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_privacy_set, LAYOUT_ITEMPRIVACYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recognition, LAYOUT_ITEMRECOGNITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_result_type, LAYOUT_ITEMRESULTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_similar_photo, LAYOUT_ITEMSIMILARPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_style, LAYOUT_ITEMSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_style_color, LAYOUT_ITEMSTYLECOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_rephotograph, LAYOUT_POPUPREPHOTOGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_share, LAYOUT_POPUPSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ucrop_activity, LAYOUT_UCROPACTIVITY);
    // This last put stores the largest local number, 76, which makes the table full at its stated
    // capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_count_style, LAYOUT_VIEWCOUNTSTYLE);
  }

  /**
   * BindingVariables serves convertBrIdToString, so a variable id can be turned back into the name
   * used in layout expressions. It is a static holder and is never instantiated.
   */
  public static final class BindingVariables {
    /**
     * The ids run from 0 to 8 with no gaps, which is why the capacity is 9. SparseArray.get
     * returns null for any other key, and convertBrIdToString passes that null on unchanged.
     */
    public static final SparseArray<String> nameById = new SparseArray<>(9);

    static {
          // Id 0 is bound to "_all" rather than to a real layout variable. It therefore stands
          // apart from ids 1 to 8, which name single variables.
          nameById.put(0, "_all");
          nameById.put(1, "categoryItem");
          nameById.put(2, "flashlightId");
          nameById.put(3, "item");
          nameById.put(4, "listener");
          nameById.put(5, "photoViewModel");
          nameById.put(6, "privacyTitle");
          nameById.put(7, "url");
          // 8 is the highest id held, so convertBrIdToString(8) returns "viewModel" and
          // convertBrIdToString(9) returns null.
          nameById.put(8, "viewModel");
      }
  }

  /**
   * LayoutIds is the reverse of INTERNAL_LAYOUT_ID_LOOKUP in spirit. It goes from a root-view tag
   * string to the R.layout id, not to the local number. getLayoutId reads it, and it must list the
   * same tags that the switch in getDataBinder compares against.
   */
  public static final class LayoutIds {
    /**
     * HashMap rounds the requested capacity of 76 up to a table of 128 slots. With the default
     * load factor of 0.75, the resize threshold is 96, so the 76 puts below fit without a rehash.
     */
    public static final HashMap<String, Integer> idByLayoutTag = new HashMap<>(76);

    static {
          // Keys follow the pattern "layout/" plus the layout name plus "_0". For example,
          // getLayoutId("layout/activity_bar_scan_0") returns R.layout.activity_bar_scan, while
          // "layout/activity_bar_scan" without the suffix is not a key and yields 0.
          idByLayoutTag.put("layout/activity_bar_scan_0", R.layout.activity_bar_scan);
          idByLayoutTag.put("layout/activity_bullet_frame_0", R.layout.activity_bullet_frame);
          idByLayoutTag.put("layout/activity_count_0", R.layout.activity_count);
          idByLayoutTag.put("layout/activity_count_detail_0", R.layout.activity_count_detail);
          idByLayoutTag.put("layout/activity_feedback_0", R.layout.activity_feedback);
          idByLayoutTag.put("layout/activity_form_detail_0", R.layout.activity_form_detail);
          idByLayoutTag.put("layout/activity_form_home_0", R.layout.activity_form_home);
          idByLayoutTag.put("layout/activity_full_image_0", R.layout.activity_full_image);
          idByLayoutTag.put("layout/activity_guide_0", R.layout.activity_guide);
          idByLayoutTag.put("layout/activity_history_record_0", R.layout.activity_history_record);
          idByLayoutTag.put("layout/activity_last_input_0", R.layout.activity_last_input);
          idByLayoutTag.put("layout/activity_login_0", R.layout.activity_login);
          idByLayoutTag.put("layout/activity_main_0", R.layout.activity_main);
          idByLayoutTag.put("layout/activity_make_form_0", R.layout.activity_make_form);
          idByLayoutTag.put("layout/activity_making_0", R.layout.activity_making);
          idByLayoutTag.put("layout/activity_oauth_0", R.layout.activity_oauth);
          idByLayoutTag.put("layout/activity_payment_0", R.layout.activity_payment);
          idByLayoutTag.put("layout/activity_photo_result_0", R.layout.activity_photo_result);
          idByLayoutTag.put("layout/activity_picture_preview_0", R.layout.activity_picture_preview);
          idByLayoutTag.put("layout/activity_privacy_setting_0", R.layout.activity_privacy_setting);
          idByLayoutTag.put("layout/activity_query_0", R.layout.activity_query);
          idByLayoutTag.put("layout/activity_query_result_0", R.layout.activity_query_result);
          idByLayoutTag.put("layout/activity_recognition_0", R.layout.activity_recognition);
          idByLayoutTag.put("layout/activity_result_0", R.layout.activity_result);
          idByLayoutTag.put("layout/activity_splash_0", R.layout.activity_splash);
          idByLayoutTag.put("layout/activity_splash_ad_0", R.layout.activity_splash_ad);
          idByLayoutTag.put("layout/activity_text_qr_code_0", R.layout.activity_text_qr_code);
          idByLayoutTag.put("layout/activity_transparent_login_0", R.layout.activity_transparent_login);
          idByLayoutTag.put("layout/activity_vip_0", R.layout.activity_vip);
          idByLayoutTag.put("layout/activity_web_0", R.layout.activity_web);
          idByLayoutTag.put("layout/dialog_agreement_0", R.layout.dialog_agreement);
          idByLayoutTag.put("layout/dialog_camera_album_select_0", R.layout.dialog_camera_album_select);
          idByLayoutTag.put("layout/dialog_count_template_0", R.layout.dialog_count_template);
          idByLayoutTag.put("layout/dialog_experience_template_0", R.layout.dialog_experience_template);
          idByLayoutTag.put("layout/dialog_limited_time_offer_0", R.layout.dialog_limited_time_offer);
          idByLayoutTag.put("layout/dialog_making_0", R.layout.dialog_making);
          idByLayoutTag.put("layout/dialog_permission_tips_0", R.layout.dialog_permission_tips);
          idByLayoutTag.put("layout/dialog_share_count_0", R.layout.dialog_share_count);
          idByLayoutTag.put("layout/dialog_share_form_0", R.layout.dialog_share_form);
          idByLayoutTag.put("layout/dialog_teach_0", R.layout.dialog_teach);
          idByLayoutTag.put("layout/dialog_video_teach_0", R.layout.dialog_video_teach);
          idByLayoutTag.put("layout/fragment_count_record_0", R.layout.fragment_count_record);
          idByLayoutTag.put("layout/fragment_form_record_0", R.layout.fragment_form_record);
          idByLayoutTag.put("layout/fragment_home_0", R.layout.fragment_home);
          idByLayoutTag.put("layout/fragment_identify_0", R.layout.fragment_identify);
          idByLayoutTag.put("layout/fragment_mine_0", R.layout.fragment_mine);
          idByLayoutTag.put("layout/fragment_recognition_0", R.layout.fragment_recognition);
          idByLayoutTag.put("layout/fragment_web_0", R.layout.fragment_web);
          idByLayoutTag.put("layout/item_bar_scan_0", R.layout.item_bar_scan);
          idByLayoutTag.put("layout/item_comment_0", R.layout.item_comment);
          idByLayoutTag.put("layout/item_comment_label_0", R.layout.item_comment_label);
          idByLayoutTag.put("layout/item_count_history_record_0", R.layout.item_count_history_record);
          idByLayoutTag.put("layout/item_count_record_0", R.layout.item_count_record);
          idByLayoutTag.put("layout/item_count_record_tab_0", R.layout.item_count_record_tab);
          idByLayoutTag.put("layout/item_count_record_title_0", R.layout.item_count_record_title);
          idByLayoutTag.put("layout/item_count_template_0", R.layout.item_count_template);
          idByLayoutTag.put("layout/item_document_0", R.layout.item_document);
          idByLayoutTag.put("layout/item_form_category_0", R.layout.item_form_category);
          idByLayoutTag.put("layout/item_form_detail_0", R.layout.item_form_detail);
          idByLayoutTag.put("layout/item_form_record_0", R.layout.item_form_record);
          idByLayoutTag.put("layout/item_mine_0", R.layout.item_mine);
          idByLayoutTag.put("layout/item_pay_0", R.layout.item_pay);
          idByLayoutTag.put("layout/item_photo_source_0", R.layout.item_photo_source);
          idByLayoutTag.put("layout/item_picture_preview_0", R.layout.item_picture_preview);
          idByLayoutTag.put("layout/item_privacy_set_0", R.layout.item_privacy_set);
          idByLayoutTag.put("layout/item_product_0", R.layout.item_product);
          idByLayoutTag.put("layout/item_recognition_0", R.layout.item_recognition);
          idByLayoutTag.put("layout/item_result_type_0", R.layout.item_result_type);
          idByLayoutTag.put("layout/item_search_history_0", R.layout.item_search_history);
          idByLayoutTag.put("layout/item_similar_photo_0", R.layout.item_similar_photo);
          idByLayoutTag.put("layout/item_style_0", R.layout.item_style);
          idByLayoutTag.put("layout/item_style_color_0", R.layout.item_style_color);
          idByLayoutTag.put("layout/popup_rephotograph_0", R.layout.popup_rephotograph);
          idByLayoutTag.put("layout/popup_share_0", R.layout.popup_share);
          idByLayoutTag.put("layout/ucrop_activity_0", R.layout.ucrop_activity);
          // This is the 76th entry, which matches the capacity passed to the HashMap and the count
          // of local layout numbers.
          idByLayoutTag.put("layout/view_count_style_0", R.layout.view_count_style);
      }
  }

  /**
   * Returns mappers for bindings this class cannot build. A lookup that gets null from
   * getDataBinder or 0 from getLayoutId here can then be answered by one of these. A new list with
   * fresh mapper objects is created on every call, so callers may keep or change it without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This mapper comes from the androidx data binding library itself. It is added first, ahead of
    // the second dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This is the mapper of the com.common.frame package, which supplies bindings for layouts
    // belonging to that package rather than to this module.
    result.add(new com.common.frame.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout whose root is one view. The resource id is converted to a
   * local number; an unknown id gives null. A known id with an untagged root throws
   * RuntimeException. A known id whose tag differs from the one expected string throws
   * IllegalArgumentException. Only an exact match constructs a binding. The component argument is
   * passed through unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not a key, for example for a layout from
    // another package or an id with no binding. That 0 is what the check on the next line filters
    // out.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only numbers from 1 to 76 pass this check. Any other id skips the whole block and reaches
    // the final return of null, without reading the view's tag at all.
    if(localizedLayoutId > 0) {
      // The tag is read once and used both for the null check and for every string comparison
      // below. view itself is dereferenced here without a check, so a null view with a known
      // layout id throws NullPointerException.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag is treated as a hard error, not as "not handled".
      // The method throws RuntimeException rather than returning null, so the caller does not fall
      // through to the dependency mappers for that layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default branch. Each value stored in INTERNAL_LAYOUT_ID_LOOKUP, 1 to 76,
      // has its own case, and each case either returns or throws. The statement after the switch
      // is therefore reached only for ids that failed the earlier check.
      switch(localizedLayoutId) {
        // For example, layoutId R.layout.activity_bar_scan gives local number 1 and lands here. A
        // root tag of "layout/activity_bar_scan_0" returns a new ActivityBarScanBindingImpl, and
        // any other tag value ends in the throw below.
        case  LAYOUT_ACTIVITYBARSCAN: {
          // The literal is on the left of equals, so the comparison works on the tag as a plain
          // Object. A tag that is not a String, or that differs in any character, compares false
          // and leads to the exception rather than to a ClassCastException.
          if ("layout/activity_bar_scan_0".equals(tag)) {
            return new ActivityBarScanBindingImpl(view, component);
          }
          // The message includes the received tag through string concatenation. A mismatch
          // therefore shows which tag the view actually carried, for instance the tag of a
          // different layout inflated under this id.
          throw new IllegalArgumentException("The tag for activity_bar_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBULLETFRAME: {
          if ("layout/activity_bullet_frame_0".equals(tag)) {
            return new ActivityBulletFrameBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_bullet_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNT: {
          if ("layout/activity_count_0".equals(tag)) {
            return new ActivityCountBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTDETAIL: {
          if ("layout/activity_count_detail_0".equals(tag)) {
            return new ActivityCountDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_count_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORMDETAIL: {
          if ("layout/activity_form_detail_0".equals(tag)) {
            return new ActivityFormDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_form_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORMHOME: {
          if ("layout/activity_form_home_0".equals(tag)) {
            return new ActivityFormHomeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_form_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLIMAGE: {
          if ("layout/activity_full_image_0".equals(tag)) {
            return new ActivityFullImageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_full_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYRECORD: {
          if ("layout/activity_history_record_0".equals(tag)) {
            return new ActivityHistoryRecordBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_history_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLASTINPUT: {
          if ("layout/activity_last_input_0".equals(tag)) {
            return new ActivityLastInputBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_last_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Same check as the other cases. Only "layout/activity_main_0" builds
        // ActivityMainBindingImpl; a tag belonging to another layout, such as
        // "layout/activity_login_0", throws here even though it is a valid key in LayoutIds.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAKEFORM: {
          if ("layout/activity_make_form_0".equals(tag)) {
            return new ActivityMakeFormBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_make_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAKING: {
          if ("layout/activity_making_0".equals(tag)) {
            return new ActivityMakingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_making is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOAUTH: {
          if ("layout/activity_oauth_0".equals(tag)) {
            return new ActivityOauthBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_oauth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTORESULT: {
          if ("layout/activity_photo_result_0".equals(tag)) {
            return new ActivityPhotoResultBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_photo_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTUREPREVIEW: {
          if ("layout/activity_picture_preview_0".equals(tag)) {
            return new ActivityPicturePreviewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_picture_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYSETTING: {
          if ("layout/activity_privacy_setting_0".equals(tag)) {
            return new ActivityPrivacySettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUERY: {
          if ("layout/activity_query_0".equals(tag)) {
            return new ActivityQueryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_query is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUERYRESULT: {
          if ("layout/activity_query_result_0".equals(tag)) {
            return new ActivityQueryResultBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_query_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOGNITION: {
          if ("layout/activity_recognition_0".equals(tag)) {
            return new ActivityRecognitionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_recognition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESULT: {
          if ("layout/activity_result_0".equals(tag)) {
            return new ActivityResultBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // The comparison is exact, not by prefix. A view tagged "layout/activity_splash_0" that
        // reaches this case, number 26, fails and throws, even though its tag shares the start of
        // the expected "layout/activity_splash_ad_0".
        case  LAYOUT_ACTIVITYSPLASHAD: {
          if ("layout/activity_splash_ad_0".equals(tag)) {
            return new ActivitySplashAdBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_splash_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTQRCODE: {
          if ("layout/activity_text_qr_code_0".equals(tag)) {
            return new ActivityTextQrCodeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_text_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSPARENTLOGIN: {
          if ("layout/activity_transparent_login_0".equals(tag)) {
            return new ActivityTransparentLoginBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_transparent_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGREEMENT: {
          if ("layout/dialog_agreement_0".equals(tag)) {
            return new DialogAgreementBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCAMERAALBUMSELECT: {
          if ("layout/dialog_camera_album_select_0".equals(tag)) {
            return new DialogCameraAlbumSelectBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_camera_album_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUNTTEMPLATE: {
          if ("layout/dialog_count_template_0".equals(tag)) {
            return new DialogCountTemplateBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_count_template is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXPERIENCETEMPLATE: {
          if ("layout/dialog_experience_template_0".equals(tag)) {
            return new DialogExperienceTemplateBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_experience_template is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIMITEDTIMEOFFER: {
          if ("layout/dialog_limited_time_offer_0".equals(tag)) {
            return new DialogLimitedTimeOfferBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_limited_time_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAKING: {
          if ("layout/dialog_making_0".equals(tag)) {
            return new DialogMakingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_making is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONTIPS: {
          if ("layout/dialog_permission_tips_0".equals(tag)) {
            return new DialogPermissionTipsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARECOUNT: {
          if ("layout/dialog_share_count_0".equals(tag)) {
            return new DialogShareCountBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_share_count is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREFORM: {
          if ("layout/dialog_share_form_0".equals(tag)) {
            return new DialogShareFormBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_share_form is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTEACH: {
          if ("layout/dialog_teach_0".equals(tag)) {
            return new DialogTeachBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_teach is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOTEACH: {
          if ("layout/dialog_video_teach_0".equals(tag)) {
            return new DialogVideoTeachBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_video_teach is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUNTRECORD: {
          if ("layout/fragment_count_record_0".equals(tag)) {
            return new FragmentCountRecordBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_count_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORMRECORD: {
          if ("layout/fragment_form_record_0".equals(tag)) {
            return new FragmentFormRecordBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_form_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIDENTIFY: {
          if ("layout/fragment_identify_0".equals(tag)) {
            return new FragmentIdentifyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_identify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOGNITION: {
          if ("layout/fragment_recognition_0".equals(tag)) {
            return new FragmentRecognitionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_recognition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBARSCAN: {
          if ("layout/item_bar_scan_0".equals(tag)) {
            return new ItemBarScanBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_bar_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTLABEL: {
          if ("layout/item_comment_label_0".equals(tag)) {
            return new ItemCommentLabelBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_comment_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTHISTORYRECORD: {
          if ("layout/item_count_history_record_0".equals(tag)) {
            return new ItemCountHistoryRecordBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_count_history_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRECORD: {
          if ("layout/item_count_record_0".equals(tag)) {
            return new ItemCountRecordBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_count_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRECORDTAB: {
          if ("layout/item_count_record_tab_0".equals(tag)) {
            return new ItemCountRecordTabBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_count_record_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRECORDTITLE: {
          if ("layout/item_count_record_title_0".equals(tag)) {
            return new ItemCountRecordTitleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_count_record_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTTEMPLATE: {
          if ("layout/item_count_template_0".equals(tag)) {
            return new ItemCountTemplateBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_count_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCUMENT: {
          if ("layout/item_document_0".equals(tag)) {
            return new ItemDocumentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMCATEGORY: {
          if ("layout/item_form_category_0".equals(tag)) {
            return new ItemFormCategoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_form_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMDETAIL: {
          if ("layout/item_form_detail_0".equals(tag)) {
            return new ItemFormDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_form_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMRECORD: {
          if ("layout/item_form_record_0".equals(tag)) {
            return new ItemFormRecordBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_form_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINE: {
          if ("layout/item_mine_0".equals(tag)) {
            return new ItemMineBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAY: {
          if ("layout/item_pay_0".equals(tag)) {
            return new ItemPayBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTOSOURCE: {
          if ("layout/item_photo_source_0".equals(tag)) {
            return new ItemPhotoSourceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_photo_source is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICTUREPREVIEW: {
          if ("layout/item_picture_preview_0".equals(tag)) {
            return new ItemPicturePreviewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_picture_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRIVACYSET: {
          if ("layout/item_privacy_set_0".equals(tag)) {
            return new ItemPrivacySetBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_privacy_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCT: {
          if ("layout/item_product_0".equals(tag)) {
            return new ItemProductBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOGNITION: {
          if ("layout/item_recognition_0".equals(tag)) {
            return new ItemRecognitionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_recognition is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESULTTYPE: {
          if ("layout/item_result_type_0".equals(tag)) {
            return new ItemResultTypeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_result_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHISTORY: {
          if ("layout/item_search_history_0".equals(tag)) {
            return new ItemSearchHistoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMILARPHOTO: {
          if ("layout/item_similar_photo_0".equals(tag)) {
            return new ItemSimilarPhotoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_similar_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTYLE: {
          if ("layout/item_style_0".equals(tag)) {
            return new ItemStyleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTYLECOLOR: {
          if ("layout/item_style_color_0".equals(tag)) {
            return new ItemStyleColorBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_style_color is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPREPHOTOGRAPH: {
          if ("layout/popup_rephotograph_0".equals(tag)) {
            return new PopupRephotographBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for popup_rephotograph is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSHARE: {
          if ("layout/popup_share_0".equals(tag)) {
            return new PopupShareBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for popup_share is invalid. Received: " + tag);
        }
        // ucrop_activity follows the same rule as the other layouts: local number 75, the one
        // accepted tag "layout/ucrop_activity_0", and UcropActivityBindingImpl as the result.
        case  LAYOUT_UCROPACTIVITY: {
          if ("layout/ucrop_activity_0".equals(tag)) {
            return new UcropActivityBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ucrop_activity is invalid. Received: " + tag);
        }
        // Case 76 is the last branch. Removing it would let a view_count_style lookup fall out of
        // the switch and return null silently instead of building a binding or throwing.
        case  LAYOUT_VIEWCOUNTSTYLE: {
          if ("layout/view_count_style_0".equals(tag)) {
            return new ViewCountStyleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_count_style is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Returning null tells the
    // caller that this mapper does not handle the layout, so it can try the mappers from
    // collectDependencies.
    return null;
  }

  /**
   * The variant for a layout given as several root views. It validates only the first view's tag
   * for known layouts and never constructs a binding: each path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so an empty array never triggers the
    // index access on views[0] below.
    if(views == null || views.length == 0) {
      return null;
    }
    // The conversion to a local number is the same as in the single-view overload; an unknown id
    // gives 0 and leads straight to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is inspected; tags on views[1] and later are not read. A null first
      // element with a known layout id throws NullPointerException here.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout with an untagged first view throws
      // RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A known layout with a tagged first view also ends here. This overload therefore yields null
    // for a known id, while the single-view overload would build a binding for the same id.
    return null;
  }

  /**
   * Converts a root-view tag back into a layout resource id by reading LayoutIds.idByLayoutTag. 0
   * is the result for a null tag or for any tag not in the table. For example,
   * "layout/fragment_home_0" returns R.layout.fragment_home and "layout/unknown_0" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check runs before the map lookup, so a null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // get returns null for an absent key; the result is held as an Integer so that absence can be
    // told apart before unboxing.
    Integer tmpVal = LayoutIds.idByLayoutTag.get(tag);
    // Unboxing happens only on the non-null branch, which avoids a NullPointerException for
    // unknown tags. 0 is the "not found" value because no resource id in the map is 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name through BindingVariables.nameById. Ids 0 to 8 give the
   * stored names, for example 4 gives "listener", and any other id, including negative ones, gives
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so no default string is substituted.
    String tmpVal = BindingVariables.nameById.get(localId);
    // The possibly null result is returned as is. Callers must handle null for ids outside 0 to 8.
    return tmpVal;
  }

}
