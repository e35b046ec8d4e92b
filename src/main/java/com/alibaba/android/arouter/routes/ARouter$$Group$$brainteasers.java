/*
 * Fills the router's route map with the five activity routes of the brainteasers group. loadInto
 * only adds entries to the caller's map and never clears or reads it, so these routes sit beside
 * those of any other group already loaded. Map.put replaces any existing entry with the same key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norlaro.dream.view.activity.BrainteasersActivity;
import com.norlaro.dream.view.activity.BrainteasersDetailActivity;
import com.norlaro.dream.view.activity.BrainteasersListActivity;
import com.norlaro.dream.view.activity.BrainteasersSearchActivity;
import com.norlaro.dream.view.activity.BrainteasersSearchResultActivity;

import java.util.Map;

public class ARouter$$Group$$brainteasers implements IRouteGroup {
  /**
   * Each build call takes the route type, the target class, the lowercased path, the group name,
   * null for the typed-extras map, priority -1 and Integer.MIN_VALUE in the last slot.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys keep their camel case, as in PagerDetail, while the path argument is all lowercase, as
    // in /brainteasers/pagerdetail.
    atlas.put("/brainteasers/PagerDetail", RouteMeta.build(RouteType.ACTIVITY, BrainteasersDetailActivity.class, "/brainteasers/pagerdetail", "brainteasers", null, -1, Integer.MIN_VALUE));
    atlas.put("/brainteasers/PagerQuery", RouteMeta.build(RouteType.ACTIVITY, BrainteasersSearchActivity.class, "/brainteasers/pagerquery", "brainteasers", null, -1, Integer.MIN_VALUE));
    atlas.put("/brainteasers/PagerQueryList", RouteMeta.build(RouteType.ACTIVITY, BrainteasersListActivity.class, "/brainteasers/pagerquerylist", "brainteasers", null, -1, Integer.MIN_VALUE));
    atlas.put("/brainteasers/PagerQueryResult", RouteMeta.build(RouteType.ACTIVITY, BrainteasersSearchResultActivity.class, "/brainteasers/pagerqueryresult", "brainteasers", null, -1, Integer.MIN_VALUE));
    atlas.put("/brainteasers/main", RouteMeta.build(RouteType.ACTIVITY, BrainteasersActivity.class, "/brainteasers/main", "brainteasers", null, -1, Integer.MIN_VALUE));
  }
}
