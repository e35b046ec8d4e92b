/*
 * Registers the four activity routes of the twister group, and none of them declares parameters or
 * a custom extra flag. Each key keeps its mixed case, while the RouteMeta stores the path in
 * lowercase.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norlaro.dream.view.activity.TwisterActivity;
import com.norlaro.dream.view.activity.TwisterDetailActivity;
import com.norlaro.dream.view.activity.TwisterSearchActivity;
import com.norlaro.dream.view.activity.TwisterSearchResultActivity;

import java.util.Map;

public class ARouter$$Group$$twister implements IRouteGroup {
  /**
   * Writes each entry with Map.put, so an earlier entry stored under any of these keys is
   * replaced.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/twister/PagerDetail", RouteMeta.build(RouteType.ACTIVITY, TwisterDetailActivity.class, "/twister/pagerdetail", "twister", null, -1, Integer.MIN_VALUE));
    atlas.put("/twister/PagerQuery", RouteMeta.build(RouteType.ACTIVITY, TwisterSearchActivity.class, "/twister/pagerquery", "twister", null, -1, Integer.MIN_VALUE));
    // Callers must request the mixed-case key "/twister/PagerQueryResult". The RouteMeta records
    // the lowercased "/twister/pagerqueryresult" as its path.
    atlas.put("/twister/PagerQueryResult", RouteMeta.build(RouteType.ACTIVITY, TwisterSearchResultActivity.class, "/twister/pagerqueryresult", "twister", null, -1, Integer.MIN_VALUE));
    atlas.put("/twister/main", RouteMeta.build(RouteType.ACTIVITY, TwisterActivity.class, "/twister/main", "twister", null, -1, Integer.MIN_VALUE));
  }
}
