package cn.garnetro.module_vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.module_vip.view.activity.BuyVipActivity;
import cn.garnetro.module_vip.view.activity.PayVipActivity;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.server.User;

/** Buying VIP: the price list, the order for the chosen price, and a payment that stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class VipPurchaseTest {
    private MineSession session;

    @Before
    public void start() throws Exception {
        session = new MineSession();
    }

    @After
    public void stop() {
        session.close();
    }

    @Test
    public void ordersTheChosenPriceAndStaysUnpaid() throws Exception {
        User user = session.login("13800000006");
        ActivityController<BuyVipActivity> buy = Robolectric.buildActivity(BuyVipActivity.class).setup();
        RecyclerView prices = buy.get().findViewById(R.id.recycler_view);
        MineSession.waitFor(() -> prices.getAdapter().getItemCount() == 2);
        Button buyButton = buy.get().findViewById(R.id.buy_vip_button);
        assertEquals("开通青铜会员", buyButton.getText().toString());
        MineSession.listItem(prices, "3个月").performClick();
        buyButton.performClick();

        Intent payIntent = session.nextStarted();
        assertEquals(PayVipActivity.class.getName(), payIntent.getComponent().getClassName());
        ActivityController<PayVipActivity> pay = Robolectric.buildActivity(PayVipActivity.class, payIntent).setup();
        pay.get().findViewById(R.id.button_next).performClick();
        MineSession.waitFor(() -> !user.store.records("order").isEmpty());
        shadowOf(android.os.Looper.getMainLooper()).idle();

        JsonObject order = user.store.records("order").get(0);
        assertEquals("q3", order.get("item").getAsString());
        assertEquals("unpaid", order.get("state").getAsString());
        assertFalse("an unpaid order leaves the pay page open", pay.get().isFinishing());
        assertFalse(UserInfoStatusConfig.isVip());
        pay.destroy();
        buy.destroy();
    }
}
