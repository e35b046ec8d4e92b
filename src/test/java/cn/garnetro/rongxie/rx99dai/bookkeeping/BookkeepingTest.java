package cn.garnetro.rongxie.rx99dai.bookkeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;

import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.rongxie.rx99dai.MainScreen;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.AccountDetailActivity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.AccountShareActivity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.AllCategoryActivity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.BookKeepActivity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.BookStastisticsActivity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.CalendarActivity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.SearchAccountActivity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.WriteBookActivity;
import cn.garnetro.rongxie.rx99dai.databinding.ActAccountDetailBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActAccountShareBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActCalendarBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActSearchAccountBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityBookkeepBinding;
import cn.garnetro.rongxie.rx99dai.databinding.FragExpenditureBinding;
import cn.garnetro.rongxie.rx99dai.databinding.FragStaticsBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.MainActivity;

import cn.garnetro.library.mvvmbase.net.ServerAddress;
import cn.garnetro.library.mvvmbase.utils.aes.AESOperator;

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
import org.robolectric.shadows.ShadowToast;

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
        book.addButton.performClick();
        FragmentActivity writer = started(WriteBookActivity.class);
        FragExpenditureBinding expense = DataBindingUtil.getBinding(writer.getSupportFragmentManager().findFragmentByTag("0").getView());

        key(expense, "完成");
        assertEquals("an empty amount is refused", "请输入金额", ShadowToast.getTextOfLatestToast());

        MineSession.waitFor(() -> expense.recyclerView.getAdapter() != null && expense.recyclerView.getAdapter().getItemCount() > 1);
        View dining = MineSession.listItem(expense.recyclerView, "餐饮");
        assertNotNull(dining);
        dining.findViewById(R.id.ll_item).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("餐饮", expense.tvLeibie.getText().toString());
        key(expense, "3");
        key(expense, "2");
        key(expense, ".");
        key(expense, "5");
        expense.etBz.setText("午饭");
        key(expense, "完成");
        MineSession.waitFor(() -> !user.store.records("bk_bill").isEmpty());
        JsonObject bill = user.store.records("bk_bill").get(0);
        assertEquals("32.5", bill.get("money").getAsString());
        assertEquals("5", bill.get("jztype").getAsString());
        assertEquals("餐饮", bill.get("typeName").getAsString());
        assertEquals("午饭", bill.get("note").getAsString());

        MineSession.waitFor(() -> book.listContainer.getVisibility() == View.VISIBLE);
        assertEquals("￥32.50", book.payText.getText().toString());
    }

    @Test
    public void searchCalendarAndStatisticsShowTheMonthsBills() throws Exception {
        user.store.settings.put("vip", "0");
        bill("5", "1", "18", "午饭");
        bill("6", "51", "3000", "十二月工资");
        BookKeepActivity bookActivity = openBook();
        ActivityBookkeepBinding book = binding(bookActivity);
        MineSession.waitFor(() -> book.searchButton.getVisibility() == View.VISIBLE && book.listContainer.getVisibility() == View.VISIBLE);
        assertEquals("￥3000.00", book.incomeText.getText().toString());

        book.searchButton.performClick();
        SearchAccountActivity search = started(SearchAccountActivity.class);
        ActSearchAccountBinding searchPage = binding(search);
        searchPage.etSousuo.setText("午饭");
        searchPage.etSousuo.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        MineSession.waitFor(() -> searchPage.recycler.getVisibility() == View.VISIBLE);
        assertEquals(1, searchPage.recycler.getAdapter().getItemCount());
        searchPage.etSousuo.setText("房租");
        searchPage.etSousuo.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        MineSession.waitFor(() -> searchPage.tvZanwu.getVisibility() == View.VISIBLE);

        book.calendarButton.performClick();
        CalendarActivity calendar = started(CalendarActivity.class);
        ActCalendarBinding days = binding(calendar);
        days.titleBar.addMoreText.performClick();
        MineSession.waitFor(() -> "收入: 3000.00 支出: 18.00".equals(days.moneyText.getText().toString()));
        assertEquals(2, days.recycler.getAdapter().getItemCount());

        book.statisticsButton.performClick();
        BookStastisticsActivity statistics = started(BookStastisticsActivity.class);
        Fragment expense = statistics.getSupportFragmentManager().findFragmentByTag("0");
        FragStaticsBinding week = DataBindingUtil.getBinding(expense.getChildFragmentManager().findFragmentByTag("0").getView());
        MineSession.waitFor(() -> week.viewPager.getAdapter() != null && week.viewPager.getAdapter().getCount() > 0);
    }

    @Test
    public void aBillOpensItsDetailItsShareCardAndTheCategoryChoice() throws Exception {
        bill("5", "2", "88.8", "衬衫");
        BookKeepActivity bookActivity = openBook();
        ActivityBookkeepBinding book = binding(bookActivity);
        MineSession.waitFor(() -> book.listContainer.getVisibility() == View.VISIBLE);
        View row = MineSession.listItem(book.recyclerView, "衬衫");
        View shirt = (View) MineSession.findText(row, "衬衫").getParent();
        shirt.findViewById(R.id.ll_item).performClick();
        AccountDetailActivity detail = started(AccountDetailActivity.class);
        ActAccountDetailBinding detailPage = binding(detail);
        assertEquals("88.8", detailPage.tvMoney.getText().toString());
        assertEquals("支出", detailPage.tvType.getText().toString());
        assertEquals("购物", detailPage.tvTypeName.getText().toString());

        detailPage.share.performClick();
        AccountShareActivity share = started(AccountShareActivity.class);
        ActAccountShareBinding card = binding(share);
        assertEquals("88.8", card.tvMoney.getText().toString());
        assertEquals("备注: 衬衫", card.tvNote.getText().toString());

        shirt.findViewById(R.id.iv_icon).performClick();
        started(AllCategoryActivity.class);
    }

    /** A bill saved through the stand-in's own bookkeeping action, as the write screen sends it. */
    private void bill(String jztype, String typeid, String money, String note) throws Exception {
        post("NorlaRoAccounts.aspx", "addbookkeeping", "{\"token\":\"" + user.token + "\",\"id\":\"\",\"jztype\":\"" + jztype
                + "\",\"time\":\"" + LocalDate.now() + "\",\"typeid\":\"" + typeid + "\",\"money\":\"" + money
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
    private BookKeepActivity openBook() {
        MainActivity main = MainScreen.open();
        MainScreen.tool(main, "2001", "记账");
        return started(BookKeepActivity.class);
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

    /** Taps the keypad key with this label. */
    static void key(FragExpenditureBinding page, String label) {
        View key = MineSession.listItem(page.recyclerCalcu, label);
        assertNotNull("no key " + label, key);
        key.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
