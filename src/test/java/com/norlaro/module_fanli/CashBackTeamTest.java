package com.norlaro.module_fanli;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.norlaro.module_fanli.makemoney.MakeMoneySingleActivity;
import com.norlaro.module_fanli.mine.team.RecommendListActivity;
import com.norlaro.module_fanli.mine.team.TeamStatisticsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 4: the team's statistics and invited users; the make-money page. */
@RunWith(RobolectricTestRunner.class)
public class CashBackTeamTest extends CashBackTestSupport {
    @Test
    public void teamStatisticsAndInvitedUsers() throws Exception {
        cn.garnetro.rongxie.rx99dai.MainScreen.tab(R.id.ll_faxian);
        TeamStatisticsActivity team = Robolectric.buildActivity(TeamStatisticsActivity.class).setup().get();
        TextView total = team.findViewById(R.id.tv_total);
        waitUntil(() -> "6".equals(total.getText().toString()));
        assertEquals("+2", ((TextView) team.findViewById(R.id.tv_today_total)).getText().toString());
        assertEquals("3", ((TextView) team.findViewById(R.id.tv_first_total)).getText().toString());
        assertEquals("您的推荐人: 无", ((TextView) team.findViewById(R.id.tv_referrer)).getText().toString());

        RecommendListActivity invited = Robolectric.buildActivity(RecommendListActivity.class).setup().get();
        waitUntil(() -> invited.getViewModel().getAdapter().getData().size() == 4);
        loadMore(invited.findViewById(R.id.refresh_layout));
        waitUntil(() -> invited.getViewModel().getAdapter().getData().size() == 6);
    }

    @Test
    public void makeMoneyPageShowsTheIncome() throws Exception {
        cn.garnetro.rongxie.rx99dai.MainScreen.tab(R.id.ll_faxian);
        MakeMoneySingleActivity page = Robolectric.buildActivity(MakeMoneySingleActivity.class).setup().get();
        waitUntil(() -> page.findViewById(R.id.tv_ljsr) != null
                && "19.20".equals(((TextView) page.findViewById(R.id.tv_ljsr)).getText().toString()));
        assertEquals("1.20", ((TextView) page.findViewById(R.id.tv_byyg)).getText().toString());
        assertEquals("8.00", ((TextView) page.findViewById(R.id.tv_ljYq)).getText().toString());
    }
}
