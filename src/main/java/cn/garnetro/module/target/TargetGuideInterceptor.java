/*
 * This ARouter interceptor (priority 2) sends the first entry into routes whose extra is 2 to
 * either a guide page or the main target page. While the shared-preference flag
 * "target_guide_flag" is not "1", it stops the requested navigation and asks TargetModel for the
 * clock count. A "suc" result with a count of "0" leads to /target/guide. Any other result, and
 * any error, leads to /target/main. Every outcome sets the flag to "1", so later navigations pass
 * straight through to onContinue.
 */
package cn.garnetro.module.target;

import android.app.Application;
import android.content.Context;

import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.module.target.model.TargetModel;
import cn.garnetro.module.target.model.pojo.TargetClockCountEntity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import org.litepal.LitePalApplication;

@Interceptor(name = "小目标引导页拦截器", priority = 2)
public class TargetGuideInterceptor implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if ((postcard.getExtra() == 2)
                && !SpUtils.getString("target_guide_flag").equals("1")) {
            // The original postcard is dropped here. Navigation resumes only through the new route
            // built in the callback, once the count request finishes.
            callback.onInterrupt(null);
            new TargetModel((Application) LitePalApplication.getContext()).getClockCount()
                    .subscribe(new NetWorkSubscriber<TargetClockCountEntity>(){

                        @Override
                        public void onSuccess(TargetClockCountEntity entity) {
                            if (entity.getResult().equals("suc") && entity.getCount().equals("0")) {
                                //第一次进入
                                SpUtils.putString("target_guide_flag", "1");
                                RouterManager.getInstance().build2("/target/guide").navigation();
                            } else {
                                SpUtils.putString("target_guide_flag", "1");
                                RouterManager.getInstance().build2("/target/main").navigation();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A failed request still sets the flag and opens /target/main, so the
                            // user is never left without a page.
                            SpUtils.putString("target_guide_flag", "1");
                            RouterManager.getInstance().build2("/target/main").navigation();
                        }
                    });
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {

    }
}
