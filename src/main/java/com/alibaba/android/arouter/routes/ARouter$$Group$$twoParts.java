/*
 * Registers the five activity routes of the twoParts group, without parameters or a custom extra
 * flag. Each RouteMeta stores both its path and its group in lowercase, while the map keys keep
 * the capital P.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norlaro.dream.view.activity.TwoPartsActivity;
import com.norlaro.dream.view.activity.TwoPartsListActivity;
import com.norlaro.dream.view.activity.TwoPartsListDetailActivity;
import com.norlaro.dream.view.activity.TwoPartsSearchActivity;
import com.norlaro.dream.view.activity.TwoPartsSearchResultActivity;

import java.util.Map;

public class ARouter$$Group$$twoParts implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The RouteMeta holds "/twoparts/pagerdetail" and the group "twoparts", but the key is
    // "/twoParts/PagerDetail". A lookup in atlas therefore succeeds only with the capitalised
    // form.
    atlas.put("/twoParts/PagerDetail", RouteMeta.build(RouteType.ACTIVITY, TwoPartsListDetailActivity.class, "/twoparts/pagerdetail", "twoparts", null, -1, Integer.MIN_VALUE));
    atlas.put("/twoParts/PagerQuery", RouteMeta.build(RouteType.ACTIVITY, TwoPartsSearchActivity.class, "/twoparts/pagerquery", "twoparts", null, -1, Integer.MIN_VALUE));
    atlas.put("/twoParts/PagerQueryList", RouteMeta.build(RouteType.ACTIVITY, TwoPartsListActivity.class, "/twoparts/pagerquerylist", "twoparts", null, -1, Integer.MIN_VALUE));
    atlas.put("/twoParts/PagerQueryResult", RouteMeta.build(RouteType.ACTIVITY, TwoPartsSearchResultActivity.class, "/twoparts/pagerqueryresult", "twoparts", null, -1, Integer.MIN_VALUE));
    // The main route follows the same pattern as the others, with key "/twoParts/main" and stored
    // path "/twoparts/main".
    atlas.put("/twoParts/main", RouteMeta.build(RouteType.ACTIVITY, TwoPartsActivity.class, "/twoparts/main", "twoparts", null, -1, Integer.MIN_VALUE));
  }
}
