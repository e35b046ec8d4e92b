/*
 * Decides at navigation time whether a route needs a login. A route whose postcard extra is 1 is
 * stopped when UserInfoStatusConfig reports no token, and the login page is opened in its place.
 * Every other route continues unchanged.
 */
package cn.garnetro.login;

import android.content.Context;

import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

@Interceptor(name = "登录拦截器",priority = 1)
public class LoginInterceptor implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        //没有登录
        int extra = postcard.getExtra();
        // Both conditions must hold to block; an extra of 0, for example, continues even without a
        // token.
        if (extra == 1 && !UserInfoStatusConfig.hasToken()){
            //这里中断了要执行的路由，并跳入登录页面
            callback.onInterrupt(null);
            // The original route is interrupted before the login route is started.
            RouterManager.getInstance().navigateToLogin();
        }else {
            //继续完成路由
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {

    }
}
