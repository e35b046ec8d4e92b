package com.norlaro.module.mattermanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.stream.Collectors;

import cn.garnetro.library.mvvmbase.config.AppManager;
import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.rongxie.rx99dai.MainScreen;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;

import com.bigkoo.pickerview.lib.WheelView;
import com.google.gson.JsonObject;
import com.norlaro.module.mattermanage.databinding.MatterActivityAddBinding;
import com.norlaro.module.mattermanage.databinding.MatterActivityDetailsBinding;
import com.norlaro.module.mattermanage.databinding.MatterFragmentTodayBinding;
import com.norlaro.module.mattermanage.view.activity.MatterAddActivity;
import com.norlaro.module.mattermanage.view.activity.MatterDetailsActivity;
import com.norlaro.module.mattermanage.view.activity.MatterMainActivity;
import com.norlaro.module.mattermanage.view.fragment.MatterPlanInnerFragment;
import com.norlaro.module.mattermanage.view.fragment.MatterPlanInnerViewModel;
import com.norlaro.module.mattermanage.view.fragment.MatterTodayViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowContentResolver;

import standin.server.User;

/** The main screen's to-do tool (3023) opens the to-dos: add one with its reminder; today and plan lists, details, delete from details and by swipe. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RxApplication.class)
public class MatterTodoTest {
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private MineSession session;

    @After
    public void stop() {
        if (session != null) session.close();
    }

    @Test
    public void addAWeeklyTodoAndItsCalendarReminderIsWritten() throws Exception {
        session = new MineSession();
        ShadowContentResolver calendar = deviceCalendar();
        User user = session.login("13800138002");
        MatterAddActivity add = newWeeklyTodo("交水费");
        MatterActivityAddBinding binding = DataBindingUtil.getBinding(((ViewGroup) add.findViewById(android.R.id.content)).getChildAt(0));
        // level Ⅱ from the level sheet
        row(binding.getRoot(), "等级").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment level = (DialogFragment) add.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof DialogFragment).findFirst().get();
        View sheet = level.getDialog().getWindow().getDecorView();
        MineSession.listItem(sheet.findViewById(R.id.recycler_view), "Ⅱ   重要不紧急").performClick();
        sheet.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String start = binding.getViewModel().getStartTime().get();

        binding.titleBar.tvAddMore.performClick();
        MineSession.waitFor(add::isFinishing);
        JsonObject saved = user.store.records("matter").get(0);
        assertEquals("交水费", saved.get("Title").getAsString());
        assertEquals(start, saved.get("TipTime").getAsString());
        assertEquals("2", saved.get("TipFrequency").getAsString());
        assertEquals("Ⅱ", saved.get("Sort").getAsString());
        assertEquals("0", saved.get("Switch").getAsString());

        // the system calendar got a weekly event at the start time, with an alert 10 minutes before
        ContentValues event = inserted(calendar, "events").get(0);
        assertEquals("交水费", event.getAsString(CalendarContract.Events.TITLE));
        assertEquals("FREQ=WEEKLY;", event.getAsString(CalendarContract.Events.RRULE));
        assertEquals(LocalDateTime.parse(start, MINUTE).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli(),
                (long) event.getAsLong(CalendarContract.Events.DTSTART));
        assertEquals(10, (int) inserted(calendar, "reminders").get(0).getAsInteger(CalendarContract.Reminders.MINUTES));
    }

    @Test
    public void todayAndPlanListsShowTheTodosOneIsDeletedFromItsDetailsAnotherBySwipe() throws Exception {
        session = new MineSession();
        User user = session.login("13800138005");
        LocalDateTime now = LocalDateTime.now().withSecond(0).withNano(0);
        todo("浇花", now.minusDays(3).format(MINUTE), "1");
        todo("体检", now.plusDays(3).format(MINUTE), "0");
        todo("交房租", now.minusDays(25).format(MINUTE), "3");
        MatterMainActivity main = MainScreen.tool("3023", "事项管理", MatterMainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();

        // today: the daily one falls due today, the other is listed ahead
        MatterFragmentTodayBinding today = DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentByTag("0").getView());
        MatterTodayViewModel model = today.getViewModel();
        MineSession.waitFor(() -> model.getTodayAdapter().getData().size() == 1 && model.getListAdapter().getData().size() == 2);
        assertEquals("浇花", model.getTodayAdapter().getData().get(0).getTitle());
        assertEquals("体检", model.getListAdapter().getData().get(0).getTitle());

        // plan: all are under way, none has ended
        main.findViewById(R.id.ll_plan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // its pages (under way, ended) sit in the screen's fragment manager, as the tab strip adds them
        MatterPlanInnerFragment underwayPage = (MatterPlanInnerFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof MatterPlanInnerFragment && "0".equals(((MatterPlanInnerFragment) page).initFlag)).findFirst().get();
        MatterPlanInnerViewModel underway = underwayPage.getViewModel();
        MineSession.waitFor(() -> underway.getAdapter().getData().size() == 3);
        // the row tells the days to the item's start
        View checkUp = MineSession.listItem(underwayPage.getView().findViewById(R.id.recycler_view), "体检");
        assertEquals("3天", ((TextView) checkUp.findViewById(R.id.day_text)).getText().toString());
        // a monthly one whose first time has passed reads the next time it falls due, the one its days run to
        View rent = MineSession.listItem(underwayPage.getView().findViewById(R.id.recycler_view), "交房租");
        assertEquals(now.minusDays(25).plusMonths(1).format(MINUTE), ((TextView) rent.findViewById(R.id.tv_time)).getText().toString());

        // back on today, the item's details, then deleted from its menu
        main.findViewById(R.id.ll_today).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView todayList = (RecyclerView) today.getRoot().findViewById(R.id.rv_today);
        MineSession.listItem(todayList, "浇花").findViewById(R.id.ll_item).performClick();
        MatterDetailsActivity details = MainScreen.next(MatterDetailsActivity.class);
        AppManager.INSTANCE.addActivity(details);
        MatterActivityDetailsBinding shown = DataBindingUtil.getBinding(((ViewGroup) details.findViewById(android.R.id.content)).getChildAt(0));
        MineSession.waitFor(() -> "浇花".equals(shown.tvContent.getText().toString()));
        assertEquals("每天重复  ", shown.tvRepo.getText().toString());
        assertEquals("0", shown.tvDays.getText().toString());
        assertEquals(now.format(MINUTE), shown.tvStartTime.getText().toString()); // its date line: due today

        shown.titleBar.ivShare.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        popupView().findViewById(R.id.ll_delete).performClick();
        MineSession.waitFor(details::isFinishing);
        assertEquals(2, user.store.records("matter").size());
        assertEquals("体检", user.store.records("matter").get(0).get("Title").getAsString());
        // the plan page hears of the deletion and lists only the others
        MineSession.waitFor(() -> underway.getAdapter().getData().size() == 2);
        assertEquals("体检", underway.getAdapter().getData().get(0).getTitle());

        // on the plan page a finger swipes 体检 open and one on its 删除 deletes it
        MainScreen.touch(MineSession.word(main.findViewById(R.id.ll_plan), "计划"));
        RecyclerView plans = underwayPage.getView().findViewById(R.id.recycler_view);
        View row = MineSession.listItem(plans, "体检");
        MineSession.layOutInPlace(plans);
        MainScreen.swipeLeft(row);
        MainScreen.touch(MineSession.word(row, "删除"));
        MineSession.waitFor(() -> user.store.records("matter").size() == 1);
        assertEquals("交房租", user.store.records("matter").get(0).get("Title").getAsString());
        MineSession.waitFor(() -> underway.getAdapter().getData().size() == 1);
        assertEquals("交房租", underway.getAdapter().getData().get(0).getTitle());
    }

    /** A to-do added elsewhere after the plan page wrote its reminders: a pull on the page writes its reminder too. */
    @Test
    public void aTodoAddedLaterGetsItsCalendarReminderOnAPull() throws Exception {
        session = new MineSession();
        shadowOf(session.app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        cn.garnetro.module.target.CalendarProviderStandIn calendar = cn.garnetro.module.target.TargetTestSupport.calendar();
        session.login("13800138005");
        LocalDateTime now = LocalDateTime.now().withSecond(0).withNano(0);
        todo("体检", now.plusDays(3).format(MINUTE), "0");
        MatterMainActivity main = MainScreen.tool("3023", "事项管理", MatterMainActivity.class);
        main.findViewById(R.id.ll_plan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MatterPlanInnerFragment underwayPage = (MatterPlanInnerFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof MatterPlanInnerFragment && "0".equals(((MatterPlanInnerFragment) page).initFlag)).findFirst().get();
        MineSession.waitFor(() -> calendar.count("events") == 1);

        todo("交房租", now.plusDays(5).format(MINUTE), "0");
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) underwayPage.getView()).autoRefresh();
        MineSession.waitFor(() -> underwayPage.getViewModel().getAdapter().getData().size() == 2);
        MineSession.waitFor(() -> calendar.count("events") == 2);
    }

    private void todo(String title, String tipTime, String frequency) throws Exception {
        session.post("MatterTips.aspx", "{\"type\":\"AddMatterTips\",\"token\":\"" + session.server.userByPhone("13800138005").token
                + "\",\"Title\":\"" + title + "\",\"Switch\":\"0\",\"TipTime\":\"" + tipTime + "\",\"Frequency\":\"" + frequency
                + "\",\"EndTime\":\"\",\"Note\":\"\",\"ImgUrl\":\"\",\"ID\":\"\",\"DataType\":\"Add\",\"Sort\":\"Ⅰ\"}");
    }

    /** The device's calendar provider: one calendar the app may write to, no events yet; what is written is recorded. */
    private ShadowContentResolver deviceCalendar() {
        shadowOf(session.app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        ShadowContentResolver resolver = shadowOf(session.app.getContentResolver());
        resolver.setCursor(new Rows(0));
        resolver.setCursor(Uri.parse("content://com.android.calendar/calendars"), new Rows(1));
        return resolver;
    }

    private static List<ContentValues> inserted(ShadowContentResolver resolver, String table) {
        return resolver.getInsertStatements().stream()
                .filter(insert -> ("content://com.android.calendar/" + table).equals(insert.getUri().toString()))
                .map(ShadowContentResolver.InsertStatement::getContentValues).collect(Collectors.toList());
    }

    /** Rows of the calendar provider: count rows, each of id 1. */
    private static final class Rows extends BaseCursor {
        private final int count;
        private int position = -1;

        Rows(int count) {
            this.count = count;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public boolean moveToFirst() {
            position = 0;
            return count > 0;
        }

        @Override
        public boolean moveToLast() {
            position = count - 1;
            return count > 0;
        }

        @Override
        public boolean isAfterLast() {
            return position >= count;
        }

        @Override
        public int getColumnIndex(String column) {
            return 0;
        }

        @Override
        public int getInt(int column) {
            return 1;
        }

        @Override
        public void close() {
        }
    }

    /** The new to-do from 事项管理: the bottom bar's add reads 添加 and a finger on the word opens it; the title typed, 重复 the third choice, weekly on the start's weekday. */
    private static MatterAddActivity newWeeklyTodo(String title) throws Exception {
        MatterMainActivity main = MainScreen.tool("3023", "事项管理", MatterMainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        MainScreen.touch(MineSession.findText((View) main.findViewById(R.id.iv_add).getParent(), "添加"));
        MatterAddActivity add = MainScreen.next(MatterAddActivity.class);
        AppManager.INSTANCE.addActivity(add);
        MatterActivityAddBinding binding = DataBindingUtil.getBinding(((ViewGroup) add.findViewById(android.R.id.content)).getChildAt(0));
        binding.etContent.setText(title);
        row(binding.getRoot(), "重复").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View picker = ((ViewGroup) add.findViewById(android.R.id.content)).getChildAt(1);
        firstWheel(picker).setCurrentItem(2);
        MineSession.findText(picker, "确定").performClick();
        return add;
    }

    private static View row(View root, String label) {
        return (View) MineSession.findText(root, label).getParent();
    }

    private static WheelView firstWheel(View root) {
        if (root instanceof WheelView) return (WheelView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                WheelView found = firstWheel(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View popupView() {
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The calendar swiped on to next month: its first day has nothing due, so today's list is empty, not the day before's. */
    @Test
    public void anotherDayShowsNoneOfTheDayBeforesItems() throws Exception {
        session = new MineSession();
        session.login("13800138005");
        LocalDateTime now = LocalDateTime.now().withSecond(0).withNano(0);
        todo("取快递", now.format(MINUTE), "0");
        todo("体检", now.plusDays(60).format(MINUTE), "0");
        MatterMainActivity main = MainScreen.tool("3023", "事项管理", MatterMainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        MatterFragmentTodayBinding today = DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentByTag("0").getView());
        MatterTodayViewModel model = today.getViewModel();
        MineSession.waitFor(() -> model.getTodayAdapter().getData().size() == 1 && model.getListAdapter().getData().size() == 1);

        MainScreen.swipeLeft(today.calendar.getCurrentMonthView());
        MineSession.waitFor(() -> model.getTodayAdapter().getData().isEmpty());
        assertEquals("体检", model.getListAdapter().getData().get(0).getTitle());
    }

    /** Weekly picked, then the start moved to another day: the to-do is still saved weekly. */
    @Test
    public void aWeeklyTodoStaysWeeklyWhenItsStartMoves() throws Exception {
        session = new MineSession();
        deviceCalendar();
        User user = session.login("13800138012");
        MatterAddActivity add = newWeeklyTodo("倒垃圾");
        MatterActivityAddBinding binding = DataBindingUtil.getBinding(((ViewGroup) add.findViewById(android.R.id.content)).getChildAt(0));
        // the start a day earlier or later: another weekday
        row(binding.getRoot(), "提醒时间").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View picker = ((ViewGroup) add.findViewById(android.R.id.content)).getChildAt(1);
        WheelView day = (WheelView) ((ViewGroup) firstWheel(picker).getParent()).getChildAt(2);
        day.setCurrentItem(day.getCurrentItem() == 0 ? 1 : day.getCurrentItem() - 1);
        MineSession.findText(picker, "确定").performClick();

        binding.titleBar.tvAddMore.performClick();
        MineSession.waitFor(add::isFinishing);
        assertEquals("2", user.store.records("matter").get(0).get("TipFrequency").getAsString());
    }

    /** The start moved a year on with the picker's year wheel: the to-do starts next year. */
    @Test
    public void aTodoCanStartNextYear() throws Exception {
        session = new MineSession();
        session.login("13800138013");
        MatterAddActivity add = newWeeklyTodo("续保险");
        MatterActivityAddBinding binding = DataBindingUtil.getBinding(((ViewGroup) add.findViewById(android.R.id.content)).getChildAt(0));
        row(binding.getRoot(), "提醒时间").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View picker = ((ViewGroup) add.findViewById(android.R.id.content)).getChildAt(1);
        WheelView year = firstWheel(picker);
        year.setCurrentItem(year.getCurrentItem() + 1);
        MineSession.findText(picker, "确定").performClick();

        assertTrue(binding.getViewModel().getStartTime().get().startsWith((LocalDateTime.now().getYear() + 1) + "-"));
    }
}
