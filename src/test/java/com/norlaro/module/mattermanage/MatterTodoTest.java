package com.norlaro.module.mattermanage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import cn.garnetro.library.mvvmbase.config.AppManager;
import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilItemEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.UtilJumpManager;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.MainActivity;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.User;

/** Job 3: the main screen's to-do tool (3023) opens the to-dos; one added there is saved and the today page lists it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RxApplication.class)
public class MatterTodoTest {
    private MineSession session;

    @After
    public void stop() {
        if (session != null) session.close();
    }

    @Test
    public void addATodoAndSeeItListed() throws Exception {
        session = new MineSession();
        shadowOf(session.app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        User user = session.login("13800138002");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(session.app).getNextStartedActivity() != null) {
            // what the main screen asked for on its own is not the tool's screen
        }
        UtilItemEntity tool = new UtilItemEntity();
        tool.setCode("3023");
        tool.setName("事项管理");
        tool.setIsCanUse("1");
        UtilJumpManager.INSTANCE.jump2Page(home, tool);
        Intent open = session.nextStarted();
        assertEquals(MatterMainActivity.class.getName(), open.getComponent().getClassName());
        MatterMainActivity main = Robolectric.buildActivity(MatterMainActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        main.findViewById(R.id.iv_add).performClick();
        Intent adding = session.nextStarted();
        assertEquals(MatterAddActivity.class.getName(), adding.getComponent().getClassName());
        MatterAddActivity add = Robolectric.buildActivity(MatterAddActivity.class, adding).setup().get();
        AppManager.INSTANCE.addActivity(add);
        MatterActivityAddBinding addBinding = DataBindingUtil.getBinding(((ViewGroup) add.findViewById(android.R.id.content)).getChildAt(0));
        addBinding.etContent.setText("交水费");
        addBinding.titleBar.tvAddMore.performClick();
        waitUntil(() -> !user.store.records("matter").isEmpty());
        JsonObject saved = user.store.records("matter").get(0);
        assertEquals("交水费", saved.get("Title").getAsString());
        assertEquals("0", saved.get("TipFrequency").getAsString());

        // The to-dos opened again from the tool show the saved item on the today page.
        MatterMainActivity again = Robolectric.buildActivity(MatterMainActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MatterFragmentTodayBinding today = DataBindingUtil.getBinding(again.getSupportFragmentManager().findFragmentByTag("0").getView());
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
