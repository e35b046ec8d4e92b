package com.norlaro.module_fanli;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$cash_back;
import com.alibaba.android.arouter.routes.ARouter$$Group$$mainf;
import com.zalrevio.mvvm.config.FanliSdkClient;

import org.junit.After;
import org.junit.Before;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/** Starts what the application starts for the cash-back part (LitePal, the fanli client, the router with its groups) and the stand-in server. */
@org.robolectric.annotation.Config(application = cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication.class)
public abstract class CashBackTestSupport {
    protected StandInServer server;
    protected Application app;

    /** A plain screen that hosts a fragment under test. */
    public static class HostActivity extends AppCompatActivity {
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            android.widget.FrameLayout frame = new android.widget.FrameLayout(this);
            frame.setId(android.R.id.content + 1);
            setContentView(frame);
        }
    }

    @Before
    public void startCashBack() throws Exception {
        app = RuntimeEnvironment.getApplication();
        LitePal.initialize(app);
        server = new StandInServer().start();
        FanliSdkClient.Companion.init(app, "指尖查");
        ARouter.openDebug();
        ARouter.init(app);
        // the router keeps the first application of the process: point it at this test's
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$cash_back());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$mainf());
        // and let it take its services (interceptors, autowired) from the groups just added
        java.lang.reflect.Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
        afterInit.setAccessible(true);
        afterInit.invoke(null);
    }

    @After
    public void stopCashBack() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) throw new AssertionError("timed out; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Pulls the list down, as a finger does: the refresh layout calls its refresh listener. */
    protected static void pullToRefresh(com.scwang.smart.refresh.layout.SmartRefreshLayout layout) throws Exception {
        java.lang.reflect.Field listener = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        listener.setAccessible(true);
        ((com.scwang.smart.refresh.layout.listener.OnRefreshListener) listener.get(layout)).onRefresh(layout);
    }

    /** Scrolls the list past its end: the refresh layout calls its load-more listener. */
    protected static void loadMore(com.scwang.smart.refresh.layout.SmartRefreshLayout layout) throws Exception {
        java.lang.reflect.Field listener = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) listener.get(layout)).onLoadMore(layout);
    }

    /** The next screen the app starts, or null (with interceptors registered, ARouter starts it after they ran on its thread). */
    protected Intent nextStarted() throws InterruptedException {
        long end = System.currentTimeMillis() + 2_000;
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return intent;
    }
}
