package com.norlaro.module.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilItemEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.UtilJumpManager;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.MainActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.norlaro.module.discover.databinding.DiscoverActivityDetailBinding;
import com.norlaro.module.discover.view.activity.DiscoverArticleActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.User;

/** Job 1: the main screen hands a feed article on by tool code 8000; it is read from the server and liked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RxApplication.class)
public class DiscoverArticleTest {
    private MineSession session;

    @After
    public void stop() {
        if (session != null) session.close();
    }

    @Test
    public void readAnArticleAndLikeIt() throws Exception {
        session = new MineSession();
        User user = session.login("13800138001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(session.app).getNextStartedActivity() != null) {
            // what the main screen asked for on its own is not the article
        }
        // A feed item handed on as a tool code (8000) with its category (1002: an article) and product id.
        UtilItemEntity item = new UtilItemEntity();
        item.setCode("8000");
        item.setCategoryId("1002");
        item.setProductid("1");
        UtilJumpManager.INSTANCE.jump2Page(main, item);
        Intent open = session.nextStarted();
        assertEquals(DiscoverArticleActivity.class.getName(), open.getComponent().getClassName());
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
