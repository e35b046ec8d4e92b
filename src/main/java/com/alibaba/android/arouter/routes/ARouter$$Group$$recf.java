/*
 * Registers ten fragment routes of the recf group. Every RouteMeta here has type FRAGMENT, so
 * navigating to one of these paths yields a fragment instance for the caller to place instead of
 * starting a screen. None of them declares parameters, and all share priority -1 and the extra
 * value Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norlaro.shiwu.view.fragment.AppraisalFragment;
import com.norlaro.shiwu.view.fragment.FootListItemFragment;
import com.norlaro.shiwu.view.fragment.FootprintFragment;
import com.norlaro.shiwu.view.fragment.FragmentCollectItem;
import com.norlaro.shiwu.view.fragment.JdCollectFragment;
import com.norlaro.shiwu.view.fragment.RecCollectFragment;
import com.norlaro.shiwu.view.fragment.RecObjDetailFragment;
import com.norlaro.shiwu.view.fragment.RecObjFragment;
import com.norlaro.shiwu.view.fragment.RecObjHomeFragment;
import com.norlaro.shiwu.view.fragment.RecObjMineFragment;

import java.util.Map;

/**
 * Stateless, and the only work it does is the table fill in loadInto.
 */
public class ARouter$$Group$$recf implements IRouteGroup {
  /**
   * Each put replaces any entry already stored under the same key. The keys here are unique, so a
   * second call leaves atlas with the same set of keys.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key "/recf/PagerHome" keeps its capitals while the stored path is "/recf/pagerhome", so
    // lookups in atlas must use the key's exact case.
    atlas.put("/recf/PagerHome", RouteMeta.build(RouteType.FRAGMENT, RecObjHomeFragment.class, "/recf/pagerhome", "recf", null, -1, Integer.MIN_VALUE));
    atlas.put("/recf/appraisal", RouteMeta.build(RouteType.FRAGMENT, AppraisalFragment.class, "/recf/appraisal", "recf", null, -1, Integer.MIN_VALUE));
    atlas.put("/recf/collect_item", RouteMeta.build(RouteType.FRAGMENT, FragmentCollectItem.class, "/recf/collect_item", "recf", null, -1, Integer.MIN_VALUE));
    atlas.put("/recf/foot", RouteMeta.build(RouteType.FRAGMENT, FootprintFragment.class, "/recf/foot", "recf", null, -1, Integer.MIN_VALUE));
    atlas.put("/recf/rec_collect", RouteMeta.build(RouteType.FRAGMENT, RecCollectFragment.class, "/recf/rec_collect", "recf", null, -1, Integer.MIN_VALUE));
    atlas.put("/recf/rec_foot_item", RouteMeta.build(RouteType.FRAGMENT, FootListItemFragment.class, "/recf/rec_foot_item", "recf", null, -1, Integer.MIN_VALUE));
    atlas.put("/recf/rec_jd_collect", RouteMeta.build(RouteType.FRAGMENT, JdCollectFragment.class, "/recf/rec_jd_collect", "recf", null, -1, Integer.MIN_VALUE));
    atlas.put("/recf/rec_mime", RouteMeta.build(RouteType.FRAGMENT, RecObjMineFragment.class, "/recf/rec_mime", "recf", null, -1, Integer.MIN_VALUE));
    atlas.put("/recf/rec_obj", RouteMeta.build(RouteType.FRAGMENT, RecObjFragment.class, "/recf/rec_obj", "recf", null, -1, Integer.MIN_VALUE));
    // A path ending in rec_obj_detail is a separate key from rec_obj above, because map lookup
    // matches the whole string, never a prefix.
    atlas.put("/recf/rec_obj_detail", RouteMeta.build(RouteType.FRAGMENT, RecObjDetailFragment.class, "/recf/rec_obj_detail", "recf", null, -1, Integer.MIN_VALUE));
  }
}
