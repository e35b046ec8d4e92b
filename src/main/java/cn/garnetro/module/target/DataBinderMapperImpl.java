package cn.garnetro.module.target;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module.target.databinding.TargetActivityAddSituationBindingImpl;
import cn.garnetro.module.target.databinding.TargetActivityBottomMainBindingImpl;
import cn.garnetro.module.target.databinding.TargetActivityClassifyBindingImpl;
import cn.garnetro.module.target.databinding.TargetActivityCreateBindingImpl;
import cn.garnetro.module.target.databinding.TargetActivityGuideBindingImpl;
import cn.garnetro.module.target.databinding.TargetActivityMainBindingImpl;
import cn.garnetro.module.target.databinding.TargetActivityMoodDetailBindingImpl;
import cn.garnetro.module.target.databinding.TargetActivityMoodListBindingImpl;
import cn.garnetro.module.target.databinding.TargetActivitySelectLocationBindingImpl;
import cn.garnetro.module.target.databinding.TargetActivitySetBindingImpl;
import cn.garnetro.module.target.databinding.TargetActivityShowMaterialBindingImpl;
import cn.garnetro.module.target.databinding.TargetActivityTargetDetailBindingImpl;
import cn.garnetro.module.target.databinding.TargetFragmentPunchClockBindingImpl;
import cn.garnetro.module.target.databinding.TargetFragmentTargetListBindingImpl;
import cn.garnetro.module.target.databinding.TargetFragmentTargetTaskBindingImpl;
import cn.garnetro.module.target.databinding.TargetItemAddSituationBindingImpl;
import cn.garnetro.module.target.databinding.TargetItemClassifyInnerBindingImpl;
import cn.garnetro.module.target.databinding.TargetItemCreateMonthRepetitionBindingImpl;
import cn.garnetro.module.target.databinding.TargetItemCreateRepetitionBindingImpl;
import cn.garnetro.module.target.databinding.TargetItemCreateSettimeBindingImpl;
import cn.garnetro.module.target.databinding.TargetItemCreateSetwhenBindingImpl;
import cn.garnetro.module.target.databinding.TargetItemMoodHeaderBindingImpl;
import cn.garnetro.module.target.databinding.TargetItemPunchListBindingImpl;
import cn.garnetro.module.target.databinding.TargetItemTargetClassifyBindingImpl;
import cn.garnetro.module.target.databinding.TargetItemTargetListBindingImpl;
import cn.garnetro.module.target.databinding.TargetItemTargetPunchBindingImpl;
import cn.garnetro.module.target.databinding.TargetLayoutItemMoodListBindingImpl;
import cn.garnetro.module.target.databinding.TargetLayoutItemSelectLocationBindingImpl;
import cn.garnetro.module.target.databinding.TargetLayoutItemSelectPhotoBindingImpl;
import cn.garnetro.module.target.databinding.TargetSplashTestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_TARGETACTIVITYADDSITUATION = 1;

  private static final int LAYOUT_TARGETACTIVITYBOTTOMMAIN = 2;

  private static final int LAYOUT_TARGETACTIVITYCLASSIFY = 3;

  private static final int LAYOUT_TARGETACTIVITYCREATE = 4;

  private static final int LAYOUT_TARGETACTIVITYGUIDE = 5;

  private static final int LAYOUT_TARGETACTIVITYMAIN = 6;

  private static final int LAYOUT_TARGETACTIVITYMOODDETAIL = 7;

  private static final int LAYOUT_TARGETACTIVITYMOODLIST = 8;

  private static final int LAYOUT_TARGETACTIVITYSELECTLOCATION = 9;

  private static final int LAYOUT_TARGETACTIVITYSET = 10;

  private static final int LAYOUT_TARGETACTIVITYSHOWMATERIAL = 11;

  private static final int LAYOUT_TARGETACTIVITYTARGETDETAIL = 12;

  private static final int LAYOUT_TARGETFRAGMENTPUNCHCLOCK = 13;

  private static final int LAYOUT_TARGETFRAGMENTTARGETLIST = 14;

  private static final int LAYOUT_TARGETFRAGMENTTARGETTASK = 15;

  private static final int LAYOUT_TARGETITEMADDSITUATION = 16;

  private static final int LAYOUT_TARGETITEMCLASSIFYINNER = 17;

  private static final int LAYOUT_TARGETITEMCREATEMONTHREPETITION = 18;

  private static final int LAYOUT_TARGETITEMCREATEREPETITION = 19;

  private static final int LAYOUT_TARGETITEMCREATESETTIME = 20;

  private static final int LAYOUT_TARGETITEMCREATESETWHEN = 21;

  private static final int LAYOUT_TARGETITEMMOODHEADER = 22;

  private static final int LAYOUT_TARGETITEMPUNCHLIST = 23;

  private static final int LAYOUT_TARGETITEMTARGETCLASSIFY = 24;

  private static final int LAYOUT_TARGETITEMTARGETLIST = 25;

  private static final int LAYOUT_TARGETITEMTARGETPUNCH = 26;

  private static final int LAYOUT_TARGETLAYOUTITEMMOODLIST = 27;

  private static final int LAYOUT_TARGETLAYOUTITEMSELECTLOCATION = 28;

  private static final int LAYOUT_TARGETLAYOUTITEMSELECTPHOTO = 29;

  private static final int LAYOUT_TARGETSPLASHTEST = 30;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.module.target.R.layout.target_activity_add_situation, LAYOUT_TARGETACTIVITYADDSITUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.module.target.R.layout.target_activity_bottom_main, LAYOUT_TARGETACTIVITYBOTTOMMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.module.target.R.layout.target_activity_classify, LAYOUT_TARGETACTIVITYCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.module.target.R.layout.target_activity_create, LAYOUT_TARGETACTIVITYCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.module.target.R.layout.target_activity_guide, LAYOUT_TARGETACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.module.target.R.layout.target_activity_main, LAYOUT_TARGETACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.module.target.R.layout.target_activity_mood_detail, LAYOUT_TARGETACTIVITYMOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.module.target.R.layout.target_activity_mood_list, LAYOUT_TARGETACTIVITYMOODLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.module.target.R.layout.target_activity_select_location, LAYOUT_TARGETACTIVITYSELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.module.target.R.layout.target_activity_set, LAYOUT_TARGETACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.module.target.R.layout.target_activity_show_material, LAYOUT_TARGETACTIVITYSHOWMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.module.target.R.layout.target_activity_target_detail, LAYOUT_TARGETACTIVITYTARGETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.module.target.R.layout.target_fragment_punch_clock, LAYOUT_TARGETFRAGMENTPUNCHCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.module.target.R.layout.target_fragment_target_list, LAYOUT_TARGETFRAGMENTTARGETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.module.target.R.layout.target_fragment_target_task, LAYOUT_TARGETFRAGMENTTARGETTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.module.target.R.layout.target_item_add_situation, LAYOUT_TARGETITEMADDSITUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.module.target.R.layout.target_item_classify_inner, LAYOUT_TARGETITEMCLASSIFYINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.module.target.R.layout.target_item_create_month_repetition, LAYOUT_TARGETITEMCREATEMONTHREPETITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.module.target.R.layout.target_item_create_repetition, LAYOUT_TARGETITEMCREATEREPETITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.module.target.R.layout.target_item_create_settime, LAYOUT_TARGETITEMCREATESETTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.module.target.R.layout.target_item_create_setwhen, LAYOUT_TARGETITEMCREATESETWHEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.module.target.R.layout.target_item_mood_header, LAYOUT_TARGETITEMMOODHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.module.target.R.layout.target_item_punch_list, LAYOUT_TARGETITEMPUNCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.module.target.R.layout.target_item_target_classify, LAYOUT_TARGETITEMTARGETCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.module.target.R.layout.target_item_target_list, LAYOUT_TARGETITEMTARGETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.module.target.R.layout.target_item_target_punch, LAYOUT_TARGETITEMTARGETPUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.module.target.R.layout.target_layout_item_mood_list, LAYOUT_TARGETLAYOUTITEMMOODLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.module.target.R.layout.target_layout_item_select_location, LAYOUT_TARGETLAYOUTITEMSELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.module.target.R.layout.target_layout_item_select_photo, LAYOUT_TARGETLAYOUTITEMSELECTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.module.target.R.layout.target_splash_test, LAYOUT_TARGETSPLASHTEST);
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
        case  LAYOUT_TARGETACTIVITYADDSITUATION: {
          if ("layout/target_activity_add_situation_0".equals(tag)) {
            return new TargetActivityAddSituationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for target_activity_add_situation is invalid. Received: " + tag);
        }
        case  LAYOUT_TARGETACTIVITYBOTTOMMAIN: {
          if ("layout/target_activity_bottom_main_0".equals(tag)) {
            return new TargetActivityBottomMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for target_activity_bottom_main is invalid. Received: " + tag);
        }
        case  LAYOUT_TARGETACTIVITYCLASSIFY: {
          if ("layout/target_activity_classify_0".equals(tag)) {
            return new TargetActivityClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for target_activity_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_TARGETACTIVITYCREATE: {
          if ("layout/target_activity_create_0".equals(tag)) {
            return new TargetActivityCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for target_activity_create is invalid. Received: " + tag);
        }
        case  LAYOUT_TARGETACTIVITYGUIDE: {
          if ("layout/target_activity_guide_0".equals(tag)) {
            return new TargetActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for target_activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_TARGETACTIVITYMAIN: {
          if ("layout/target_activity_main_0".equals(tag)) {
            return new TargetActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for target_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_TARGETACTIVITYMOODDETAIL: {
          if ("layout/target_activity_mood_detail_0".equals(tag)) {
            return new TargetActivityMoodDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for target_activity_mood_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TARGETACTIVITYMOODLIST: {
          if ("layout/target_activity_mood_list_0".equals(tag)) {
            return new TargetActivityMoodListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for target_activity_mood_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TARGETACTIVITYSELECTLOCATION: {
          if ("layout/target_activity_select_location_0".equals(tag)) {
            return new TargetActivitySelectLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for target_activity_select_location is invalid. Received: " + tag);
        }
        case  LAYOUT_TARGETACTIVITYSET: {
          if ("layout/target_activity_set_0".equals(tag)) {
            return new TargetActivitySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for target_activity_set is invalid. Received: " + tag);
        }
        case  LAYOUT_TARGETACTIVITYSHOWMATERIAL: {
          if ("layout/target_activity_show_material_0".equals(tag)) {
            return new TargetActivityShowMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for target_activity_show_material is invalid. Received: " + tag);
        }
        case  LAYOUT_TARGETACTIVITYTARGETDETAIL: {
          if ("layout/target_activity_target_detail_0".equals(tag)) {
            return new TargetActivityTargetDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for target_activity_target_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TARGETFRAGMENTPUNCHCLOCK: {
          if ("layout/target_fragment_punch_clock_0".equals(tag)) {
            return new TargetFragmentPunchClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for target_fragment_punch_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_TARGETFRAGMENTTARGETLIST: {
          if ("layout/target_fragment_target_list_0".equals(tag)) {
            return new TargetFragmentTargetListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for target_fragment_target_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TARGETFRAGMENTTARGETTASK: {
          if ("layout/target_fragment_target_task_0".equals(tag)) {
            return new TargetFragmentTargetTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for target_fragment_target_task is invalid. Received: " + tag);
        }
        case  LAYOUT_TARGETITEMADDSITUATION: {
          if ("layout/target_item_add_situation_0".equals(tag)) {
            return new TargetItemAddSituationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for target_item_add_situation is invalid. Received: " + tag);
        }
        case  LAYOUT_TARGETITEMCLASSIFYINNER: {
          if ("layout/target_item_classify_inner_0".equals(tag)) {
            return new TargetItemClassifyInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for target_item_classify_inner is invalid. Received: " + tag);
        }
        case  LAYOUT_TARGETITEMCREATEMONTHREPETITION: {
          if ("layout/target_item_create_month_repetition_0".equals(tag)) {
            return new TargetItemCreateMonthRepetitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for target_item_create_month_repetition is invalid. Received: " + tag);
        }
        case  LAYOUT_TARGETITEMCREATEREPETITION: {
          if ("layout/target_item_create_repetition_0".equals(tag)) {
            return new TargetItemCreateRepetitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for target_item_create_repetition is invalid. Received: " + tag);
        }
        case  LAYOUT_TARGETITEMCREATESETTIME: {
          if ("layout/target_item_create_settime_0".equals(tag)) {
            return new TargetItemCreateSettimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for target_item_create_settime is invalid. Received: " + tag);
        }
        case  LAYOUT_TARGETITEMCREATESETWHEN: {
          if ("layout/target_item_create_setwhen_0".equals(tag)) {
            return new TargetItemCreateSetwhenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for target_item_create_setwhen is invalid. Received: " + tag);
        }
        case  LAYOUT_TARGETITEMMOODHEADER: {
          if ("layout/target_item_mood_header_0".equals(tag)) {
            return new TargetItemMoodHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for target_item_mood_header is invalid. Received: " + tag);
        }
        case  LAYOUT_TARGETITEMPUNCHLIST: {
          if ("layout/target_item_punch_list_0".equals(tag)) {
            return new TargetItemPunchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for target_item_punch_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TARGETITEMTARGETCLASSIFY: {
          if ("layout/target_item_target_classify_0".equals(tag)) {
            return new TargetItemTargetClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for target_item_target_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_TARGETITEMTARGETLIST: {
          if ("layout/target_item_target_list_0".equals(tag)) {
            return new TargetItemTargetListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for target_item_target_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TARGETITEMTARGETPUNCH: {
          if ("layout/target_item_target_punch_0".equals(tag)) {
            return new TargetItemTargetPunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for target_item_target_punch is invalid. Received: " + tag);
        }
        case  LAYOUT_TARGETLAYOUTITEMMOODLIST: {
          if ("layout/target_layout_item_mood_list_0".equals(tag)) {
            return new TargetLayoutItemMoodListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for target_layout_item_mood_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TARGETLAYOUTITEMSELECTLOCATION: {
          if ("layout/target_layout_item_select_location_0".equals(tag)) {
            return new TargetLayoutItemSelectLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for target_layout_item_select_location is invalid. Received: " + tag);
        }
        case  LAYOUT_TARGETLAYOUTITEMSELECTPHOTO: {
          if ("layout/target_layout_item_select_photo_0".equals(tag)) {
            return new TargetLayoutItemSelectPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for target_layout_item_select_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_TARGETSPLASHTEST: {
          if ("layout/target_splash_test_0".equals(tag)) {
            return new TargetSplashTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for target_splash_test is invalid. Received: " + tag);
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
      switch(localizedLayoutId) {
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
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "content");
      sKeys.put(2, "entity");
      sKeys.put(3, "location");
      sKeys.put(4, "model");
      sKeys.put(5, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      sKeys.put("layout/target_activity_add_situation_0", cn.garnetro.module.target.R.layout.target_activity_add_situation);
      sKeys.put("layout/target_activity_bottom_main_0", cn.garnetro.module.target.R.layout.target_activity_bottom_main);
      sKeys.put("layout/target_activity_classify_0", cn.garnetro.module.target.R.layout.target_activity_classify);
      sKeys.put("layout/target_activity_create_0", cn.garnetro.module.target.R.layout.target_activity_create);
      sKeys.put("layout/target_activity_guide_0", cn.garnetro.module.target.R.layout.target_activity_guide);
      sKeys.put("layout/target_activity_main_0", cn.garnetro.module.target.R.layout.target_activity_main);
      sKeys.put("layout/target_activity_mood_detail_0", cn.garnetro.module.target.R.layout.target_activity_mood_detail);
      sKeys.put("layout/target_activity_mood_list_0", cn.garnetro.module.target.R.layout.target_activity_mood_list);
      sKeys.put("layout/target_activity_select_location_0", cn.garnetro.module.target.R.layout.target_activity_select_location);
      sKeys.put("layout/target_activity_set_0", cn.garnetro.module.target.R.layout.target_activity_set);
      sKeys.put("layout/target_activity_show_material_0", cn.garnetro.module.target.R.layout.target_activity_show_material);
      sKeys.put("layout/target_activity_target_detail_0", cn.garnetro.module.target.R.layout.target_activity_target_detail);
      sKeys.put("layout/target_fragment_punch_clock_0", cn.garnetro.module.target.R.layout.target_fragment_punch_clock);
      sKeys.put("layout/target_fragment_target_list_0", cn.garnetro.module.target.R.layout.target_fragment_target_list);
      sKeys.put("layout/target_fragment_target_task_0", cn.garnetro.module.target.R.layout.target_fragment_target_task);
      sKeys.put("layout/target_item_add_situation_0", cn.garnetro.module.target.R.layout.target_item_add_situation);
      sKeys.put("layout/target_item_classify_inner_0", cn.garnetro.module.target.R.layout.target_item_classify_inner);
      sKeys.put("layout/target_item_create_month_repetition_0", cn.garnetro.module.target.R.layout.target_item_create_month_repetition);
      sKeys.put("layout/target_item_create_repetition_0", cn.garnetro.module.target.R.layout.target_item_create_repetition);
      sKeys.put("layout/target_item_create_settime_0", cn.garnetro.module.target.R.layout.target_item_create_settime);
      sKeys.put("layout/target_item_create_setwhen_0", cn.garnetro.module.target.R.layout.target_item_create_setwhen);
      sKeys.put("layout/target_item_mood_header_0", cn.garnetro.module.target.R.layout.target_item_mood_header);
      sKeys.put("layout/target_item_punch_list_0", cn.garnetro.module.target.R.layout.target_item_punch_list);
      sKeys.put("layout/target_item_target_classify_0", cn.garnetro.module.target.R.layout.target_item_target_classify);
      sKeys.put("layout/target_item_target_list_0", cn.garnetro.module.target.R.layout.target_item_target_list);
      sKeys.put("layout/target_item_target_punch_0", cn.garnetro.module.target.R.layout.target_item_target_punch);
      sKeys.put("layout/target_layout_item_mood_list_0", cn.garnetro.module.target.R.layout.target_layout_item_mood_list);
      sKeys.put("layout/target_layout_item_select_location_0", cn.garnetro.module.target.R.layout.target_layout_item_select_location);
      sKeys.put("layout/target_layout_item_select_photo_0", cn.garnetro.module.target.R.layout.target_layout_item_select_photo);
      sKeys.put("layout/target_splash_test_0", cn.garnetro.module.target.R.layout.target_splash_test);
    }
  }
}
