package cn.garnetro.library.mvvmbase.component;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import cn.garnetro.library.mvvmbase.component.base.BaseModuleInit;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's init makes ARouter find the route tables without a dex scan: a path opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class RouteTablesTest {

    @Test
    public void aRoutePathOpensItsScreenAfterTheAppsInit() throws InterruptedException {
        Application application = RuntimeEnvironment.getApplication();
        BaseModuleInit.init(application);

        RouterManager.getInstance().build2("/express/PagerResult").withString("kuaidi.DANHAO", "YT123456789").navigation(application);
        // With interceptors registered, ARouter runs them on its own thread and then starts the screen on the main one.
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(application).getNextStartedActivity();
        }
        assertEquals("cn.garnetro.library.util.express.view.activity.ExpressResultActivity", started.getComponent().getClassName());
        assertEquals("YT123456789", started.getStringExtra("kuaidi.DANHAO"));
    }
}
