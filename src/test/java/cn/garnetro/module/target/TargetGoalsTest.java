package cn.garnetro.module.target;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.base.BaseApplication;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.module.target.calendar.SystemCalendarController;
import cn.garnetro.module.target.model.dao.TargetCalendarDb;
import cn.garnetro.module.target.model.pojo.TargetPunchEntity;
import cn.garnetro.module.target.view.activity.TargetDetailActivity;
import cn.garnetro.module.target.view.activity.TargetGuideActivity;
import cn.garnetro.module.target.view.activity.TargetMainActivity;

import com.google.gson.JsonObject;
import com.necer.painter.InnerPainter;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import standin.server.Reply;
import standin.server.StandInServer;

/** Goals: the guide on the first visit, punching in and out of a day, the month's streak, deleting a goal. */
@RunWith(RobolectricTestRunner.class)
@Config(application = cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication.class)
public class TargetGoalsTest {
    private StandInServer server;
    private standin.server.Store store;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        server = TargetTestSupport.startServer();
        store = cn.garnetro.rongxie.rx99dai.MainScreen.signIn(server, "13800000024").store;
        TargetTestSupport.routes();
    }

    @After
    public void stop() {
        cn.garnetro.rongxie.rx99dai.MainScreen.afterWork();
        server.stop();
        cn.garnetro.userinfo.config.UserInfoStatusConfig.clearUser();
    }

    private static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    private Intent nextStarted() {
        Intent[] started = new Intent[1];
        TargetTestSupport.waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void firstVisitOpensTheGuideWhereThreePresetGoalsAreTaken() {
        // the home screen's way in: the route's extra 2 makes the guide interceptor ask for the goal count first
        Intent guide = cn.garnetro.rongxie.rx99dai.MainScreen.tap("3024", "目标管理");
        assertEquals(TargetGuideActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals("1", SpUtils.getString("target_guide_flag"));

        TargetGuideActivity activity = Robolectric.buildActivity(TargetGuideActivity.class, guide).setup().get();
        RecyclerView groups = first(activity.getWindow().getDecorView(), RecyclerView.class);
        TargetTestSupport.waitFor(() -> groups.getAdapter().getItemCount() == 3);
        for (int i = 0; i < 3; i++) {
            int group = i;
            groups.scrollToPosition(group);
            TargetTestSupport.waitFor(() -> groups.findViewHolderForAdapterPosition(group) != null);
            RecyclerView habits = groups.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.recycle_view);
            habits.findViewHolderForAdapterPosition(0).itemView.performClick();
        }
        Button submit = first(activity.getWindow().getDecorView(), Button.class);
        TargetTestSupport.waitFor(() -> "确定(3)".equals(submit.getText().toString()));
        submit.performClick();
        TargetTestSupport.waitFor(() -> store.records("clock").size() == 3);
        assertEquals(TargetMainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("早起", store.records("clock").get(0).get("name").getAsString());
    }

    @Test
    public void punchingTodayCountsInTheStreakAndCanBeCancelled() {
        JsonObject habit = TargetTestSupport.habit(store, "阅读", java.time.LocalDate.now().minusDays(10), java.time.LocalDate.now());
        String id = habit.get("id").getAsString();
        for (int daysAgo = 1; daysAgo <= 2; daysAgo++)
            store.add("punch", Reply.obj("clockid", id, "date", java.time.LocalDate.now().minusDays(daysAgo).toString()));

        TargetMainActivity main = cn.garnetro.rongxie.rx99dai.MainScreen.tool("3024", "目标管理", TargetMainActivity.class);
        RecyclerView list = first(main.getWindow().getDecorView(), RecyclerView.class);
        TargetTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        RecyclerView today = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recycle_view);
        TargetTestSupport.waitFor(() -> today.findViewHolderForAdapterPosition(0) != null);
        today.findViewHolderForAdapterPosition(0).itemView.performClick();
        TargetTestSupport.waitFor(() -> store.records("punch").size() == 3);

        // the detail: today marked on the month's calendar, three days in a row
        TargetPunchEntity entity = new TargetPunchEntity();
        entity.setClockid(id);
        entity.setName("阅读");
        Intent detailIntent = new Intent(app, TargetDetailActivity.class).putExtra("targetEntity", entity);
        ActivityController<TargetDetailActivity> detailScreen = Robolectric.buildActivity(TargetDetailActivity.class, detailIntent).setup();
        TargetDetailActivity detail = detailScreen.get();
        InnerPainter painter = (InnerPainter) ((com.necer.calendar.Miui10Calendar) detail.findViewById(R.id.calendar)).getCalendarPainter();
        TargetTestSupport.waitFor(() -> painter.getHolidayList().contains(new LocalDate()));
        assertTrue(TargetTestSupport.viewWithText(detail.getWindow().getDecorView(), "3天") != null);

        // punched already: a second tap offers to cancel today's punch
        TargetTestSupport.waitFor(() -> {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
            RecyclerView inner = row == null ? null : row.itemView.findViewById(R.id.recycle_view);
            // the app marks the row punched with the server's answer
            return inner != null && inner.findViewHolderForAdapterPosition(0) != null
                    && "1".equals(((cn.garnetro.module.target.view.adapter.TargetPunchItemAdapter) inner.getAdapter()).getItem(0).getColckcurrentdate());
        });
        RecyclerView again = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recycle_view);
        again.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog cancel = ShadowDialog.getLatestDialog();
        cancel.findViewById(R.id.tv_yes).performClick();
        TargetTestSupport.waitFor(() -> store.records("punch").size() == 2);
        // the server keeps the cancel before the app has its answer and says so
        TargetTestSupport.waitFor(() -> "已取消打卡".equals(ShadowToast.getTextOfLatestToast()));
        // leaving the goal: its screen would reload the goal on the next test's bus posts
        detailScreen.pause().stop().destroy();
    }

    @Test
    public void deletingAGoalRemovesItAndItsCalendarReminder() {
        CalendarProviderStandIn calendar = TargetTestSupport.calendar();
        JsonObject habit = TargetTestSupport.habit(store, "跑步", java.time.LocalDate.now(), java.time.LocalDate.now());
        String timestamp = habit.get("timestamp").getAsString();
        long start = Long.parseLong(timestamp) / 1000;
        SystemCalendarController.OnCalendarListener written = SystemCalendarController.insertEvent(app, "跑步", "提醒", start, start + 120,
                0, 1, "", null, 0L, Collections.emptyList());
        new TargetCalendarDb(timestamp, written.getEventIdAndReminderIds().get(0).getEventId(), 0).save();

        TargetMainActivity main = cn.garnetro.rongxie.rx99dai.MainScreen.tool("3024", "目标管理", TargetMainActivity.class);
        // the bottom bar's add reads 添加: a finger on the word opens a new goal's page
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(TargetTestSupport.viewWithText((View) main.findViewById(R.id.iv_add).getParent(), "添加"));
        assertEquals(cn.garnetro.module.target.view.activity.TargetCreateActivity.class.getName(), cn.garnetro.rongxie.rx99dai.MainScreen.next().getComponent().getClassName());
        main.findViewById(R.id.ll_mine).performClick();
        TargetTestSupport.waitFor(() -> TargetTestSupport.viewWithText(main.getWindow().getDecorView(), "跑步") != null);
        View row = TargetTestSupport.viewWithText(main.getWindow().getDecorView(), "跑步");
        while (row.findViewById(R.id.tv_delete) == null) row = (View) row.getParent();
        row.findViewById(R.id.tv_delete).performClick();

        // the reminder goes on a background thread: its event first, then its saved row
        TargetTestSupport.waitFor(() -> store.records("clock").isEmpty() && calendar.count("events") == 0
                && LitePal.findAll(TargetCalendarDb.class).isEmpty()
                && TargetTestSupport.viewWithText(main.getWindow().getDecorView(), "跑步") == null);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savingAnEditedGoalWritesAReminderForEachOfItsTimes() {
        CalendarProviderStandIn calendar = TargetTestSupport.calendar();
        JsonObject habit = TargetTestSupport.habit(store, "跑步", java.time.LocalDate.now(), java.time.LocalDate.now());
        long morning = Long.parseLong(habit.get("timestamp").getAsString()), evening = morning + 13 * 3600_000L;
        habit.addProperty("remindtime", "08:00,21:00");
        habit.addProperty("timestamp", morning + "," + evening);
        habit.addProperty("endtime", java.time.LocalDate.now().plusMonths(1).toString());
        // the goal's two reminders as the app wrote them when it was made
        java.util.Set<Long> written = new java.util.HashSet<>();
        for (long time : new long[]{morning, evening}) {
            long event = SystemCalendarController.insertEvent(app, "跑步", "提醒", time / 1000, time / 1000 + 120, 0, 1, "", null, 0L,
                    Collections.emptyList()).getEventIdAndReminderIds().get(0).getEventId();
            new TargetCalendarDb(String.valueOf(time), event, 0).save();
            written.add(event);
        }

        TargetPunchEntity entity = new TargetPunchEntity();
        entity.setClockid(habit.get("id").getAsString());
        entity.setName("跑步");
        ActivityController<TargetDetailActivity> detailScreen = Robolectric.buildActivity(TargetDetailActivity.class,
                new Intent(app, TargetDetailActivity.class).putExtra("targetEntity", entity)).setup();
        TargetDetailActivity detail = detailScreen.get();
        TargetTestSupport.waitFor(() -> "每天".equals(((cn.garnetro.module.target.databinding.TargetActivityTargetDetailBinding) androidx.databinding.DataBindingUtil.getBinding(
                ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0))).clockTypeText.getText().toString()));
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(TargetTestSupport.viewWithText(detail.getWindow().getDecorView(), "编辑"));
        cn.garnetro.module.target.view.activity.TargetCreateActivity edit = cn.garnetro.rongxie.rx99dai.MainScreen.next(cn.garnetro.module.target.view.activity.TargetCreateActivity.class);
        edit.findViewById(R.id.tv_save).performClick();

        // the old reminders give way to one new reminder a time
        TargetTestSupport.waitFor(() -> edit.isFinishing()
                && LitePal.findAll(TargetCalendarDb.class).stream().filter(row -> !written.contains(row.getEventid())).count() == 2);
        assertEquals(2, calendar.count("events"));
        assertEquals(2, LitePal.findAll(TargetCalendarDb.class).size());
        detailScreen.pause().stop().destroy();
    }
}
