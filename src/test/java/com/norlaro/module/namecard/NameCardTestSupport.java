package com.norlaro.module.namecard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.component.base.BaseModuleInit;
import cn.garnetro.library.mvvmbase.config.AppConfig;
import cn.garnetro.library.mvvmbase.net.ServerAddress;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;
import cn.garnetro.userinfo.pojo.UserInfo;

import com.norlaro.module.namecard.mindcard.mvvm.mode.BusinessCardManagementMode;

import org.junit.After;
import org.junit.Before;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;
import standin.server.User;

/** The name-card tests' start: the stand-in server, the app's base init and a signed-in user. */
@org.robolectric.annotation.Config(application = cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication.class)
public abstract class NameCardTestSupport {
    protected StandInServer server;
    protected Application app;
    protected User user;

    @Before
    public void signIn() throws Exception {
        server = new StandInServer().start();
        System.setProperty(ServerAddress.PROPERTY, server.url());
        app = RuntimeEnvironment.getApplication();
        // the tests share one JVM: what an earlier test left in memory (the model's service on an earlier server, the bus, settings) starts afresh
        unset(BusinessCardManagementMode.class, "instance", null);
        unset(RxBus.class, "instance", null);
        unset(AppConfig.class, "appConfig", null);
        LitePal.initialize(app);
        BaseModuleInit.init(app);
        user = server.login("13800138001");
        UserInfo info = new UserInfo();
        info.setId(1);
        info.setUserId(user.id);
        info.setAllMoble(user.phone);
        info.setMoble(user.phone);
        info.setToken_user(user.token);
        for (String empty : new String[]{"Name", "Sex", "Dkuser", "Iswanzheng", "Vip", "ExpireTime", "Vipgrade"})
            UserInfo.class.getMethod("set" + empty, String.class).invoke(info, "");
        cn.garnetro.rongxie.rx99dai.MainScreen.afterStart();
        UserInfoStatusConfig.saveUser(info);
    }

    private static void unset(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    @After
    public void stop() {
        cn.garnetro.rongxie.rx99dai.MainScreen.afterWork();
        if (server != null) server.stop();
    }

    protected static <B extends ViewDataBinding> B binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** A finger on the view where a person taps it, the form scrolled to it first as a person scrolls. */
    protected static void touch(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(view);
    }

    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }
}
