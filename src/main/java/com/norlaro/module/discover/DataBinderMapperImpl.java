/*
 * Resolves data-binding classes for the nine layouts of the discover module. A layout resource ID
 * is first turned into a local code from 1 to 9. The root view's tag is then checked against the
 * expected name before the matching binding class is built. Reverse lookups turn a tag string back
 * into a layout resource ID and a binding variable ID into its name. collectDependencies supplies
 * the mappers of other libraries so their bindings can be resolved too.
 */
package com.norlaro.module.discover;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.discover.databinding.DiscoverActivityAloneMainBindingImpl;
import com.norlaro.module.discover.databinding.DiscoverActivityDetailBindingImpl;
import com.norlaro.module.discover.databinding.DiscoverActivityMineBindingImpl;
import com.norlaro.module.discover.databinding.DiscoverActivityVideoDetailBindingImpl;
import com.norlaro.module.discover.databinding.DiscoverActivityVideoListBindingImpl;
import com.norlaro.module.discover.databinding.DiscoverFragmentInnerBindingImpl;
import com.norlaro.module.discover.databinding.DiscoverFragmentNewBindingImpl;
import com.norlaro.module.discover.databinding.DiscoverItemCommentBindingImpl;
import com.norlaro.module.discover.databinding.DiscoverItemCommentInnerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of this module's.
   */
  private static final int aloneMainLayoutId = 1;

  private static final int detailLayoutId = 2;

  private static final int mineLayoutId = 3;

  private static final int videoDetailLayoutId = 4;

  private static final int videoListLayoutId = 5;

  private static final int innerFragmentLayoutId = 6;

  private static final int newFragmentLayoutId = 7;

  private static final int commentItemLayoutId = 8;

  private static final int commentInnerItemLayoutId = 9;

  /**
   * Keyed by R.layout resource ID; it is filled once when the class loads and only read
   * afterwards.
   */
  private static final SparseIntArray layoutIdToCode  = new SparseIntArray(9);
  static {
    layoutIdToCode.put(R.layout.discover_activity_alone_main, aloneMainLayoutId);
    layoutIdToCode.put(R.layout.discover_activity_detail, detailLayoutId);
    layoutIdToCode.put(R.layout.discover_activity_mine, mineLayoutId);
    layoutIdToCode.put(R.layout.discover_activity_video_detail, videoDetailLayoutId);
    layoutIdToCode.put(R.layout.discover_activity_video_list, videoListLayoutId);
    layoutIdToCode.put(R.layout.discover_fragment_inner, innerFragmentLayoutId);
    layoutIdToCode.put(R.layout.discover_fragment_new, newFragmentLayoutId);
    layoutIdToCode.put(R.layout.discover_item_comment, commentItemLayoutId);
    layoutIdToCode.put(R.layout.discover_item_comment_inner, commentInnerItemLayoutId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for exactly the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.garnetro.library.mvvmbase.DataBinderMapperImpl());
    result.add(new cn.garnetro.thirdlib.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.discover_activity_detail gives 2 and reaches the detail case, while a
    // layout from elsewhere gives 0 and falls through to return null.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the inflated root view records which layout variant was inflated. Without it no
      // binding class can be chosen, so an untagged view for a known layout is an error rather
      // than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  aloneMainLayoutId: {
          // Each layout has only the _0 variant, so any other tag for a known layout ID ends in an
          // IllegalArgumentException.
          if("layout/discover_activity_alone_main_0".equals(tag)) {
            return new DiscoverActivityAloneMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discover_activity_alone_main is invalid. Received: " + tag);
        }
        case  detailLayoutId: {
          if("layout/discover_activity_detail_0".equals(tag)) {
            return new DiscoverActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discover_activity_detail is invalid. Received: " + tag);
        }
        case  mineLayoutId: {
          if("layout/discover_activity_mine_0".equals(tag)) {
            return new DiscoverActivityMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discover_activity_mine is invalid. Received: " + tag);
        }
        case  videoDetailLayoutId: {
          if("layout/discover_activity_video_detail_0".equals(tag)) {
            return new DiscoverActivityVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discover_activity_video_detail is invalid. Received: " + tag);
        }
        case  videoListLayoutId: {
          if("layout/discover_activity_video_list_0".equals(tag)) {
            return new DiscoverActivityVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discover_activity_video_list is invalid. Received: " + tag);
        }
        case  innerFragmentLayoutId: {
          if("layout/discover_fragment_inner_0".equals(tag)) {
            return new DiscoverFragmentInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discover_fragment_inner is invalid. Received: " + tag);
        }
        case  newFragmentLayoutId: {
          if("layout/discover_fragment_new_0".equals(tag)) {
            return new DiscoverFragmentNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discover_fragment_new is invalid. Received: " + tag);
        }
        case  commentItemLayoutId: {
          if("layout/discover_item_comment_0".equals(tag)) {
            return new DiscoverItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discover_item_comment is invalid. Received: " + tag);
        }
        case  commentInnerItemLayoutId: {
          if("layout/discover_item_comment_inner_0".equals(tag)) {
            return new DiscoverItemCommentInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discover_item_comment_inner is invalid. Received: " + tag);
        }
      }
    }
    // null means this mapper has no binding for the given layout ID.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the not-found value for both a null tag and an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.nameToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for any ID other than 0, 1 or 2.
    String tmpVal = InnerBrLookup.brIdToName.get(id);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This overload serves a binding spread over several root views. None of the nine layouts has
    // a case here, so after the tag check every path ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only to reject an untagged view for a known
      // layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * As a nested holder class, it builds its table only on first use by convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> brIdToName = new SparseArray<String>(3);
    static {
      brIdToName.put(0, "_all");
      brIdToName.put(1, "model");
      brIdToName.put(2, "viewModel");
    }
  }

  /**
   * As a holder class, the map is built only the first time getLayoutId touches it. Its keys are
   * the same tag strings that getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(9);
    static {
      nameToLayoutId.put("layout/discover_activity_alone_main_0", R.layout.discover_activity_alone_main);
      nameToLayoutId.put("layout/discover_activity_detail_0", R.layout.discover_activity_detail);
      nameToLayoutId.put("layout/discover_activity_mine_0", R.layout.discover_activity_mine);
      nameToLayoutId.put("layout/discover_activity_video_detail_0", R.layout.discover_activity_video_detail);
      nameToLayoutId.put("layout/discover_activity_video_list_0", R.layout.discover_activity_video_list);
      nameToLayoutId.put("layout/discover_fragment_inner_0", R.layout.discover_fragment_inner);
      nameToLayoutId.put("layout/discover_fragment_new_0", R.layout.discover_fragment_new);
      nameToLayoutId.put("layout/discover_item_comment_0", R.layout.discover_item_comment);
      nameToLayoutId.put("layout/discover_item_comment_inner_0", R.layout.discover_item_comment_inner);
    }
  }
}
