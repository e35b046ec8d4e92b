/*
 * Resolves a layout resource id and an inflated root view to the binding class for one of this
 * module's five layouts, and answers the reverse lookups that a mapper is asked for. getDataBinder
 * first turns the resource id into a local code 1 to 5 through INTERNAL_LAYOUT_ID_LOOKUP, then
 * checks the root view's tag against the expected layout tag before building the binding.
 * getLayoutId maps such a tag back to the resource id, and convertBrIdToString names bindable
 * variable ids. collectDependencies returns the mappers of the libraries this module builds on.
 */
package cn.garnetro.library.util.express;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.util.express.databinding.ExpressActivityExpressCompanyBindingImpl;
import cn.garnetro.library.util.express.databinding.ExpressActivityExpressInqueryBindingImpl;
import cn.garnetro.library.util.express.databinding.ExpressActivityExpressResultBindingImpl;
import cn.garnetro.library.util.express.databinding.ExpressItemExpressCompanyBindingImpl;
import cn.garnetro.library.util.express.databinding.ExpressItemExpressHistroyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_EXPRESSACTIVITYEXPRESSCOMPANY = 1;

  private static final int LAYOUT_EXPRESSACTIVITYEXPRESSINQUERY = 2;

  private static final int LAYOUT_EXPRESSACTIVITYEXPRESSRESULT = 3;

  private static final int LAYOUT_EXPRESSITEMEXPRESSCOMPANY = 4;

  private static final int LAYOUT_EXPRESSITEMEXPRESSHISTROY = 5;

  /**
   * Keyed by R.layout id, with one of the local codes 1 to 5 as the value. SparseIntArray.get
   * yields 0 for a missing key, which is why no local code is 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.express_activity_express_company, LAYOUT_EXPRESSACTIVITYEXPRESSCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.express_activity_express_inquery, LAYOUT_EXPRESSACTIVITYEXPRESSINQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.express_activity_express_result, LAYOUT_EXPRESSACTIVITYEXPRESSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.express_item_express_company, LAYOUT_EXPRESSITEMEXPRESSCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.express_item_express_histroy, LAYOUT_EXPRESSITEMEXPRESSHISTROY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id not in the table gives 0, the > 0 test fails, and the method falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root inflated from these layouts carries a tag such as
      // "layout/express_activity_express_company_0". A view without one cannot be matched, so it
      // is treated as an error rather than as a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EXPRESSACTIVITYEXPRESSCOMPANY: {
          // The resource id and the tag must agree. A view whose tag names another layout fails
          // here with IllegalArgumentException instead of getting a binding for the wrong view
          // tree.
          if ("layout/express_activity_express_company_0".equals(tag)) {
            return new ExpressActivityExpressCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for express_activity_express_company is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPRESSACTIVITYEXPRESSINQUERY: {
          if ("layout/express_activity_express_inquery_0".equals(tag)) {
            return new ExpressActivityExpressInqueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for express_activity_express_inquery is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPRESSACTIVITYEXPRESSRESULT: {
          if ("layout/express_activity_express_result_0".equals(tag)) {
            return new ExpressActivityExpressResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for express_activity_express_result is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPRESSITEMEXPRESSCOMPANY: {
          if ("layout/express_item_express_company_0".equals(tag)) {
            return new ExpressItemExpressCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for express_item_express_company is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPRESSITEMEXPRESSHISTROY: {
          if ("layout/express_item_express_histroy_0".equals(tag)) {
            return new ExpressItemExpressHistroyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for express_item_express_histroy is invalid. Received: " + tag);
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
      // Only views[0] is checked for a tag. For all five layouts the method still returns null
      // below.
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
    // Reverse of the tag check in getDataBinder: the exact tag string maps to its R.layout id, and
    // an unknown tag gives 0, as a null tag does.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id outside 0 to 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Three mappers are added, so the initial capacity matches. Each one covers bindings from
    // another library, such as the included mvvmbase layouts.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.garnetro.library.mvvmbase.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class, so the table is filled only when it is first touched, because a
   * class's static initializer runs on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "entity");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId, set up lazily in the same way. Its keys are the same five
   * tags that getDataBinder tests.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/express_activity_express_company_0", R.layout.express_activity_express_company);
      sKeys.put("layout/express_activity_express_inquery_0", R.layout.express_activity_express_inquery);
      sKeys.put("layout/express_activity_express_result_0", R.layout.express_activity_express_result);
      sKeys.put("layout/express_item_express_company_0", R.layout.express_item_express_company);
      sKeys.put("layout/express_item_express_histroy_0", R.layout.express_item_express_histroy);
    }
  }
}
