/*
 * Adds the idphoto group's two fragment routes, home and mine, under the separate group idphotof,
 * so they load apart from the idphoto activities. Both keys are lowercase and equal to their
 * stored paths.
 */
package com.alibaba.android.arouter.routes;

import cn.garnetro.module.identification.view.fragment.IdPhotoHomeFragment;
import cn.garnetro.module.identification.view.fragment.IdPhotoMineFragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$idphotof implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/idphotof/home", RouteMeta.build(RouteType.FRAGMENT, IdPhotoHomeFragment.class, "/idphotof/home", "idphotof", null, -1, Integer.MIN_VALUE));
    atlas.put("/idphotof/mine", RouteMeta.build(RouteType.FRAGMENT, IdPhotoMineFragment.class, "/idphotof/mine", "idphotof", null, -1, Integer.MIN_VALUE));
  }
}
