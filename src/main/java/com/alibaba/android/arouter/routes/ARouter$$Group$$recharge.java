/*
 * Registers the three activity routes of the recharge group. Each route has a parameter table that
 * names the extras its target screen accepts and gives an integer type code for each.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norlaro.module.recharge.view.activity.RechargeCenterActivity;
import com.norlaro.module.recharge.view.activity.RechargeOrderActivity;
import com.norlaro.module.recharge.view.activity.RechargeResultActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$recharge implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A single parameter, recharge_id, is declared for the recharge center screen.
    atlas.put("/recharge/pager_center", RouteMeta.build(RouteType.ACTIVITY, RechargeCenterActivity.class, "/recharge/pager_center", "recharge", new HashMap<String, Integer>() {{put("recharge_id", 8); }}, -1, Integer.MIN_VALUE));
    // This is the only route here whose extra flag is 1 instead of Integer.MIN_VALUE, so an
    // interceptor that reads the extra value can tell it apart from its two neighbours.
    atlas.put("/recharge/pager_order", RouteMeta.build(RouteType.ACTIVITY, RechargeOrderActivity.class, "/recharge/pager_order", "recharge", new HashMap<String, Integer>() {{put("order_entity", 10); put("game_userid", 8); put("order_img", 8); }}, -1, 1));
    atlas.put("/recharge/pager_result", RouteMeta.build(RouteType.ACTIVITY, RechargeResultActivity.class, "/recharge/pager_result", "recharge", new HashMap<String, Integer>() {{put("order_result", 8); put("order_desc", 8); }}, -1, Integer.MIN_VALUE));
  }
}
