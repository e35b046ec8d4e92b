package cn.garnetro.rongxie.rx99dai.bookkeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;

import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.rongxie.rx99dai.MainScreen;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityAccountHomeBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityAccountListBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityAccountTongjiBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityLeixingTypeBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivitySelfDefinedEditBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityAnAccountBinding;
import cn.garnetro.rongxie.rx99dai.databinding.FragmentAnAccountBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.jizhang.AccountHomeActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.jizhang.AccountListActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.jizhang.AccountStastisticsActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.jizhang.AccountTypeActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.jizhang.SelfDefinedEditActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.jizhang.KeepAnAcoountActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.server.Reply;
import standin.server.User;

/** Daily records (home grid tool 3017, opened on the loan records): writing an entry, from the main screen on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RxApplication.class)
public class DailyRecordsTest {
    private MineSession session;
    private User user;

    @Before
    public void signIn() throws Exception {
        session = new MineSession();
        MainScreen.freshSettings(); // the book chosen in an earlier test stays out
        user = session.login("13800138202");
    }

    @After
    public void close() {
        session.close();
    }

    @Test
    public void aLoanLentOutIsSavedAndTheMonthShowsIt() throws Exception {
        MainScreen.tool(MainScreen.open(), "3017", "借款记录");
        AccountHomeActivity homeActivity = BookkeepingTest.started(AccountHomeActivity.class);
        ActivityAccountHomeBinding home = BookkeepingTest.binding(homeActivity);
        assertEquals("借款记录", home.tvTitle.getText().toString());
        MineSession.waitFor(() -> "-0.00".equals(home.tvBenyueZhichu.getText().toString()));

        MainScreen.touch(home.btnJiyibi);
        KeepAnAcoountActivity keep = BookkeepingTest.started(KeepAnAcoountActivity.class);
        ActivityAnAccountBinding pages = BookkeepingTest.binding(keep);
        Fragment lend = ((FragmentPagerAdapter) pages.viewPager.getAdapter()).getItem(pages.viewPager.getCurrentItem());
        FragmentAnAccountBinding form = DataBindingUtil.getBinding(lend.getView());

        MainScreen.touch(form.btnBaocun);
        assertEquals("an empty amount is refused", "请输入金额", ShadowToast.getTextOfLatestToast());

        form.etJine.setText("500");
        form.etJiekuanren.setText("张三");
        MainScreen.touch(form.llHuankuanRiqi);
        View confirm = MineSession.findText(BookkeepingTest.pickerRoot(keep), "确定");
        assertNotNull(confirm);
        MainScreen.touch(confirm);
        assertEquals(LocalDate.now().toString(), form.tvHuankuanRiqiNeirong.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // the save button takes one tap a second on the clock the looper keeps
        MainScreen.touch(form.btnBaocun);
        BookkeepingTest.waitFor(() -> !user.store.records("jz_loan").isEmpty());
        MineSession.waitFor(() -> "-500.00".equals(home.tvBenyueZhichu.getText().toString()));
        JsonObject loan = user.store.records("jz_loan").get(0);
        assertEquals("500", loan.get("money").getAsString());
        assertEquals("张三", loan.get("name").getAsString());
        assertEquals("6", loan.get("jztype").getAsString());
    }

    @Test
    public void aLoanOpenedFromTheMonthsListIsEdited() throws Exception {
        lent("李四", "1200");
        MainScreen.tool(MainScreen.open(), "3017", "借款记录");
        ActivityAccountHomeBinding home = BookkeepingTest.binding(BookkeepingTest.started(AccountHomeActivity.class));
        MineSession.waitFor(() -> "本月收入 +1200.00".equals(home.tvBenyueShouru.getText().toString()));
        MineSession.listItem(home.recyclerView, "本月").findViewById(R.id.rl_item).performClick();
        ActivityAccountListBinding list = BookkeepingTest.binding(BookkeepingTest.started(AccountListActivity.class));
        MineSession.waitFor(() -> MineSession.listItem(list.recyclerView, "李四") != null);
        MineSession.listItem(list.recyclerView, "李四").findViewById(R.id.ll_item).performClick();
        KeepAnAcoountActivity keep = BookkeepingTest.started(KeepAnAcoountActivity.class);
        ActivityAnAccountBinding pages = BookkeepingTest.binding(keep);
        assertEquals("编辑借入", pages.titleText.getText().toString());
        FragmentAnAccountBinding form = DataBindingUtil.getBinding(((FragmentPagerAdapter) pages.viewPager.getAdapter()).getItem(pages.viewPager.getCurrentItem()).getView());
        assertEquals("李四", form.etJiekuanren.getText().toString());
        form.etJine.setText("1500");
        form.btnBaocun.performClick();
        BookkeepingTest.waitFor(() -> "1500".equals(user.store.records("jz_loan").get(0).get("money").getAsString()));
        assertEquals("the entry is changed, not added", 1, user.store.records("jz_loan").size());
        MineSession.waitFor(() -> "本月收入 +1500.00".equals(home.tvBenyueShouru.getText().toString()));
    }

    @Test
    public void aDailyExpenseIsWrittenWithATypeOfTheUsersOwn() throws Exception {
        ActivityAccountHomeBinding home = dailyBook();

        MainScreen.touch(home.btnJiyibi);
        KeepAnAcoountActivity keep = BookkeepingTest.started(KeepAnAcoountActivity.class);
        ActivityAnAccountBinding pages = BookkeepingTest.binding(keep);
        FragmentAnAccountBinding expense = DataBindingUtil.getBinding(((FragmentPagerAdapter) pages.viewPager.getAdapter()).getItem(pages.viewPager.getCurrentItem()).getView());
        MainScreen.touch(expense.llZhichuLeixing);
        AccountTypeActivity typesActivity = BookkeepingTest.started(AccountTypeActivity.class);
        ActivityLeixingTypeBinding types = BookkeepingTest.binding(typesActivity);
        assertEquals("支出类型", types.titleBar.titleText.getText().toString());
        types.customButton.performClick();
        ActivitySelfDefinedEditBinding custom = BookkeepingTest.binding(BookkeepingTest.started(SelfDefinedEditActivity.class));
        custom.etName.setText("pets");
        custom.titleBar.addMoreText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a name that is not Chinese is refused", "类型名称仅支持中文", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // the done button takes one tap a second on the clock the looper keeps
        custom.etName.setText("宠物");
        custom.titleBar.addMoreText.performClick();
        BookkeepingTest.waitFor(() -> !user.store.records("jz_type").isEmpty());
        MineSession.waitFor(() -> MineSession.listItem(types.recyclerView, "宠物") != null);
        assertEquals("宠物", user.store.records("jz_type").get(0).get("name").getAsString());

        MineSession.listItem(types.recyclerView, "宠物").findViewById(R.id.ll_item).performClick();
        shadowOf(keep).receiveResult(typesActivity.getIntent(), shadowOf(typesActivity).getResultCode(), shadowOf(typesActivity).getResultIntent());
        MineSession.waitFor(() -> "宠物".equals(expense.tvLeixingNeirong.getText().toString()));
        expense.etJine.setText("25");
        MainScreen.touch(expense.btnBaocun);
        BookkeepingTest.waitFor(() -> !user.store.records("jz_entry").isEmpty());
        MineSession.waitFor(() -> "-25.00".equals(home.tvBenyueZhichu.getText().toString()));
        JsonObject entry = user.store.records("jz_entry").get(0);
        assertEquals("25", entry.get("money").getAsString());
        assertEquals("1", entry.get("jztype").getAsString());
    }

    /** A loan taken from this person this month, saved through the stand-in's own action, as the entry screen sends it. */
    private void lent(String name, String money) throws Exception {
        BookkeepingTest.post("KeepAccounts.aspx", "saveborrowinglending", "{\"token\":\"" + user.token + "\",\"id\":\"\",\"name\":\"" + name + "\","
                + "\"type\":\"1\",\"money\":\"" + money + "\",\"timejk\":\"" + LocalDate.now() + "\",\"timehk\":\"" + LocalDate.now().plusMonths(1) + "\",\"note\":\"\",\"account\":\"\"}");
    }

    /** The statistics when the server answers that it failed: a tap on the month title opens no picker and keeps the page. */
    @Test
    public void statisticsTheServerFailedKeepTheirPageOnAMonthTap() throws Exception {
        session.server.on("KeepAccounts.aspx", "getstatistics", request -> Reply.plain(Reply.rows(Reply.obj("result", "fail", "msg", "系统繁忙"))));
        MainScreen.tool(MainScreen.open(), "3017", "借款记录");
        ActivityAccountHomeBinding home = BookkeepingTest.binding(BookkeepingTest.started(AccountHomeActivity.class));
        home.ivTongji.performClick();
        AccountStastisticsActivity page = BookkeepingTest.started(AccountStastisticsActivity.class);
        ActivityAccountTongjiBinding statistics = BookkeepingTest.binding(page);
        MineSession.waitFor(() -> true);
        statistics.monthTitleText.performClick();
        assertFalse(page.isFinishing());
    }

    /** The statistics' title bar, included in their layout, is bound with the page and lives by the page. */
    @Test
    public void theStatisticsTitleBarIsBoundWithThePage() throws Exception {
        MainScreen.tool(MainScreen.open(), "3017", "借款记录");
        ActivityAccountHomeBinding home = BookkeepingTest.binding(BookkeepingTest.started(AccountHomeActivity.class));
        home.ivTongji.performClick();
        AccountStastisticsActivity page = BookkeepingTest.started(AccountStastisticsActivity.class);
        ActivityAccountTongjiBinding statistics = BookkeepingTest.binding(page);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the page's first frames
        assertFalse("the title bar's bindings wait no more", statistics.titleBar.hasPendingBindings());
        assertSame(page, statistics.titleBar.getLifecycleOwner());
    }

    @Test
    public void theMonthsListShowsTheLoansOfTheMonth() throws Exception {
        lent("李四", "1200");
        MainScreen.tool(MainScreen.open(), "3017", "借款记录");
        AccountHomeActivity homeActivity = BookkeepingTest.started(AccountHomeActivity.class);
        ActivityAccountHomeBinding home = BookkeepingTest.binding(homeActivity);
        MineSession.waitFor(() -> "本月收入 +1200.00".equals(home.tvBenyueShouru.getText().toString()));
        MineSession.listItem(home.recyclerView, "本月").findViewById(R.id.rl_item).performClick();
        AccountListActivity month = BookkeepingTest.started(AccountListActivity.class);
        ActivityAccountListBinding list = BookkeepingTest.binding(month);
        MineSession.waitFor(() -> "+1200.00".equals(list.tvShouru.getText().toString()));
        assertEquals("借入", list.tvShouruMiaoshu.getText().toString());
        assertEquals(1, list.recyclerView.getAdapter().getItemCount());

        home.ivTongji.performClick();
        ActivityAccountTongjiBinding statistics = BookkeepingTest.binding(BookkeepingTest.started(AccountStastisticsActivity.class));
        MineSession.waitFor(() -> "+1200.00".equals(statistics.jdIncomeText.getText().toString()));
        assertEquals(LocalDate.now().getYear() + "年" + LocalDate.now().getMonthValue() + "月", statistics.monthTitleText.getText().toString());
        assertEquals("-0.00", statistics.jdExpenseText.getText().toString());
        assertEquals("+0.00", statistics.rcIncomeText.getText().toString());
    }

    /** An income saved after a type was picked on the expense page keeps the income type its page shows. */
    @Test
    public void anIncomeKeepsItsTypeWhenTheExpensePageTakesAnother() throws Exception {
        MainScreen.touch(dailyBook().btnJiyibi);
        KeepAnAcoountActivity keep = BookkeepingTest.started(KeepAnAcoountActivity.class);
        ActivityAnAccountBinding pages = BookkeepingTest.binding(keep);
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pages.viewPager.getAdapter();
        FragmentAnAccountBinding expense = DataBindingUtil.getBinding(adapter.getItem(1).getView());
        FragmentAnAccountBinding income = DataBindingUtil.getBinding(adapter.getItem(2).getView());

        slideTo(pages, pages.incomeLayout);
        pickType(keep, income, "工资");
        slideTo(pages, pages.expenseLayout);
        pickType(keep, expense, "餐饮");
        slideTo(pages, pages.incomeLayout);
        income.etJine.setText("300");
        MainScreen.touch(income.btnBaocun);
        BookkeepingTest.waitFor(() -> !user.store.records("jz_entry").isEmpty());
        assertEquals("201", user.store.records("jz_entry").get(0).get("typeid").getAsString());
    }

    /** A finger on the page's tab; the page slides in (on the frame Robolectric doesn't draw), the tab taking one tap a second. */
    /** The tool from its cell, 日常收支 chosen in its book choice: the home page of the daily book. */
    private static ActivityAccountHomeBinding dailyBook() throws Exception {
        MainScreen.tool(MainScreen.open(), "3017", "借款记录");
        AccountHomeActivity homeActivity = BookkeepingTest.started(AccountHomeActivity.class);
        ActivityAccountHomeBinding home = BookkeepingTest.binding(homeActivity);
        home.llMiaoshu.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View row = MineSession.findText(homeActivity.getWindow().getDecorView(), "日常收支");
        assertNotNull("the book choice lists the daily book", row);
        while (!(row.getParent() instanceof AbsListView)) row = (View) row.getParent();
        AbsListView books = (AbsListView) row.getParent();
        books.performItemClick(row, books.getPositionForView(row), 0);
        MineSession.waitFor(() -> "日常收支".equals(home.tvTitle.getText().toString()));
        return home;
    }

    private static void slideTo(ActivityAnAccountBinding pages, View tab) {
        MainScreen.touch(tab);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        pages.viewPager.computeScroll();
    }

    /** Picks the type on the shown entry page: its type row, then the type in the list the app opens for it. */
    private static void pickType(KeepAnAcoountActivity keep, FragmentAnAccountBinding page, String type) {
        MainScreen.touch(page.llZhichuLeixing);
        AccountTypeActivity typesActivity = BookkeepingTest.started(AccountTypeActivity.class);
        ActivityLeixingTypeBinding types = BookkeepingTest.binding(typesActivity);
        MineSession.waitFor(() -> MineSession.listItem(types.recyclerView, type) != null);
        MineSession.listItem(types.recyclerView, type).findViewById(R.id.ll_item).performClick();
        shadowOf(keep).receiveResult(typesActivity.getIntent(), shadowOf(typesActivity).getResultCode(), shadowOf(typesActivity).getResultIntent());
        MineSession.waitFor(() -> type.equals(page.tvLeixingNeirong.getText().toString()));
    }
}
