package cn.garnetro.module.target;

import static org.junit.Assert.assertEquals;

import cn.garnetro.library.mvvmbase.base.BaseApplication;
import cn.garnetro.module.target.model.dao.TargetCalendarDb;
import cn.garnetro.module.target.view.activity.TargetSetActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import standin.server.StandInServer;

/** Target settings: syncing the habits' reminders writes them into the system calendar once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TargetSettingsTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = TargetTestSupport.startServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void syncWritesEachReminderIntoTheCalendarOnce() {
        CalendarProviderStandIn calendar = TargetTestSupport.calendar();
        int year = LocalDate.now().getYear();
        TargetTestSupport.habit(server.guest(), "早起", LocalDate.now(), LocalDate.of(year, 6, 1));
        TargetTestSupport.habit(server.guest(), "跑步", LocalDate.now(), LocalDate.of(year, 9, 1));
        TargetSetActivity activity = Robolectric.buildActivity(TargetSetActivity.class).setup().get();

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
}
