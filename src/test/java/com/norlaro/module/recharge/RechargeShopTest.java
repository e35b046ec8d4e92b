package com.norlaro.module.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;

import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.MainScreen;

import com.norlaro.module.recharge.databinding.RechargeActivityCenterBinding;
import com.norlaro.module.recharge.databinding.RechargeActivityOrderBinding;
import com.norlaro.module.recharge.view.activity.RechargeCenterActivity;
import com.norlaro.module.recharge.view.activity.RechargeCenterViewModel;
import com.norlaro.module.recharge.view.activity.RechargeOrderActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.server.User;

/** The main screen's video-VIP tool (3101) opens the shop; a card is ordered for an account and stays unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RxApplication.class)
public class RechargeShopTest {
    private MineSession session;

    @After
    public void close() {
        if (session != null) session.close();
    }

    @Test
    public void orderAVipCardFromTheMainScreenAndItStaysUnpaid() throws Exception {
        session = new MineSession();
        User user = session.login("13800138004");
        // the grid's video-VIP cells (3101-3106) each hand on their shop's recharge id
        RechargeCenterActivity shop = MainScreen.tool("3101", "视频会员1", RechargeCenterActivity.class);
        RechargeActivityCenterBinding center = shop.binding;
        RechargeCenterViewModel model = (RechargeCenterViewModel) center.getViewModel();
        MineSession.waitFor(() -> model.getCenterAdapter().getData().size() == 1 && model.getTypeAdapter().getData().size() == 3);
        assertEquals("视频会员月卡", model.getCenterAdapter().getData().get(0).getName());
        // the shop's title, and the card's price with its currency
        assertNotNull(MineSession.findText(center.getRoot(), "充值中心"));
        MineSession.waitFor(() -> MineSession.findText(center.getRoot(), "19.8") != null);
        assertNotNull(MineSession.findText((android.view.View) MineSession.findText(center.getRoot(), "19.8").getParent(), "¥"));

        center.etName.setText("13900000000");
        tapText(center.getRoot(), "立即充值");
        RechargeOrderActivity pay = MainScreen.next(RechargeOrderActivity.class);
        // the title once (in the bar), the product and the sum under their words
        java.util.ArrayList<android.view.View> titles = new java.util.ArrayList<>();
        pay.binding.getRoot().findViewsWithText(titles, "确认订单", android.view.View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, titles.size());
        assertNotNull(MineSession.findText((android.view.View) MineSession.findText(pay.binding.getRoot(), "视频会员月卡").getParent(), "商品"));
        assertNotNull(MineSession.findText((android.view.View) MineSession.findText(pay.binding.getRoot(), "¥19.8").getParent(), "支付金额"));
        // the chosen payment is marked apart from the other, and the mark moves with a finger on 支付宝支付
        RechargeActivityOrderBinding order = (RechargeActivityOrderBinding) pay.binding;
        assertEquals(R.drawable.recharge_xuanzhong, shadowOf(order.ivXuanzeWeixin.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.recharge_weixuan, shadowOf(order.ivXuanzeZfb.getDrawable()).getCreatedFromResId());
        tapText(pay.binding.getRoot(), "支付宝支付");
        assertEquals(R.drawable.recharge_weixuan, shadowOf(order.ivXuanzeWeixin.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.recharge_xuanzhong, shadowOf(order.ivXuanzeZfb.getDrawable()).getCreatedFromResId());
        tapText(pay.binding.getRoot(), "微信支付");
        tapText(pay.binding.getRoot(), "确认支付");

        MineSession.waitFor(() -> !user.store.records("recharge_order").isEmpty() && "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject saved = user.store.records("recharge_order").get(0);
        assertEquals("13900000000", saved.get("account").getAsString());
        assertEquals("1-0", saved.get("proid").getAsString());
        assertEquals("unpaid", saved.get("state").getAsString());
    }

    private static void tapText(android.view.View root, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        MainScreen.touch(found.get(0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
