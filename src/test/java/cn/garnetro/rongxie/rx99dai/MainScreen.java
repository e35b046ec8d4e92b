package cn.garnetro.rongxie.rx99dai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilItemEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.UtilJumpManager;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.MainActivity;

/**
 * The main screen as the program reaches it after the start: MainActivity with its three tabs (home, cash-back,
 * mine), and the home grid's way into a tool (a cell's tool code, handed to UtilJumpManager as the grid does).
 */
public final class MainScreen {
    private MainScreen() {
    }

    /** MainActivity, started as the splash screen starts it, with the looper run until it has settled. */
    public static MainActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            // ARouter inits once per JVM and keeps the first test's application: this test's one takes its place.
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Taps a bottom-bar tab (R.id.ll_shouye, ll_faxian, ll_wode). */
    public static void tab(MainActivity main, int tabId) {
        main.findViewById(tabId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a home-grid tool: its code and name go to UtilJumpManager as a grid cell hands them on. */
    public static void tool(Activity main, String code, String name) {
        UtilItemEntity item = new UtilItemEntity();
        item.setCode(code);
        item.setName(name);
        item.setIsCanUse("1");
        UtilJumpManager.INSTANCE.jump2Page(main, item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the tool or tab opened (ARouter may start it from its own thread). */
    public static Intent next() {
        Intent[] next = new Intent[1];
        MineSession.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }
}
