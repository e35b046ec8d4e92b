package cn.garnetro.module.module_integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.module.module_integral.mvvm.view.activity.IntegralRechargeActivity;
import cn.garnetro.module.module_integral.mvvm.view.activity.PayRechargeActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.server.User;

/** Recharging points: the amounts, the order for the chosen one, and the app telling that the payment did not go through. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication.class)
public class PointsRechargeTest {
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
    public void ordersAnAmountAndShowsTheUnpaidPayment() throws Exception {
        User user = session.login("13800000007");
        cn.garnetro.rongxie.rx99dai.MainScreen.tab(R.id.ll_wode);
        ActivityController<IntegralRechargeActivity> list = Robolectric.buildActivity(IntegralRechargeActivity.class).setup();
        RecyclerView amounts = list.get().findViewById(R.id.rv_recharge);
        MineSession.waitFor(() -> amounts.getAdapter().getItemCount() == 3);
        MineSession.listItem(amounts, "3000").performClick();

        Intent payIntent = cn.garnetro.rongxie.rx99dai.MainScreen.next();
        assertEquals(PayRechargeActivity.class.getName(), payIntent.getComponent().getClassName());
        ActivityController<PayRechargeActivity> pay = Robolectric.buildActivity(PayRechargeActivity.class, payIntent).setup();
        assertEquals("28", ((TextView) pay.get().findViewById(R.id.tv_money)).getText().toString());
        assertTrue("Alipay is chosen first", ((CheckBox) pay.get().findViewById(R.id.checkboxzhifubao)).isChecked());
        pay.get().findViewById(R.id.btn_pay).performClick();
        MineSession.waitFor(() -> "充值失败".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject order = user.store.records("order").get(0);
        assertEquals("12", order.get("item").getAsString());
        assertEquals("支付宝", order.get("channel").getAsString());
        assertEquals("unpaid", order.get("state").getAsString());
        pay.destroy();
        list.destroy();
    }
}
