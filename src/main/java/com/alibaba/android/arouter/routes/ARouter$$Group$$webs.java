/*
 * Registers the single activity route "/webs/webview" of the webs group, with no parameters,
 * priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import cn.garnetro.rongxie.rx99dai.mvvm.view.act.GongjuLinkWebViewActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$webs implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This path shares its last segment with "/rec/webview", but the group prefix keeps them as
    // separate keys that point to different activities.
    atlas.put("/webs/webview", RouteMeta.build(RouteType.ACTIVITY, GongjuLinkWebViewActivity.class, "/webs/webview", "webs", null, -1, Integer.MIN_VALUE));
  }
}
