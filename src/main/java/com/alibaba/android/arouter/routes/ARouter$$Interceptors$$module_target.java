/*
 * Adds one interceptor class to the router's interceptor table under the key 2, which the router
 * treats as that interceptor's priority.
 */
package com.alibaba.android.arouter.routes;

import cn.garnetro.module.target.TargetGuideInterceptor;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;

import java.util.Map;

public class ARouter$$Interceptors$$module_target implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // With the table walked in ascending key order, priority 2 places this interceptor after the
    // one registered under key 1.
    interceptors.put(2, TargetGuideInterceptor.class);
  }
}
