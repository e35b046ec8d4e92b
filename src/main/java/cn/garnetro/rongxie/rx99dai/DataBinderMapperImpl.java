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

  private static final int LAYOUT_ACTIVITYOVERRIDEURL = 16;

  private static final int LAYOUT_TITLEBARBACK = 17;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_app_guide, LAYOUT_ACTIVITYAPPGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_user_suggest, LAYOUT_ACTIVITYUSERSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_override_url, LAYOUT_ACTIVITYOVERRIDEURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.titlebar_back, LAYOUT_TITLEBARBACK);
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_app_guide_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_app_guide);
      sKeys.put("layout/activity_user_suggest_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_user_suggest);
      sKeys.put("layout/activity_override_url_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_override_url);
      sKeys.put("layout/titlebar_back_0", cn.garnetro.rongxie.rx99dai.R.layout.titlebar_back);
    }
  }
}
