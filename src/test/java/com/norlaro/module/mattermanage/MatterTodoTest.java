package com.norlaro.module.mattermanage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import cn.garnetro.library.mvvmbase.component.base.BaseModuleInit;
import cn.garnetro.library.mvvmbase.config.AppManager;
import cn.garnetro.library.mvvmbase.net.ServerAddress;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;
import cn.garnetro.userinfo.pojo.UserInfo;

import com.google.gson.JsonObject;
import com.norlaro.module.mattermanage.databinding.MatterActivityAddBinding;
import com.norlaro.module.mattermanage.databinding.MatterFragmentTodayBinding;
import com.norlaro.module.mattermanage.model.pojo.MatterBaseEntity;
import com.norlaro.module.mattermanage.view.activity.MatterAddActivity;
import com.norlaro.module.mattermanage.view.activity.MatterMainActivity;
import com.norlaro.module.mattermanage.view.fragment.MatterTodayViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;
import standin.server.User;

/** Job 3: a to-do added on the add screen is saved, then the main screen's today page lists it. */
@RunWith(RobolectricTestRunner.class)
public class MatterTodoTest {
    private StandInServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    @Test
    public void addATodoAndSeeItListed() throws Exception {
        server = new StandInServer().start();
        System.setProperty(ServerAddress.PROPERTY, server.url());
        Application app = RuntimeEnvironment.getApplication();
        LitePal.initialize(app);
        BaseModuleInit.init(app);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        User user = server.login("13800138002");
        UserInfo info = new UserInfo();
        info.setId(1);
        info.setUserId(user.id);
        info.setAllMoble(user.phone);
        info.setMoble(user.phone);
        info.setToken_user(user.token);
        for (String empty : new String[]{"Name", "Sex", "Dkuser", "Iswanzheng", "Vip", "ExpireTime", "Vipgrade"})
            UserInfo.class.getMethod("set" + empty, String.class).invoke(info, "");
        UserInfoStatusConfig.saveUser(info);

        MatterAddActivity add = Robolectric.buildActivity(MatterAddActivity.class).setup().get();
        AppManager.INSTANCE.addActivity(add);
        MatterActivityAddBinding addBinding = DataBindingUtil.getBinding(((ViewGroup) add.findViewById(android.R.id.content)).getChildAt(0));
        addBinding.etContent.setText("交水费");
        addBinding.titleBar.tvAddMore.performClick();
        waitUntil(() -> !user.store.records("matter").isEmpty());
        JsonObject saved = user.store.records("matter").get(0);
        assertEquals("交水费", saved.get("Title").getAsString());
        assertEquals("0", saved.get("TipFrequency").getAsString());

        MatterMainActivity main = Robolectric.buildActivity(MatterMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MatterFragmentTodayBinding today = DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentByTag("0").getView());
        MatterTodayViewModel model = today.getViewModel();
        waitUntil(() -> model.getTodayAdapter().getData().size() + model.getListAdapter().getData().size() == 1);
        MatterBaseEntity shown = model.getTodayAdapter().getData().isEmpty()
                ? model.getListAdapter().getData().get(0) : model.getTodayAdapter().getData().get(0);
        assertEquals("交水费", shown.getTitle());
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }
}
