package cn.garnetro.module.target;

import static org.junit.Assert.assertEquals;

import android.view.View;

import cn.garnetro.module.target.model.dao.TargetCalendarDb;
import cn.garnetro.module.target.view.activity.TargetMainActivity;
import cn.garnetro.module.target.view.activity.TargetSetActivity;
import cn.garnetro.rongxie.rx99dai.MainScreen;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;

import standin.server.StandInServer;

/** Target settings: syncing the habits' reminders writes them into the system calendar once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication.class)
public class TargetSettingsTest {
    private StandInServer server;
    private standin.server.Store store;

    @Before
    public void start() throws Exception {
        server = TargetTestSupport.startServer();
        store = MainScreen.signIn(server, "13800000026").store;
    }

    @After
    public void stop() {
        MainScreen.afterWork();
        server.stop();
        cn.garnetro.userinfo.config.UserInfoStatusConfig.clearUser();
    }

    /** The target tool's punch-in tab, its settings icon. */
    private static TargetSetActivity settings() {
        TargetMainActivity main = MainScreen.tool("3024", "目标管理", TargetMainActivity.class);
        ArrayList<View> icon = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(icon, main.getString(R.string.target_settings), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        icon.get(0).performClick();
        return MainScreen.next(TargetSetActivity.class);
    }

    @Test
    public void syncWritesEachReminderIntoTheCalendarOnce() {
        CalendarProviderStandIn calendar = TargetTestSupport.calendar();
        int year = LocalDate.now().getYear();
        TargetTestSupport.habit(store, "早起", LocalDate.now(), LocalDate.of(year, 6, 1));
        TargetTestSupport.habit(store, "跑步", LocalDate.now(), LocalDate.of(year, 9, 1));
        TargetSetActivity activity = settings();

        TargetTestSupport.viewWithText(activity.getWindow().getDecorView(), "同步到系统日历").performClick();
        TargetTestSupport.waitFor(() -> "同步成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, calendar.count("events"));
        assertEquals(2, calendar.count("reminders"));
        assertEquals(2, LitePal.findAll(TargetCalendarDb.class).size());

        // the same reminders again: nothing new is written
        TargetTestSupport.viewWithText(activity.getWindow().getDecorView(), "同步到系统日历").performClick();
        TargetTestSupport.waitFor(() -> "暂无同步数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, calendar.count("events"));
    }

    @Test
    public void aTimeAddedToASyncedHabitIsSyncedToo() {
        CalendarProviderStandIn calendar = TargetTestSupport.calendar();
        JsonObject habit = TargetTestSupport.habit(store, "早起", LocalDate.now(), LocalDate.of(LocalDate.now().getYear(), 6, 1));
        TargetSetActivity activity = settings();
        TargetTestSupport.viewWithText(activity.getWindow().getDecorView(), "同步到系统日历").performClick();
        TargetTestSupport.waitFor(() -> "同步成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, calendar.count("events"));

        // the habit gets an evening time as well; the next sync writes that one
        String morning = habit.get("timestamp").getAsString();
        habit.addProperty("remindtime", "08:00,21:00");
        habit.addProperty("timestamp", morning + "," + (Long.parseLong(morning) + 13 * 3600_000L));
        ShadowToast.reset();
        TargetTestSupport.viewWithText(activity.getWindow().getDecorView(), "同步到系统日历").performClick();
        TargetTestSupport.waitFor(() -> "同步成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, calendar.count("events"));
    }
}
