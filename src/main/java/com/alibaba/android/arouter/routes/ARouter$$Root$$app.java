package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("Menu", ARouter$$Group$$Menu.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("webs", ARouter$$Group$$webs.class);
    routes.put("guide", ARouter$$Group$$guide.class);
    routes.put("Listening", ARouter$$Group$$Listening.class);
    routes.put("mainff", ARouter$$Group$$mainff.class);
  }
}
