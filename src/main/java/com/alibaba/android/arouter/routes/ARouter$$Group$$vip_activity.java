/*
 * Registers five activity routes for the vip_activity group. All of them have no parameters,
 * priority -1 and extra Integer.MIN_VALUE. Their keys are already lowercase, so each key is
 * identical to the path stored in its RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import cn.garnetro.module_vip.view.activity.BuyVipActivity;
import cn.garnetro.module_vip.view.activity.OpenVipActivity;
import cn.garnetro.module_vip.view.activity.PayVipActivity;
import cn.garnetro.module_vip.view.activity.RenewActivity;
import cn.garnetro.module_vip.view.activity.RenewBuyVipActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$vip_activity implements IRouteGroup {
  /**
   * Adds every entry with Map.put, so an existing entry under the same key is replaced.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/vip_activity/buy_vip", RouteMeta.build(RouteType.ACTIVITY, BuyVipActivity.class, "/vip_activity/buy_vip", "vip_activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/vip_activity/open_vip", RouteMeta.build(RouteType.ACTIVITY, OpenVipActivity.class, "/vip_activity/open_vip", "vip_activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/vip_activity/pay_vip", RouteMeta.build(RouteType.ACTIVITY, PayVipActivity.class, "/vip_activity/pay_vip", "vip_activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/vip_activity/renew_buy_vip", RouteMeta.build(RouteType.ACTIVITY, RenewBuyVipActivity.class, "/vip_activity/renew_buy_vip", "vip_activity", null, -1, Integer.MIN_VALUE));
    // The key renew_vip points to RenewActivity, while renew_buy_vip above points to
    // RenewBuyVipActivity. To find which class a path opens, read its put line, not the path.
    atlas.put("/vip_activity/renew_vip", RouteMeta.build(RouteType.ACTIVITY, RenewActivity.class, "/vip_activity/renew_vip", "vip_activity", null, -1, Integer.MIN_VALUE));
  }
}
