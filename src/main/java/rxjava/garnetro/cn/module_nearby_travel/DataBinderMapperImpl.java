/*
 * Resolves this module's data-binding layouts to their binding classes. A layout resource id is
 * first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * switches on that number, checks the root view's tag against the expected string and builds the
 * matching BindingImpl. getLayoutId runs the other way, from tag to layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString names the variable ids held in InnerBrLookup.
 * Layouts this mapper does not know give null or 0, and collectDependencies lists the mappers of
 * the libraries the module builds on.
 */
package rxjava.garnetro.cn.module_nearby_travel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rxjava.garnetro.cn.module_nearby_travel.databinding.NearbyTravelActivityNearbyPlaceBindingImpl;
import rxjava.garnetro.cn.module_nearby_travel.databinding.NearbyTravelActivitySearchPoiBindingImpl;
import rxjava.garnetro.cn.module_nearby_travel.databinding.NearbyTravelActivityTransitTravelBindingImpl;
import rxjava.garnetro.cn.module_nearby_travel.databinding.NearbyTravelActivityTravelPlanBindingImpl;
import rxjava.garnetro.cn.module_nearby_travel.databinding.NearbyTravelFragmentRoadMapBindingImpl;
import rxjava.garnetro.cn.module_nearby_travel.databinding.NearbyTravelFragmentTransitBindingImpl;
import rxjava.garnetro.cn.module_nearby_travel.databinding.NearbyTravelLayoutEndBindingImpl;
import rxjava.garnetro.cn.module_nearby_travel.databinding.NearbyTravelLayoutItemRoadBindingImpl;
import rxjava.garnetro.cn.module_nearby_travel.databinding.NearbyTravelLayoutItemSearchHistoryBindingImpl;
import rxjava.garnetro.cn.module_nearby_travel.databinding.NearbyTravelLayoutItemTagBindingImpl;
import rxjava.garnetro.cn.module_nearby_travel.databinding.NearbyTravelLayoutMetroBindingImpl;
import rxjava.garnetro.cn.module_nearby_travel.databinding.NearbyTravelLayoutNearbyListBindingImpl;
import rxjava.garnetro.cn.module_nearby_travel.databinding.NearbyTravelLayoutSearchPlaceItemBindingImpl;
import rxjava.garnetro.cn.module_nearby_travel.databinding.NearbyTravelLayoutStartBindingImpl;
import rxjava.garnetro.cn.module_nearby_travel.databinding.NearbyTravelLayoutTransferBindingImpl;
import rxjava.garnetro.cn.module_nearby_travel.databinding.NearbyTravelLayoutTransitBindingImpl;
import rxjava.garnetro.cn.module_nearby_travel.databinding.NearbyTravelLayoutTransitItemBindingImpl;
import rxjava.garnetro.cn.module_nearby_travel.databinding.NearbyTravelLayoutWalkBindingImpl;
import rxjava.garnetro.cn.module_nearby_travel.databinding.NearbyTravelSearchPlaceActivityBindingImpl;

/**
 * Each layout handled here appears in four places that must agree: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder and a tag in
 * InnerLayoutIdLookup; leaving any of them out makes that layout look foreign to this mapper or
 * fail its tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 19 without gaps and 0 is never used, because SparseIntArray.get
   * returns 0 for a missing key; getDataBinder reads any value above 0 as a layout of this module.
   */
  private static final int LAYOUT_ACTIVITYNEARBYPLACE = 1;

  private static final int LAYOUT_ACTIVITYSEARCHPOI = 2;

  private static final int LAYOUT_ACTIVITYTRANSITTRAVEL = 3;

  private static final int LAYOUT_ACTIVITYTRAVELPLAN = 4;

  private static final int LAYOUT_FRAGMENTROADMAP = 5;

  private static final int LAYOUT_FRAGMENTTRANSIT = 6;

  private static final int LAYOUT_LAYOUTEND = 7;

  private static final int LAYOUT_LAYOUTITEMROAD = 8;

  private static final int LAYOUT_LAYOUTITEMSEARCHHISTORY = 9;

  private static final int LAYOUT_LAYOUTITEMTAG = 10;

  private static final int LAYOUT_LAYOUTMETRO = 11;

  private static final int LAYOUT_LAYOUTNEARBYLIST = 12;

  private static final int LAYOUT_LAYOUTSEARCHPLACEITEM = 13;

  private static final int LAYOUT_LAYOUTSTART = 14;

  private static final int LAYOUT_LAYOUTTRANSFER = 15;

  private static final int LAYOUT_LAYOUTTRANSIT = 16;

  private static final int LAYOUT_LAYOUTTRANSITITEM = 17;

  private static final int LAYOUT_LAYOUTWALK = 18;

  /**
   * The highest local number, equal to the layout count and to the initial capacity of both lookup
   * tables.
   */
  private static final int LAYOUT_SEARCHPLACEACTIVITY = 19;

  /**
   * Keyed by R.layout resource id and valued by a LAYOUT_ constant; its capacity of 19 matches the
   * entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Filled once during class initialisation, before any getDataBinder call can read it, so the
    // switch can branch on the fixed constants 1 to 19 rather than on resource ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_travel_activity_nearby_place, LAYOUT_ACTIVITYNEARBYPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_travel_activity_search_poi, LAYOUT_ACTIVITYSEARCHPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_travel_activity_transit_travel, LAYOUT_ACTIVITYTRANSITTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_travel_activity_travel_plan, LAYOUT_ACTIVITYTRAVELPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_travel_fragment_road_map, LAYOUT_FRAGMENTROADMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_travel_fragment_transit, LAYOUT_FRAGMENTTRANSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_travel_layout_end, LAYOUT_LAYOUTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_travel_layout_item_road, LAYOUT_LAYOUTITEMROAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_travel_layout_item_search_history, LAYOUT_LAYOUTITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_travel_layout_item_tag, LAYOUT_LAYOUTITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_travel_layout_metro, LAYOUT_LAYOUTMETRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_travel_layout_nearby_list, LAYOUT_LAYOUTNEARBYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_travel_layout_search_place_item, LAYOUT_LAYOUTSEARCHPLACEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_travel_layout_start, LAYOUT_LAYOUTSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_travel_layout_transfer, LAYOUT_LAYOUTTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_travel_layout_transit, LAYOUT_LAYOUTTRANSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_travel_layout_transit_item, LAYOUT_LAYOUTTRANSITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_travel_layout_walk, LAYOUT_LAYOUTWALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_travel_search_place_activity, LAYOUT_SEARCHPLACEACTIVITY);
  }

  /**
   * Lists the mappers of the libraries this module depends on, covering layouts and variable ids
   * for which this mapper answers null or 0. A new list is built on each call, with capacity 4 for
   * its four entries.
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

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for a missing key, so ids 0, 1 and 2 return "_all", "model" and
    // "viewModel" and any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds the binding for a single root view. Example: R.layout.nearby_travel_layout_walk maps to
   * 18, so the view's tag must equal "layout/nearby_travel_layout_walk_0" and a
   * NearbyTravelLayoutWalkBindingImpl comes back; any other non-null tag throws
   * IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is absent from the table and reads as 0, which skips every
    // check and falls through to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The null test runs before the switch, so an untagged view of a known layout fails with
      // RuntimeException rather than with the per-layout IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: an exact string match on the tag, a new binding on success
      // and IllegalArgumentException otherwise. No case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNEARBYPLACE: {
          // The expected tag is the layout name with a "layout/" prefix and a "_0" suffix, the
          // same strings InnerLayoutIdLookup maps back to layout ids; changing one side without
          // the other breaks that round trip.
          if ("layout/nearby_travel_activity_nearby_place_0".equals(tag)) {
            return new NearbyTravelActivityNearbyPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nearby_travel_activity_nearby_place is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHPOI: {
          if ("layout/nearby_travel_activity_search_poi_0".equals(tag)) {
            return new NearbyTravelActivitySearchPoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nearby_travel_activity_search_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSITTRAVEL: {
          if ("layout/nearby_travel_activity_transit_travel_0".equals(tag)) {
            return new NearbyTravelActivityTransitTravelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nearby_travel_activity_transit_travel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAVELPLAN: {
          if ("layout/nearby_travel_activity_travel_plan_0".equals(tag)) {
            return new NearbyTravelActivityTravelPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nearby_travel_activity_travel_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROADMAP: {
          if ("layout/nearby_travel_fragment_road_map_0".equals(tag)) {
            return new NearbyTravelFragmentRoadMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nearby_travel_fragment_road_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSIT: {
          if ("layout/nearby_travel_fragment_transit_0".equals(tag)) {
            return new NearbyTravelFragmentTransitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nearby_travel_fragment_transit is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEND: {
          if ("layout/nearby_travel_layout_end_0".equals(tag)) {
            return new NearbyTravelLayoutEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nearby_travel_layout_end is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMROAD: {
          if ("layout/nearby_travel_layout_item_road_0".equals(tag)) {
            return new NearbyTravelLayoutItemRoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nearby_travel_layout_item_road is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSEARCHHISTORY: {
          if ("layout/nearby_travel_layout_item_search_history_0".equals(tag)) {
            return new NearbyTravelLayoutItemSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nearby_travel_layout_item_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMTAG: {
          if ("layout/nearby_travel_layout_item_tag_0".equals(tag)) {
            return new NearbyTravelLayoutItemTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nearby_travel_layout_item_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMETRO: {
          if ("layout/nearby_travel_layout_metro_0".equals(tag)) {
            return new NearbyTravelLayoutMetroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nearby_travel_layout_metro is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEARBYLIST: {
          if ("layout/nearby_travel_layout_nearby_list_0".equals(tag)) {
            return new NearbyTravelLayoutNearbyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nearby_travel_layout_nearby_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHPLACEITEM: {
          if ("layout/nearby_travel_layout_search_place_item_0".equals(tag)) {
            return new NearbyTravelLayoutSearchPlaceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nearby_travel_layout_search_place_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTART: {
          if ("layout/nearby_travel_layout_start_0".equals(tag)) {
            return new NearbyTravelLayoutStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nearby_travel_layout_start is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRANSFER: {
          if ("layout/nearby_travel_layout_transfer_0".equals(tag)) {
            return new NearbyTravelLayoutTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nearby_travel_layout_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRANSIT: {
          if ("layout/nearby_travel_layout_transit_0".equals(tag)) {
            return new NearbyTravelLayoutTransitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nearby_travel_layout_transit is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRANSITITEM: {
          if ("layout/nearby_travel_layout_transit_item_0".equals(tag)) {
            return new NearbyTravelLayoutTransitItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nearby_travel_layout_transit_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWALK: {
          if ("layout/nearby_travel_layout_walk_0".equals(tag)) {
            return new NearbyTravelLayoutWalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nearby_travel_layout_walk is invalid. Received: " + tag);
        }
        // Case 19 is the last. A layout given a local number but no case here would leave the
        // switch without a match and return null.
        case  LAYOUT_SEARCHPLACEACTIVITY: {
          if ("layout/nearby_travel_search_place_activity_0".equals(tag)) {
            return new NearbyTravelSearchPlaceActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nearby_travel_search_place_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since each of the 19
    // cases either returns or throws.
    return null;
  }

  /**
   * Turns a root view's tag back into its layout resource id, giving 0 for a null tag or for a tag
   * this module does not know.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early gives 0 for null without touching the map, so InnerLayoutIdLookup is not
    // loaded for it.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers, so this null check keeps an unknown tag from throwing
    // NullPointerException on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a root made of several views. A null or empty array gives null. For a layout of
   * this module only the first view's tag is checked, and the method then returns null in every
   * case, because no binding is built from an array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method: ids from other modules read as 0 and skip the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * A nested holder class is initialised on first access, so this table is built only when
   * convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 covers the ids 0 to 2.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Reverses the tag check in getDataBinder: each of the 19 tag strings maps to its R.layout id.
   * The table is loaded on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/nearby_travel_activity_nearby_place_0", R.layout.nearby_travel_activity_nearby_place);
      sKeys.put("layout/nearby_travel_activity_search_poi_0", R.layout.nearby_travel_activity_search_poi);
      sKeys.put("layout/nearby_travel_activity_transit_travel_0", R.layout.nearby_travel_activity_transit_travel);
      sKeys.put("layout/nearby_travel_activity_travel_plan_0", R.layout.nearby_travel_activity_travel_plan);
      sKeys.put("layout/nearby_travel_fragment_road_map_0", R.layout.nearby_travel_fragment_road_map);
      sKeys.put("layout/nearby_travel_fragment_transit_0", R.layout.nearby_travel_fragment_transit);
      sKeys.put("layout/nearby_travel_layout_end_0", R.layout.nearby_travel_layout_end);
      sKeys.put("layout/nearby_travel_layout_item_road_0", R.layout.nearby_travel_layout_item_road);
      sKeys.put("layout/nearby_travel_layout_item_search_history_0", R.layout.nearby_travel_layout_item_search_history);
      sKeys.put("layout/nearby_travel_layout_item_tag_0", R.layout.nearby_travel_layout_item_tag);
      sKeys.put("layout/nearby_travel_layout_metro_0", R.layout.nearby_travel_layout_metro);
      sKeys.put("layout/nearby_travel_layout_nearby_list_0", R.layout.nearby_travel_layout_nearby_list);
      sKeys.put("layout/nearby_travel_layout_search_place_item_0", R.layout.nearby_travel_layout_search_place_item);
      sKeys.put("layout/nearby_travel_layout_start_0", R.layout.nearby_travel_layout_start);
      sKeys.put("layout/nearby_travel_layout_transfer_0", R.layout.nearby_travel_layout_transfer);
      sKeys.put("layout/nearby_travel_layout_transit_0", R.layout.nearby_travel_layout_transit);
      sKeys.put("layout/nearby_travel_layout_transit_item_0", R.layout.nearby_travel_layout_transit_item);
      sKeys.put("layout/nearby_travel_layout_walk_0", R.layout.nearby_travel_layout_walk);
      // The keys must match the tags in the switch character for character, including the "_0"
      // suffix.
      sKeys.put("layout/nearby_travel_search_place_activity_0", R.layout.nearby_travel_search_place_activity);
    }
  }
}
