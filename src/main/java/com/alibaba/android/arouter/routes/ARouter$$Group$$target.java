/*
 * Registers the eleven activity routes of the target group. Two entries carry a parameter table
 * for their incoming extras. The main screen alone sets its extra flag to 2 instead of
 * Integer.MIN_VALUE. The rest keep the defaults of no parameters, priority -1 and the minimum-int
 * extra.
 */
package com.alibaba.android.arouter.routes;

import cn.garnetro.module.target.view.activity.MoodDetailActivity;
import cn.garnetro.module.target.view.activity.MoodListActivity;
import cn.garnetro.module.target.view.activity.SelectLocationActivity;
import cn.garnetro.module.target.view.activity.ShowMaterialActivity;
import cn.garnetro.module.target.view.activity.TargetAddSituationActivity;
import cn.garnetro.module.target.view.activity.TargetClassifyActivity;
import cn.garnetro.module.target.view.activity.TargetCreateActivity;
import cn.garnetro.module.target.view.activity.TargetDetailActivity;
import cn.garnetro.module.target.view.activity.TargetGuideActivity;
import cn.garnetro.module.target.view.activity.TargetMainActivity;
import cn.garnetro.module.target.view.activity.TargetSetActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no fields and no constructor logic, so every call to loadInto writes the same eleven keys.
 */
public class ARouter$$Group$$target implements IRouteGroup {
  /**
   * atlas must be non-null and writable, and any existing entries under these keys are
   * overwritten.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/target/MoodDetail", RouteMeta.build(RouteType.ACTIVITY, MoodDetailActivity.class, "/target/mooddetail", "target", null, -1, Integer.MIN_VALUE));
    atlas.put("/target/MoodList", RouteMeta.build(RouteType.ACTIVITY, MoodListActivity.class, "/target/moodlist", "target", null, -1, Integer.MIN_VALUE));
    // A single list parameter is declared. Its type code, 9, differs from the 10 used by
    // PagerCreateTarget below, so the two extras are not declared as the same kind of value.
    atlas.put("/target/PagerAddSituation", RouteMeta.build(RouteType.ACTIVITY, TargetAddSituationActivity.class, "/target/pageraddsituation", "target", new HashMap<String, Integer>() {{put("situation_entity_list", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/target/PagerClassify", RouteMeta.build(RouteType.ACTIVITY, TargetClassifyActivity.class, "/target/pagerclassify", "target", null, -1, Integer.MIN_VALUE));
    atlas.put("/target/PagerCreateTarget", RouteMeta.build(RouteType.ACTIVITY, TargetCreateActivity.class, "/target/pagercreatetarget", "target", new HashMap<String, Integer>() {{put("classify_entity", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/target/SelectLocation", RouteMeta.build(RouteType.ACTIVITY, SelectLocationActivity.class, "/target/selectlocation", "target", null, -1, Integer.MIN_VALUE));
    atlas.put("/target/ShowMaterial", RouteMeta.build(RouteType.ACTIVITY, ShowMaterialActivity.class, "/target/showmaterial", "target", null, -1, Integer.MIN_VALUE));
    atlas.put("/target/TargetDetail", RouteMeta.build(RouteType.ACTIVITY, TargetDetailActivity.class, "/target/targetdetail", "target", null, -1, Integer.MIN_VALUE));
    atlas.put("/target/guide", RouteMeta.build(RouteType.ACTIVITY, TargetGuideActivity.class, "/target/guide", "target", null, -1, Integer.MIN_VALUE));
    // The extra value 2 sets this route apart from every other route in the group. An interceptor
    // that reads the route's extra sees 2 here and Integer.MIN_VALUE on its siblings.
    atlas.put("/target/main", RouteMeta.build(RouteType.ACTIVITY, TargetMainActivity.class, "/target/main", "target", null, -1, 2));
    atlas.put("/target/set", RouteMeta.build(RouteType.ACTIVITY, TargetSetActivity.class, "/target/set", "target", null, -1, Integer.MIN_VALUE));
  }
}
