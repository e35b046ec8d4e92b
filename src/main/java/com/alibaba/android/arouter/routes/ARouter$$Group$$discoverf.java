/*
 * Adds one fragment route, /discoverf/main, to the router map under its own group discoverf, which
 * keeps it apart from the discover activities.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norlaro.module.discover.view.fragment.DiscoverNewFragment;

import java.util.Map;

public class ARouter$$Group$$discoverf implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/discoverf/main", RouteMeta.build(RouteType.FRAGMENT, DiscoverNewFragment.class, "/discoverf/main", "discoverf", null, -1, Integer.MIN_VALUE));
  }
}
