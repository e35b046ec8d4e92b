/*
 * Registers the dream group's three activity routes in the router's route map. Keys reuse suffixes
 * such as PagerDetail and PagerQuery from the brainteasers group, but the prefixes differ, so
 * neither group overwrites the other.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norlaro.dream.view.activity.DreamActivity;
import com.norlaro.dream.view.activity.DreamDetailActivity;
import com.norlaro.dream.view.activity.DreamSearchResultActivity;

import java.util.Map;

public class ARouter$$Group$$dream implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/dream/PagerDetail", RouteMeta.build(RouteType.ACTIVITY, DreamDetailActivity.class, "/dream/pagerdetail", "dream", null, -1, Integer.MIN_VALUE));
    // The PagerQuery key maps to DreamSearchResultActivity; this group has no separate route for
    // entering a query.
    atlas.put("/dream/PagerQuery", RouteMeta.build(RouteType.ACTIVITY, DreamSearchResultActivity.class, "/dream/pagerquery", "dream", null, -1, Integer.MIN_VALUE));
    atlas.put("/dream/main", RouteMeta.build(RouteType.ACTIVITY, DreamActivity.class, "/dream/main", "dream", null, -1, Integer.MIN_VALUE));
  }
}
