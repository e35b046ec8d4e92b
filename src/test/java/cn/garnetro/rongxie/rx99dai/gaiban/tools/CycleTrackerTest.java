package cn.garnetro.rongxie.rx99dai.gaiban.tools;

import static cn.garnetro.rongxie.rx99dai.gaiban.tools.ToolsFromStart.binding;
import static cn.garnetro.rongxie.rx99dai.gaiban.tools.ToolsFromStart.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;

import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.rongxie.rx99dai.MainScreen;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityPeriodDetailBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityPeriodSettingBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivitySymptomBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.CalendarEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.safetyPeriod.PeriodDetailActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.safetyPeriod.PeriodSettingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.safetyPeriod.SymptomActivity;

import org.joda.time.LocalDate;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The cycle tracker from the home grid: the first visit asks for the cycle, then the calendar logs days. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RxApplication.class)
public class CycleTrackerTest {
    @Rule
    public final ToolsFromStart start = new ToolsFromStart();

    @Test
    public void setTheCycleOpenTheCalendarAndLogASymptom() throws Exception {
        PeriodSettingActivity setting = start.open("3005", "安心安全期", PeriodSettingActivity.class);
        ActivityPeriodSettingBinding form = binding(setting);
        tap(form.buttonSave);
        assertEquals("请设置经期长度", ShadowToast.getTextOfLatestToast());

        // the pickers open on their first choices, a period of 2 days in a cycle of 15, and on today for the last
        // period: the calendar reckons today in it
        tap(form.linearTimePeriod);
        tap(shown(setting, "确定"));
        tap(form.linearWeekPeriod);
        tap(shown(setting, "确定"));
        assertEquals("2天", form.tvTimePeriod.getText().toString());
        assertEquals("15天", form.tvWeekPeriod.getText().toString());
        tap(form.linearLastTime);
        tap(shown(setting, "确定"));
        assertEquals(LocalDate.now().toString(), form.tvLastTime.getText().toString());
        tap(form.buttonSave);
        PeriodDetailActivity detail = MainScreen.next(PeriodDetailActivity.class);
        assertEquals("15", start.user.store.settings.get("period_zhouqi"));
        assertEquals("2", start.user.store.settings.get("period_tianshu"));
        ActivityPeriodDetailBinding calendar = binding(detail);
        // the month's records come after the sync (the loading view stays hidden: the sync shows a dialog)
        MineSession.waitFor(() -> calendar.calendarView.getCalendarEntity(LocalDate.now()).isMisJq());
        calendar.calendarView.onClickCurrentMonthDate(LocalDate.now());
        MineSession.waitFor(() -> calendar.phaseText.getText().length() > 0);
        assertEquals("推算当日处于月经期", calendar.phaseText.getText().toString());
        // the day's worded circles: a mood (超开心) and a good habit (吃早饭) are kept for the day; a finger on the word
        // 名词解释 opens the glossary, on 设置 the cycle's settings
        tap(MineSession.findText(detail.getWindow().getDecorView(), "超开心"));
        tap(MineSession.findText(detail.getWindow().getDecorView(), "吃早饭"));
        tap(MineSession.findText(detail.getWindow().getDecorView(), "名词解释"));
        assertEquals("安全期名词解释", MainScreen.next().getStringExtra("gongju.TITLE"));
        tap(MineSession.findText(detail.getWindow().getDecorView(), "设置"));
        assertEquals("periodDetail", MainScreen.next().getStringExtra("flag"));

        click(calendar.symptomLayout);
        SymptomActivity symptoms = MainScreen.next(SymptomActivity.class);
        ActivitySymptomBinding list = binding(symptoms);
        click(list.tvAdd);
        list.etCustomerZz.setText("腿抽筋");
        click(list.tvSucOrDel);
        click(list.ivSetting);
        shadowOf(detail).receiveResult(symptoms.getIntent(), shadowOf(symptoms).getResultCode(), shadowOf(symptoms).getResultIntent());
        MineSession.waitFor(() -> true);
        CalendarEntity today = LitePal.where("date = ?", LocalDate.now().toString()).findFirst(CalendarEntity.class);
        assertEquals("腿抽筋", today.getCusmtomeString());
        assertEquals("1", today.getXinqing());
        assertEquals("1,", today.getHaoxiguan());
    }

    /** A finger on the view where the screen draws it, scrolled to, a moment after the last tap (the app ignores repeats within a second). */
    private static void tap(View view) throws InterruptedException {
        Thread.sleep(1000);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        MainScreen.touch(view);
        MineSession.waitFor(() -> true);
    }

    /** The view showing this text in the open dialog, else on the screen (a picker shows in either). */
    private static View shown(Activity screen, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : screen.getWindow().getDecorView();
        View found = MineSession.findText(root, text);
        assertNotNull("no " + text, found);
        return found;
    }
}
