/*
 * Adds the express group's three activity routes to the router map. Only the result route declares
 * a typed extra.
 */
package com.alibaba.android.arouter.routes;

import cn.garnetro.library.util.express.view.activity.ExpressCompanyActivity;
import cn.garnetro.library.util.express.view.activity.ExpressQueryActivity;
import cn.garnetro.library.util.express.view.activity.ExpressResultActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$express implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/express/PagerCompany", RouteMeta.build(RouteType.ACTIVITY, ExpressCompanyActivity.class, "/express/pagercompany", "express", null, -1, Integer.MIN_VALUE));
    atlas.put("/express/PagerQuery", RouteMeta.build(RouteType.ACTIVITY, ExpressQueryActivity.class, "/express/pagerquery", "express", null, -1, Integer.MIN_VALUE));
    // The result route declares one extra, kuaidi.DANHAO, with type code 8. The dot is part of the
    // key string, so a sender must use the same full key.
    atlas.put("/express/PagerResult", RouteMeta.build(RouteType.ACTIVITY, ExpressResultActivity.class, "/express/pagerresult", "express", new java.util.HashMap<String, Integer>() {{put("kuaidi.DANHAO", 8); }}, -1, Integer.MIN_VALUE));
  }
}
