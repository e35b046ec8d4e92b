/*
 * Builds the right binding object for a view inflated from one of this module's five layouts. A
 * layout resource id is turned into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag is then checked against the one tag accepted for that layout, and the matching Impl
 * is constructed. getLayoutId runs the other way, from tag string to resource id, and
 * convertBrIdToString turns a binding variable id into its name. collectDependencies names the
 * mappers of the libraries this module's layouts rely on, so their bindings can be resolved too.
 */
package cn.garnetro.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.login.databinding.UserloginActivityUserLoginBindingImpl;
import cn.garnetro.login.databinding.UserloginActivityUserSuppleBindingImpl;
import cn.garnetro.login.databinding.UserloginActivityUserYzmLoginBindingImpl;
import cn.garnetro.login.databinding.UserloginLayoutNumberInputItemBindingImpl;
import cn.garnetro.login.databinding.UserloginLayoutYzmNumberItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the id is not one of this module's layouts.
   */
  private static final int LAYOUT_USERLOGINACTIVITYUSERLOGIN = 1;

  private static final int LAYOUT_USERLOGINACTIVITYUSERSUPPLE = 2;

  private static final int LAYOUT_USERLOGINACTIVITYUSERYZMLOGIN = 3;

  private static final int LAYOUT_USERLOGINLAYOUTNUMBERINPUTITEM = 4;

  private static final int LAYOUT_USERLOGINLAYOUTYZMNUMBERITEM = 5;

  /**
   * Sized for the five layouts put into it in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.login.R.layout.userlogin_activity_user_login, LAYOUT_USERLOGINACTIVITYUSERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.login.R.layout.userlogin_activity_user_supple, LAYOUT_USERLOGINACTIVITYUSERSUPPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.login.R.layout.userlogin_activity_user_yzm_login, LAYOUT_USERLOGINACTIVITYUSERYZMLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.login.R.layout.userlogin_layout_number_input_item, LAYOUT_USERLOGINLAYOUTNUMBERINPUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.login.R.layout.userlogin_layout_yzm_number_item, LAYOUT_USERLOGINLAYOUTYZMNUMBERITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is absent, get returns 0, the check below fails and
    // null is returned without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag is what tells which layout variant was inflated, so a known layout id whose
      // view has no tag is treated as an error, not as a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_USERLOGINACTIVITYUSERLOGIN: {
          // Only the _0 tag is accepted; any other tag on a view of this layout throws instead of
          // building a binding.
          if ("layout/userlogin_activity_user_login_0".equals(tag)) {
            return new UserloginActivityUserLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for userlogin_activity_user_login is invalid. Received: " + tag);
        }
        case  LAYOUT_USERLOGINACTIVITYUSERSUPPLE: {
          if ("layout/userlogin_activity_user_supple_0".equals(tag)) {
            return new UserloginActivityUserSuppleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for userlogin_activity_user_supple is invalid. Received: " + tag);
        }
        case  LAYOUT_USERLOGINACTIVITYUSERYZMLOGIN: {
          if ("layout/userlogin_activity_user_yzm_login_0".equals(tag)) {
            return new UserloginActivityUserYzmLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for userlogin_activity_user_yzm_login is invalid. Received: " + tag);
        }
        case  LAYOUT_USERLOGINLAYOUTNUMBERINPUTITEM: {
          if ("layout/userlogin_layout_number_input_item_0".equals(tag)) {
            return new UserloginLayoutNumberInputItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for userlogin_layout_number_input_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERLOGINLAYOUTYZMNUMBERITEM: {
          if ("layout/userlogin_layout_yzm_number_item_0".equals(tag)) {
            return new UserloginLayoutYzmNumberItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for userlogin_layout_yzm_number_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup; otherwise this overload only checks
    // that the first view has a tag and then returns null in every case.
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
    // A null tag gives 0, the same value an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 2 are absent from the table, so null is returned for them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below, in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.garnetro.library.mvvmbase.DataBinderMapperImpl());
    result.add(new cn.garnetro.thirdlib.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the table is filled only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "number");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * The keys are the same tag strings getDataBinder accepts, each mapped back to its layout
   * resource id; the table is filled only on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/userlogin_activity_user_login_0", cn.garnetro.login.R.layout.userlogin_activity_user_login);
      sKeys.put("layout/userlogin_activity_user_supple_0", cn.garnetro.login.R.layout.userlogin_activity_user_supple);
      sKeys.put("layout/userlogin_activity_user_yzm_login_0", cn.garnetro.login.R.layout.userlogin_activity_user_yzm_login);
      sKeys.put("layout/userlogin_layout_number_input_item_0", cn.garnetro.login.R.layout.userlogin_layout_number_input_item);
      sKeys.put("layout/userlogin_layout_yzm_number_item_0", cn.garnetro.login.R.layout.userlogin_layout_yzm_number_item);
    }
  }
}
