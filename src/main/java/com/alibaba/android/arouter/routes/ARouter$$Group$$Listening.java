/*
 * Registers one activity route for the listening group by writing its RouteMeta into the route map
 * the router passes to loadInto.
 */
package com.alibaba.android.arouter.routes;

import cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.XiMaAlteamActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$Listening implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the capital L of /Listening, while the path and group passed to build are
    // lowercase, so the key and the stored path are different strings.
    atlas.put("/Listening/pager_listening_home", RouteMeta.build(RouteType.ACTIVITY, XiMaAlteamActivity.class, "/listening/pager_listening_home", "listening", null, -1, Integer.MIN_VALUE));
  }
}
