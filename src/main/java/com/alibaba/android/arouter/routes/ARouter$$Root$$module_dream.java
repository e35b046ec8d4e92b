package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_dream implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("brainteasers", ARouter$$Group$$brainteasers.class);
    routes.put("dream", ARouter$$Group$$dream.class);
    routes.put("idiom", ARouter$$Group$$idiom.class);
    routes.put("riddles", ARouter$$Group$$riddles.class);
    routes.put("twister", ARouter$$Group$$twister.class);
    routes.put("twoParts", ARouter$$Group$$twoParts.class);
  }
}
