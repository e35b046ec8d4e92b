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

  // part: tools (layouts)
  private static final int LAYOUT_ACTIVITYPASSWORD = 700;
  private static final int LAYOUT_ACTEDITPASSWORD = 701;
  private static final int LAYOUT_ACTSEARCHACCOUNT = 702;
  private static final int LAYOUT_ACTWRITEPASSWORD = 703;
  private static final int LAYOUT_ACTPASSWORDAUXILIARY = 704;
  private static final int LAYOUT_ACTPASSWORDLIST = 705;
  private static final int LAYOUT_ACTIVITYSOUDIANTONG = 706;
  private static final int LAYOUT_ACTIVITYJINGZI = 707;
  private static final int LAYOUT_ACTIVITYWANGSUCESHI = 708;
  private static final int LAYOUT_ACTIVITYSHUIPINYI = 709;
  private static final int LAYOUT_ACTIVITYZHINANZHEN = 710;
  private static final int LAYOUT_ACTIVITYCHIZI = 711;
  private static final int LAYOUT_ACTIVITYGUAHUAJIAOZHENG = 712;
  private static final int LAYOUT_ACTIVITYLIANGJIAO = 713;
  private static final int LAYOUT_ACTIVITYXINGZUOHOME = 714;
  private static final int LAYOUT_ACTIVITYXINGZUOSHEZHI = 715;
  private static final int LAYOUT_FRAGMENTXINGZUO = 716;
  private static final int LAYOUT_ACTIVITYCONSTELLATIONCHOICE = 717;
  private static final int LAYOUT_ACTIVITYBLOODTYPEPASSWORD = 718;
  private static final int LAYOUT_ACTIVITYADDHOUSE = 719;
  private static final int LAYOUT_ACTIVITYADDOTHERASSETSACTIVITY = 720;
  private static final int LAYOUT_ACTIVITYSYMPTOM = 721;
  private static final int LAYOUT_ACTIVITYPERIODSETTING = 722;
  private static final int LAYOUT_ACTIVITYADDASSETS = 723;
  private static final int LAYOUT_ACTIVITYHOUSEDETAIL = 724;
  private static final int LAYOUT_ACTIVITYLISTHOUSEASSETS = 725;
  private static final int LAYOUT_ACTIVITYOTHERASSETSDETAIL = 726;
  private static final int LAYOUT_ACTIVITYPERIODDETAIL = 727;
  private static final int LAYOUT_ADAPTERDOWNLOADING = 728;
  private static final int LAYOUT_ACTIVITYCOURSEDOWNLOAD = 729;
  private static final int LAYOUT_ACTIVITYCOURSEDOWNLOADDETAILS = 730;
  private static final int LAYOUT_ACTALLCOURSECLASSIFICATION = 731;
  private static final int LAYOUT_FRAGCOURSEINTRODUCE = 732;
  private static final int LAYOUT_FRAGCOURSEHOTWORDS = 733;
  private static final int LAYOUT_FRAGCOURSESEARCHLIST = 734;
  private static final int LAYOUT_FRAGCOURSETRACKLIST = 735;
  private static final int LAYOUT_FRAGMENTCOURSEHOME = 736;
  private static final int LAYOUT_ACTCOURSECLASSIFICATION = 737;
  private static final int LAYOUT_ACTCOURSEDETAIL = 738;
  private static final int LAYOUT_ACTCOURSESEARCH = 739;
  private static final int LAYOUT_ACTFULLACTIVITY = 740;
  private static final int LAYOUT_ACTIVITYCOURSEMYSTUDY = 741;
  private static final int LAYOUT_ACTIVITYCOURSEPLAYHISTORY = 742;
  private static final int LAYOUT_ACTIVITYCOURSEVIDEOPLAY = 743;
  private static final int LAYOUT_ACTIVITYDOWNLOADINGCOURSE = 744;
  private static final int LAYOUT_FRAGCOURSECONTENTITEM = 745;
  private static final int LAYOUT_FRAGMENTCOURSELIKES = 746;
  // end part: tools (layouts)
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
    // part: tools (lookup)
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_password, LAYOUT_ACTIVITYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_edit_password, LAYOUT_ACTEDITPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_search_account, LAYOUT_ACTSEARCHACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_write_password, LAYOUT_ACTWRITEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_password_auxiliary, LAYOUT_ACTPASSWORDAUXILIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_password_list, LAYOUT_ACTPASSWORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_soudiantong, LAYOUT_ACTIVITYSOUDIANTONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_jingzi, LAYOUT_ACTIVITYJINGZI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_wangsu_ceshi, LAYOUT_ACTIVITYWANGSUCESHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_shuipinyi, LAYOUT_ACTIVITYSHUIPINYI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_zhinanzhen, LAYOUT_ACTIVITYZHINANZHEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_chizi, LAYOUT_ACTIVITYCHIZI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_guahua_jiaozheng, LAYOUT_ACTIVITYGUAHUAJIAOZHENG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_liangjiao, LAYOUT_ACTIVITYLIANGJIAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_xingzuo_home, LAYOUT_ACTIVITYXINGZUOHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_xingzuo_shezhi, LAYOUT_ACTIVITYXINGZUOSHEZHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_xingzuo, LAYOUT_FRAGMENTXINGZUO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_constellation_choice, LAYOUT_ACTIVITYCONSTELLATIONCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_blood_type_password, LAYOUT_ACTIVITYBLOODTYPEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_add_house, LAYOUT_ACTIVITYADDHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_add_other_assets_activity, LAYOUT_ACTIVITYADDOTHERASSETSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_symptom, LAYOUT_ACTIVITYSYMPTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_period_setting, LAYOUT_ACTIVITYPERIODSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_add_assets, LAYOUT_ACTIVITYADDASSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_house_detail, LAYOUT_ACTIVITYHOUSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_list_house_assets, LAYOUT_ACTIVITYLISTHOUSEASSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_other_assets_detail, LAYOUT_ACTIVITYOTHERASSETSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_period_detail, LAYOUT_ACTIVITYPERIODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.adapter_downloading, LAYOUT_ADAPTERDOWNLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_course_download, LAYOUT_ACTIVITYCOURSEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_course_download_details, LAYOUT_ACTIVITYCOURSEDOWNLOADDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_all_course_classification, LAYOUT_ACTALLCOURSECLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.frag_course_introduce, LAYOUT_FRAGCOURSEINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.frag_course_hot_words, LAYOUT_FRAGCOURSEHOTWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.frag_course_search_list, LAYOUT_FRAGCOURSESEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.frag_course_track_list, LAYOUT_FRAGCOURSETRACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_course_home, LAYOUT_FRAGMENTCOURSEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_course_classification, LAYOUT_ACTCOURSECLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_course_detail, LAYOUT_ACTCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_course_search, LAYOUT_ACTCOURSESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_full_activity, LAYOUT_ACTFULLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_course_my_study, LAYOUT_ACTIVITYCOURSEMYSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_course_play_history, LAYOUT_ACTIVITYCOURSEPLAYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_course_video_play, LAYOUT_ACTIVITYCOURSEVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_downloading_course, LAYOUT_ACTIVITYDOWNLOADINGCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.frag_course_content_item, LAYOUT_FRAGCOURSECONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_course_likes, LAYOUT_FRAGMENTCOURSELIKES);
    // end part: tools (lookup)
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
        // part: tools (cases)
        case  LAYOUT_ACTIVITYPASSWORD: {
          if ("layout/activity_password_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTEDITPASSWORD: {
          if ("layout/act_edit_password_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActEditPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_edit_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSEARCHACCOUNT: {
          if ("layout/act_search_account_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActSearchAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_search_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWRITEPASSWORD: {
          if ("layout/act_write_password_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActWritePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_write_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPASSWORDAUXILIARY: {
          if ("layout/act_password_auxiliary_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActPasswordAuxiliaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_password_auxiliary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPASSWORDLIST: {
          if ("layout/act_password_list_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActPasswordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_password_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOUDIANTONG: {
          if ("layout/activity_soudiantong_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivitySoudiantongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_soudiantong is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJINGZI: {
          if ("layout/activity_jingzi_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityJingziBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jingzi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWANGSUCESHI: {
          if ("layout/activity_wangsu_ceshi_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityWangsuCeshiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wangsu_ceshi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHUIPINYI: {
          if ("layout/activity_shuipinyi_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityShuipinyiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shuipinyi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZHINANZHEN: {
          if ("layout/activity_zhinanzhen_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityZhinanzhenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zhinanzhen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHIZI: {
          if ("layout/activity_chizi_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityChiziBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chizi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUAHUAJIAOZHENG: {
          if ("layout/activity_guahua_jiaozheng_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityGuahuaJiaozhengBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guahua_jiaozheng is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIANGJIAO: {
          if ("layout/activity_liangjiao_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityLiangjiaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_liangjiao is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXINGZUOHOME: {
          if ("layout/activity_xingzuo_home_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityXingzuoHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xingzuo_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXINGZUOSHEZHI: {
          if ("layout/activity_xingzuo_shezhi_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityXingzuoShezhiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xingzuo_shezhi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXINGZUO: {
          if ("layout/fragment_xingzuo_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentXingzuoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xingzuo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSTELLATIONCHOICE: {
          if ("layout/activity_constellation_choice_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityConstellationChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_constellation_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOODTYPEPASSWORD: {
          if ("layout/activity_blood_type_password_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityBloodTypePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blood_type_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDHOUSE: {
          if ("layout/activity_add_house_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityAddHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_house is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDOTHERASSETSACTIVITY: {
          if ("layout/activity_add_other_assets_activity_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityAddOtherAssetsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_other_assets_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYMPTOM: {
          if ("layout/activity_symptom_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivitySymptomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_symptom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERIODSETTING: {
          if ("layout/activity_period_setting_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityPeriodSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_period_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDASSETS: {
          if ("layout/activity_add_assets_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityAddAssetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_assets is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOUSEDETAIL: {
          if ("layout/activity_house_detail_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityHouseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_house_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTHOUSEASSETS: {
          if ("layout/activity_list_house_assets_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityListHouseAssetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_house_assets is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERASSETSDETAIL: {
          if ("layout/activity_other_assets_detail_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityOtherAssetsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_assets_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERIODDETAIL: {
          if ("layout/activity_period_detail_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityPeriodDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_period_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDOWNLOADING: {
          if ("layout/adapter_downloading_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.AdapterDownloadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_downloading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEDOWNLOAD: {
          if ("layout/activity_course_download_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityCourseDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEDOWNLOADDETAILS: {
          if ("layout/activity_course_download_details_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityCourseDownloadDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_download_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTALLCOURSECLASSIFICATION: {
          if ("layout/act_all_course_classification_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActAllCourseClassificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_all_course_classification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCOURSEINTRODUCE: {
          if ("layout/frag_course_introduce_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragCourseIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_course_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCOURSEHOTWORDS: {
          if ("layout/frag_course_hot_words_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragCourseHotWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_course_hot_words is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCOURSESEARCHLIST: {
          if ("layout/frag_course_search_list_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragCourseSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_course_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCOURSETRACKLIST: {
          if ("layout/frag_course_track_list_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragCourseTrackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_course_track_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEHOME: {
          if ("layout/fragment_course_home_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentCourseHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCOURSECLASSIFICATION: {
          if ("layout/act_course_classification_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActCourseClassificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_course_classification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCOURSEDETAIL: {
          if ("layout/act_course_detail_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCOURSESEARCH: {
          if ("layout/act_course_search_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActCourseSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_course_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFULLACTIVITY: {
          if ("layout/act_full_activity_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActFullActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_full_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEMYSTUDY: {
          if ("layout/activity_course_my_study_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityCourseMyStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_my_study is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEPLAYHISTORY: {
          if ("layout/activity_course_play_history_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityCoursePlayHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_play_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEVIDEOPLAY: {
          if ("layout/activity_course_video_play_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityCourseVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOADINGCOURSE: {
          if ("layout/activity_downloading_course_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityDownloadingCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_downloading_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCOURSECONTENTITEM: {
          if ("layout/frag_course_content_item_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragCourseContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_course_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSELIKES: {
          if ("layout/fragment_course_likes_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentCourseLikesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_likes is invalid. Received: " + tag);
        }
        // end part: tools (cases)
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
      // part: tools (keys)
      sKeys.put("layout/activity_password_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_password);
      sKeys.put("layout/act_edit_password_0", cn.garnetro.rongxie.rx99dai.R.layout.act_edit_password);
      sKeys.put("layout/act_search_account_0", cn.garnetro.rongxie.rx99dai.R.layout.act_search_account);
      sKeys.put("layout/act_write_password_0", cn.garnetro.rongxie.rx99dai.R.layout.act_write_password);
      sKeys.put("layout/act_password_auxiliary_0", cn.garnetro.rongxie.rx99dai.R.layout.act_password_auxiliary);
      sKeys.put("layout/act_password_list_0", cn.garnetro.rongxie.rx99dai.R.layout.act_password_list);
      sKeys.put("layout/activity_soudiantong_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_soudiantong);
      sKeys.put("layout/activity_jingzi_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_jingzi);
      sKeys.put("layout/activity_wangsu_ceshi_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_wangsu_ceshi);
      sKeys.put("layout/activity_shuipinyi_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_shuipinyi);
      sKeys.put("layout/activity_zhinanzhen_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_zhinanzhen);
      sKeys.put("layout/activity_chizi_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_chizi);
      sKeys.put("layout/activity_guahua_jiaozheng_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_guahua_jiaozheng);
      sKeys.put("layout/activity_liangjiao_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_liangjiao);
      sKeys.put("layout/activity_xingzuo_home_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_xingzuo_home);
      sKeys.put("layout/activity_xingzuo_shezhi_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_xingzuo_shezhi);
      sKeys.put("layout/fragment_xingzuo_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_xingzuo);
      sKeys.put("layout/activity_constellation_choice_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_constellation_choice);
      sKeys.put("layout/activity_blood_type_password_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_blood_type_password);
      sKeys.put("layout/activity_add_house_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_add_house);
      sKeys.put("layout/activity_add_other_assets_activity_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_add_other_assets_activity);
      sKeys.put("layout/activity_symptom_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_symptom);
      sKeys.put("layout/activity_period_setting_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_period_setting);
      sKeys.put("layout/activity_add_assets_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_add_assets);
      sKeys.put("layout/activity_house_detail_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_house_detail);
      sKeys.put("layout/activity_list_house_assets_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_list_house_assets);
      sKeys.put("layout/activity_other_assets_detail_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_other_assets_detail);
      sKeys.put("layout/activity_period_detail_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_period_detail);
      sKeys.put("layout/adapter_downloading_0", cn.garnetro.rongxie.rx99dai.R.layout.adapter_downloading);
      sKeys.put("layout/activity_course_download_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_course_download);
      sKeys.put("layout/activity_course_download_details_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_course_download_details);
      sKeys.put("layout/act_all_course_classification_0", cn.garnetro.rongxie.rx99dai.R.layout.act_all_course_classification);
      sKeys.put("layout/frag_course_introduce_0", cn.garnetro.rongxie.rx99dai.R.layout.frag_course_introduce);
      sKeys.put("layout/frag_course_hot_words_0", cn.garnetro.rongxie.rx99dai.R.layout.frag_course_hot_words);
      sKeys.put("layout/frag_course_search_list_0", cn.garnetro.rongxie.rx99dai.R.layout.frag_course_search_list);
      sKeys.put("layout/frag_course_track_list_0", cn.garnetro.rongxie.rx99dai.R.layout.frag_course_track_list);
      sKeys.put("layout/fragment_course_home_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_course_home);
      sKeys.put("layout/act_course_classification_0", cn.garnetro.rongxie.rx99dai.R.layout.act_course_classification);
      sKeys.put("layout/act_course_detail_0", cn.garnetro.rongxie.rx99dai.R.layout.act_course_detail);
      sKeys.put("layout/act_course_search_0", cn.garnetro.rongxie.rx99dai.R.layout.act_course_search);
      sKeys.put("layout/act_full_activity_0", cn.garnetro.rongxie.rx99dai.R.layout.act_full_activity);
      sKeys.put("layout/activity_course_my_study_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_course_my_study);
      sKeys.put("layout/activity_course_play_history_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_course_play_history);
      sKeys.put("layout/activity_course_video_play_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_course_video_play);
      sKeys.put("layout/activity_downloading_course_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_downloading_course);
      sKeys.put("layout/frag_course_content_item_0", cn.garnetro.rongxie.rx99dai.R.layout.frag_course_content_item);
      sKeys.put("layout/fragment_course_likes_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_course_likes);
      // end part: tools (keys)
    }
  }
}
