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

  // legacy screens
  private static final int LAYOUT_ACTIVITYLOANPRODUCT = 201;

  private static final int LAYOUT_ACTIVITYGONGJIJINNEWLOGIN = 202;

  private static final int LAYOUT_ACTIVITYGONGJUUSERLIST = 203;

  private static final int LAYOUT_ACTIVITYTIPSGONGJU = 204;

  private static final int LAYOUT_ACTIVITYCURLOANDETAIL = 205;

  private static final int LAYOUT_FRAGMENTCURRENTLOAN = 206;

  private static final int LAYOUT_CURRENTSORTTITLENEW = 207;

  // end legacy screens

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
    // legacy screens
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_loan_product, LAYOUT_ACTIVITYLOANPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_gong_ji_jin_new_login, LAYOUT_ACTIVITYGONGJIJINNEWLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_gong_ju_user_list, LAYOUT_ACTIVITYGONGJUUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_tips_gong_ju, LAYOUT_ACTIVITYTIPSGONGJU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_curloan_detail, LAYOUT_ACTIVITYCURLOANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_current_loan, LAYOUT_FRAGMENTCURRENTLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.current_sort_title_new, LAYOUT_CURRENTSORTTITLENEW);
    // end legacy screens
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
        // legacy screens
        case  LAYOUT_ACTIVITYLOANPRODUCT: {
          if ("layout/activity_loan_product_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityLoanProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loan_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGONGJIJINNEWLOGIN: {
          if ("layout/activity_gong_ji_jin_new_login_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityGongJiJinNewLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gong_ji_jin_new_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGONGJUUSERLIST: {
          if ("layout/activity_gong_ju_user_list_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityGongJuUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gong_ju_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIPSGONGJU: {
          if ("layout/activity_tips_gong_ju_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityTipsGongJuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tips_gong_ju is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCURLOANDETAIL: {
          if ("layout/activity_curloan_detail_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityCurloanDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_curloan_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURRENTLOAN: {
          if ("layout/fragment_current_loan_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentCurrentLoanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_current_loan is invalid. Received: " + tag);
        }
        case  LAYOUT_CURRENTSORTTITLENEW: {
          if ("layout/current_sort_title_new_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.CurrentSortTitleNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for current_sort_title_new is invalid. Received: " + tag);
        }
        // end legacy screens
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
      // legacy screens
      sKeys.put("layout/activity_loan_product_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_loan_product);
      sKeys.put("layout/activity_gong_ji_jin_new_login_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_gong_ji_jin_new_login);
      sKeys.put("layout/activity_gong_ju_user_list_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_gong_ju_user_list);
      sKeys.put("layout/activity_tips_gong_ju_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_tips_gong_ju);
      sKeys.put("layout/activity_curloan_detail_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_curloan_detail);
      sKeys.put("layout/fragment_current_loan_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_current_loan);
      sKeys.put("layout/current_sort_title_new_0", cn.garnetro.rongxie.rx99dai.R.layout.current_sort_title_new);
      // end legacy screens
    }
  }
}
