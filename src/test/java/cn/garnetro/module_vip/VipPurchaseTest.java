package cn.garnetro.module_vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.module_vip.view.activity.BuyVipActivity;
import cn.garnetro.module_vip.model.poje.PrciceEntity;
import cn.garnetro.module_vip.view.activity.PayVipActivity;
import cn.garnetro.module_vip.view.activity.RenewActivity;
import cn.garnetro.module_vip.view.activity.RenewBuyVipActivity;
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

/** Buying or renewing VIP: the price lists, the order for the chosen price, and a payment that stays unpaid. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication.class)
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
        cn.garnetro.rongxie.rx99dai.MainScreen.tab(R.id.ll_wode);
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

    @Test
    public void aMemberRenewsAtTheSameTier() throws Exception {
        User member = session.server.login("13800000010");
        member.store.settings.put("vip", "0");
        member.store.settings.put("expireTime", "2027-01-01");
        session.login("13800000010");
        // the membership card's renew button on the mine tab
        ((cn.garnetro.module.module_integral.mvvm.view.fragment.MimeFragment) cn.garnetro.rongxie.rx99dai.MainScreen.tab(R.id.ll_wode).getFragments().get(2)).getViewModel().renewVipCommand.execute();
        ActivityController<RenewActivity> renew = Robolectric.buildActivity(RenewActivity.class, cn.garnetro.rongxie.rx99dai.MainScreen.next()).setup();
        TextView tier = renew.get().findViewById(R.id.tv_title);
        assertEquals("青铜会员", tier.getText().toString());
        assertEquals("2027-01-01", ((TextView) renew.get().findViewById(R.id.tv_content)).getText().toString());
        Button upgrade = renew.get().findViewById(R.id.btn_buy_hj);
        MineSession.waitFor(() -> upgrade.isShown() && "升级黄金会员(6.0)".equals(upgrade.getText().toString()));

        renew.get().findViewById(R.id.tv_xufei).performClick();
        Intent renewIntent = session.nextStarted();
        assertEquals(RenewBuyVipActivity.class.getName(), renewIntent.getComponent().getClassName());
        ActivityController<RenewBuyVipActivity> prices = Robolectric.buildActivity(RenewBuyVipActivity.class, renewIntent).setup();
        RecyclerView list = prices.get().findViewById(R.id.recycler);
        MineSession.waitFor(() -> list.getAdapter().getItemCount() == 2);
        prices.get().findViewById(R.id.btn_buy_ht).performClick();

        Intent payIntent = session.nextStarted();
        assertEquals(PayVipActivity.class.getName(), payIntent.getComponent().getClassName());
        assertEquals("1", payIntent.getStringExtra("cz_type"));
        assertEquals("q1", ((PrciceEntity.PriceBean) payIntent.getParcelableExtra("pricebean")).getCode());
        prices.destroy();
        renew.destroy();
    }
}
