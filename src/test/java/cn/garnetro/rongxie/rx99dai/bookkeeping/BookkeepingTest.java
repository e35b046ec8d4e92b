package cn.garnetro.rongxie.rx99dai.bookkeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.speech.EventManager;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.module.target.CalendarProviderStandIn;
import cn.garnetro.module.target.TargetTestSupport;
import cn.garnetro.rongxie.rx99dai.MainScreen;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.AccountDetailActivity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.AccountShareActivity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.AddAccountBookActivity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.AllCategoryActivity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.AddCategoryActicity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.BookKeepActivity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.BookkeepSettingActivity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.CategorySettingActivity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.FoldingTrendActivity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.TemplateActivity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.ImportExcelActivity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.InputActivity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.InvitationActivity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.NotifiActivity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.fragment.BookkeepFragment;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.widget.PieChart;
import cn.garnetro.rongxie.rx99dai.bookkeeping.viewmodel.BookKeepViewModel;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.BookStastisticsActivity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.CalendarActivity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.SearchAccountActivity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.WriteBookActivity;
import cn.garnetro.rongxie.rx99dai.databinding.ActAccountDetailBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActAccountShareBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActAddAccountBookBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActAddCategoryBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActCalendarBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActFoldingTrendBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActTemplateBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActWriteBookBinding;
import cn.garnetro.rongxie.rx99dai.databinding.FragBookkeepStatisticBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActImportExcelBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActInvitationBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActNotifiBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActSearchAccountBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityBookkeepBinding;
import cn.garnetro.rongxie.rx99dai.databinding.FragExpenditureBinding;
import cn.garnetro.rongxie.rx99dai.databinding.FragmentBaoxianBinding;
import cn.garnetro.rongxie.rx99dai.databinding.FragmentBaoxianWodeBinding;
import cn.garnetro.rongxie.rx99dai.databinding.FragmentCategoryBinding;
import cn.garnetro.rongxie.rx99dai.databinding.FragStaticsBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.MainActivity;
import cn.garnetro.rongxie.rx99dai.utils.filerelated.FileUtils;

import cn.garnetro.library.mvvmbase.net.ServerAddress;
import cn.garnetro.library.mvvmbase.utils.aes.AESOperator;

import com.bigkoo.pickerview.lib.WheelView;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.Reply;
import standin.server.User;

/** Bookkeeping (home grid tool 2001): the VIP gate and writing bills, from the main screen on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RxApplication.class)
public class BookkeepingTest {
    private MineSession session;
    private User user;

    @Before
    public void signIn() throws Exception {
        session = new MineSession();
        MainScreen.freshSettings(); // the book chosen in an earlier test stays out
        user = session.login("13800138201");
    }

    @After
    public void close() {
        session.close();
    }

    @Test
    public void theBookOpensFromTheHomeGridAndOnlyVipSeesSearchAndCalendar() {
        ActivityBookkeepBinding book = binding(openBook());
        MineSession.waitFor(() -> "还没数据,赶快来记一笔吧".equals(book.emptyText.getText().toString()));
        assertEquals(View.GONE, book.searchButton.getVisibility());
        assertEquals(View.GONE, book.calendarButton.getVisibility());

        user.store.settings.put("vip", "0");
        BookKeepActivity vipBook = openBook();
        ActivityBookkeepBinding paid = binding(vipBook);
        MineSession.waitFor(() -> paid.searchButton.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, paid.calendarButton.getVisibility());
        paid.searchButton.performClick();
        started(SearchAccountActivity.class);
    }

    @Test
    public void anExpenseWrittenOnTheKeypadIsSavedAndTheMonthShowsIt() {
        BookKeepActivity bookActivity = openBook();
        ActivityBookkeepBinding book = binding(bookActivity);
        MineSession.waitFor(() -> book.emptyLayout.getVisibility() == View.VISIBLE);
        MainScreen.touch(book.addButton);
        FragmentActivity writer = started(WriteBookActivity.class);
        FragExpenditureBinding expense = DataBindingUtil.getBinding(writer.getSupportFragmentManager().findFragmentByTag("0").getView());

        key(expense, "完成");
        assertEquals("an empty amount is refused", "请输入金额", ShadowToast.getTextOfLatestToast());

        MainScreen.touch(shownItem(expense.recyclerView, "餐饮").findViewById(R.id.ll_item));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("餐饮", expense.tvLeibie.getText().toString());
        key(expense, "今天");
        MainScreen.touch(pickerSubmit(writer));
        key(expense, "3");
        key(expense, "2");
        key(expense, "9");
        View backspace = shownItem(expense.recyclerCalcu, "删除");
        assertTrue("the backspace key is a 40dp target", backspace.getHeight() >= 40 * backspace.getResources().getDisplayMetrics().density);
        MainScreen.touch(MineSession.findText(backspace, "删除"));
        key(expense, ".");
        key(expense, "5");
        expense.etBz.setText("午饭");
        key(expense, "完成");
        MineSession.waitFor(() -> !user.store.records("bk_bill").isEmpty());
        MineSession.waitFor(() -> book.listContainer.getVisibility() == View.VISIBLE);
        JsonObject bill = user.store.records("bk_bill").get(0);
        assertEquals("32.5", bill.get("money").getAsString());
        assertEquals("5", bill.get("jztype").getAsString());
        assertEquals("餐饮", bill.get("typeName").getAsString());
        assertEquals("午饭", bill.get("note").getAsString());
        assertEquals("￥32.50", book.payText.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // the add button takes one tap a second on the clock the looper keeps
        MainScreen.touch(book.addButton);
        WriteBookActivity incomeWriter = started(WriteBookActivity.class);
        ActWriteBookBinding tabs = binding(incomeWriter);
        MainScreen.touch(tabs.btnShouru);
        FragExpenditureBinding income = DataBindingUtil.getBinding(incomeWriter.getSupportFragmentManager().findFragmentByTag("1").getView());
        MainScreen.touch(shownItem(income.recyclerView, "工资").findViewById(R.id.ll_item));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        key(income, "3");
        key(income, "0");
        key(income, "0");
        key(income, "0");
        key(income, "完成");
        MineSession.waitFor(() -> user.store.records("bk_bill").size() == 2);
        MineSession.waitFor(() -> "￥3000.00".equals(book.incomeText.getText().toString()));
        JsonObject pay = user.store.records("bk_bill").get(1);
        assertEquals("6", pay.get("jztype").getAsString());
        assertEquals("工资", pay.get("typeName").getAsString());
        assertEquals("￥32.50", book.payText.getText().toString());
    }

    /** An income refused for its empty amount: the same 完成 then saves it once the amount is typed. */
    @Test
    public void anIncomeRefusedForItsAmountIsSavedByTheSameKeyOnceTyped() {
        WriteBookActivity writer = writeOnEmptyBook();
        MainScreen.touch(((ActWriteBookBinding) binding(writer)).btnShouru);
        FragExpenditureBinding income = DataBindingUtil.getBinding(writer.getSupportFragmentManager().findFragmentByTag("1").getView());
        MainScreen.touch(shownItem(income.recyclerView, "工资").findViewById(R.id.ll_item));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        key(income, "完成");
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        key(income, "5");
        key(income, "完成");
        waitFor(() -> user.store.records("bk_bill").size() == 1);
        assertEquals("5", user.store.records("bk_bill").get(0).get("money").getAsString());
    }

    @Test
    public void searchCalendarAndStatisticsShowTheMonthsBills() throws Exception {
        user.store.settings.put("vip", "0");
        bill("5", "1", "18", "午饭");
        bill("6", "51", "3000", "十二月工资");
        BookKeepActivity bookActivity = openBook();
        ActivityBookkeepBinding book = binding(bookActivity);
        // the month's totals come with their own answer, after the list shows
        MineSession.waitFor(() -> book.searchButton.getVisibility() == View.VISIBLE && book.listContainer.getVisibility() == View.VISIBLE
                && "￥3000.00".equals(book.incomeText.getText().toString()));

        book.searchButton.performClick();
        SearchAccountActivity search = started(SearchAccountActivity.class);
        ActSearchAccountBinding searchPage = binding(search);
        searchPage.etSousuo.setText("午饭");
        searchPage.etSousuo.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        MineSession.waitFor(() -> searchPage.recycler.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, searchPage.recycler.getVisibility());
        assertEquals(View.GONE, searchPage.tvZanwu.getVisibility());
        searchPage.etSousuo.setText("房租");
        searchPage.etSousuo.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        MineSession.waitFor(() -> searchPage.tvZanwu.getVisibility() == View.VISIBLE);
        MineSession.waitFor(searchPage.ivClear::isShown);
        MainScreen.touch(MineSession.findText(search.getWindow().getDecorView(), "清除"));
        assertEquals("", searchPage.etSousuo.getText().toString());

        book.calendarButton.performClick();
        CalendarActivity calendar = started(CalendarActivity.class);
        ActCalendarBinding days = binding(calendar);
        // it opens on today's line, totals and bills, with no tap
        MineSession.waitFor(() -> "收入: 3000.00 支出: 18.00".equals(days.moneyText.getText().toString()));
        assertEquals(2, days.recycler.getAdapter().getItemCount());
        assertTrue(days.timeText.getText().toString().startsWith(LocalDate.now().toString()));
        View calendarScreen = calendar.getWindow().getDecorView();
        MainScreen.touch(days.titleBar.addMoreText); // 今天, beside the year picker's icon and its word
        assertTrue(MineSession.findText(calendarScreen, "年月") != null && MineSession.findText(calendarScreen, "确定") == null);
        MainScreen.touch(days.titleBar.addIcon);
        pickerSubmit(calendar);
        MainScreen.touch(book.datePickerButton);
        MainScreen.touch(pickerSubmit(bookActivity));

        book.statisticsButton.performClick();
        BookStastisticsActivity statistics = started(BookStastisticsActivity.class);
        Fragment expense = statistics.getSupportFragmentManager().findFragmentByTag("0");
        FragStaticsBinding week = DataBindingUtil.getBinding(expense.getChildFragmentManager().findFragmentByTag("0").getView());
        MineSession.waitFor(() -> week.viewPager.getAdapter() != null && week.viewPager.getAdapter().getCount() > 0);

        FragBookkeepStatisticBinding statisticsPage = binding(statistics);
        statisticsPage.tvAddMore.performClick();
        ActFoldingTrendBinding trend = binding(started(FoldingTrendActivity.class));
        String month = String.format("%02d", LocalDate.now().getMonthValue());
        MineSession.waitFor(() -> MineSession.listItem(trend.recyclerView, month) != null);
        View thisMonth = MineSession.listItem(trend.recyclerView, month);
        assertEquals("3000.00", ((TextView) thisMonth.findViewById(R.id.tv_shouru)).getText().toString());
        assertEquals("18.00", ((TextView) thisMonth.findViewById(R.id.tv_zhichu)).getText().toString());
        assertEquals("2982.00", ((TextView) thisMonth.findViewById(R.id.tv_jieyu)).getText().toString());
        assertEquals("only months with bills are listed", 1, trend.recyclerView.getAdapter().getItemCount());
    }

    /** The keypad's sums keep their cents on an amount in the millions: 1234567.89 + 1, then - 1. */
    @Test
    public void keypadSumsKeepTheirCentsOnMillions() {
        FragmentActivity writer = writeOnEmptyBook();
        FragExpenditureBinding expense = DataBindingUtil.getBinding(writer.getSupportFragmentManager().findFragmentByTag("0").getView());
        for (String label : new String[]{"1", "2", "3", "4", "5", "6", "7", ".", "8", "9", "+", "1", "="}) key(expense, label);
        assertEquals("1234568.89", expense.etMoney.getText().toString());
        for (String label : new String[]{"-", "1", "="}) key(expense, label);
        assertEquals("1234567.89", expense.etMoney.getText().toString());
    }

    /** Bills in this week and the two before: the statistics open on 本周, in view in the period row, its ring drawn across its box; 月 opens on 本月. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the ring is looked at as drawn
    public void theStatisticsOpenOnThisWeeksDrawnRing() throws Exception {
        user.store.settings.put("vip", "0");
        bill("5", "1", "18", "午饭", LocalDate.now().minusWeeks(2));
        bill("5", "1", "18", "午饭", LocalDate.now().minusWeeks(1));
        bill("5", "2", "30", "袜子", LocalDate.now());
        ActivityBookkeepBinding book = binding(openBook());
        MainScreen.touch(book.statisticsButton);
        BookStastisticsActivity statistics = started(BookStastisticsActivity.class);
        BookkeepFragment expense = (BookkeepFragment) statistics.getSupportFragmentManager().findFragmentByTag("0");
        FragStaticsBinding week = DataBindingUtil.getBinding(expense.getChildFragmentManager().findFragmentByTag("0").getView());
        MineSession.waitFor(() -> week.viewPager.getAdapter() != null && week.viewPager.getAdapter().getCount() == 3);
        assertEquals("本周", week.viewPager.getAdapter().getPageTitle(week.viewPager.getCurrentItem()));
        slide(statistics); // the period row scrolls as frames are drawn
        assertTrue("本周 shows in the period row", MainScreen.onScreen(week.indicator).contains(MainScreen.onScreen(MineSession.findText(week.indicator, "本周"))));

        View screen = statistics.getWindow().getDecorView();
        PieChart ring = null;
        for (int i = 0; i < week.viewPager.getChildCount(); i++) {
            PieChart chart = week.viewPager.getChildAt(i).findViewById(R.id.piechart);
            if (MainScreen.onScreen(chart).left >= 0 && MainScreen.onScreen(chart).left < screen.getWidth()) ring = chart;
        }
        Bitmap drawn = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(drawn));
        Rect box = MainScreen.onScreen(ring);
        assertEquals("the week's one category rings the box's top", Color.parseColor("#8285fb"), drawn.getPixel(box.centerX(), box.top + box.height() / 10));

        FragmentBaoxianBinding tabs = DataBindingUtil.getBinding(expense.getView());
        MainScreen.touch(tabs.tvMonth);
        FragStaticsBinding month = DataBindingUtil.getBinding(expense.getChildFragmentManager().findFragmentByTag("1").getView());
        MineSession.waitFor(() -> month.viewPager.getAdapter() != null && month.viewPager.getAdapter().getCount() > 0);
        assertEquals("本月", month.viewPager.getAdapter().getPageTitle(month.viewPager.getCurrentItem()));
    }

    /** 明细模式 (the default): a finger on a bill opens its detail, which reads with captions; back leaves, 分享 and 编辑 open the card and the writer, 删除 deletes. */
    @Test
    public void aBillOpensItsDetailWhereAFingerSharesEditsAndDeletesIt() throws Exception {
        bill("5", "2", "88.8", "衬衫");
        ActivityBookkeepBinding book = binding(openBook());
        MainScreen.touch(MineSession.findText(shownItem(book.recyclerView, "衬衫"), "衬衫"));
        AccountDetailActivity detail = started(AccountDetailActivity.class);
        ActAccountDetailBinding detailPage = binding(detail);
        View page = detail.getWindow().getDecorView();
        TextView[] values = {detailPage.tvType, detailPage.tvTypeName, detailPage.tvMoney, detailPage.tvDate, detailPage.tvAccount, detailPage.tvNote};
        String[] captions = {"类型", "类别", "金额", "日期", "支付方式", "备注"};
        for (int i = 0; i < values.length; i++)
            assertEquals(captions[i] + " heads its value's row", values[i].getParent(), MineSession.findText(page, captions[i]).getParent());
        assertEquals("88.8", detailPage.tvMoney.getText().toString());
        assertEquals("支出", detailPage.tvType.getText().toString());
        assertEquals("购物", detailPage.tvTypeName.getText().toString());
        assertEquals("衬衫", detailPage.tvNote.getText().toString());
        MainScreen.touch(detailPage.back);
        assertTrue(detail.isFinishing());

        MainScreen.touch(MineSession.findText(shownItem(book.recyclerView, "衬衫"), "衬衫"));
        detail = started(AccountDetailActivity.class);
        ActAccountDetailBinding again = binding(detail);
        MainScreen.touch(again.share);
        ActAccountShareBinding card = binding(started(AccountShareActivity.class));
        assertEquals("88.8", card.tvMoney.getText().toString());
        assertEquals("备注: 衬衫", card.tvNote.getText().toString());
        MainScreen.touch(again.edit);
        WriteBookActivity writer = started(WriteBookActivity.class);
        FragExpenditureBinding expense = DataBindingUtil.getBinding(writer.getSupportFragmentManager().findFragmentByTag("0").getView());
        assertEquals("the writer holds the bill", "88.8", expense.etMoney.getText().toString());
        MainScreen.touch(again.delete);
        waitFor(() -> user.store.records("bk_bill").isEmpty());
        MineSession.waitFor(detail::isFinishing);
    }

    /** A swiped row's 删除 deletes its bill with 明细模式 on, where the row's cover opens the detail, and off, where the amount opens the in-list editor. */
    @Test
    public void aSwipedRowsDeleteRemovesItsBillInBothModes() throws Exception {
        bill("5", "2", "88.8", "衬衫");
        bill("5", "1", "18", "午饭");
        ActivityBookkeepBinding book = binding(openBook());
        swipeAndDelete(book.recyclerView, "衬衫");
        waitFor(() -> user.store.records("bk_bill").size() == 1);

        MainScreen.touch(book.settingsButton);
        MainScreen.touch(((FragmentBaoxianWodeBinding) binding(started(BookkeepSettingActivity.class))).switchDetail);
        MainScreen.touch(MineSession.findText(shownItem(book.recyclerView, "-18"), "-18"));
        View editor = started(InputActivity.class).getWindow().getDecorView();
        TextView money = (TextView) MineSession.findText(editor, "18");
        MainScreen.touch(MineSession.findText(editor, "2"));
        MainScreen.touch(MineSession.findText(editor, "5"));
        MainScreen.touch(MineSession.findText(editor, "删除"));
        assertEquals("the in-list editor's backspace", "2", money.getText().toString());
        View lunch = MineSession.findText(shownItem(book.recyclerView, "午饭"), "午饭");
        while (lunch.findViewById(R.id.iv_icon) == null) lunch = (View) lunch.getParent();
        MainScreen.touch(lunch.findViewById(R.id.iv_icon));
        started(AllCategoryActivity.class);
        swipeAndDelete(book.recyclerView, "午饭");
        waitFor(() -> user.store.records("bk_bill").isEmpty());
    }

    /** A day of six bills lists five, the day's ad row, then the sixth: a swiped 删除 on the sixth takes it off the list. */
    @Test
    public void theSixthBillOfADayPastItsAdRowIsDeletedFromTheList() throws Exception {
        for (int i = 1; i <= 6; i++) bill("5", "1", String.valueOf(i), "午饭" + i);
        ActivityBookkeepBinding book = binding(openBook());
        RecyclerView day = shownItem(book.recyclerView, "午饭1").findViewById(R.id.recycler);
        MineSession.waitFor(() -> day.findViewHolderForAdapterPosition(6) != null);
        String sixth = ((TextView) day.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.tv_miaoshu)).getText().toString();
        book.scrollView.scrollTo(0, book.scrollView.getChildAt(0).getHeight()); // the sixth is below the window until the page is scrolled
        swipeAndDelete(book.recyclerView, sixth);
        waitFor(() -> user.store.records("bk_bill").size() == 5);
        MineSession.waitFor(() -> MineSession.findText(book.recyclerView, sixth) == null);
    }

    /** A finger drags the bill's row to the left until its 删除 shows, then taps 删除. */
    static void swipeAndDelete(RecyclerView list, String bill) {
        View row = MineSession.findText(shownItem(list, bill), bill);
        while (row.findViewById(R.id.btn_del) == null) row = (View) row.getParent();
        Rect at = MainScreen.onScreen(row);
        View root = row.getRootView();
        long down = android.os.SystemClock.uptimeMillis();
        float y = at.centerY(), x = at.right - at.width() / 4f;
        for (int i = 0; i <= 4; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 4 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            android.view.MotionEvent event = android.view.MotionEvent.obtain(down, down + i * 16, action, x - i * at.width() / 8f, y, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        MainScreen.touch(row.findViewById(R.id.btn_del));
    }

    /**
     * 按住说话 opens the voice strip over the list's foot and hides 统计 and 记一笔; a held voice bill opens the writer
     * with it and the strip slides out below the list; its 关闭 does so too. Each time 统计 and 记一笔 are back in the
     * window and a finger on them opens their pages.
     */
    @Test
    public void afterAVoiceBillAndTheStripsCloseStatisticsAndAddAreInReach() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.VIBRATE);
        System.setProperty(EventManager.PROPERTY, "午饭25元");
        try {
            MainScreen.tool(MainScreen.open(), "2001", "记账");
            org.robolectric.android.controller.ActivityController<BookKeepActivity> bookScreen = MainScreen.started(BookKeepActivity.class);
            BookKeepActivity bookActivity = bookScreen.get();
            ActivityBookkeepBinding book = binding(bookActivity);
            View screen = bookActivity.getWindow().getDecorView();
            MineSession.waitFor(() -> screen.findViewById(R.id.ll_tianjia) != null); // as openBook: the drawer has taken the page's views
            MainScreen.touch(MineSession.findText(screen, "按住说话"));
            MineSession.waitFor(() -> book.voicePanel.isShown() && !book.addButton.isShown() && !book.statisticsButton.isShown());
            slide(bookActivity);
            assertTrue("the strip lies over the list", MainScreen.onScreen(book.refreshLayout).contains(MainScreen.onScreen(book.voicePanel)));

            Rect mic = MainScreen.onScreen(book.voiceButton);
            long down = android.os.SystemClock.uptimeMillis();
            screen.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, mic.centerX(), mic.centerY(), 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 100));
            long start = System.currentTimeMillis(); // the record's clock runs on its own thread, in real time
            MineSession.waitFor(() -> System.currentTimeMillis() - start > 1000);
            screen.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, mic.centerX(), mic.centerY(), 0));
            FragmentActivity writer = started(WriteBookActivity.class);
            FragExpenditureBinding heard = DataBindingUtil.getBinding(writer.getSupportFragmentManager().findFragmentByTag("0").getView());
            assertEquals("the writer holds the voice bill", "25", heard.etMoney.getText().toString());
            inReach(bookActivity, book);
            MainScreen.touch(MineSession.findText(screen, "统计"));
            started(BookStastisticsActivity.class);
            MainScreen.touch(MineSession.findText(screen, "记一笔"));
            started(WriteBookActivity.class);

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // the voice button takes one tap a second on the clock the looper keeps
            MainScreen.touch(MineSession.findText(screen, "按住说话"));
            MineSession.waitFor(() -> !book.addButton.isShown());
            slide(bookActivity);
            MainScreen.touch(MineSession.findText(book.voicePanel, "关闭"));
            inReach(bookActivity, book);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            MainScreen.touch(MineSession.findText(screen, "记一笔"));
            started(WriteBookActivity.class);
            MainScreen.touch(book.backButton); // leaving the book ends its wait for the heard text's answer
            bookScreen.pause().stop().destroy();
        } finally {
            System.clearProperty(EventManager.PROPERTY);
        }
    }

    /** The book drawer's 关闭 (a word under its icon): a finger on the word closes the drawer. */
    @Test
    public void aFingerOnTheDrawersCloseWordClosesIt() {
        BookKeepActivity bookActivity = openBook();
        MainScreen.touch(((ActivityBookkeepBinding) binding(bookActivity)).drawerButton);
        slide(bookActivity);
        View close = bookActivity.findViewById(R.id.ll_close);
        View drawers = close;
        while (!(drawers instanceof androidx.drawerlayout.widget.DrawerLayout)) drawers = (View) drawers.getParent();
        androidx.drawerlayout.widget.DrawerLayout drawer = (androidx.drawerlayout.widget.DrawerLayout) drawers;
        assertTrue(drawer.isDrawerOpen(androidx.core.view.GravityCompat.START));
        MainScreen.touch(MineSession.findText(close, "关闭"));
        slide(bookActivity);
        assertTrue("the drawer closed", !drawer.isDrawerOpen(androidx.core.view.GravityCompat.START));
    }

    /** Once the strip (上滑取消 with it) has slid out below the list: 统计 and 记一笔 show inside the window. */
    private static void inReach(BookKeepActivity bookActivity, ActivityBookkeepBinding book) {
        MineSession.waitFor(() -> book.addButton.isShown() && book.statisticsButton.isShown());
        slide(bookActivity);
        Rect window = MainScreen.onScreen(bookActivity.getWindow().getDecorView());
        assertTrue("统计 in the window", window.contains(MainScreen.onScreen(book.statisticsButton)));
        assertTrue("记一笔 in the window", window.contains(MainScreen.onScreen(book.addButton)));
        assertTrue("the strip is below the list", MainScreen.onScreen(book.voicePanel).top >= MainScreen.onScreen(book.refreshLayout).bottom);
    }

    /** The in-list editor (明细模式 off) keeps its keypad when the server refuses the new amount, and its 完成 then sends it again. */
    @Test
    public void theInListEditorStaysWhenTheServerRefusesTheAmountAndSendsItAgain() throws Exception {
        bill("5", "1", "18", "午饭");
        ActivityBookkeepBinding book = binding(openBook());
        MainScreen.touch(book.settingsButton);
        MainScreen.touch(((FragmentBaoxianWodeBinding) binding(started(BookkeepSettingActivity.class))).switchDetail);
        MainScreen.touch(MineSession.findText(shownItem(book.recyclerView, "-18"), "-18"));
        InputActivity editorScreen = started(InputActivity.class);
        View editor = editorScreen.getWindow().getDecorView();
        List<String> sent = new CopyOnWriteArrayList<>();
        session.server.on("NorlaRoAccounts.aspx", "addbookkeeping", request -> {
            sent.add(request.str("money"));
            return sent.size() == 1 ? Reply.obj("result", "fail", "msg", "服务器繁忙") : Reply.obj("result", "suc", "msg", "记账成功");
        });
        MainScreen.touch(MineSession.findText(editor, "2"));
        MainScreen.touch(MineSession.findText(editor, "完成"));
        waitFor(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue("the editor stays", !editorScreen.isFinishing());
        MainScreen.touch(MineSession.findText(editor, "完成"));
        waitFor(() -> sent.size() == 2);
        assertEquals("2", sent.get(1));
        MineSession.waitFor(editorScreen::isFinishing);
    }

    @Test
    public void aNewBookIsAddedAndChosenAndAnOwnCategoryIsAdded() throws Exception {
        BookKeepActivity bookActivity = openBook();
        ActivityBookkeepBinding book = binding(bookActivity);
        MineSession.waitFor(() -> book.emptyLayout.getVisibility() == View.VISIBLE);
        View decor = bookActivity.getWindow().getDecorView();
        MainScreen.touch(book.drawerButton);
        View drawer = decor.findViewById(R.id.ll_tianjia);
        while (drawer.findViewById(R.id.recycler) == null) drawer = (View) drawer.getParent();
        RecyclerView books = drawer.findViewById(R.id.recycler);
        slide(bookActivity); // the drawer slides open as the screen is drawn
        MainScreen.touch(decor.findViewById(R.id.ll_tianjia));
        AddAccountBookActivity add = started(AddAccountBookActivity.class);
        ActAddAccountBookBinding addPage = binding(add);
        addPage.etName.setText("旅行");
        MainScreen.touch(addPage.confirm);
        waitFor(() -> !user.store.records("bk_book").isEmpty());
        assertEquals("旅行", user.store.records("bk_book").get(0).get("name").getAsString());
        MainScreen.touch(shownItem(books, "旅行"));
        MineSession.waitFor(() -> "旅行".equals(book.bookNameText.getText().toString()));
        assertEquals(user.store.records("bk_book").get(0).get("id").getAsString(), new BookKeepViewModel().getBookId());

        book.settingsButton.performClick();
        BookkeepSettingActivity settings = started(BookkeepSettingActivity.class);
        FragmentBaoxianWodeBinding settingsPage = binding(settings);
        settingsPage.rlLeibie.performClick();
        CategorySettingActivity categories = started(CategorySettingActivity.class);
        FragmentCategoryBinding expenses = DataBindingUtil.getBinding(categories.getSupportFragmentManager().findFragmentByTag("0").getView());
        expenses.llAdd.performClick();
        AddCategoryActicity addCategory = started(AddCategoryActicity.class);
        ActAddCategoryBinding categoryPage = binding(addCategory);
        categoryPage.etName.setText("pets");
        categoryPage.titleBar.addMoreText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a name that is not Chinese is refused", "类型名称仅支持中文", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // the done button takes one tap a second on the clock the looper keeps
        categoryPage.etName.setText("宠物");
        categoryPage.titleBar.addMoreText.performClick();
        MineSession.waitFor(() -> !user.store.records("bk_type").isEmpty());
        MineSession.waitFor(() -> MineSession.listItem(expenses.recyclerView, "宠物") != null);
        assertEquals("the 8 fixed categories and 宠物, each once", 9, expenses.recyclerView.getAdapter().getItemCount());
        JsonObject type = user.store.records("bk_type").get(0);
        assertEquals("宠物", type.get("name").getAsString());
        MineSession.listItem(expenses.recyclerView, "宠物").performClick();
        ActAddCategoryBinding editPage = binding(started(AddCategoryActicity.class));
        assertEquals("宠物", editPage.etName.getText().toString());
        editPage.etName.setText("猫粮");
        editPage.titleBar.addMoreText.performClick();
        MineSession.waitFor(() -> "猫粮".equals(user.store.records("bk_type").get(0).get("name").getAsString()));
        assertEquals("the category is changed, not added", 1, user.store.records("bk_type").size());
        MineSession.waitFor(() -> MineSession.listItem(expenses.recyclerView, "猫粮") != null);
    }

    @Test
    public void theBooksAreReorderedByDraggingOneInTheDrawer() throws Exception {
        for (String name : new String[]{"旅行", "装修"})
            post("NorlaRoAccounts.aspx", "addaccountbook", "{\"token\":\"" + user.token + "\",\"id\":\"\",\"name\":\"" + name + "\",\"imgUrl\":\"\"}");
        BookKeepActivity bookActivity = openBook();
        ActivityBookkeepBinding book = binding(bookActivity);
        MineSession.waitFor(() -> book.emptyLayout.getVisibility() == View.VISIBLE);
        View decor = bookActivity.getWindow().getDecorView();
        book.drawerButton.performClick();
        View drawer = decor.findViewById(R.id.ll_bianji);
        while (drawer.findViewById(R.id.recycler) == null) drawer = (View) drawer.getParent();
        RecyclerView books = drawer.findViewById(R.id.recycler);
        slide(bookActivity);
        // the books may come after the drawer has slid open: frames run until the list lays them out
        MineSession.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return MineSession.listItem(books, "装修") != null;
        });
        decor.findViewById(R.id.ll_bianji).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("editing shows the done button", View.VISIBLE, decor.findViewById(R.id.ll_wancheng).getVisibility());

        drag(books, MineSession.listItem(books, "旅行"), MineSession.listItem(books, "装修"));
        decor.findViewById(R.id.ll_wancheng).performClick();
        waitFor(() -> "0".equals(user.store.find("bk_book", "4").get("indexs").getAsString()));
        assertEquals("1", user.store.find("bk_book", "3").get("indexs").getAsString());
    }

    /**
     * Presses on a row until the long press picks it up, moves it past the other row and lets go, as a finger does
     * (at once: a row held past the list's edge would scroll the list frame after frame).
     */
    static void drag(RecyclerView list, View from, View onto) {
        float x = from.getLeft() + from.getWidth() / 2f, y = from.getTop() + from.getHeight() / 2f;
        float toY = y + onto.getTop() - from.getTop() + from.getHeight() / 5f;
        long down = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 100));
        long now = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, now, android.view.MotionEvent.ACTION_MOVE, x, y + 1, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, now + 16, android.view.MotionEvent.ACTION_MOVE, x, toY, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, now + 32, android.view.MotionEvent.ACTION_UP, x, toY, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void aTemplateWrittenFromTheWriterIsListed() {
        BookKeepActivity bookActivity = openBook();
        ActivityBookkeepBinding book = binding(bookActivity);
        MineSession.waitFor(() -> book.emptyLayout.getVisibility() == View.VISIBLE);
        book.addButton.performClick();
        ActWriteBookBinding writer = binding(started(WriteBookActivity.class));
        assertEquals(View.VISIBLE, writer.template.getVisibility());
        writer.template.performClick();
        TemplateActivity templatesActivity = started(TemplateActivity.class);
        ActTemplateBinding templates = binding(templatesActivity);
        templates.llTianjia.performClick();
        FragmentActivity templateWriter = started(WriteBookActivity.class);
        FragExpenditureBinding expense = DataBindingUtil.getBinding(templateWriter.getSupportFragmentManager().findFragmentByTag("0").getView());
        MineSession.waitFor(() -> expense.recyclerView.getAdapter() != null && expense.recyclerView.getAdapter().getItemCount() > 1);
        MainScreen.touch(shownItem(expense.recyclerView, "餐饮").findViewById(R.id.ll_item));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        key(expense, "1");
        key(expense, "5");
        key(expense, "存为模板");
        waitFor(() -> !user.store.records("bk_template").isEmpty());
        assertTrue("a template is no bill", user.store.records("bk_bill").isEmpty());
        MineSession.waitFor(() -> MineSession.listItem(templates.recyclerViewZhichu, "餐饮") != null);
        assertEquals("- 15", ((TextView) MineSession.listItem(templates.recyclerViewZhichu, "餐饮").findViewById(R.id.tv_jine)).getText().toString());
        assertEquals("支出模版", templates.layoutZhichu.tvTitle.getText().toString());
    }

    @Test
    public void aPeriodsBillsAreExportedToCsvAndShared() throws Exception {
        // FileProvider keeps the roots it read for the JVM: this test's storage (Robolectric makes one a test) is read afresh
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        user.store.settings.put("vip", "0");
        bill("5", "3", "6", "地铁");
        BookKeepActivity bookActivity = openBook();
        ActivityBookkeepBinding book = binding(bookActivity);
        book.settingsButton.performClick();
        BookkeepSettingActivity settings = started(BookkeepSettingActivity.class);
        FragmentBaoxianWodeBinding settingsPage = binding(settings);
        settingsPage.llDaochu.performClick();
        ImportExcelActivity export = started(ImportExcelActivity.class);
        ActImportExcelBinding exportPage = binding(export);
        MainScreen.touch(exportPage.btnExport);
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());

        MainScreen.touch(exportPage.startTimeItem);
        shadowOf(Looper.getMainLooper()).idle();
        WheelView year = firstWheel(pickerRoot(export));
        year.setCurrentItem(year.getCurrentItem() - 1);
        MainScreen.touch(pickerSubmit(export));
        MainScreen.touch(exportPage.endTimeItem);
        MainScreen.touch(pickerSubmit(export));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LocalDate.now().toString(), exportPage.tvEndTime.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // the export button takes one tap a second on the clock the looper keeps
        MainScreen.touch(exportPage.btnExport);
        Intent[] share = new Intent[1];
        waitFor(() -> (share[0] = shadowOf(export).getNextStartedActivity()) != null && Intent.ACTION_CHOOSER.equals(share[0].getAction()));
        String csv = new String(Files.readAllBytes(new File(FileUtils.getAppDir() + "麦丘记账.csv").toPath()), StandardCharsets.UTF_8);
        assertTrue(csv, csv.contains("地铁") && csv.contains("6"));
    }

    /** 邀请好友 from the book's settings, with no one invited yet: the invite button and the count show; the arrow goes back. */
    @Test
    public void theInvitationShowsItsInviteButtonAndCount() {
        ActivityBookkeepBinding book = binding(openBook());
        MainScreen.touch(book.settingsButton);
        FragmentBaoxianWodeBinding settings = binding(started(BookkeepSettingActivity.class));
        MainScreen.touch(settings.llYaoqing);
        InvitationActivity invitation = started(InvitationActivity.class);
        ActInvitationBinding page = binding(invitation);
        View shown = invitation.getWindow().getDecorView();
        assertTrue(MineSession.findText(shown, "立即邀请") == page.btnInvite && MineSession.findText(shown, "已邀请0人") != null);
        MainScreen.touch(page.btnClose);
        assertTrue(invitation.isFinishing());
    }

    @Test
    public void aDailyReminderIsSetInTheDevicesCalendar() {
        CalendarProviderStandIn calendar = TargetTestSupport.calendar();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        ActivityBookkeepBinding book = binding(openBook());
        book.settingsButton.performClick();
        FragmentBaoxianWodeBinding settings = binding(started(BookkeepSettingActivity.class));
        settings.llNotifi.performClick();
        NotifiActivity reminders = started(NotifiActivity.class);
        ActNotifiBinding page = binding(reminders);
        assertEquals(0, page.rvNotify.getAdapter().getItemCount());
        page.btnAddRemind.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MainScreen.touch(pickerSubmit(reminders));
        MineSession.waitFor(() -> page.rvNotify.getAdapter().getItemCount() == 1);
        assertEquals(1, calendar.count("events"));
        assertEquals("the event reminds ahead", 1, calendar.count("reminders"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // the row takes one tap a second on the clock the looper keeps
        settings.llNotifi.performClick();
        ActNotifiBinding again = binding(started(NotifiActivity.class));
        assertEquals("the reminder is read back from the calendar", 1, again.rvNotify.getAdapter().getItemCount());
    }

    /** Two reminders set at 07 and 21 o'clock: each row reads 每天提醒 and its time; a swiped row's 删除 takes its reminder from the list and the calendar. */
    @Test
    public void aSwipedRemindersDeleteRemovesIt() {
        CalendarProviderStandIn calendar = TargetTestSupport.calendar();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        ActivityBookkeepBinding book = binding(openBook());
        MainScreen.touch(book.settingsButton);
        MainScreen.touch(((FragmentBaoxianWodeBinding) binding(started(BookkeepSettingActivity.class))).llNotifi);
        NotifiActivity reminders = started(NotifiActivity.class);
        ActNotifiBinding page = binding(reminders);
        for (int hour : new int[]{7, 21}) {
            MainScreen.touch(page.btnAddRemind);
            firstWheel(pickerRoot(reminders)).setCurrentItem(hour);
            MainScreen.touch(pickerSubmit(reminders));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // 添加提醒 takes one tap a second
        }
        waitFor(() -> calendar.count("events") == 2);
        View row = shownItem(page.rvNotify, "每天提醒");
        assertTrue(((TextView) row.findViewById(R.id.tv_time)).getText().toString().startsWith("07:"));
        MainScreen.swipeLeft(row);
        MainScreen.touch(MineSession.findText(row, "删除"));
        waitFor(() -> calendar.count("events") == 1 && page.rvNotify.getAdapter().getItemCount() == 1);
        assertTrue(((TextView) shownItem(page.rvNotify, "每天提醒").findViewById(R.id.tv_time)).getText().toString().startsWith("21:"));
    }

    private static WheelView firstWheel(View view) {
        if (view instanceof WheelView && view.isShown()) return (WheelView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WheelView found = firstWheel(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    /** A bill saved through the stand-in's own bookkeeping action, as the write screen sends it. */
    private void bill(String jztype, String typeid, String money, String note) throws Exception {
        bill(jztype, typeid, money, note, LocalDate.now());
    }

    private void bill(String jztype, String typeid, String money, String note, LocalDate day) throws Exception {
        post("NorlaRoAccounts.aspx", "addbookkeeping", "{\"token\":\"" + user.token + "\",\"id\":\"\",\"jztype\":\"" + jztype
                + "\",\"time\":\"" + day + "\",\"typeid\":\"" + typeid + "\",\"money\":\"" + money
                + "\",\"note\":\"" + note + "\",\"account\":\"\",\"abId\":\"1\",\"isVoice\":\"1\"}");
    }

    /** Posts an action to the stand-in as the app's net layer does: the action in "type", its parameters encrypted in "d". */
    static void post(String page, String action, String json) throws Exception {
        FormBody form = new FormBody.Builder().add("type", action).add("d", AESOperator.getInstance().encrypt(json)).build();
        Request request = new Request.Builder().url(ServerAddress.of("https://tools.example/" + page)).post(form).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.isSuccessful());
        }
    }

    /** The home grid's bookkeeping cell, as the main screen hands it on; the book screen it opens. */
    /**
     * The book page once it has built its drawer from the books it fetches on start: the drawer takes the page's views
     * into its own layout, and a tap on them before that is lost with the views it moves.
     */
    private BookKeepActivity openBook() {
        MainActivity main = MainScreen.open();
        MainScreen.tool(main, "2001", "记账");
        BookKeepActivity book = started(BookKeepActivity.class);
        MineSession.waitFor(() -> book.getWindow().getDecorView().findViewById(R.id.ll_tianjia) != null);
        return book;
    }

    /** The page a new bill is written on, from an empty book's add button. */
    private WriteBookActivity writeOnEmptyBook() {
        ActivityBookkeepBinding book = binding(openBook());
        MineSession.waitFor(() -> book.emptyLayout.getVisibility() == View.VISIBLE);
        MainScreen.touch(book.addButton);
        return started(WriteBookActivity.class);
    }

    /** Waits as MineSession does; a timeout tells the app's last message. */
    static void waitFor(java.util.function.BooleanSupplier condition) {
        try {
            MineSession.waitFor(condition);
        } catch (AssertionError e) {
            throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** The screen's data binding (BaseBindingActivity's "binding"). */
    @SuppressWarnings("unchecked")
    static <B extends ViewDataBinding> B binding(Activity activity) {
        try {
            java.lang.reflect.Field field = BaseBindingActivity.class.getDeclaredField("binding");
            field.setAccessible(true);
            return (B) field.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The screen of this class that the app started last (other screens started on the way are passed over), set up. */
    static <A extends Activity> A started(Class<A> screen) {
        Intent[] next = new Intent[1];
        MineSession.waitFor(() -> {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) next[0] = intent;
            return next[0] != null;
        });
        A activity = Robolectric.buildActivity(screen, next[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Where a picker shows: the dialog over the screen, or the screen itself. */
    static View pickerRoot(Activity activity) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    /** The open picker's 确定, which shows in the window of the screen that opened it (a phone refuses a window of no screen). */
    static View pickerSubmit(Activity screen) {
        View submit = MineSession.findText(pickerRoot(screen), "确定");
        assertEquals("the picker's window", screen.getWindow().getDecorView().getWindowToken(), submit.getWindowToken());
        return submit;
    }

    /** Draws the screen frame by frame for a second, as the display would, so that a drawer's slide runs its course. */
    static void slide(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(canvas);
        }
    }

    /** Taps the keypad key with this label. */
    static void key(FragExpenditureBinding page, String label) {
        MainScreen.touch(shownItem(page.recyclerCalcu, label));
    }

    /** The list's item that shows this text where the screen draws it, once a frame has laid it out. */
    static View shownItem(RecyclerView list, String text) {
        View[] item = new View[1];
        MineSession.waitFor(() -> {
            list.requestLayout();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            for (int i = 0; i < list.getChildCount() && item[0] == null; i++)
                if (MineSession.findText(list.getChildAt(i), text) != null) item[0] = list.getChildAt(i);
            return item[0] != null;
        });
        return item[0];
    }
}
