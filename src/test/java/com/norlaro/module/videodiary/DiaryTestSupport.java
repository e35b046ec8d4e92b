package com.norlaro.module.videodiary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import cn.garnetro.library.mvvmbase.base.BaseAppActivityLifecycle;
import cn.garnetro.library.mvvmbase.component.base.BaseModuleInit;
import cn.garnetro.library.mvvmbase.net.ServerAddress;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;
import cn.garnetro.userinfo.pojo.UserInfo;

import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;
import standin.server.Store;
import standin.server.User;

/**
 * The diary tests' start: the stand-in server, the base library's init, a new signed-in user; waiting for the
 * app's threads. The app keeps its diary service and its router for the process, as on a phone: each test's server
 * takes the port of the first one (StandInServer), so each test stops its own at its end, and the router is pointed at
 * each test's application.
 */
final class DiaryTestSupport {
    private static StandInServer server;
    private static int users;
    private static User user;

    private DiaryTestSupport() {
    }

    /** Ends a diary test once the app's work is done (MainScreen.afterWork), then stops its server and frees its port. */
    static synchronized void end() {
        cn.garnetro.rongxie.rx99dai.MainScreen.afterWork();
        server.stop();
        server = null;
    }

    /** The server, the app's libraries initialised, a new user signed in (as a login would store it). */
    static synchronized StandInServer start() throws Exception {
        if (server == null) server = new StandInServer().start();
        System.setProperty(ServerAddress.PROPERTY, server.url());
        Application app = RuntimeEnvironment.getApplication();
        LitePal.initialize(app);
        app.registerActivityLifecycleCallbacks(new BaseAppActivityLifecycle());
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "test";
        BaseModuleInit.init(app);
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        String phone = String.valueOf(13800138000L + ++users);
        user = server.login(phone);
        UserInfo info = new UserInfo();
        info.setId(1);
        info.setUserId(user.id);
        info.setAllMoble(phone);
        info.setMoble(phone.substring(0, 3) + "****" + phone.substring(7));
        info.setToken_user(user.token);
        info.setName("");
        info.setSex("");
        info.setDkuser("");
        info.setIswanzheng("");
        info.setVip("");
        info.setExpireTime("");
        info.setVipgrade("");
        cn.garnetro.rongxie.rx99dai.MainScreen.afterStart();
        UserInfoStatusConfig.saveUser(info);
        return server;
    }

    /** What the signed-in user has on the server. */
    static Store store() {
        return user.store;
    }

    /** Runs the main looper until the condition holds (the app's io work runs on its own threads). */
    static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // the looper's clock goes on with the wait, so bindings and delayed posts run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            Thread.sleep(20);
        }
    }

    /** The next screen the app starts (routes run ARouter's interceptors on its own thread first); other starts are passed over. */
    static Intent started(Class<?> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitUntil(screen.getSimpleName() + " started", () -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
