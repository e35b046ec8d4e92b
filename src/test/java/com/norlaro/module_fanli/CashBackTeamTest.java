package com.norlaro.module_fanli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import cn.garnetro.module.module_integral.MineSession;

import com.norlaro.module_fanli.makemoney.MakeMoneySingleActivity;
import com.norlaro.module_fanli.mine.team.RecommendListActivity;
import com.norlaro.module_fanli.mine.team.TeamStatisticsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The team's statistics; the make-money page and its invited users. */
@RunWith(RobolectricTestRunner.class)
public class CashBackTeamTest extends CashBackTestSupport {
    @Test
    public void teamStatistics() throws Exception {
        TeamStatisticsActivity team = entry("我的团队", TeamStatisticsActivity.class);
        TextView total = team.findViewById(R.id.tv_total);
        waitUntil(() -> "6".equals(total.getText().toString()));
        assertEquals("+2", ((TextView) team.findViewById(R.id.tv_today_total)).getText().toString());
        assertEquals("3", ((TextView) team.findViewById(R.id.tv_first_total)).getText().toString());
        assertEquals("您的推荐人: 无", ((TextView) team.findViewById(R.id.tv_referrer)).getText().toString());
        // each figure with its caption
        assertNotNull(MineSession.findText((View) total.getParent(), "团队总人数"));
        assertNotNull(MineSession.findText((View) team.findViewById(R.id.tv_first_total).getParent(), "一级成员"));
    }

    @Test
    public void makeMoneyPageShowsTheIncomeAndTheInvitedUsers() throws Exception {
        MakeMoneySingleActivity page = entry("邀请赚钱", MakeMoneySingleActivity.class);
        waitUntil(() -> page.findViewById(R.id.tv_ljsr) != null
                && "19.20".equals(((TextView) page.findViewById(R.id.tv_ljsr)).getText().toString()));
        assertEquals("1.20", ((TextView) page.findViewById(R.id.tv_byyg)).getText().toString());
        assertEquals("8.00", ((TextView) page.findViewById(R.id.tv_ljYq)).getText().toString());

        // the page's list of invited users, paged
        page.findViewById(R.id.tv_invite_list).performClick();
        RecommendListActivity invited = cn.garnetro.rongxie.rx99dai.MainScreen.next(RecommendListActivity.class);
        waitUntil(() -> invited.getViewModel().getAdapter().getData().size() == 4);
        // each user's valid mark carries its word
        androidx.recyclerview.widget.RecyclerView rows = invited.findViewById(R.id.recycler_view);
        assertEquals("有效", ((TextView) MineSession.listItem(rows, "小林").findViewById(R.id.tv_effective)).getText().toString());
        assertEquals("无效", ((TextView) MineSession.listItem(rows, "莉莉").findViewById(R.id.tv_effective)).getText().toString());
        loadMore(invited.findViewById(R.id.refresh_layout));
        waitUntil(() -> invited.getViewModel().getAdapter().getData().size() == 6);
    }
}
