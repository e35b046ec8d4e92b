/*
 * Maps this module's five data-bound layouts to their binding classes so the data binding runtime
 * can build a binding from an inflated view. A resource layout id is first turned into a local id
 * from 1 to 5 through INTERNAL_LAYOUT_ID_LOOKUP. That local id picks the case that checks the root
 * view's tag and constructs the matching binding. getLayoutId runs the reverse path, from a tag
 * string back to a resource id, and convertBrIdToString gives names to bindable variable ids.
 * Layouts from outside this module are left to the four mappers returned by collectDependencies.
 */
package com.norlaro.module.recharge;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.recharge.databinding.RechargeActivityCenterBindingImpl;
import com.norlaro.module.recharge.databinding.RechargeActivityOrderBindingImpl;
import com.norlaro.module.recharge.databinding.RechargeActivityResultBindingImpl;
import com.norlaro.module.recharge.databinding.RechargeAdapterCenterBindingImpl;
import com.norlaro.module.recharge.databinding.RechargeAdapterCenterTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept to
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_RECHARGEACTIVITYCENTER = 1;

  private static final int LAYOUT_RECHARGEACTIVITYORDER = 2;

  private static final int LAYOUT_RECHARGEACTIVITYRESULT = 3;

  private static final int LAYOUT_RECHARGEADAPTERCENTER = 4;

  private static final int LAYOUT_RECHARGEADAPTERCENTERTYPE = 5;

  /**
   * Sized for the five layouts registered below. Keys are resource ids and values are the local
   * ids above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_activity_center, LAYOUT_RECHARGEACTIVITYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_activity_order, LAYOUT_RECHARGEACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_activity_result, LAYOUT_RECHARGEACTIVITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_adapter_center, LAYOUT_RECHARGEADAPTERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_adapter_center_type, LAYOUT_RECHARGEADAPTERCENTERTYPE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0 here, fails the > 0 test and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag throws a RuntimeException instead of returning null, because the layout id
      // has already matched one of this module's layouts.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_RECHARGEACTIVITYCENTER: {
          // Only the "_0" tag of each layout is accepted. Any other tag on a known layout raises
          // IllegalArgumentException and includes the tag received.
          if ("layout/recharge_activity_center_0".equals(tag)) {
            return new RechargeActivityCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_activity_center is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEACTIVITYORDER: {
          if ("layout/recharge_activity_order_0".equals(tag)) {
            return new RechargeActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEACTIVITYRESULT: {
          if ("layout/recharge_activity_result_0".equals(tag)) {
            return new RechargeActivityResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_activity_result is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEADAPTERCENTER: {
          if ("layout/recharge_adapter_center_0".equals(tag)) {
            return new RechargeAdapterCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_adapter_center is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEADAPTERCENTERTYPE: {
          if ("layout/recharge_adapter_center_type_0".equals(tag)) {
            return new RechargeAdapterCenterTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_adapter_center_type is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check this method returns null for every layout
      // id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/recharge_activity_order_0" returns R.layout.recharge_activity_order. A miss
    // gives a null Integer, which becomes 0 here instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids not in InnerBrLookup, such as 3, return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the four mappers for libraries this module depends on, in the order of the add calls
    // below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.garnetro.library.mvvmbase.DataBinderMapperImpl());
    result.add(new cn.garnetro.thirdlib.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names the bindable ids. 0 is "_all", the wildcard id used for whole-object change notices, and
   * 1 and 2 are the "model" and "viewModel" variables. As a nested holder class, it fills its
   * table only on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder checks, so a tag accepted there resolves here
   * to the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/recharge_activity_center_0", com.norlaro.module.recharge.R.layout.recharge_activity_center);
      sKeys.put("layout/recharge_activity_order_0", com.norlaro.module.recharge.R.layout.recharge_activity_order);
      sKeys.put("layout/recharge_activity_result_0", com.norlaro.module.recharge.R.layout.recharge_activity_result);
      sKeys.put("layout/recharge_adapter_center_0", com.norlaro.module.recharge.R.layout.recharge_adapter_center);
      sKeys.put("layout/recharge_adapter_center_type_0", com.norlaro.module.recharge.R.layout.recharge_adapter_center_type);
    }
  }
}
