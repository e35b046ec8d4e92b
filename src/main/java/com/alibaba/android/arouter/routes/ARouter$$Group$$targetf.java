/*
 * Registers two fragment routes for the targetf group. Both have no parameters and use the default
 * priority -1 and extra Integer.MIN_VALUE. Navigating to either route yields a fragment instance
 * instead of starting an activity.
 */
package com.alibaba.android.arouter.routes;

import cn.garnetro.module.target.view.fragment.TargetPunchClockFragment;
import cn.garnetro.module.target.view.fragment.TargetTaskFragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$targetf implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the stored path differ only in case, and lookups in atlas must use the key's
    // capitals.
    atlas.put("/targetf/PagerPunchClock", RouteMeta.build(RouteType.FRAGMENT, TargetPunchClockFragment.class, "/targetf/pagerpunchclock", "targetf", null, -1, Integer.MIN_VALUE));
    atlas.put("/targetf/PagerTargetTask", RouteMeta.build(RouteType.FRAGMENT, TargetTaskFragment.class, "/targetf/pagertargettask", "targetf", null, -1, Integer.MIN_VALUE));
  }
}
