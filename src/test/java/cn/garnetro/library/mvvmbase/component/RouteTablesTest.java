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

/** The app's init makes ARouter find the route tables without a dex scan: the login route (where the start sends a signed-out user) opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class RouteTablesTest {

    @Test
    public void aRoutePathOpensItsScreenAfterTheAppsInit() throws InterruptedException {
        Application application = RuntimeEnvironment.getApplication();
        BaseModuleInit.init(application);

        RouterManager.getInstance().navigateToLogin(application, false, "13800000000");
        // With interceptors registered, ARouter runs them on its own thread and then starts the screen on the main one.
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(application).getNextStartedActivity();
        }
        assertEquals("cn.garnetro.login.view.activity.UserLoginActivity", started.getComponent().getClassName());
        assertEquals("13800000000", started.getStringExtra("phone"));
    }
}
