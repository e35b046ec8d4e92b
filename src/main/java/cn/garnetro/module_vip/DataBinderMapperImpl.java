/*
 * Connects this module's layout resources to their binding classes, in both directions.
 * getDataBinder turns a layout resource id into a local code from 1 to 7 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag is the expected
 * "layout/<name>_0" string and builds the matching Impl. getLayoutId goes the other way, from tag
 * to resource id, and convertBrIdToString turns variable ids into names. collectDependencies lists
 * the mappers of the other libraries this module's bindings rely on.
 */
package cn.garnetro.module_vip;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module_vip.databinding.VipActBuyVipBindingImpl;
import cn.garnetro.module_vip.databinding.VipActPayVipBindingImpl;
import cn.garnetro.module_vip.databinding.VipActRenewBuyVipBindingImpl;
import cn.garnetro.module_vip.databinding.VipActiRenewVipBindingImpl;
import cn.garnetro.module_vip.databinding.VipActivityOpenVipBindingImpl;
import cn.garnetro.module_vip.databinding.VipLayoutItemBuyVipBindingImpl;
import cn.garnetro.module_vip.databinding.VipLayoutItemVipTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout that is not from this module.
   */
  private static final int LAYOUT_VIPACTBUYVIP = 1;

  private static final int LAYOUT_VIPACTPAYVIP = 2;

  private static final int LAYOUT_VIPACTRENEWBUYVIP = 3;

  private static final int LAYOUT_VIPACTIRENEWVIP = 4;

  private static final int LAYOUT_VIPACTIVITYOPENVIP = 5;

  private static final int LAYOUT_VIPLAYOUTITEMBUYVIP = 6;

  private static final int LAYOUT_VIPLAYOUTITEMVIPTYPE = 7;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.module_vip.R.layout.vip_act_buy_vip, LAYOUT_VIPACTBUYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.module_vip.R.layout.vip_act_pay_vip, LAYOUT_VIPACTPAYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.module_vip.R.layout.vip_act_renew_buy_vip, LAYOUT_VIPACTRENEWBUYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.module_vip.R.layout.vip_acti_renew_vip, LAYOUT_VIPACTIRENEWVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.module_vip.R.layout.vip_activity_open_vip, LAYOUT_VIPACTIVITYOPENVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.module_vip.R.layout.vip_layout_item_buy_vip, LAYOUT_VIPLAYOUTITEMBUYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.module_vip.R.layout.vip_layout_item_vip_type, LAYOUT_VIPLAYOUTITEMVIPTYPE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.garnetro.library.mvvmbase.DataBinderMapperImpl());
    result.add(new cn.garnetro.thirdlib.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An id from another module's layout reads as 0 here, skips the whole block and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Binding needs the tag set on the layout's root view, so a root view with no tag is
      // rejected before any layout is matched.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIPACTBUYVIP: {
          // Only the "_0" tag is accepted. For example, a view tagged "layout/vip_act_buy_vip_1"
          // reaches the throw below.
          if ("layout/vip_act_buy_vip_0".equals(tag)) {
            return new VipActBuyVipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vip_act_buy_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPACTPAYVIP: {
          if ("layout/vip_act_pay_vip_0".equals(tag)) {
            return new VipActPayVipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vip_act_pay_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPACTRENEWBUYVIP: {
          if ("layout/vip_act_renew_buy_vip_0".equals(tag)) {
            return new VipActRenewBuyVipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vip_act_renew_buy_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPACTIRENEWVIP: {
          if ("layout/vip_acti_renew_vip_0".equals(tag)) {
            return new VipActiRenewVipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vip_acti_renew_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPACTIVITYOPENVIP: {
          if ("layout/vip_activity_open_vip_0".equals(tag)) {
            return new VipActivityOpenVipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vip_activity_open_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPLAYOUTITEMBUYVIP: {
          if ("layout/vip_layout_item_buy_vip_0".equals(tag)) {
            return new VipLayoutItemBuyVipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vip_layout_item_buy_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPLAYOUTITEMVIPTYPE: {
          if ("layout/vip_layout_item_vip_type_0".equals(tag)) {
            return new VipLayoutItemVipTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vip_layout_item_vip_type is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even for a known layout, only the presence of the tag is checked here; whenever the method
    // does not throw, it returns null.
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
    // Null maps to 0, the same "not found" value used for unknown tags.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so an unknown tag gives 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside 0–2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Variable names are keyed by numeric id; this nested class fills them once, when it is first
     * used.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "entity");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag strings checked in getDataBinder. Each of the 7 tags maps back to its
     * layout resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/vip_act_buy_vip_0", cn.garnetro.module_vip.R.layout.vip_act_buy_vip);
      sKeys.put("layout/vip_act_pay_vip_0", cn.garnetro.module_vip.R.layout.vip_act_pay_vip);
      sKeys.put("layout/vip_act_renew_buy_vip_0", cn.garnetro.module_vip.R.layout.vip_act_renew_buy_vip);
      sKeys.put("layout/vip_acti_renew_vip_0", cn.garnetro.module_vip.R.layout.vip_acti_renew_vip);
      sKeys.put("layout/vip_activity_open_vip_0", cn.garnetro.module_vip.R.layout.vip_activity_open_vip);
      sKeys.put("layout/vip_layout_item_buy_vip_0", cn.garnetro.module_vip.R.layout.vip_layout_item_buy_vip);
      sKeys.put("layout/vip_layout_item_vip_type_0", cn.garnetro.module_vip.R.layout.vip_layout_item_vip_type);
    }
  }
}
