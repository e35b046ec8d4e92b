package cn.garnetro.rongxie.rx99dai.gaiban.tools;

import static cn.garnetro.rongxie.rx99dai.gaiban.tools.ToolsFromStart.binding;
import static cn.garnetro.rongxie.rx99dai.gaiban.tools.ToolsFromStart.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.shadows.ShadowToast;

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
        click(form.buttonSave);
        assertEquals("请设置经期长度", ShadowToast.getTextOfLatestToast());

        // the last period began today, as picked (the date picker opens on today), and lasts five: the calendar reckons today in it
        form.tvTimePeriod.setText("5天");
        form.tvWeekPeriod.setText("28天");
        click(form.linearLastTime);
        MineSession.clickInDialog("确定");
        assertEquals(LocalDate.now().toString(), form.tvLastTime.getText().toString());
        click(form.buttonSave);
        PeriodDetailActivity detail = MainScreen.next(PeriodDetailActivity.class);
        assertEquals("28", start.user.store.settings.get("period_zhouqi"));
        assertEquals("5", start.user.store.settings.get("period_tianshu"));
        ActivityPeriodDetailBinding calendar = binding(detail);
        // the month's records come after the sync (the loading view stays hidden: the sync shows a dialog)
        MineSession.waitFor(() -> calendar.calendarView.getCalendarEntity(LocalDate.now()).isMisJq());
        calendar.calendarView.onClickCurrentMonthDate(LocalDate.now());
        MineSession.waitFor(() -> calendar.phaseText.getText().length() > 0);
        assertEquals("推算当日处于月经期", calendar.phaseText.getText().toString());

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
    }
}
