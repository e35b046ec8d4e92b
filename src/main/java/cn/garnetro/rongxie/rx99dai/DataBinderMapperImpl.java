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

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_app_guide, LAYOUT_ACTIVITYAPPGUIDE);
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_app_guide_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_app_guide);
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
    }
  }
}
