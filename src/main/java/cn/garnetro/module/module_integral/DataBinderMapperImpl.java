/*
 * Turns an inflated view of one of this module's 23 layouts into its typed binding object, and
 * translates between layout tags, layout resource ids and binding variable names. A layout
 * resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 23.
 * getDataBinder then switches on that number and checks the root view's tag against the single
 * expected string before building the matching binding class. getLayoutId makes the reverse trip
 * from a tag string to a resource id through InnerLayoutIdLookup, and convertBrIdToString names
 * variable ids through InnerBrLookup. All tables are static and filled once in static
 * initializers, and the class has no instance fields.
 */
package cn.garnetro.module.module_integral;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module.module_integral.databinding.FragmentHomeTaskBindingImpl;
import cn.garnetro.module.module_integral.databinding.FragmentIntegralDetailBindingImpl;
import cn.garnetro.module.module_integral.databinding.IntegralActivityHuanQuListBindingImpl;
import cn.garnetro.module.module_integral.databinding.IntegralActivityIntegralGameBindingImpl;
import cn.garnetro.module.module_integral.databinding.IntegralActivityPayRechargeBindingImpl;
import cn.garnetro.module.module_integral.databinding.IntegralActivityPrivatePolicyBindingImpl;
import cn.garnetro.module.module_integral.databinding.IntegralActivityRechargeBindingImpl;
import cn.garnetro.module.module_integral.databinding.IntegralActivitySettingBindingImpl;
import cn.garnetro.module.module_integral.databinding.IntegralActivityWebBindingImpl;
import cn.garnetro.module.module_integral.databinding.IntegralActivityintegralDetailBindingImpl;
import cn.garnetro.module.module_integral.databinding.IntegralFragmentMimeBindingImpl;
import cn.garnetro.module.module_integral.databinding.IntegralFragmentPalyBindingImpl;
import cn.garnetro.module.module_integral.databinding.IntegralFragmentPlayItemBindingImpl;
import cn.garnetro.module.module_integral.databinding.IntegralJindouDialog2BindingImpl;
import cn.garnetro.module.module_integral.databinding.IntegralJindouDialogBindingImpl;
import cn.garnetro.module.module_integral.databinding.IntegralLayoutItemIconBindingImpl;
import cn.garnetro.module.module_integral.databinding.IntegralLayoutItemSignBindingImpl;
import cn.garnetro.module.module_integral.databinding.IntegralLayoutItemXsTaskBindingImpl;
import cn.garnetro.module.module_integral.databinding.IntegralLayoutRechargeItemBindingImpl;
import cn.garnetro.module.module_integral.databinding.IntegralLayoutRewarListItemBindingImpl;
import cn.garnetro.module.module_integral.databinding.IntegralListGameItemBindingImpl;
import cn.garnetro.module.module_integral.databinding.IntegralRechargeHyItemBindingImpl;
import cn.garnetro.module.module_integral.databinding.IntegralUserloginActivityRecObjUserinfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each overridden lookup answers only for this module's own layouts and ids. Unknown input gives
 * null or 0 rather than an error; the exceptions are a registered layout whose view has a missing
 * or non-matching tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder treats 0 as a layout that is not registered here. Every constant must stay
   * positive and distinct, since each one is also a switch case label.
   */
  private static final int LAYOUT_FRAGMENTHOMETASK = 1;

  private static final int LAYOUT_FRAGMENTINTEGRALDETAIL = 2;

  private static final int LAYOUT_INTEGRALACTIVITYHUANQULIST = 3;

  private static final int LAYOUT_INTEGRALACTIVITYINTEGRALGAME = 4;

  private static final int LAYOUT_INTEGRALACTIVITYPAYRECHARGE = 5;

  private static final int LAYOUT_INTEGRALACTIVITYPRIVATEPOLICY = 6;

  private static final int LAYOUT_INTEGRALACTIVITYRECHARGE = 7;

  private static final int LAYOUT_INTEGRALACTIVITYSETTING = 8;

  private static final int LAYOUT_INTEGRALACTIVITYWEB = 9;

  private static final int LAYOUT_INTEGRALACTIVITYINTEGRALDETAIL = 10;

  private static final int LAYOUT_INTEGRALFRAGMENTMIME = 11;

  private static final int LAYOUT_INTEGRALFRAGMENTPALY = 12;

  private static final int LAYOUT_INTEGRALFRAGMENTPLAYITEM = 13;

  private static final int LAYOUT_INTEGRALJINDOUDIALOG = 14;

  private static final int LAYOUT_INTEGRALJINDOUDIALOG2 = 15;

  private static final int LAYOUT_INTEGRALLAYOUTITEMICON = 16;

  private static final int LAYOUT_INTEGRALLAYOUTITEMSIGN = 17;

  private static final int LAYOUT_INTEGRALLAYOUTITEMXSTASK = 18;

  private static final int LAYOUT_INTEGRALLAYOUTRECHARGEITEM = 19;

  private static final int LAYOUT_INTEGRALLAYOUTREWARLISTITEM = 20;

  private static final int LAYOUT_INTEGRALLISTGAMEITEM = 21;

  private static final int LAYOUT_INTEGRALRECHARGEHYITEM = 22;

  private static final int LAYOUT_INTEGRALUSERLOGINACTIVITYRECOBJUSERINFO = 23;

  /**
   * Keyed by R.layout resource id and valued by the local constants above; the capacity of 23
   * matches the number of entries put below. Adding a layout needs an entry here, a case in
   * getDataBinder and a tag entry in InnerLayoutIdLookup, or the three tables will disagree.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Example: R.layout.fragment_home_task maps to 1, so getDataBinder lands in the
    // LAYOUT_FRAGMENTHOMETASK case and expects the tag "layout/fragment_home_task_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_task, LAYOUT_FRAGMENTHOMETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_integral_detail, LAYOUT_FRAGMENTINTEGRALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integral_activity_huan_qu_list, LAYOUT_INTEGRALACTIVITYHUANQULIST);
    // integral_activity_integral_game (local 4) and integral_activityintegral_detail (local 10)
    // are separate layouts with similar names, so keep each paired with its own constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integral_activity_integral_game, LAYOUT_INTEGRALACTIVITYINTEGRALGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integral_activity_pay_recharge, LAYOUT_INTEGRALACTIVITYPAYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integral_activity_private_policy, LAYOUT_INTEGRALACTIVITYPRIVATEPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integral_activity_recharge, LAYOUT_INTEGRALACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integral_activity_setting, LAYOUT_INTEGRALACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integral_activity_web, LAYOUT_INTEGRALACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integral_activityintegral_detail, LAYOUT_INTEGRALACTIVITYINTEGRALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integral_fragment_mime, LAYOUT_INTEGRALFRAGMENTMIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integral_fragment_paly, LAYOUT_INTEGRALFRAGMENTPALY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integral_fragment_play_item, LAYOUT_INTEGRALFRAGMENTPLAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integral_jindou_dialog, LAYOUT_INTEGRALJINDOUDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integral_jindou_dialog2, LAYOUT_INTEGRALJINDOUDIALOG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integral_layout_item_icon, LAYOUT_INTEGRALLAYOUTITEMICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integral_layout_item_sign, LAYOUT_INTEGRALLAYOUTITEMSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integral_layout_item_xs_task, LAYOUT_INTEGRALLAYOUTITEMXSTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integral_layout_recharge_item, LAYOUT_INTEGRALLAYOUTRECHARGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integral_layout_rewar_list_item, LAYOUT_INTEGRALLAYOUTREWARLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integral_list_game_item, LAYOUT_INTEGRALLISTGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integral_recharge_hy_item, LAYOUT_INTEGRALRECHARGEHYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integral_userlogin_activity_rec_obj_userinfo, LAYOUT_INTEGRALUSERLOGINACTIVITYRECOBJUSERINFO);
  }

  /**
   * Builds a new list with four new mapper instances on every call, in the fixed order written;
   * the capacity of 4 only sizes the list's backing array.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.garnetro.library.mvvmbase.DataBinderMapperImpl());
    result.add(new cn.garnetro.thirdlib.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * SparseArray.get returns null when localId has no entry, so any id other than 0, 1 or 2 yields
   * null; for example, 2 yields "viewModel".
   */
  @Override
  public String convertBrIdToString(final int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Maps the resource id to a local number first. A layout that is not registered here falls
   * straight through to return null without reading the view. For a registered layout, the root
   * view's tag must be present and must equal exactly the string "layout/" plus the layout name
   * plus "_0".
   */
  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View view,
      final int layoutId) {
    // SparseIntArray.get gives 0 for an unregistered id, so a layout id from elsewhere skips the
    // whole block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so a missing tag fails the same way for every
      // layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // Reached only for registered layouts; an unregistered layoutId never gets here, even if
        // its view has no tag.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTHOMETASK: {
          // The literal is on the left of equals, so a tag that is null, not a String, or a String
          // with a different suffix such as "_1" never matches. It throws below instead of
          // returning a binding.
          if("layout/fragment_home_task_0".equals(tag)) {
            return new FragmentHomeTaskBindingImpl(bindingComponent, view);
          }
          // The message carries the received tag, so the tag the view actually had can be compared
          // with the one this case expects.
          throw new IllegalArgumentException("The tag for fragment_home_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTEGRALDETAIL: {
          if("layout/fragment_integral_detail_0".equals(tag)) {
            return new FragmentIntegralDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_integral_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_INTEGRALACTIVITYHUANQULIST: {
          if("layout/integral_activity_huan_qu_list_0".equals(tag)) {
            return new IntegralActivityHuanQuListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for integral_activity_huan_qu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INTEGRALACTIVITYINTEGRALGAME: {
          if("layout/integral_activity_integral_game_0".equals(tag)) {
            return new IntegralActivityIntegralGameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for integral_activity_integral_game is invalid. Received: " + tag);
        }
        case  LAYOUT_INTEGRALACTIVITYPAYRECHARGE: {
          if("layout/integral_activity_pay_recharge_0".equals(tag)) {
            return new IntegralActivityPayRechargeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for integral_activity_pay_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_INTEGRALACTIVITYPRIVATEPOLICY: {
          if("layout/integral_activity_private_policy_0".equals(tag)) {
            return new IntegralActivityPrivatePolicyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for integral_activity_private_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_INTEGRALACTIVITYRECHARGE: {
          if("layout/integral_activity_recharge_0".equals(tag)) {
            return new IntegralActivityRechargeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for integral_activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_INTEGRALACTIVITYSETTING: {
          if("layout/integral_activity_setting_0".equals(tag)) {
            return new IntegralActivitySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for integral_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_INTEGRALACTIVITYWEB: {
          if("layout/integral_activity_web_0".equals(tag)) {
            return new IntegralActivityWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for integral_activity_web is invalid. Received: " + tag);
        }
        // Local number 10. The expected tag has no underscore between "activity" and "integral",
        // matching the layout name exactly as written.
        case  LAYOUT_INTEGRALACTIVITYINTEGRALDETAIL: {
          if("layout/integral_activityintegral_detail_0".equals(tag)) {
            return new IntegralActivityintegralDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for integral_activityintegral_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_INTEGRALFRAGMENTMIME: {
          if("layout/integral_fragment_mime_0".equals(tag)) {
            return new IntegralFragmentMimeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for integral_fragment_mime is invalid. Received: " + tag);
        }
        case  LAYOUT_INTEGRALFRAGMENTPALY: {
          if("layout/integral_fragment_paly_0".equals(tag)) {
            return new IntegralFragmentPalyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for integral_fragment_paly is invalid. Received: " + tag);
        }
        case  LAYOUT_INTEGRALFRAGMENTPLAYITEM: {
          if("layout/integral_fragment_play_item_0".equals(tag)) {
            return new IntegralFragmentPlayItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for integral_fragment_play_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INTEGRALJINDOUDIALOG: {
          if("layout/integral_jindou_dialog_0".equals(tag)) {
            return new IntegralJindouDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for integral_jindou_dialog is invalid. Received: " + tag);
        }
        // Local number 15 is the "2" variant. Its tag differs from case 14 only by that digit
        // before "_0", so the two strings must not be swapped.
        case  LAYOUT_INTEGRALJINDOUDIALOG2: {
          if("layout/integral_jindou_dialog2_0".equals(tag)) {
            return new IntegralJindouDialog2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for integral_jindou_dialog2 is invalid. Received: " + tag);
        }
        case  LAYOUT_INTEGRALLAYOUTITEMICON: {
          if("layout/integral_layout_item_icon_0".equals(tag)) {
            return new IntegralLayoutItemIconBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for integral_layout_item_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_INTEGRALLAYOUTITEMSIGN: {
          if("layout/integral_layout_item_sign_0".equals(tag)) {
            return new IntegralLayoutItemSignBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for integral_layout_item_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_INTEGRALLAYOUTITEMXSTASK: {
          if("layout/integral_layout_item_xs_task_0".equals(tag)) {
            return new IntegralLayoutItemXsTaskBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for integral_layout_item_xs_task is invalid. Received: " + tag);
        }
        case  LAYOUT_INTEGRALLAYOUTRECHARGEITEM: {
          if("layout/integral_layout_recharge_item_0".equals(tag)) {
            return new IntegralLayoutRechargeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for integral_layout_recharge_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INTEGRALLAYOUTREWARLISTITEM: {
          if("layout/integral_layout_rewar_list_item_0".equals(tag)) {
            return new IntegralLayoutRewarListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for integral_layout_rewar_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INTEGRALLISTGAMEITEM: {
          if("layout/integral_list_game_item_0".equals(tag)) {
            return new IntegralListGameItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for integral_list_game_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INTEGRALRECHARGEHYITEM: {
          if("layout/integral_recharge_hy_item_0".equals(tag)) {
            return new IntegralRechargeHyItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for integral_recharge_hy_item is invalid. Received: " + tag);
        }
        // Last case, local number 23. Every number from 1 to 23 has a case here that either
        // returns a binding or throws.
        case  LAYOUT_INTEGRALUSERLOGINACTIVITYRECOBJUSERINFO: {
          if("layout/integral_userlogin_activity_rec_obj_userinfo_0".equals(tag)) {
            return new IntegralUserloginActivityRecObjUserinfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for integral_userlogin_activity_rec_obj_userinfo is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every
    // registered local number has a case that returns or throws.
    return null;
  }

  /**
   * Reverse of the table used by getDataBinder, going from tag string to R.layout id. Example:
   * "layout/integral_activity_web_0" gives R.layout.integral_activity_web, which
   * INTERNAL_LAYOUT_ID_LOOKUP then maps to local number 9.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. Without this check, HashMap would accept
    // null as a key and simply find no entry.
    if (tag == null) {
      return 0;
    }
    // A tag missing from the table, including one with a different suffix such as "_1", gives a
    // null Integer here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Auto-unboxing happens only after the null check, so an unknown tag returns 0 instead of
    // throwing NullPointerException. The 0 matches the convention for absent entries in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Array form of the lookup. It never builds a binding for any layout here: it returns null in
   * every path that does not throw. For a registered layout, it still requires the first view to
   * carry a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so neither case can throw an
    // index or null-pointer error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-means-unregistered test as the single-view getDataBinder.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is inspected; the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached after the tag check passes for a registered layout, and also for any unregistered
    // layout id.
    return null;
  }

  /**
   * Holds names for local binding variable ids, used only by convertBrIdToString. As a static
   * nested class, it is initialized on first access to sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 3 matches the three ids 0, 1 and 2 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to "_all"; ids 1 and 2 map to the variable names "entity" and "viewModel".
      sKeys.put(0, "_all");
      sKeys.put(1, "entity");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holds the tag-to-resource-id table for getLayoutId, loaded on first use like InnerBrLookup.
   * Each key must equal the string that getDataBinder compares against for the same layout.
   * Otherwise getLayoutId could hand back an id whose binding construction then rejects that same
   * tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 23 matches the 23 entries below and the 23 entries in
     * INTERNAL_LAYOUT_ID_LOOKUP. Each key is the layout name wrapped as "layout/" plus the name
     * plus "_0".
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Example round trip: this tag gives R.layout.fragment_home_task, which maps to local 1, and
      // case 1 accepts exactly this tag.
      sKeys.put("layout/fragment_home_task_0", R.layout.fragment_home_task);
      sKeys.put("layout/fragment_integral_detail_0", R.layout.fragment_integral_detail);
      sKeys.put("layout/integral_activity_huan_qu_list_0", R.layout.integral_activity_huan_qu_list);
      sKeys.put("layout/integral_activity_integral_game_0", R.layout.integral_activity_integral_game);
      sKeys.put("layout/integral_activity_pay_recharge_0", R.layout.integral_activity_pay_recharge);
      sKeys.put("layout/integral_activity_private_policy_0", R.layout.integral_activity_private_policy);
      sKeys.put("layout/integral_activity_recharge_0", R.layout.integral_activity_recharge);
      sKeys.put("layout/integral_activity_setting_0", R.layout.integral_activity_setting);
      sKeys.put("layout/integral_activity_web_0", R.layout.integral_activity_web);
      sKeys.put("layout/integral_activityintegral_detail_0", R.layout.integral_activityintegral_detail);
      sKeys.put("layout/integral_fragment_mime_0", R.layout.integral_fragment_mime);
      sKeys.put("layout/integral_fragment_paly_0", R.layout.integral_fragment_paly);
      sKeys.put("layout/integral_fragment_play_item_0", R.layout.integral_fragment_play_item);
      sKeys.put("layout/integral_jindou_dialog_0", R.layout.integral_jindou_dialog);
      sKeys.put("layout/integral_jindou_dialog2_0", R.layout.integral_jindou_dialog2);
      sKeys.put("layout/integral_layout_item_icon_0", R.layout.integral_layout_item_icon);
      sKeys.put("layout/integral_layout_item_sign_0", R.layout.integral_layout_item_sign);
      sKeys.put("layout/integral_layout_item_xs_task_0", R.layout.integral_layout_item_xs_task);
      sKeys.put("layout/integral_layout_recharge_item_0", R.layout.integral_layout_recharge_item);
      sKeys.put("layout/integral_layout_rewar_list_item_0", R.layout.integral_layout_rewar_list_item);
      sKeys.put("layout/integral_list_game_item_0", R.layout.integral_list_game_item);
      sKeys.put("layout/integral_recharge_hy_item_0", R.layout.integral_recharge_hy_item);
      // Last of the 23 entries. Its key matches the literal tested in case
      // LAYOUT_INTEGRALUSERLOGINACTIVITYRECOBJUSERINFO.
      sKeys.put("layout/integral_userlogin_activity_rec_obj_userinfo_0", R.layout.integral_userlogin_activity_rec_obj_userinfo);
    }
  }
}
