package com.norlaro.module_fanli;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/** The stand-in server and the database for the cash-back tests; each test starts at the main screen (MainScreen), whose start sets up the router. */
@org.robolectric.annotation.Config(application = cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication.class)
public abstract class CashBackTestSupport {
    protected StandInServer server;
    protected Application app;

    @Before
    public void startCashBack() throws Exception {
        app = RuntimeEnvironment.getApplication();
        LitePal.initialize(app);
        server = new StandInServer().start();
    }

    @After
    public void stopCashBack() {
        cn.garnetro.rongxie.rx99dai.MainScreen.afterWork();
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

    /** Opens the main screen's cash-back tab and taps the home's button of that title (one the server sends); returns what it started. */
    protected static Intent tapEntry(String title) throws InterruptedException {
        click(title);
        return cn.garnetro.rongxie.rx99dai.MainScreen.next();
    }

    /** The screen the cash-back home's button of that title opens, which must be that screen. */
    protected static <A extends android.app.Activity> A entry(String title, Class<A> screen) throws InterruptedException {
        click(title);
        return cn.garnetro.rongxie.rx99dai.MainScreen.next(screen);
    }

    private static void click(String title) throws InterruptedException {
        com.norlaro.module_fanli.home.main.CashBackHomeMainFragment tab = (com.norlaro.module_fanli.home.main.CashBackHomeMainFragment)
                cn.garnetro.rongxie.rx99dai.MainScreen.tab(R.id.ll_faxian).getFragments().get(1);
        androidx.recyclerview.widget.RecyclerView buttons = tab.getBinding().channelList;
        int[] at = {-1};
        waitUntil(() -> {
            java.util.List<com.norlaro.module_fanli.model.ko.BannerEntity> data = tab.getViewModel().getChannelAdapter().getData();
            for (int i = 0; i < data.size(); i++) if (title.equals(data.get(i).getTitle())) at[0] = i;
            return at[0] >= 0 && buttons.findViewHolderForAdapterPosition(at[0]) != null;
        });
        buttons.findViewHolderForAdapterPosition(at[0]).itemView.performClick();
    }

    /** The next screen the app starts, or null (with interceptors registered, ARouter starts it after they ran on its thread). */
    protected Intent nextStarted() throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return intent;
    }
}
