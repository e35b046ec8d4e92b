/*
 * Maps this module's eight data-binding layouts to their binding classes and back again.
 * getDataBinder turns a layout resource id into a small local number through layoutIdMap, checks
 * the root view's tag against the tag expected for that layout, and builds the matching binding.
 * getLayoutId and convertBrIdToString do the reverse lookups, from a tag to a layout id and from a
 * variable id to its name. Layouts not listed here are left to the mappers returned by
 * collectDependencies.
 */
package com.norlaro.module.mattermanage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.mattermanage.databinding.MatterActivityAddBindingImpl;
import com.norlaro.module.mattermanage.databinding.MatterActivityDetailsBindingImpl;
import com.norlaro.module.mattermanage.databinding.MatterActivityMainBindingImpl;
import com.norlaro.module.mattermanage.databinding.MatterFragmentPlanBindingImpl;
import com.norlaro.module.mattermanage.databinding.MatterFragmentPlanInnerBindingImpl;
import com.norlaro.module.mattermanage.databinding.MatterFragmentTodayBindingImpl;
import com.norlaro.module.mattermanage.databinding.MattertActivityBottomMainBindingImpl;
import com.norlaro.module.mattermanage.databinding.MattterLayoutItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means a
   * layout this module does not map.
   */
  private static final int LAYOUT_MATTERACTIVITYADD = 1;

  private static final int LAYOUT_MATTERACTIVITYDETAILS = 2;

  private static final int LAYOUT_MATTERACTIVITYMAIN = 3;

  private static final int LAYOUT_MATTERFRAGMENTPLAN = 4;

  private static final int LAYOUT_MATTERFRAGMENTPLANINNER = 5;

  private static final int LAYOUT_MATTERFRAGMENTTODAY = 6;

  private static final int LAYOUT_MATTERTACTIVITYBOTTOMMAIN = 7;

  private static final int LAYOUT_MATTTERLAYOUTITEM = 8;

  /**
   * Sized for the eight layouts and filled once, when the class is initialised.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(8);

  static {
    layoutIdMap.put(R.layout.matter_activity_add, LAYOUT_MATTERACTIVITYADD);
    layoutIdMap.put(R.layout.matter_activity_details, LAYOUT_MATTERACTIVITYDETAILS);
    layoutIdMap.put(R.layout.matter_activity_main, LAYOUT_MATTERACTIVITYMAIN);
    layoutIdMap.put(R.layout.matter_fragment_plan, LAYOUT_MATTERFRAGMENTPLAN);
    layoutIdMap.put(R.layout.matter_fragment_plan_inner, LAYOUT_MATTERFRAGMENTPLANINNER);
    layoutIdMap.put(R.layout.matter_fragment_today, LAYOUT_MATTERFRAGMENTTODAY);
    layoutIdMap.put(R.layout.mattert_activity_bottom_main, LAYOUT_MATTERTACTIVITYBOTTOMMAIN);
    layoutIdMap.put(R.layout.mattter_layout_item, LAYOUT_MATTTERLAYOUTITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These are other modules' mappers, which cover the layout ids this class answers with null;
    // the capacity of 4 matches the four entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.garnetro.library.mvvmbase.DataBinderMapperImpl());
    result.add(new cn.garnetro.thirdlib.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id missing from layoutIdMap gives 0, the if is skipped and the method
    // returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged root view is rejected before any case is tried, so every layout mapped here
      // needs a tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MATTERACTIVITYADD: {
          // Only this exact tag is accepted; a root view tagged "layout/matter_activity_add_1",
          // for example, throws IllegalArgumentException instead of returning a binding.
          if ("layout/matter_activity_add_0".equals(tag)) {
            return new MatterActivityAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for matter_activity_add is invalid. Received: " + tag);
        }
        case  LAYOUT_MATTERACTIVITYDETAILS: {
          if ("layout/matter_activity_details_0".equals(tag)) {
            return new MatterActivityDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for matter_activity_details is invalid. Received: " + tag);
        }
        case  LAYOUT_MATTERACTIVITYMAIN: {
          if ("layout/matter_activity_main_0".equals(tag)) {
            return new MatterActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for matter_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MATTERFRAGMENTPLAN: {
          if ("layout/matter_fragment_plan_0".equals(tag)) {
            return new MatterFragmentPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for matter_fragment_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_MATTERFRAGMENTPLANINNER: {
          if ("layout/matter_fragment_plan_inner_0".equals(tag)) {
            return new MatterFragmentPlanInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for matter_fragment_plan_inner is invalid. Received: " + tag);
        }
        case  LAYOUT_MATTERFRAGMENTTODAY: {
          if ("layout/matter_fragment_today_0".equals(tag)) {
            return new MatterFragmentTodayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for matter_fragment_today is invalid. Received: " + tag);
        }
        case  LAYOUT_MATTERTACTIVITYBOTTOMMAIN: {
          if ("layout/mattert_activity_bottom_main_0".equals(tag)) {
            return new MattertActivityBottomMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mattert_activity_bottom_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MATTTERLAYOUTITEM: {
          if ("layout/mattter_layout_item_0".equals(tag)) {
            return new MattterLayoutItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mattter_layout_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a layout found in layoutIdMap still returns null here, after
      // the tag check on views[0].
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    // The holder class is initialised on first use, so the tag table is built the first time a
    // non-null tag is looked up.
    Integer tmpVal = InnerLayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in brNames, for example 3.
    String tmpVal = InnerBrLookup.brNames.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Ids 0 to 2 name the binding variables, with 0 mapped to "_all".
     */
    static final SparseArray<String> brNames = new SparseArray<String>(3);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "model");
      brNames.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the tags that getDataBinder checks and values are the layout ids in layoutIdMap, so
     * the two tables must be changed together.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(8);

    static {
      layoutIdsByTag.put("layout/matter_activity_add_0", R.layout.matter_activity_add);
      layoutIdsByTag.put("layout/matter_activity_details_0", R.layout.matter_activity_details);
      layoutIdsByTag.put("layout/matter_activity_main_0", R.layout.matter_activity_main);
      layoutIdsByTag.put("layout/matter_fragment_plan_0", R.layout.matter_fragment_plan);
      layoutIdsByTag.put("layout/matter_fragment_plan_inner_0", R.layout.matter_fragment_plan_inner);
      layoutIdsByTag.put("layout/matter_fragment_today_0", R.layout.matter_fragment_today);
      layoutIdsByTag.put("layout/mattert_activity_bottom_main_0", R.layout.mattert_activity_bottom_main);
      layoutIdsByTag.put("layout/mattter_layout_item_0", R.layout.mattter_layout_item);
    }
  }
}
