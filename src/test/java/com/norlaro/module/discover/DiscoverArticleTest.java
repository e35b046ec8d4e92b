package com.norlaro.module.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import cn.garnetro.library.mvvmbase.component.base.BaseModuleInit;
import cn.garnetro.library.mvvmbase.net.ServerAddress;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;
import cn.garnetro.userinfo.pojo.UserInfo;

import com.norlaro.module.discover.databinding.DiscoverActivityDetailBinding;
import com.norlaro.module.discover.view.activity.DiscoverArticleActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;
import standin.server.User;

/** Job 1: an article opened by its id (as the feed and the tool code open it) is read from the server and liked. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverArticleTest {
    private StandInServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    @Test
    public void readAnArticleAndLikeIt() throws Exception {
        server = new StandInServer().start();
        System.setProperty(ServerAddress.PROPERTY, server.url());
        Application app = RuntimeEnvironment.getApplication();
        LitePal.initialize(app);
        BaseModuleInit.init(app);
        User user = server.login("13800138001");
        UserInfo info = new UserInfo();
        info.setId(1);
        info.setUserId(user.id);
        info.setAllMoble(user.phone);
        info.setMoble(user.phone);
        info.setToken_user(user.token);
        for (String empty : new String[]{"Name", "Sex", "Dkuser", "Iswanzheng", "Vip", "ExpireTime", "Vipgrade"})
            UserInfo.class.getMethod("set" + empty, String.class).invoke(info, "");
        UserInfoStatusConfig.saveUser(info);

        Intent open = new Intent(app, DiscoverArticleActivity.class).putExtra("discover_pid", "1");
        DiscoverArticleActivity screen = Robolectric.buildActivity(DiscoverArticleActivity.class, open).setup().get();
        DiscoverActivityDetailBinding binding = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        waitUntil(() -> "点赞0".equals(binding.tvDianzan.getText().toString()));

        binding.llDianzan.performClick();
        waitUntil(() -> user.store.find("discover_like", "1") != null);
        assertEquals("点赞1", binding.tvDianzan.getText().toString());
        assertNotNull(user.store.find("discover_read", "1"));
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
