/*
 * Maps this module's layout resource ids to their binding classes for the data binding runtime. A
 * call to getDataBinder turns an R.layout id into a private code from 1 to 14 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching *BindingImpl. getLayoutId runs the other way,
 * from tag string back to R.layout id, and convertBrIdToString names the three BR variable ids.
 * collectDependencies returns the mappers of other packages so their layouts can be resolved too,
 * and all tables are static and filled once in static initializers.
 */
package cn.garnetro.module.identification;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module.identification.databinding.IdphotoActivityBottomMainBindingImpl;
import cn.garnetro.module.identification.databinding.IdphotoActivityMainBindingImpl;
import cn.garnetro.module.identification.databinding.IdphotoActivityMoreSizeBindingImpl;
import cn.garnetro.module.identification.databinding.IdphotoActivityOrderDetailBindingImpl;
import cn.garnetro.module.identification.databinding.IdphotoActivityPayOrderBindingImpl;
import cn.garnetro.module.identification.databinding.IdphotoActivitySearchSizeBindingImpl;
import cn.garnetro.module.identification.databinding.IdphotoActivityShowWaterPhotoBindingImpl;
import cn.garnetro.module.identification.databinding.IdphotoActivityTakePhotoBindingImpl;
import cn.garnetro.module.identification.databinding.IdphotoActivityTakePhotoIntroduceBindingImpl;
import cn.garnetro.module.identification.databinding.IdphotoFragmentHomeBindingImpl;
import cn.garnetro.module.identification.databinding.IdphotoFragmentMineBindingImpl;
import cn.garnetro.module.identification.databinding.IdphotoLayoutItemMoreSizeBindingImpl;
import cn.garnetro.module.identification.databinding.IdphotoLayoutItemSizeListBindingImpl;
import cn.garnetro.module.identification.databinding.IdphotoOrderListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must stay free
   * to mean "not a layout of this module"; each code is one case label in getDataBinder.
   */
  private static final int LAYOUT_IDPHOTOACTIVITYBOTTOMMAIN = 1;

  private static final int LAYOUT_IDPHOTOACTIVITYMAIN = 2;

  private static final int LAYOUT_IDPHOTOACTIVITYMORESIZE = 3;

  private static final int LAYOUT_IDPHOTOACTIVITYORDERDETAIL = 4;

  private static final int LAYOUT_IDPHOTOACTIVITYPAYORDER = 5;

  private static final int LAYOUT_IDPHOTOACTIVITYSEARCHSIZE = 6;

  private static final int LAYOUT_IDPHOTOACTIVITYSHOWWATERPHOTO = 7;

  private static final int LAYOUT_IDPHOTOACTIVITYTAKEPHOTO = 8;

  private static final int LAYOUT_IDPHOTOACTIVITYTAKEPHOTOINTRODUCE = 9;

  private static final int LAYOUT_IDPHOTOFRAGMENTHOME = 10;

  private static final int LAYOUT_IDPHOTOFRAGMENTMINE = 11;

  private static final int LAYOUT_IDPHOTOLAYOUTITEMMORESIZE = 12;

  private static final int LAYOUT_IDPHOTOLAYOUTITEMSIZELIST = 13;

  private static final int LAYOUT_IDPHOTOORDERLIST = 14;

  /**
   * Keyed by R.layout id and valued by the private codes above; it is sized for the fourteen
   * entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each entry here needs a matching case in getDataBinder and a matching tag in
    // InnerLayoutIdLookup; an entry with no case falls out of the switch and yields null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.idphoto_activity_bottom_main, LAYOUT_IDPHOTOACTIVITYBOTTOMMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.idphoto_activity_main, LAYOUT_IDPHOTOACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.idphoto_activity_more_size, LAYOUT_IDPHOTOACTIVITYMORESIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.idphoto_activity_order_detail, LAYOUT_IDPHOTOACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.idphoto_activity_pay_order, LAYOUT_IDPHOTOACTIVITYPAYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.idphoto_activity_search_size, LAYOUT_IDPHOTOACTIVITYSEARCHSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.idphoto_activity_show_water_photo, LAYOUT_IDPHOTOACTIVITYSHOWWATERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.idphoto_activity_take_photo, LAYOUT_IDPHOTOACTIVITYTAKEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.idphoto_activity_take_photo_introduce, LAYOUT_IDPHOTOACTIVITYTAKEPHOTOINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.idphoto_fragment_home, LAYOUT_IDPHOTOFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.idphoto_fragment_mine, LAYOUT_IDPHOTOFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.idphoto_layout_item_more_size, LAYOUT_IDPHOTOLAYOUTITEMMORESIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.idphoto_layout_item_size_list, LAYOUT_IDPHOTOLAYOUTITEMSIZELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.idphoto_order_list, LAYOUT_IDPHOTOORDERLIST);
  }

  /**
   * Builds the binding for a single inflated root view. It returns null when layoutId belongs to
   * no layout of this module, so the caller can try another mapper. It throws when the layout is
   * known but the view carries no tag or the wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.idphoto_fragment_home gives 10 and selects the
    // LAYOUT_IDPHOTOFRAGMENTHOME case, while an unknown id gives 0 and skips to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout with an untagged root fails here
      // with a RuntimeException rather than reaching any case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_IDPHOTOACTIVITYBOTTOMMAIN: {
          // A tag from any other layout, such as the one for idphoto_activity_main, throws
          // IllegalArgumentException instead of building a bottom bar binding over views of
          // another layout.
          if ("layout/idphoto_activity_bottom_main_0".equals(tag)) {
            return new IdphotoActivityBottomMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for idphoto_activity_bottom_main is invalid. Received: " + tag);
        }
        case  LAYOUT_IDPHOTOACTIVITYMAIN: {
          if ("layout/idphoto_activity_main_0".equals(tag)) {
            return new IdphotoActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for idphoto_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_IDPHOTOACTIVITYMORESIZE: {
          if ("layout/idphoto_activity_more_size_0".equals(tag)) {
            return new IdphotoActivityMoreSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for idphoto_activity_more_size is invalid. Received: " + tag);
        }
        case  LAYOUT_IDPHOTOACTIVITYORDERDETAIL: {
          if ("layout/idphoto_activity_order_detail_0".equals(tag)) {
            return new IdphotoActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for idphoto_activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_IDPHOTOACTIVITYPAYORDER: {
          if ("layout/idphoto_activity_pay_order_0".equals(tag)) {
            return new IdphotoActivityPayOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for idphoto_activity_pay_order is invalid. Received: " + tag);
        }
        case  LAYOUT_IDPHOTOACTIVITYSEARCHSIZE: {
          if ("layout/idphoto_activity_search_size_0".equals(tag)) {
            return new IdphotoActivitySearchSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for idphoto_activity_search_size is invalid. Received: " + tag);
        }
        case  LAYOUT_IDPHOTOACTIVITYSHOWWATERPHOTO: {
          if ("layout/idphoto_activity_show_water_photo_0".equals(tag)) {
            return new IdphotoActivityShowWaterPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for idphoto_activity_show_water_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_IDPHOTOACTIVITYTAKEPHOTO: {
          if ("layout/idphoto_activity_take_photo_0".equals(tag)) {
            return new IdphotoActivityTakePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for idphoto_activity_take_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_IDPHOTOACTIVITYTAKEPHOTOINTRODUCE: {
          if ("layout/idphoto_activity_take_photo_introduce_0".equals(tag)) {
            return new IdphotoActivityTakePhotoIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for idphoto_activity_take_photo_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_IDPHOTOFRAGMENTHOME: {
          if ("layout/idphoto_fragment_home_0".equals(tag)) {
            return new IdphotoFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for idphoto_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_IDPHOTOFRAGMENTMINE: {
          if ("layout/idphoto_fragment_mine_0".equals(tag)) {
            return new IdphotoFragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for idphoto_fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_IDPHOTOLAYOUTITEMMORESIZE: {
          if ("layout/idphoto_layout_item_more_size_0".equals(tag)) {
            return new IdphotoLayoutItemMoreSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for idphoto_layout_item_more_size is invalid. Received: " + tag);
        }
        case  LAYOUT_IDPHOTOLAYOUTITEMSIZELIST: {
          if ("layout/idphoto_layout_item_size_list_0".equals(tag)) {
            return new IdphotoLayoutItemSizeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for idphoto_layout_item_size_list is invalid. Received: " + tag);
        }
        case  LAYOUT_IDPHOTOORDERLIST: {
          if ("layout/idphoto_order_list_0".equals(tag)) {
            return new IdphotoOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for idphoto_order_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case above
    // either returns or throws.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. It returns null for a null or empty array.
   * For a known layout it only checks that the first view has a tag and then still returns null,
   * since no case here builds a binding from several roots.
   */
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

  /**
   * Reverse of the table above: it turns a root tag such as "layout/idphoto_order_list_0" back
   * into R.layout.idphoto_order_list. Null or unmatched tags give 0, the same "not ours" value
   * used by the layout lookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null test guards the unboxing, because HashMap.get returns null for tags of other
    // modules.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a BR variable id: 1 gives "entity" and 2 gives "viewModel"; any id outside 0 to 2 gives
   * null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call. It holds the androidx base adapters mapper and four mappers
   * from other packages, so layouts declared there can be found through this mapper too.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.garnetro.library.mvvmbase.DataBinderMapperImpl());
    result.add(new cn.garnetro.module.module_integral.DataBinderMapperImpl());
    result.add(new cn.garnetro.thirdlib.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR ids and names; Java runs the static block the first time convertBrIdToString
   * touches this nested class.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // The "_all" name marks a change to every property of an object;
      // IdphotoActivityMainBindingImpl reacts to its included binding only on BR._all.
      sKeys.put(0, "_all");
      sKeys.put(1, "entity");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId, kept in a nested class so it is built only on the first
   * lookup; its keys must match the tag strings tested in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/idphoto_activity_bottom_main_0", R.layout.idphoto_activity_bottom_main);
      sKeys.put("layout/idphoto_activity_main_0", R.layout.idphoto_activity_main);
      sKeys.put("layout/idphoto_activity_more_size_0", R.layout.idphoto_activity_more_size);
      sKeys.put("layout/idphoto_activity_order_detail_0", R.layout.idphoto_activity_order_detail);
      sKeys.put("layout/idphoto_activity_pay_order_0", R.layout.idphoto_activity_pay_order);
      sKeys.put("layout/idphoto_activity_search_size_0", R.layout.idphoto_activity_search_size);
      sKeys.put("layout/idphoto_activity_show_water_photo_0", R.layout.idphoto_activity_show_water_photo);
      sKeys.put("layout/idphoto_activity_take_photo_0", R.layout.idphoto_activity_take_photo);
      sKeys.put("layout/idphoto_activity_take_photo_introduce_0", R.layout.idphoto_activity_take_photo_introduce);
      sKeys.put("layout/idphoto_fragment_home_0", R.layout.idphoto_fragment_home);
      sKeys.put("layout/idphoto_fragment_mine_0", R.layout.idphoto_fragment_mine);
      sKeys.put("layout/idphoto_layout_item_more_size_0", R.layout.idphoto_layout_item_more_size);
      sKeys.put("layout/idphoto_layout_item_size_list_0", R.layout.idphoto_layout_item_size_list);
      sKeys.put("layout/idphoto_order_list_0", R.layout.idphoto_order_list);
    }
  }
}
