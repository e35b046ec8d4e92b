package cn.garnetro.rongxie.rx99dai;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.databinding.ActivityAppGuideBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYAPPGUIDE = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 101;

  private static final int LAYOUT_ACTIVITYBOTTOMNEW = 102;

  private static final int LAYOUT_FRAGMENTHOMEGAI = 103;

  private static final int LAYOUT_LAYOUTPROGRESSWHEEL = 104;

  private static final int LAYOUT_ACTIVITYUSERSUGGEST = 2;

  private static final int LAYOUT_ACTIVITYEXPRESSDETAIL = 3;

  private static final int LAYOUT_ACTIVITYEXPRESSHOME = 4;

  private static final int LAYOUT_ACTIVITYEXPRESSRECORD = 5;

  private static final int LAYOUT_ACTIVITYGONGJIJINTIP = 6;

  private static final int LAYOUT_ACTIVITYZHENGXINTIP = 7;

  private static final int LAYOUT_DIALOGLAYOUTTOOLINDEX = 8;

  private static final int LAYOUT_ITEMEXPRESSDETAILPROCESS = 9;

  private static final int LAYOUT_ITEMEXPRESSHOME = 10;

  private static final int LAYOUT_ITEMEXPRESSRECORD = 11;

  private static final int LAYOUT_LAYOUTEXPRESSDETAILFOOTER = 12;

  private static final int LAYOUT_LAYOUTEXPRESSDETAILHEADER = 13;

  private static final int LAYOUT_LAYOUTEXPRESSHOMEEMPTY = 14;

  private static final int LAYOUT_LAYOUTEXPRESSHOMEFOOTER = 15;

  private static final int LAYOUT_ACTIVITYOVERRIDEURL = 16;

  private static final int LAYOUT_TITLEBARBACK = 17;

  private static final int LAYOUT_ACTIVITYRECENTUSE = 18;

  private static final int LAYOUT_ACTIVITYCOOKMENULIST = 19;

  private static final int LAYOUT_ACTIVITYLIANXIKEFU = 20;

  private static final int LAYOUT_ACTIVITYNEWLOCATION = 21;

  private static final int LAYOUT_LAYOUTWEATHERITEM = 22;

  private static final int LAYOUT_LAYOUTITEMVOICESEARCH = 23;

  private static final int LAYOUT_TITLEBARBACK2 = 24;

  private static final int LAYOUT_ACTCEZAOYIN = 25;


  private static final int LAYOUT_TITLEBARBACKBLACK = 27;

  private static final int LAYOUT_ACTIVITYCOURSELIKES = 28;

  // audio: constants
  private static final int LAYOUT_ACTIVITYALTEAMLIKES = 701;
  private static final int LAYOUT_ACTIVITYXIMAALTEAMDOWNLOADALBUMS = 702;
  private static final int LAYOUT_ACTIVITYXIMACATEGORYLISTINGS = 703;
  private static final int LAYOUT_ACTIVITYXIMATOP = 704;
  private static final int LAYOUT_ACTIVITYXMALBUMBROWSE = 705;
  private static final int LAYOUT_ACTIVITYXMALBUMLIST = 706;
  private static final int LAYOUT_ACTIVITYXMMUSICPLAY = 707;
  private static final int LAYOUT_ACTIVITYXMONECLICKLISTEN = 708;
  private static final int LAYOUT_ACTIVITYXMSEARCH = 709;
  private static final int LAYOUT_FRAGMENTCATEGORYLISTINGS = 710;
  private static final int LAYOUT_FRAGMENTXIMATOPFREEORPAID = 711;
  private static final int LAYOUT_FRAGMENTXMANNOUNERLIST = 712;
  private static final int LAYOUT_FRAGMENTXMHOTSEARCH = 713;
  private static final int LAYOUT_FRAGMENTXMINTROTRACKLIST = 714;
  private static final int LAYOUT_FRAGMENTXMSEARCHCONTENT = 715;
  private static final int LAYOUT_FRAGMENTXMSEARCHLIST = 716;
  private static final int LAYOUT_ACTIVITYALTEAM = 717;
  private static final int LAYOUT_ACTIVITYXIMALAYAHOME = 718;
  private static final int LAYOUT_ACTIVITYXIMAPLAYHISTORYLIST = 719;
  private static final int LAYOUT_ACTIVITYXIMAPURCHASED = 720;
  private static final int LAYOUT_ACTIVITYXMANNOUNCERBROWSE = 721;
  private static final int LAYOUT_ACTIVITYXMANNOUNCERMORE = 722;
  private static final int LAYOUT_ACTIVITYXMBATCHDOWNLOAD = 723;
  private static final int LAYOUT_ACTIVITYXMCHOICETRACKSPAY = 724;
  private static final int LAYOUT_ACTIVITYXMONECLICKLISTENMUSIC = 725;
  private static final int LAYOUT_ACTIVITYXMPAYBOUTIQUE = 726;
  private static final int LAYOUT_ACTIVITYXMPAYUI = 727;
  private static final int LAYOUT_FRAGMENTALTEAM = 728;
  private static final int LAYOUT_FRAGMENTXIMATOP = 729;
  private static final int LAYOUT_FRAGMENTXMTRACKLIST = 730;
  private static final int LAYOUT_FRAGMENTXMLYSEARCH = 731;
  private static final int LAYOUT_ACTIVITYALLCATEGORIES = 732;
  private static final int LAYOUT_ACTIVITYPAYBOUTIQUE = 733;
  private static final int LAYOUT_FRAGMENTHOMECONTENTITEM = 734;
  private static final int LAYOUT_FRAGMENTXMTHINKWORDS = 735;
  // end audio: constants

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_app_guide, LAYOUT_ACTIVITYAPPGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_bottom_new, LAYOUT_ACTIVITYBOTTOMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_home_gai, LAYOUT_FRAGMENTHOMEGAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.layout_progress_wheel, LAYOUT_LAYOUTPROGRESSWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_user_suggest, LAYOUT_ACTIVITYUSERSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_express_detail, LAYOUT_ACTIVITYEXPRESSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_express_home, LAYOUT_ACTIVITYEXPRESSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_express_record, LAYOUT_ACTIVITYEXPRESSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_gongjijin_tip, LAYOUT_ACTIVITYGONGJIJINTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_zhengxin_tip, LAYOUT_ACTIVITYZHENGXINTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.dialog_layout_tool_index, LAYOUT_DIALOGLAYOUTTOOLINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.item_express_detail_process, LAYOUT_ITEMEXPRESSDETAILPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.item_express_home, LAYOUT_ITEMEXPRESSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.item_express_record, LAYOUT_ITEMEXPRESSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.layout_express_detail_footer, LAYOUT_LAYOUTEXPRESSDETAILFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.layout_express_detail_header, LAYOUT_LAYOUTEXPRESSDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.layout_express_home_empty, LAYOUT_LAYOUTEXPRESSHOMEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.layout_express_home_footer, LAYOUT_LAYOUTEXPRESSHOMEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_override_url, LAYOUT_ACTIVITYOVERRIDEURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.titlebar_back, LAYOUT_TITLEBARBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_recent_use, LAYOUT_ACTIVITYRECENTUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_cook_menu_list, LAYOUT_ACTIVITYCOOKMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_lianxi_kefu, LAYOUT_ACTIVITYLIANXIKEFU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_new_location, LAYOUT_ACTIVITYNEWLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.layout_weather_item, LAYOUT_LAYOUTWEATHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.layout_item_voice_search, LAYOUT_LAYOUTITEMVOICESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.titlebar_back2, LAYOUT_TITLEBARBACK2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_ce_zaoyin, LAYOUT_ACTCEZAOYIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.titlebar_back_black, LAYOUT_TITLEBARBACKBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_course_likes, LAYOUT_ACTIVITYCOURSELIKES);
    // audio: lookups
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_alteam_likes, LAYOUT_ACTIVITYALTEAMLIKES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_xi_ma_alteam_download_albums, LAYOUT_ACTIVITYXIMAALTEAMDOWNLOADALBUMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_xi_ma_category_listings, LAYOUT_ACTIVITYXIMACATEGORYLISTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_xi_ma_top, LAYOUT_ACTIVITYXIMATOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_album_browse, LAYOUT_ACTIVITYXMALBUMBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_album_list, LAYOUT_ACTIVITYXMALBUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_music_play, LAYOUT_ACTIVITYXMMUSICPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_oneclicklisten, LAYOUT_ACTIVITYXMONECLICKLISTEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_search, LAYOUT_ACTIVITYXMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_category_listings, LAYOUT_FRAGMENTCATEGORYLISTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_xi_ma_top_free_or_paid, LAYOUT_FRAGMENTXIMATOPFREEORPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_xm_announer_list, LAYOUT_FRAGMENTXMANNOUNERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_xm_hotsearch, LAYOUT_FRAGMENTXMHOTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_xm_intro_tracklist, LAYOUT_FRAGMENTXMINTROTRACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_xm_search_content, LAYOUT_FRAGMENTXMSEARCHCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_xm_search_list, LAYOUT_FRAGMENTXMSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_alteam, LAYOUT_ACTIVITYALTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_xi_ma_la_ya_home, LAYOUT_ACTIVITYXIMALAYAHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_xi_ma_play_history_list, LAYOUT_ACTIVITYXIMAPLAYHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_xi_ma_purchased, LAYOUT_ACTIVITYXIMAPURCHASED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_announcer_browse, LAYOUT_ACTIVITYXMANNOUNCERBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_announcer_more, LAYOUT_ACTIVITYXMANNOUNCERMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_batch_download, LAYOUT_ACTIVITYXMBATCHDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_choice_tracks_pay, LAYOUT_ACTIVITYXMCHOICETRACKSPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_oneclicklisten_music, LAYOUT_ACTIVITYXMONECLICKLISTENMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_pay_boutique, LAYOUT_ACTIVITYXMPAYBOUTIQUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_pay_ui, LAYOUT_ACTIVITYXMPAYUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_alteam, LAYOUT_FRAGMENTALTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_xi_ma_top, LAYOUT_FRAGMENTXIMATOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_xm_tracklist, LAYOUT_FRAGMENTXMTRACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_xmly_search, LAYOUT_FRAGMENTXMLYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_all_categories, LAYOUT_ACTIVITYALLCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_pay_boutique, LAYOUT_ACTIVITYPAYBOUTIQUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_home_content_item, LAYOUT_FRAGMENTHOMECONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_xm_think_words, LAYOUT_FRAGMENTXMTHINKWORDS);
    // end audio: lookups
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPGUIDE: {
          if ("layout/activity_app_guide_0".equals(tag)) {
            return new ActivityAppGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOTTOMNEW: {
          if ("layout/activity_bottom_new_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityBottomNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bottom_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEGAI: {
          if ("layout/fragment_home_gai_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentHomeGaiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_gai is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROGRESSWHEEL: {
          if ("layout/layout_progress_wheel_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_progress_wheel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSUGGEST: {
          if ("layout/activity_user_suggest_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityUserSuggestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_suggest is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPRESSDETAIL: {
          if ("layout/activity_express_detail_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityExpressDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_express_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPRESSHOME: {
          if ("layout/activity_express_home_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityExpressHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_express_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPRESSRECORD: {
          if ("layout/activity_express_record_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityExpressRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_express_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGONGJIJINTIP: {
          if ("layout/activity_gongjijin_tip_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityGongjijinTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gongjijin_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZHENGXINTIP: {
          if ("layout/activity_zhengxin_tip_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityZhengxinTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zhengxin_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLAYOUTTOOLINDEX: {
          if ("layout/dialog_layout_tool_index_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.DialogLayoutToolIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_tool_index is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPRESSDETAILPROCESS: {
          if ("layout/item_express_detail_process_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ItemExpressDetailProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_express_detail_process is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPRESSHOME: {
          if ("layout/item_express_home_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ItemExpressHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_express_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPRESSRECORD: {
          if ("layout/item_express_record_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ItemExpressRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_express_record is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXPRESSDETAILFOOTER: {
          if ("layout/layout_express_detail_footer_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.LayoutExpressDetailFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_express_detail_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXPRESSDETAILHEADER: {
          if ("layout/layout_express_detail_header_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.LayoutExpressDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_express_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXPRESSHOMEEMPTY: {
          if ("layout/layout_express_home_empty_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.LayoutExpressHomeEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_express_home_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXPRESSHOMEFOOTER: {
          if ("layout/layout_express_home_footer_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.LayoutExpressHomeFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_express_home_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOVERRIDEURL: {
          if ("layout/activity_override_url_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityOverrideUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_override_url is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBARBACK: {
          if ("layout/titlebar_back_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for titlebar_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECENTUSE: {
          if ("layout/activity_recent_use_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityRecentUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recent_use is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOOKMENULIST: {
          if ("layout/activity_cook_menu_list_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityCookMenuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cook_menu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIANXIKEFU: {
          if ("layout/activity_lianxi_kefu_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityLianxiKefuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lianxi_kefu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWLOCATION: {
          if ("layout/activity_new_location_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityNewLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_location is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWEATHERITEM: {
          if ("layout/layout_weather_item_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.LayoutWeatherItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_weather_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMVOICESEARCH: {
          if ("layout/layout_item_voice_search_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.LayoutItemVoiceSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_voice_search is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBARBACK2: {
          if ("layout/titlebar_back2_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.TitlebarBack2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for titlebar_back2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCEZAOYIN: {
          if ("layout/act_ce_zaoyin_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActCeZaoyinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_ce_zaoyin is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBARBACKBLACK: {
          if ("layout/titlebar_back_black_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for titlebar_back_black is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSELIKES: {
          if ("layout/activity_course_likes_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityCourseLikesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_likes is invalid. Received: " + tag);
        }
        // audio: cases
        case  LAYOUT_ACTIVITYALTEAMLIKES: {
          if ("layout/activity_alteam_likes_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityAlteamLikesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alteam_likes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXIMAALTEAMDOWNLOADALBUMS: {
          if ("layout/activity_xi_ma_alteam_download_albums_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityXiMaAlteamDownloadAlbumsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xi_ma_alteam_download_albums is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXIMACATEGORYLISTINGS: {
          if ("layout/activity_xi_ma_category_listings_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityXiMaCategoryListingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xi_ma_category_listings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXIMATOP: {
          if ("layout/activity_xi_ma_top_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityXiMaTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xi_ma_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXMALBUMBROWSE: {
          if ("layout/activity_xm_album_browse_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityXmAlbumBrowseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xm_album_browse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXMALBUMLIST: {
          if ("layout/activity_xm_album_list_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityXmAlbumListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xm_album_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXMMUSICPLAY: {
          if ("layout/activity_xm_music_play_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityXmMusicPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xm_music_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXMONECLICKLISTEN: {
          if ("layout/activity_xm_oneclicklisten_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityXmOneclicklistenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xm_oneclicklisten is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXMSEARCH: {
          if ("layout/activity_xm_search_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityXmSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xm_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYLISTINGS: {
          if ("layout/fragment_category_listings_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentCategoryListingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_listings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXIMATOPFREEORPAID: {
          if ("layout/fragment_xi_ma_top_free_or_paid_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentXiMaTopFreeOrPaidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xi_ma_top_free_or_paid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXMANNOUNERLIST: {
          if ("layout/fragment_xm_announer_list_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentXmAnnounerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xm_announer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXMHOTSEARCH: {
          if ("layout/fragment_xm_hotsearch_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentXmHotsearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xm_hotsearch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXMINTROTRACKLIST: {
          if ("layout/fragment_xm_intro_tracklist_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentXmIntroTracklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xm_intro_tracklist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXMSEARCHCONTENT: {
          if ("layout/fragment_xm_search_content_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentXmSearchContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xm_search_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXMSEARCHLIST: {
          if ("layout/fragment_xm_search_list_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentXmSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xm_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALTEAM: {
          if ("layout/activity_alteam_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityAlteamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alteam is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXIMALAYAHOME: {
          if ("layout/activity_xi_ma_la_ya_home_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityXiMaLaYaHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xi_ma_la_ya_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXIMAPLAYHISTORYLIST: {
          if ("layout/activity_xi_ma_play_history_list_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityXiMaPlayHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xi_ma_play_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXIMAPURCHASED: {
          if ("layout/activity_xi_ma_purchased_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityXiMaPurchasedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xi_ma_purchased is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXMANNOUNCERBROWSE: {
          if ("layout/activity_xm_announcer_browse_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityXmAnnouncerBrowseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xm_announcer_browse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXMANNOUNCERMORE: {
          if ("layout/activity_xm_announcer_more_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityXmAnnouncerMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xm_announcer_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXMBATCHDOWNLOAD: {
          if ("layout/activity_xm_batch_download_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityXmBatchDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xm_batch_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXMCHOICETRACKSPAY: {
          if ("layout/activity_xm_choice_tracks_pay_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityXmChoiceTracksPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xm_choice_tracks_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXMONECLICKLISTENMUSIC: {
          if ("layout/activity_xm_oneclicklisten_music_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityXmOneclicklistenMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xm_oneclicklisten_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXMPAYBOUTIQUE: {
          if ("layout/activity_xm_pay_boutique_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityXmPayBoutiqueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xm_pay_boutique is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXMPAYUI: {
          if ("layout/activity_xm_pay_ui_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityXmPayUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xm_pay_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALTEAM: {
          if ("layout/fragment_alteam_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentAlteamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alteam is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXIMATOP: {
          if ("layout/fragment_xi_ma_top_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentXiMaTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xi_ma_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXMTRACKLIST: {
          if ("layout/fragment_xm_tracklist_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentXmTracklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xm_tracklist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXMLYSEARCH: {
          if ("layout/fragment_xmly_search_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentXmlySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xmly_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLCATEGORIES: {
          if ("layout/activity_all_categories_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityAllCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYBOUTIQUE: {
          if ("layout/activity_pay_boutique_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityPayBoutiqueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_boutique is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECONTENTITEM: {
          if ("layout/fragment_home_content_item_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentHomeContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXMTHINKWORDS: {
          if ("layout/fragment_xm_think_words_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentXmThinkWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xm_think_words is invalid. Received: " + tag);
        }
        // end audio: cases
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.garnetro.library.mvvmbase.DataBinderMapperImpl());
    result.add(new cn.garnetro.thirdlib.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      sKeys.put("layout/activity_app_guide_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_app_guide);
      sKeys.put("layout/activity_main_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_main);
      sKeys.put("layout/activity_bottom_new_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_bottom_new);
      sKeys.put("layout/fragment_home_gai_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_home_gai);
      sKeys.put("layout/layout_progress_wheel_0", cn.garnetro.rongxie.rx99dai.R.layout.layout_progress_wheel);
      sKeys.put("layout/activity_user_suggest_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_user_suggest);
      sKeys.put("layout/activity_express_detail_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_express_detail);
      sKeys.put("layout/activity_express_home_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_express_home);
      sKeys.put("layout/activity_express_record_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_express_record);
      sKeys.put("layout/activity_gongjijin_tip_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_gongjijin_tip);
      sKeys.put("layout/activity_zhengxin_tip_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_zhengxin_tip);
      sKeys.put("layout/dialog_layout_tool_index_0", cn.garnetro.rongxie.rx99dai.R.layout.dialog_layout_tool_index);
      sKeys.put("layout/item_express_detail_process_0", cn.garnetro.rongxie.rx99dai.R.layout.item_express_detail_process);
      sKeys.put("layout/item_express_home_0", cn.garnetro.rongxie.rx99dai.R.layout.item_express_home);
      sKeys.put("layout/item_express_record_0", cn.garnetro.rongxie.rx99dai.R.layout.item_express_record);
      sKeys.put("layout/layout_express_detail_footer_0", cn.garnetro.rongxie.rx99dai.R.layout.layout_express_detail_footer);
      sKeys.put("layout/layout_express_detail_header_0", cn.garnetro.rongxie.rx99dai.R.layout.layout_express_detail_header);
      sKeys.put("layout/layout_express_home_empty_0", cn.garnetro.rongxie.rx99dai.R.layout.layout_express_home_empty);
      sKeys.put("layout/layout_express_home_footer_0", cn.garnetro.rongxie.rx99dai.R.layout.layout_express_home_footer);
      sKeys.put("layout/activity_override_url_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_override_url);
      sKeys.put("layout/titlebar_back_0", cn.garnetro.rongxie.rx99dai.R.layout.titlebar_back);
      sKeys.put("layout/activity_recent_use_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_recent_use);
      sKeys.put("layout/activity_cook_menu_list_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_cook_menu_list);
      sKeys.put("layout/activity_lianxi_kefu_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_lianxi_kefu);
      sKeys.put("layout/activity_new_location_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_new_location);
      sKeys.put("layout/layout_weather_item_0", cn.garnetro.rongxie.rx99dai.R.layout.layout_weather_item);
      sKeys.put("layout/layout_item_voice_search_0", cn.garnetro.rongxie.rx99dai.R.layout.layout_item_voice_search);
      sKeys.put("layout/titlebar_back2_0", cn.garnetro.rongxie.rx99dai.R.layout.titlebar_back2);
      sKeys.put("layout/act_ce_zaoyin_0", cn.garnetro.rongxie.rx99dai.R.layout.act_ce_zaoyin);
      sKeys.put("layout/layout_progress_wheel_0", cn.garnetro.rongxie.rx99dai.R.layout.layout_progress_wheel);
      sKeys.put("layout/titlebar_back_black_0", cn.garnetro.rongxie.rx99dai.R.layout.titlebar_back_black);
      sKeys.put("layout/activity_course_likes_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_course_likes);
      // audio: keys
      sKeys.put("layout/activity_alteam_likes_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_alteam_likes);
      sKeys.put("layout/activity_xi_ma_alteam_download_albums_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_xi_ma_alteam_download_albums);
      sKeys.put("layout/activity_xi_ma_category_listings_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_xi_ma_category_listings);
      sKeys.put("layout/activity_xi_ma_top_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_xi_ma_top);
      sKeys.put("layout/activity_xm_album_browse_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_album_browse);
      sKeys.put("layout/activity_xm_album_list_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_album_list);
      sKeys.put("layout/activity_xm_music_play_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_music_play);
      sKeys.put("layout/activity_xm_oneclicklisten_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_oneclicklisten);
      sKeys.put("layout/activity_xm_search_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_search);
      sKeys.put("layout/fragment_category_listings_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_category_listings);
      sKeys.put("layout/fragment_xi_ma_top_free_or_paid_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_xi_ma_top_free_or_paid);
      sKeys.put("layout/fragment_xm_announer_list_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_xm_announer_list);
      sKeys.put("layout/fragment_xm_hotsearch_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_xm_hotsearch);
      sKeys.put("layout/fragment_xm_intro_tracklist_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_xm_intro_tracklist);
      sKeys.put("layout/fragment_xm_search_content_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_xm_search_content);
      sKeys.put("layout/fragment_xm_search_list_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_xm_search_list);
      sKeys.put("layout/activity_alteam_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_alteam);
      sKeys.put("layout/activity_xi_ma_la_ya_home_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_xi_ma_la_ya_home);
      sKeys.put("layout/activity_xi_ma_play_history_list_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_xi_ma_play_history_list);
      sKeys.put("layout/activity_xi_ma_purchased_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_xi_ma_purchased);
      sKeys.put("layout/activity_xm_announcer_browse_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_announcer_browse);
      sKeys.put("layout/activity_xm_announcer_more_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_announcer_more);
      sKeys.put("layout/activity_xm_batch_download_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_batch_download);
      sKeys.put("layout/activity_xm_choice_tracks_pay_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_choice_tracks_pay);
      sKeys.put("layout/activity_xm_oneclicklisten_music_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_oneclicklisten_music);
      sKeys.put("layout/activity_xm_pay_boutique_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_pay_boutique);
      sKeys.put("layout/activity_xm_pay_ui_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_pay_ui);
      sKeys.put("layout/fragment_alteam_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_alteam);
      sKeys.put("layout/fragment_xi_ma_top_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_xi_ma_top);
      sKeys.put("layout/fragment_xm_tracklist_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_xm_tracklist);
      sKeys.put("layout/fragment_xmly_search_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_xmly_search);
      sKeys.put("layout/activity_all_categories_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_all_categories);
      sKeys.put("layout/activity_pay_boutique_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_pay_boutique);
      sKeys.put("layout/fragment_home_content_item_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_home_content_item);
      sKeys.put("layout/fragment_xm_think_words_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_xm_think_words);
      // end audio: keys
    }
  }
}
