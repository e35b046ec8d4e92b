package com.norlaro.dream;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.thirdlib.ad.AdLoadManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** The dream screens' tests: the app's init that the screens need, their bindings, waiting for the server's answers. */
final class ScreenTestSupport {
    private ScreenTestSupport() {
    }

    static StandInServer start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        LitePal.initialize(application);
        SpUtils.init(application);
        AdLoadManager.getInstance().init(application);
        initRouter(application);
        return new StandInServer().start();
    }

    /**
     * ARouter set up as the app's init does it (tables registered, no dex scan). The module's route groups have no root
     * table yet, so a navigation finds no route and the tests open the next screen with the route's extras.
     */
    private static void initRouter(Application application) throws Exception {
        Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Providers$$module_dream");
        PackageInfo info = shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(application.getPackageName());
        if (info.versionName == null) info.versionName = "1.8.11";
        ARouter.init(application);
    }

    /** The binding BaseActivity made for the screen's layout. */
    @SuppressWarnings("unchecked")
    static <B extends ViewDataBinding> B binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (B) DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** Runs the main looper until the condition holds (the server answers on another thread). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}
