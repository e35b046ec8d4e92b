/*
 * Adds a single activity route for the menu group to the router's route map when loadInto is
 * called with that map.
 */
package com.alibaba.android.arouter.routes;

import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.cookmenu.CookMenuListActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$Menu implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key starts with /Menu, but the stored path and group are the lowercase menu, so they do
    // not match the key exactly.
    atlas.put("/Menu/pager_menu_home", RouteMeta.build(RouteType.ACTIVITY, CookMenuListActivity.class, "/menu/pager_menu_home", "menu", null, -1, Integer.MIN_VALUE));
  }
}
