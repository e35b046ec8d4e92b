/*
 * Fills the router map with the idiom group's routes, five activities and one fragment. Loading
 * this one group makes both kinds findable, and the type passed to build decides how navigation
 * treats each route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norlaro.dream.view.activity.IdiomInitActivity;
import com.norlaro.dream.view.activity.IdiomLevelActivity;
import com.norlaro.dream.view.activity.IdiomMainActivity;
import com.norlaro.dream.view.activity.IdiomOverActivity;
import com.norlaro.dream.view.activity.IdiomResultActivity;
import com.norlaro.dream.view.fragment.IdiomLevelFragment;

import java.util.Map;

public class ARouter$$Group$$idiom implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/idiom/PagerInit", RouteMeta.build(RouteType.ACTIVITY, IdiomInitActivity.class, "/idiom/pagerinit", "idiom", null, -1, Integer.MIN_VALUE));
    atlas.put("/idiom/PagerLevel", RouteMeta.build(RouteType.ACTIVITY, IdiomLevelActivity.class, "/idiom/pagerlevel", "idiom", null, -1, Integer.MIN_VALUE));
    atlas.put("/idiom/PagerMain", RouteMeta.build(RouteType.ACTIVITY, IdiomMainActivity.class, "/idiom/pagermain", "idiom", null, -1, Integer.MIN_VALUE));
    atlas.put("/idiom/PagerOver", RouteMeta.build(RouteType.ACTIVITY, IdiomOverActivity.class, "/idiom/pagerover", "idiom", null, -1, Integer.MIN_VALUE));
    atlas.put("/idiom/PagerResult", RouteMeta.build(RouteType.ACTIVITY, IdiomResultActivity.class, "/idiom/pagerresult", "idiom", null, -1, Integer.MIN_VALUE));
    // This is the only fragment entry in the group. Its key uses the lowercase segment level,
    // unlike the Pager keys of the activities.
    atlas.put("/idiom/level", RouteMeta.build(RouteType.FRAGMENT, IdiomLevelFragment.class, "/idiom/level", "idiom", null, -1, Integer.MIN_VALUE));
  }
}
