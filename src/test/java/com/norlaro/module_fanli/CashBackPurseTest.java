package com.norlaro.module_fanli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.rongxie.rx99dai.MainScreen;

import com.norlaro.module_fanli.mine.order.OrderActivity;
import com.norlaro.module_fanli.mine.order.OrderDetailActivity;
import com.norlaro.module_fanli.mine.order.OrderInnerFragment;
import com.norlaro.module_fanli.mine.purse.PurseActivity;
import com.norlaro.module_fanli.mine.purse.WithDrawActivity;
import com.norlaro.module_fanli.mine.purse.WithdrawSucActivity;
import com.zalrevio.library.tab.AdvancedTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.server.Reply;

/** Orders by state; the purse's balance; withdrawing, with the app's own checks. */
@RunWith(RobolectricTestRunner.class)
public class CashBackPurseTest extends CashBackTestSupport {
    private static int orders(OrderActivity activity, int tab) {
        OrderInnerFragment fragment = (OrderInnerFragment) activity.getFragments().get(tab);
        return fragment.getViewModel() == null ? -1 : fragment.getViewModel().getAdapter().getData().size();
    }

    @Test
    public void ordersAreListedByState() throws Exception {
        OrderActivity orders = entry("我的订单", OrderActivity.class);
        waitUntil(() -> orders(orders, 0) == 4); // the first page of five
        ((AdvancedTabLayout) orders.findViewById(R.id.tab_layout)).getTitleView(2).performClick();
        waitUntil(() -> orders(orders, 2) == 1);
        ((AdvancedTabLayout) orders.findViewById(R.id.tab_layout)).getTitleView(3).performClick();
        waitUntil(() -> orders(orders, 3) == 2);
    }

    @Test
    public void anOrderWithNoPictureOpensItsDetail() throws Exception {
        // the server sends an order without its main picture (no item_img)
        com.google.gson.JsonArray rows = new com.google.gson.JsonArray();
        rows.add(Reply.obj("orderId", "FL20269999", "title", "抽纸 30包整箱", "detailimg", "", "type", "拼多多", "status", "2",
                "order_je", "25.80", "fanli", "0.90", "xiadanTime", "2026-12-01 08:00"));
        server.on("FanLi.aspx", "dingdanlist", request -> Reply.obj("result", "suc", "msg", rows));
        OrderActivity orders = entry("我的订单", OrderActivity.class);
        waitUntil(() -> orders(orders, 0) == 1);
        androidx.recyclerview.widget.RecyclerView list = orders.getFragments().get(0).getView().findViewById(R.id.recycler_view);
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_detail).performClick();
        OrderDetailActivity detail = MainScreen.next(OrderDetailActivity.class);
        TextView title = detail.findViewById(R.id.tv_title);
        waitUntil(() -> "抽纸 30包整箱".equals(title.getText().toString()));
    }

    @Test
    public void aPurseWithNoBalanceStillOpensWithdraw() throws Exception {
        // the server's purse answer has no balance (yue)
        server.on("FanLi.aspx", "qianbao", request -> Reply.obj("result", "suc", "msg", ""));
        PurseActivity purse = entry("我的钱包", PurseActivity.class);
        TextView balance = purse.findViewById(R.id.tv_balance);
        waitUntil(() -> !"¥0.00".equals(balance.getText().toString()));
        MainScreen.touch(purse.findViewById(R.id.tv_withdraw));
        Intent withdrawIntent = nextStarted();
        assertEquals(WithDrawActivity.class.getName(), withdrawIntent.getComponent().getClassName());
        assertEquals(0.0, withdrawIntent.getDoubleExtra("withdraw", -1), 0.001);
    }

    @Test
    public void purseShowsTheBalanceAndWithdrawKeepsToIt() throws Exception {
        Intent purseIntent = tapEntry("我的钱包");
        assertEquals(PurseActivity.class.getName(), purseIntent.getComponent().getClassName());
        ActivityController<PurseActivity> purseController = Robolectric.buildActivity(PurseActivity.class, purseIntent).setup();
        TextView balance = purseController.get().findViewById(R.id.tv_balance);
        waitUntil(() -> "¥19.20".equals(balance.getText().toString()));
        // each figure with its caption
        TextView settled = purseController.get().findViewById(R.id.tv_settled);
        assertNotNull(MineSession.findText((View) settled.getParent(), "累计结算收入"));
        TextView orderCount = purseController.get().findViewById(R.id.tv_order_count);
        assertNotNull(MineSession.findText((View) orderCount.getParent(), "订单数"));
        MainScreen.touch(purseController.get().findViewById(R.id.tv_withdraw));
        Intent withdrawIntent = nextStarted();
        assertEquals(WithDrawActivity.class.getName(), withdrawIntent.getComponent().getClassName());
        assertEquals(19.2, withdrawIntent.getDoubleExtra("withdraw", 0), 0.001);

        WithDrawActivity withdraw = Robolectric.buildActivity(WithDrawActivity.class, withdrawIntent).setup().get();
        TextView most = withdraw.findViewById(R.id.tv_balance);
        assertEquals("19.2", most.getText().toString());
        assertNotNull(MineSession.findText((View) most.getParent(), "可提现余额(元)"));
        EditText amount = withdraw.findViewById(R.id.et_amount);
        ((EditText) withdraw.findViewById(R.id.et_account)).setText("user@example.com");
        ((EditText) withdraw.findViewById(R.id.et_name)).setText("张三");
        amount.setText("0");
        withdraw.findViewById(R.id.tv_submit).performClick();
        assertEquals("提现金额不能少于1元", ShadowToast.getTextOfLatestToast());
        amount.setText("20");
        withdraw.findViewById(R.id.tv_submit).performClick();
        assertEquals("提现金额不能大于最大可提现金额", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        amount.setText("10");
        withdraw.findViewById(R.id.tv_submit).performClick();
        waitUntil(() -> "提现申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(WithdrawSucActivity.class.getName(), nextStarted().getComponent().getClassName());

        purseController.pause().resume();
        waitUntil(() -> "¥9.20".equals(balance.getText().toString()));
    }
}
