package cn.garnetro.rongxie.rx99dai.gaiban.tools;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import android.view.View;

import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.rongxie.rx99dai.MainScreen;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.model.GestureModel;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.MainActivity;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowSystemClock;

import standin.server.User;

/**
 * The tools' jobs from the program's start, as a JUnit rule (tests run under RxApplication): a user signed in at the stand-in
 * server, the main screen up (MainScreen), and a tool opened by the code and name its home-grid item carries.
 */
public final class ToolsFromStart extends ExternalResource {
    public MineSession session;
    public User user;
    public MainActivity main;

    @Override
    protected void before() throws Exception {
        // what a process keeps starts afresh: the gesture lock (the session builds the net clients anew)
        forget(GestureModel.class);
        session = new MineSession();
        shadowOf(session.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.VIBRATE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        user = session.login("13800000017");
        main = MainScreen.open();
    }

    /** Taps the home-grid tool with this code and name, and brings up the screen that the app opens for it (null: none is opened). */
    public <A extends Activity> A open(String code, String name, Class<A> screen) {
        MainScreen.tool(main, code, name);
        if (screen == null) {
            MineSession.waitFor(() -> true);
            return null;
        }
        return MainScreen.next(screen);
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

    /** A finger on the control where its screen shows it (MainScreen.touch), a moment after the last tap. */
    public static void touch(View view) throws InterruptedException {
        Thread.sleep(1000);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        MainScreen.touch(view);
        MineSession.waitFor(() -> true);
    }

    /** Drops the singletons that a process keeps (the net clients; the gesture model, whose lock a drawn gesture opened). */
    private static void forget(Class<?>... types) {
        try {
            for (Class<?> type : types) {
                Field instance = type.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void after() {
        forget(GestureModel.class);
        session.close();
    }
}
