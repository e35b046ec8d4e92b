package cn.garnetro.library.mvvmbase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.databinding.BaseDialogNewFileBindingImpl;
import cn.garnetro.library.mvvmbase.databinding.BaseDialogShowSignBindingImpl;
import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBindingImpl;
import cn.garnetro.library.mvvmbase.databinding.BaseLayoutProgressWheelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BASEDIALOGNEWFILE = 1;

  private static final int LAYOUT_BASEDIALOGSHOWSIGN = 2;

  private static final int LAYOUT_BASELAYOUTAPPTITLEBAR = 3;

  private static final int LAYOUT_BASELAYOUTPROGRESSWHEEL = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.library.mvvmbase.R.layout.base_dialog_new_file, LAYOUT_BASEDIALOGNEWFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.library.mvvmbase.R.layout.base_dialog_show_sign, LAYOUT_BASEDIALOGSHOWSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.library.mvvmbase.R.layout.base_layout_app_titlebar, LAYOUT_BASELAYOUTAPPTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.library.mvvmbase.R.layout.base_layout_progress_wheel, LAYOUT_BASELAYOUTPROGRESSWHEEL);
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
        case  LAYOUT_BASEDIALOGNEWFILE: {
          if ("layout/base_dialog_new_file_0".equals(tag)) {
            return new BaseDialogNewFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_new_file is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGSHOWSIGN: {
          if ("layout/base_dialog_show_sign_0".equals(tag)) {
            return new BaseDialogShowSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_show_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUTAPPTITLEBAR: {
          if ("layout/base_layout_app_titlebar_0".equals(tag)) {
            return new BaseLayoutAppTitlebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_layout_app_titlebar is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUTPROGRESSWHEEL: {
          if ("layout/base_layout_progress_wheel_0".equals(tag)) {
            return new BaseLayoutProgressWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_layout_progress_wheel is invalid. Received: " + tag);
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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/base_dialog_new_file_0", cn.garnetro.library.mvvmbase.R.layout.base_dialog_new_file);
      sKeys.put("layout/base_dialog_show_sign_0", cn.garnetro.library.mvvmbase.R.layout.base_dialog_show_sign);
      sKeys.put("layout/base_layout_app_titlebar_0", cn.garnetro.library.mvvmbase.R.layout.base_layout_app_titlebar);
      sKeys.put("layout/base_layout_progress_wheel_0", cn.garnetro.library.mvvmbase.R.layout.base_layout_progress_wheel);
    }
  }
}
