package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.rongxie.rx99dai.MainScreen;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.gongju.chaweizhang.WeiZhangItemActivity;
import cn.garnetro.rongxie.rx99dai.activity.gongju.loanutil.BaiDuRouteLineActivity;
import cn.garnetro.rongxie.rx99dai.activity.gongju.loanutil.BaiduSerchPoiActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.car.CarSuppleInforActivity;
import cn.garnetro.rongxie.rx99dai.net.NetWorkApi;
import cn.garnetro.rongxie.rx99dai.net.RetrofitUtils;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import standin.server.User;

/** The car tools as the main screen opens them by their tool codes: add a car, query its violations, the licence score. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RxApplication.class)
public class CarToolsTest {
    private MineSession session;
    private MainActivity main;
    private User user;

    @Before
    public void start() throws Exception {
        session = new MineSession();
        // The app keeps its net clients for the process, as on a phone; each test has its own server, so they are built anew.
        for (Class<?> kept : new Class<?>[]{NetWorkApi.class, RetrofitUtils.class}) {
            Field instance = kept.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // The app's start asks for the location; a person has allowed it.
        shadowOf(session.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        user = MainScreen.signIn(session.server, "13900001111");
        main = MainScreen.open();
    }

    @After
    public void stop() {
        session.close();
    }

    /** Opens the tool of this code as a home grid cell does; returns the screen it started. */
    private <T extends Activity> T jump(String code, String name, Class<T> screen) {
        MainScreen.tool(main, code, name);
        Intent next = MainScreen.next();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** A moment passes, as between two taps of a person (the app's buttons take one click a second). */
    private static void later() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Fills the plate form of the add-car and violation-query screens once the city's query settings arrived. */
    private static void fillCar(Activity form, String plate) {
        MineSession.waitFor(() -> !text(form, R.id.tv_sh).isEmpty() && form.findViewById(R.id.linear_cjnum).getVisibility() == View.VISIBLE);
        ((EditText) form.findViewById(R.id.tv_cpnum)).setText(plate);
        ((EditText) form.findViewById(R.id.tv_cjnum)).setText("LSV123");
        ((EditText) form.findViewById(R.id.tv_fdjnum)).setText("E65432");
    }

    @Test
    public void addCarKeepsTheCarAndAnEmptyPlateIsRefused() {
        AddCarActivity add = jump("1111", "车产", AddCarActivity.class);
        fillCar(add, "");
        add.findViewById(R.id.button_login).performClick();
        MineSession.waitFor(() -> "车牌号码不能空".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(user.store.records("car").isEmpty());

        ((EditText) add.findViewById(R.id.tv_cpnum)).setText("A12345");
        later();
        add.findViewById(R.id.button_login).performClick();
        Intent more = MainScreen.next();
        assertEquals(CarSuppleInforActivity.class.getName(), more.getComponent().getClassName());
        assertEquals(1, user.store.records("car").size());
        JsonObject car = user.store.records("car").get(0);
        assertEquals("LSV123", car.get("frameNo").getAsString());
    }

    @Test
    public void violationInquiryListsTheCarsFinesAndPoints() {
        ViolationInquiryActivity query = jump("1001", "违章处理", ViolationInquiryActivity.class);
        fillCar(query, "B54321");
        query.findViewById(R.id.button_login).performClick();
        Intent listed = MainScreen.next();
        assertEquals(WeiZhangItemActivity.class.getName(), listed.getComponent().getClassName());
        WeiZhangItemActivity list = Robolectric.buildActivity(WeiZhangItemActivity.class, listed).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_wei_zhang);
        MineSession.waitFor(() -> rows.getAdapter() != null);
        int count = Integer.parseInt(text(list, R.id.tv_wei_zhang_count));
        assertTrue(count > 0);
        assertEquals(count, rows.getAdapter().getItemCount());
        int points = 0, fine = 0;
        for (JsonObject v : user.store.records("violation")) {
            points += v.get("score").getAsInt();
            fine += v.get("money").getAsInt();
        }
        assertEquals(String.valueOf(points), text(list, R.id.tv_wei_zhang_score));
        assertEquals("￥" + fine, text(list, R.id.tv_wei_zhang_money));
    }

    @Test
    public void licenceScoreQueryKeepsTheLicence() {
        LicenseScoreActivity score = jump("1003", "驾驶证查分", LicenseScoreActivity.class);
        ((EditText) score.findViewById(R.id.et_city)).setText("北京");
        score.findViewById(R.id.et_city).getOnFocusChangeListener().onFocusChange(score.findViewById(R.id.et_city), false);
        MineSession.waitFor(() -> user.store.settings.get("jsz_yzm") != null);
        ((EditText) score.findViewById(R.id.et_jsz)).setText("110101199001011234");
        ((EditText) score.findViewById(R.id.et_dangan)).setText("110100123456");
        ((EditText) score.findViewById(R.id.et_yzm)).setText("0000");
        String old = user.store.settings.get("jsz_yzm");
        score.findViewById(R.id.btn_query).performClick();
        MineSession.waitFor(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(user.store.records("jsz").isEmpty());

        MineSession.waitFor(() -> user.store.settings.get("jsz_yzm") != null && !user.store.settings.get("jsz_yzm").equals(old));
        ((EditText) score.findViewById(R.id.et_yzm)).setText(user.store.settings.get("jsz_yzm"));
        later();
        score.findViewById(R.id.btn_query).performClick();
        MineSession.waitFor(score::isFinishing);
        assertEquals(1, user.store.records("jsz").size());
        assertEquals("110101199001011234", user.store.records("jsz").get(0).get("jiashizheng").getAsString());
    }

    @Test
    public void phoneTopUpOrdersStayUnpaidAndShowInTheRecord() {
        RechargeActivity topUp = jump("3018", "充值中心", RechargeActivity.class);
        RecyclerView amounts = topUp.findViewById(R.id.recycler);
        MineSession.waitFor(() -> text(topUp, R.id.bind_num_text).startsWith("指尖查绑定号码("));
        MineSession.waitFor(() -> MineSession.listItem(amounts, "50元").isEnabled());
        MineSession.listItem(amounts, "50元").performClick();
        MineSession.waitFor(() -> user.store.records("huafei").size() == 1);
        assertEquals("待支付", user.store.records("huafei").get(0).get("status").getAsString());

        topUp.findViewById(R.id.tv_add_more).performClick();
        Intent next = MainScreen.next();
        assertEquals(RechargeRecordActivity.class.getName(), next.getComponent().getClassName());
        RechargeRecordActivity record = Robolectric.buildActivity(RechargeRecordActivity.class, next).setup().get();
        RecyclerView orders = record.findViewById(R.id.recycler_view);
        MineSession.waitFor(() -> MineSession.listItem(orders, "50元话费-" + user.phone) != null);
    }

    @Test
    public void nearbyBanksListAroundTheLocationAndOpenTheRoute() {
        BaiduSerchPoiActivity search = jump("6001", "搜银行", BaiduSerchPoiActivity.class);
        RecyclerView places = search.findViewById(R.id.recyclerView);
        MineSession.waitFor(() -> places.getAdapter() != null && places.getAdapter().getItemCount() > 2);
        View first = null;
        for (int i = 0; first == null && i < 10; i++) {
            MineSession.listItem(places, "");
            for (int c = 0; c < places.getChildCount() && first == null; c++)
                if (places.getChildAt(c).findViewById(R.id.ll_daozheli) != null) first = places.getChildAt(c);
        }
        assertNotNull(first);
        first.findViewById(R.id.ll_daozheli).performClick();
        Intent route = MainScreen.next();
        assertEquals(BaiDuRouteLineActivity.class.getName(), route.getComponent().getClassName());
    }
}
