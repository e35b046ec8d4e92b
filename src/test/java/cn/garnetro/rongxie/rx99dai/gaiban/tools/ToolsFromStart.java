package cn.garnetro.rongxie.rx99dai.gaiban.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import android.view.View;

import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilItemEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.UtilJumpManager;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.MainActivity;
import cn.garnetro.rongxie.rx99dai.net.NetWorkApi;
import cn.garnetro.rongxie.rx99dai.net.RetrofitUtils;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;

import standin.server.User;

/**
 * The tools' jobs from the program's start, as a JUnit rule (tests run under RxApplication): a user signed in at the stand-in
 * server, the main screen up, and a tool opened by the code its home-grid item carries (UtilJumpManager).
 */
public final class ToolsFromStart extends ExternalResource {
    public MineSession session;
    public User user;
    public MainActivity main;

    @Override
    protected void before() throws Exception {
        // The rx99dai net layer keeps its Retrofit clients for the process: point them at this test's server.
        for (Class<?> type : new Class<?>[]{RetrofitUtils.class, NetWorkApi.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        session = new MineSession();
        shadowOf(session.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.VIBRATE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        user = session.login("13800000017");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the home-grid tool with this code and brings up the screen that the app opens for it (null: none is opened). */
    public <A extends Activity> A open(String code, Class<A> screen) {
        UtilItemEntity item = new UtilItemEntity();
        item.setCode(code);
        item.setName(code);
        UtilJumpManager.INSTANCE.jump2Page(main, item);
        if (screen == null) {
            MineSession.waitFor(() -> true);
            return null;
        }
        return follow(screen);
    }

    /** Brings up the next screen the app starts, which must be of this type (permission requests are passed over). */
    public <A extends Activity> A follow(Class<A> screen) {
        Intent next = session.nextStarted();
        while (next.getComponent() == null || !next.getComponent().getPackageName().equals(session.app.getPackageName())) {
            next = session.nextStarted();
        }
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The screen's data binding (BaseBindingActivity keeps it for its subclasses). */
    @SuppressWarnings("unchecked")
    public static <B> B binding(Activity screen) throws ReflectiveOperationException {
        Field binding = BaseBindingActivity.class.getDeclaredField("binding");
        binding.setAccessible(true);
        return (B) binding.get(screen);
    }

    /** Clicks as a person would, a moment after the last click (the app ignores repeats within a second). */
    public static void click(View view) throws InterruptedException {
        Thread.sleep(1000);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        MineSession.waitFor(() -> true);
    }

    @Override
    protected void after() {
        session.close();
    }
}
