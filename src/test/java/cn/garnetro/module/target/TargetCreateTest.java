package cn.garnetro.module.target;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.base.BaseApplication;
import cn.garnetro.module.target.view.activity.TargetCreateActivity;

import com.bigkoo.pickerview.lib.WheelView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** Creating a goal: the name is required; repetition and a reminder time go to the server and the calendar. */
@RunWith(RobolectricTestRunner.class)
@Config(application = cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication.class)
public class TargetCreateTest {
    private StandInServer server;
    private standin.server.Store store;

    @Before
    public void start() throws Exception {
        server = TargetTestSupport.startServer();
        store = cn.garnetro.rongxie.rx99dai.MainScreen.signIn(server, "13800000025").store;
    }

    @After
    public void stop() {
        cn.garnetro.rongxie.rx99dai.MainScreen.afterWork();
        server.stop();
        cn.garnetro.userinfo.config.UserInfoStatusConfig.clearUser();
    }

    private static WheelView firstWheel(View root) {
        if (root instanceof WheelView) return (WheelView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                WheelView found = firstWheel(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void refusesAnEmptyNameThenCreatesAWeeklyGoalWithAReminder() {
        CalendarProviderStandIn calendar = TargetTestSupport.calendar();
        cn.garnetro.rongxie.rx99dai.MainScreen.tool("3024", "目标管理", cn.garnetro.module.target.view.activity.TargetGuideActivity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TargetCreateActivity.class).putExtra("view.Title", "新的习惯");
        TargetCreateActivity activity = Robolectric.buildActivity(TargetCreateActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        RecyclerView situations = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.et_note).getParent()).getChildAt(3);
        TargetTestSupport.waitFor(() -> situations.getAdapter().getItemCount() == 5);

        activity.findViewById(R.id.tv_save).performClick();
        TargetTestSupport.waitFor(() -> true);
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        assertEquals(0, store.records("clock").size());

        ((android.widget.EditText) activity.findViewById(R.id.et_title)).setText("晨读");
        activity.findViewById(R.id.tv_repeat).performClick();
        firstWheel(root).setCurrentItem(1);
        TargetTestSupport.viewWithText(root, "确定").performClick();
        TargetTestSupport.waitFor(() -> "每周".equals(((android.widget.TextView) activity.findViewById(R.id.tv_repeat)).getText().toString()));
        RecyclerView week = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.tv_repeat).getParent().getParent()).getChildAt(5);
        TargetTestSupport.waitFor(() -> week.findViewHolderForAdapterPosition(2) != null);
        week.findViewHolderForAdapterPosition(2).itemView.performClick();

        RecyclerView times = (RecyclerView) ((ViewGroup) week.getParent()).getChildAt(8);
        // the add cell reads 添加: a finger on the word, the page scrolled to it, opens the time picker
        View add = TargetTestSupport.viewWithText(times, "添加");
        add.requestRectangleOnScreen(new android.graphics.Rect(0, 0, add.getWidth(), add.getHeight()), true);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(add);
        TargetTestSupport.viewWithText(root, "确定").performClick();
        TargetTestSupport.waitFor(() -> times.getAdapter().getItemCount() == 2);

        activity.findViewById(R.id.tv_save).performClick();
        TargetTestSupport.waitFor(() -> activity.isFinishing() && calendar.count("events") == 1);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        JsonObject goal = store.records("clock").get(0);
        assertEquals("晨读", goal.get("name").getAsString());
        assertEquals("2", goal.get("clocktype").getAsString());
        assertEquals(java.util.Arrays.asList("周三"), java.util.Arrays.asList(goal.get("clocktypevalue").getAsString().split(",")));
        assertTrue(goal.get("remindtime").getAsString().matches("\\d\\d:\\d\\d"));
        assertEquals("7", goal.get("situationid").getAsString());
    }
}
