package cn.garnetro.rongxie.rx99dai.bookkeeping;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.time.LocalDate;

import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.rongxie.rx99dai.MainScreen;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityAccountHomeBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityAccountListBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.jizhang.AccountHomeActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.jizhang.AccountListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.User;

/** Daily records (home grid tool 3017, opened on the loan records): the month's list, from the main screen on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RxApplication.class)
public class DailyRecordsTest {
    private MineSession session;
    private User user;

    @Before
    public void signIn() throws Exception {
        session = new MineSession();
        user = session.login("13800138202");
    }

    @After
    public void close() {
        session.close();
    }

    @Test
    public void theMonthsListShowsTheLoansOfTheMonth() throws Exception {
        BookkeepingTest.post("KeepAccounts.aspx", "saveborrowinglending", "{\"token\":\"" + user.token + "\",\"id\":\"\",\"name\":\"李四\","
                + "\"type\":\"1\",\"money\":\"1200\",\"timejk\":\"" + LocalDate.now() + "\",\"timehk\":\"" + LocalDate.now().plusMonths(1) + "\",\"note\":\"\",\"account\":\"\"}");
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
    }
}
