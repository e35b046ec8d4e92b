package cn.garnetro.thirdlib.ad;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import cn.garnetro.thirdlib.config.ThirdLibConfig;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** A job behind an ad (a full-screen video before creating a goal, saving a car...) goes on when the ad service has no ad. */
@RunWith(RobolectricTestRunner.class)
public class AdGateTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        LitePal.initialize(RuntimeEnvironment.getApplication());
        server = new StandInServer().start();
        ThirdLibConfig.preInitUmeng(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        cn.garnetro.rongxie.rx99dai.MainScreen.afterWork();
        server.stop();
    }

    @Test
    public void theJobRunsWhenNoAdIsServed() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicBoolean ran = new AtomicBoolean();
        AdManagerHelper.INSTANCE.loadFullVideoAd(activity, () -> {
            ran.set(true);
            return Unit.INSTANCE;
        });
        for (int i = 0; i < 100 && !ran.get(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(ran.get());
    }
}
