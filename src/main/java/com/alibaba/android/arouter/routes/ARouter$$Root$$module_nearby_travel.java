package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_nearby_travel implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("nearby_travela", ARouter$$Group$$nearby_travela.class);
    routes.put("nearby_travelf", ARouter$$Group$$nearby_travelf.class);
  }
}
