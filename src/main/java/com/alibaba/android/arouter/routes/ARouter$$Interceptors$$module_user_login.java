/*
 * Adds one interceptor class to the router's interceptor table under the key 1, which is its
 * priority.
 */
package com.alibaba.android.arouter.routes;

import cn.garnetro.login.LoginInterceptor;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;

import java.util.Map;

public class ARouter$$Interceptors$$module_user_login implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // Key 1 must stay unique across all interceptor groups. The module_target group uses 2, and
    // reusing a key would clash in the shared table.
    interceptors.put(1, LoginInterceptor.class);
  }
}
