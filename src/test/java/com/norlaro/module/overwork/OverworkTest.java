package com.norlaro.module.overwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norlaro.module.overwork.databinding.OverworkFragmentMonthBinding;
import com.norlaro.module.overwork.view.activity.OverworkCalendarActivity;
import com.norlaro.module.overwork.view.activity.OverworkMonthActivity;
import com.norlaro.module.overwork.view.activity.OverworkRecordsActivity;
import com.norlaro.module.overwork.view.activity.OverworkSetSalaryActivity;
import com.norlaro.module.overwork.view.activity.kt.OverworkMainActivity;
import com.norlaro.module.overwork.view.fragment.kt.OverworkHourFragment;
import com.norlaro.module.overwork.view.fragment.kt.OverworkRecordFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.rongxie.rx99dai.MainScreen;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import standin.server.User;

/** The main screen's overtime tool (3026) opens the overtime pages; wage, overtime days, month sums, days off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RxApplication.class)
public class OverworkTest {
    private static final String TODAY = LocalDate.now().toString();
    private MineSession session;

    @After
    public void close() {
        if (session != null) session.close();
    }

    @Test
    public void setTheWageFromTheFirstPage() throws Exception {
        User user = signIn();
        OverworkRecordFragment record = record(open());
        MineSession.waitFor(() -> "设置底薪".equals(record.binding.diXinText.getText().toString()));

        MainScreen.touch(record.binding.setDiXinLayout);
        OverworkSetSalaryActivity salary = next(OverworkSetSalaryActivity.class);
        salary.binding.yueXinEditText.setText("3480");
        // the hourly wage is the month's over 174 hours, the rates 1.5, 2 and 3 times it
        assertEquals("20.00", salary.binding.shiXinEditText.getText().toString());
        assertEquals("30.00", salary.binding.income1Text.getText().toString());
        assertEquals("60.00", salary.binding.income3Text.getText().toString());
        salary.binding.confirmButton.performClick();

        MineSession.waitFor(salary::isFinishing);
        assertEquals("3480", user.store.settings.get("jiaban.yuexin"));
        assertEquals("20.00", shadowOf(salary).getResultIntent().getStringExtra("salary"));
    }

    @Test
    public void aWageUnderAThousandIsRefused() throws Exception {
        User user = signIn();
        OverworkRecordFragment record = record(open());
        MineSession.waitFor(() -> "设置底薪".equals(record.binding.diXinText.getText().toString()));
        MainScreen.touch(record.binding.setDiXinLayout);
        OverworkSetSalaryActivity salary = next(OverworkSetSalaryActivity.class);
        salary.binding.yueXinEditText.setText("900");
        salary.binding.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("月基本工资不能小于1000元", ShadowToast.getTextOfLatestToast());
        assertTrue(user.store.settings.get("jiaban.yuexin") == null);
    }

    @Test
    public void recordOvertimeOnADay() throws Exception {
        User user = signIn();
        OverworkRecordsActivity add = twoHoursAtOneAndAHalf(user);
        // 1.5 times the hourly 20.00, for 2 hours
        assertEquals("30.0", add.binding.tvMeiHourMoney.getText().toString());
        assertEquals("60.0", add.binding.tvZongMoney.getText().toString());

        add.binding.btBaoCun.performClick();
        MineSession.waitFor(add::isFinishing);
        JsonObject saved = user.store.records("jiaban").get(0);
        assertEquals(TODAY, saved.get("date").getAsString());
        assertEquals("2.0", saved.get("shichang").getAsString());
        assertEquals("1.5", saved.get("bei").getAsString());
        assertEquals("60", saved.get("money").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
    }

    @Test
    public void theMonthListsItsDaysAndSumsThePay() throws Exception {
        User user = signIn();
        wage(user);
        overtime(user, TODAY, "2", "1.5");
        overtime(user, LocalDate.now().withDayOfMonth(1).toString(), "1", "2");
        OverworkRecordFragment record = record(open());
        MineSession.waitFor(() -> "100.00".equals(record.binding.jiaBanIncomeText.getText().toString()));
        assertEquals("3580.00", record.binding.yueIncomeText.getText().toString());
        assertEquals("3", record.binding.jiaBanDurationText.getText().toString());
        // each figure with its caption
        assertNotNull(MineSession.findText((View) record.binding.jiaBanIncomeText.getParent(), "加班收入"));
        assertNotNull(MineSession.findText((View) record.binding.yueIncomeText.getParent(), "月收入"));
        assertNotNull(MineSession.findText((View) record.binding.jiaBanDurationText.getParent(), "加班时长"));
        assertEquals(2, record.binding.recyclerView.getAdapter().getItemCount());

        // a finger on the words: 记加班 on the add button opens the form, 月加班 under its button the month
        MainScreen.touch(MineSession.findText(record.getView(), "记加班"));
        next(OverworkRecordsActivity.class);
        MainScreen.touch(MineSession.findText(record.getView(), "月加班"));
        OverworkMonthActivity month = next(OverworkMonthActivity.class);
        OverworkFragmentMonthBinding days = androidx.databinding.DataBindingUtil.getBinding(month.getSupportFragmentManager().getFragments().get(0).getView());
        OverworkFragmentMonthBinding pay = androidx.databinding.DataBindingUtil.getBinding(month.getSupportFragmentManager().getFragments().get(1).getView());
        assertEquals("100.00", days.overtimeHourText.getText().toString());
        assertEquals("2", days.basicSalaryText.getText().toString());
        assertEquals(2, days.monthOvertimeLayout.getAdapter().getItemCount());
        assertEquals("3580.00", pay.overtimeHourText.getText().toString());
        // the month's figures with their captions, the day rows under their column words
        assertNotNull(MineSession.findText((View) days.basicSalaryText.getParent(), "加班天数"));
        assertNotNull(MineSession.findText((View) days.overtimeSalaryText.getParent(), "加班时长"));
        assertNotNull(MineSession.findText(days.currencySalaryText, "倍数"));
        assertNotNull(MineSession.findText(pay.monthSalaryLayout, "底薪"));
        assertNotNull(MineSession.findText(pay.monthSalaryLayout, "加班收入"));
        // 下一月 and 上一月 by their words, then back by the arrow
        LocalDate now = LocalDate.now(), later = now.plusMonths(1);
        MainScreen.touch(MineSession.findText(month.binding.rlTitle, "下一月"));
        assertEquals(later.getYear() + "年" + later.getMonthValue() + "月", month.binding.tvTitlebarTitle.getText().toString());
        MainScreen.touch(MineSession.findText(month.binding.rlTitle, "上一月"));
        assertEquals(now.getYear() + "年" + now.getMonthValue() + "月", month.binding.tvTitlebarTitle.getText().toString());
        MainScreen.touch(month.binding.ivBack);
        assertTrue(month.isFinishing());

        // a day deleted from the list leaves the month with the other one
        String first = user.store.records("jiaban").get(0).get("id").getAsString();
        MineSession.listItem(record.binding.recyclerView, "60").findViewById(R.id.tv_del).performClick();
        MineSession.waitFor(() -> "40.00".equals(record.binding.jiaBanIncomeText.getText().toString()));
        assertTrue(user.store.find("jiaban", first) == null);
    }

    @Test
    public void recordADayOff() throws Exception {
        User user = signIn();
        OverworkMainActivity main = open();
        main.findViewById(R.id.ll_dayoff).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        OverworkHourFragment dayoff = (OverworkHourFragment) main.getSupportFragmentManager().findFragmentByTag("2");
        // the page is bound on the next frames
        waitFrames(() -> dayoff.binding.emptyLayout.getVisibility() == View.VISIBLE);

        dayoff.binding.recordButton.performClick();
        OverworkRecordsActivity add = next(OverworkRecordsActivity.class);
        add.binding.btBaoCun.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the hours of the day off are asked for before anything is sent
        assertEquals("请输入调休时长", ShadowToast.getTextOfLatestToast());
        assertTrue(user.store.records("tiaoxiu").isEmpty());

        add.binding.etDayoffHour.setText("4");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100)); // the page takes one tap a second
        add.binding.btBaoCun.performClick();
        MineSession.waitFor(add::isFinishing);
        JsonObject saved = user.store.records("tiaoxiu").get(0);
        assertEquals(4.0, saved.get("tx_shichang").getAsDouble(), 0);
        assertEquals(TODAY, saved.get("tx_date").getAsString());
    }

    @Test
    public void theCalendarShowsTheMonthAndTodaysOvertime() throws Exception {
        User user = signIn();
        wage(user);
        overtime(user, TODAY, "2", "1.5");
        OverworkRecordFragment record = record(open());
        MineSession.waitFor(() -> "60.00".equals(record.binding.jiaBanIncomeText.getText().toString()));

        MainScreen.touch(record.binding.riLiImage);
        OverworkCalendarActivity calendar = next(OverworkCalendarActivity.class);
        assertEquals("60", calendar.binding.moneyText.getText().toString());
        // the month is read again for the day shown (today), whose overtime is set out below the calendar
        MineSession.waitFor(() -> calendar.binding.hasRecordLayout.getVisibility() == View.VISIBLE);
        assertEquals("1.5", calendar.binding.adapterCalendarBinding.tvMultiple.getText().toString());
        assertEquals("60", calendar.binding.adapterCalendarBinding.tvMoney.getText().toString());
        assertEquals(View.GONE, calendar.binding.addJiaBanButton.getVisibility());
        // the month's totals and the day's figures, each with its caption
        assertNotNull(MineSession.findText((View) calendar.binding.moneyText.getParent(), "加班费(元)"));
        assertNotNull(MineSession.findText((View) calendar.binding.overTimeText.getParent(), "加班时长(时)"));
        assertNotNull(MineSession.findText((View) calendar.binding.adapterCalendarBinding.tvMultiple.getParent(), "倍数"));
        assertNotNull(MineSession.findText((View) calendar.binding.adapterCalendarBinding.tvHourlyWage.getParent(), "时薪(元)"));
        assertNotNull(MineSession.findText((View) calendar.binding.adapterCalendarBinding.tvMoney.getParent(), "加班费(元)"));
        assertNotNull(MineSession.findText((View) calendar.binding.adapterCalendarBinding.tvDuration.getParent(), "加班时长(时)"));
    }

    private static void waitFrames(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }

    private User signIn() throws Exception {
        session = new MineSession();
        return session.login("13800138026");
    }

    private static void wage(User user) {
        user.store.settings.put("jiaban.yuexin", "3480");
        user.store.settings.put("jiaban.shixin", "20.00");
        user.store.settings.put("jiaban.jb_sd_id", "1");
    }

    private void overtime(User user, String date, String hours, String multiple) throws Exception {
        session.post("C_JiaBan/JiaBan", "{\"type\":\"jiaban_addupdate\",\"uid\":\"" + user.id + "\",\"jb_id\":\"\",\"jb_date\":\""
                + date + "\",\"shichang\":\"" + hours + "\",\"jb_beishu\":\"" + multiple + "\"}");
    }

    /** The main screen's overtime tool, and the page it opens (login and gesture lock passed). */
    private OverworkMainActivity open() {
        Intent intent = MainScreen.tap("3026", "加班记录");
        assertEquals(OverworkMainActivity.class.getName(), intent.getComponent().getClassName());
        OverworkMainActivity main = Robolectric.buildActivity(OverworkMainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static OverworkRecordFragment record(OverworkMainActivity main) {
        return (OverworkRecordFragment) main.getSupportFragmentManager().findFragmentByTag("0");
    }

    /** With a wage of 20.00 an hour, the record tab's add: 1.5 times chosen, then 2 hours. */
    private OverworkRecordsActivity twoHoursAtOneAndAHalf(User user) throws Exception {
        wage(user);
        OverworkRecordFragment record = record(open());
        MineSession.waitFor(() -> "修改底薪".equals(record.binding.diXinText.getText().toString()));
        record.binding.addJiaBanImage.performClick();
        OverworkRecordsActivity add = next(OverworkRecordsActivity.class);
        MineSession.waitFor(() -> "20.00".equals(add.binding.etIncome.getText().toString()));
        add.binding.rlBeiShu.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View multiples = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        MineSession.listItem((RecyclerView) multiples, "1.5").performClick();
        MineSession.listItem(add.binding.recyclerView, "2.0").performClick();
        return add;
    }

    private <A extends Activity> A next(Class<A> screen) {
        Intent intent = session.nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        A activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** A multiple chosen, then a new wage set from the form's edit: the total is the hours at the new wage times that multiple. */
    @Test
    public void aNewWageKeepsTheChosenMultiple() throws Exception {
        User user = signIn();
        OverworkRecordsActivity add = twoHoursAtOneAndAHalf(user);
        assertEquals("60.0", add.binding.tvZongMoney.getText().toString());

        add.binding.ivEdit.performClick();
        Intent asked = shadowOf(add).peekNextStartedActivityForResult().intent;
        OverworkSetSalaryActivity salary = next(OverworkSetSalaryActivity.class);
        MineSession.waitFor(() -> "3480".equals(salary.binding.yueXinEditText.getText().toString())); // the wage set so far came
        salary.binding.yueXinEditText.setText("5220");
        salary.binding.confirmButton.performClick();
        MineSession.waitFor(salary::isFinishing);
        shadowOf(add).receiveResult(asked, Activity.RESULT_OK, shadowOf(salary).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // 2 hours at 30.00, 1.5 times
        assertEquals("90.0", add.binding.tvZongMoney.getText().toString());
    }

    /** On a device that writes numbers with a decimal comma the wage is set all the same. */
    @Test
    @Config(qualifiers = "de")
    public void setTheWageOnADeviceWritingADecimalComma() throws Exception {
        User user = signIn();
        OverworkRecordFragment record = record(open());
        MineSession.waitFor(() -> "设置底薪".equals(record.binding.diXinText.getText().toString()));
        MainScreen.touch(record.binding.setDiXinLayout);
        OverworkSetSalaryActivity salary = next(OverworkSetSalaryActivity.class);
        salary.binding.yueXinEditText.setText("3480");
        assertEquals("20.00", salary.binding.shiXinEditText.getText().toString());
        salary.binding.confirmButton.performClick();
        MineSession.waitFor(salary::isFinishing);
        assertEquals("3480", user.store.settings.get("jiaban.yuexin"));
    }
}
