package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norlaro.module_fanli.makemoney.CashackMakeMoneyFragment;

import java.util.Map;

/**
 * Fragment routes of the mainf group (module_fanli).
 */
public class ARouter$$Group$$mainf implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mainf/make_money", RouteMeta.build(RouteType.FRAGMENT, CashackMakeMoneyFragment.class, "/mainf/make_money", "mainf", null, -1, Integer.MIN_VALUE));
  }
}
