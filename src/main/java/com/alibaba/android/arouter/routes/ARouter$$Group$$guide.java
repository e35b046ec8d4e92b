/*
 * Registers the single guide activity route in the caller's route map. It uses the same lowercase
 * string as both key and path and declares no extras.
 */
package com.alibaba.android.arouter.routes;

import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.guide.AppGuideActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$guide implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/guide/pager_guide", RouteMeta.build(RouteType.ACTIVITY, AppGuideActivity.class, "/guide/pager_guide", "guide", null, -1, Integer.MIN_VALUE));
  }
}
