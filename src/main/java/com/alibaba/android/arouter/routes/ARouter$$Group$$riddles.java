/*
 * Registers the five activity routes of the riddles group, and none of them declares parameters or
 * a custom extra flag. The keys keep their mixed case, such as "/riddles/PagerQueryList", while
 * each RouteMeta stores the lowercased path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norlaro.dream.view.activity.RiddlesActivity;
import com.norlaro.dream.view.activity.RiddlesDetailActivity;
import com.norlaro.dream.view.activity.RiddlesListActivity;
import com.norlaro.dream.view.activity.RiddlesSearchActivity;
import com.norlaro.dream.view.activity.RiddlesSearchResultActivity;

import java.util.Map;

public class ARouter$$Group$$riddles implements IRouteGroup {
  /**
   * Fills atlas with Map.put, which replaces any earlier entry stored under the same key.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/riddles/PagerDetail", RouteMeta.build(RouteType.ACTIVITY, RiddlesDetailActivity.class, "/riddles/pagerdetail", "riddles", null, -1, Integer.MIN_VALUE));
    atlas.put("/riddles/PagerQuery", RouteMeta.build(RouteType.ACTIVITY, RiddlesSearchActivity.class, "/riddles/pagerquery", "riddles", null, -1, Integer.MIN_VALUE));
    // PagerQuery, PagerQueryList and PagerQueryResult are three separate keys. Lookup matches the
    // whole string, so "/riddles/PagerQuery" never matches the two longer keys.
    atlas.put("/riddles/PagerQueryList", RouteMeta.build(RouteType.ACTIVITY, RiddlesListActivity.class, "/riddles/pagerquerylist", "riddles", null, -1, Integer.MIN_VALUE));
    atlas.put("/riddles/PagerQueryResult", RouteMeta.build(RouteType.ACTIVITY, RiddlesSearchResultActivity.class, "/riddles/pagerqueryresult", "riddles", null, -1, Integer.MIN_VALUE));
    atlas.put("/riddles/main", RouteMeta.build(RouteType.ACTIVITY, RiddlesActivity.class, "/riddles/main", "riddles", null, -1, Integer.MIN_VALUE));
  }
}
