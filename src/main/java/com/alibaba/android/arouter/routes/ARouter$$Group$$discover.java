/*
 * Registers the four activity routes of the discover group in the router's shared route map. Each
 * has no declared extras, priority -1 and Integer.MIN_VALUE as its last value.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norlaro.module.discover.view.activity.DiscoverArticleActivity;
import com.norlaro.module.discover.view.activity.DiscoverMineActivity;
import com.norlaro.module.discover.view.activity.DiscoverVideoActivity;
import com.norlaro.module.discover.view.activity.DiscoverVideoListActivity;

import java.util.Map;

public class ARouter$$Group$$discover implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/discover/PagerArticle", RouteMeta.build(RouteType.ACTIVITY, DiscoverArticleActivity.class, "/discover/pagerarticle", "discover", null, -1, Integer.MIN_VALUE));
    // The key is spelled PagerMIne with a capital I, and callers must use that exact spelling. The
    // stored path is the lowercased /discover/pagermine.
    atlas.put("/discover/PagerMIne", RouteMeta.build(RouteType.ACTIVITY, DiscoverMineActivity.class, "/discover/pagermine", "discover", null, -1, Integer.MIN_VALUE));
    atlas.put("/discover/PagerVideo", RouteMeta.build(RouteType.ACTIVITY, DiscoverVideoActivity.class, "/discover/pagervideo", "discover", null, -1, Integer.MIN_VALUE));
    atlas.put("/discover/PagerVideoList", RouteMeta.build(RouteType.ACTIVITY, DiscoverVideoListActivity.class, "/discover/pagervideolist", "discover", null, -1, Integer.MIN_VALUE));
  }
}
