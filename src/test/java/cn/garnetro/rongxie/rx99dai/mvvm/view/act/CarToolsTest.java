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
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.gongju.chaweizhang.WeiZhangItemActivity;
import cn.garnetro.rongxie.rx99dai.activity.gongju.loanutil.BaiDuRouteLineActivity;
import cn.garnetro.rongxie.rx99dai.activity.gongju.loanutil.BaiduSerchPoiActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilItemEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.UtilJumpManager;
import cn.garnetro.rongxie.rx99dai.net.NetWorkApi;
import cn.garnetro.rongxie.rx99dai.net.RetrofitUtils;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.User;

/** The car tools as the main screen opens them by their tool codes: the violation query, the nearby search. */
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
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        user = session.login("13900001111");
    }

    @After
    public void stop() {
        session.close();
    }

    /** The next screen the app starts (a permission request in between is passed over). */
    private Intent started() {
        Intent[] found = new Intent[1];
        MineSession.waitFor(() -> {
            Intent next;
            while ((next = shadowOf(session.app).getNextStartedActivity()) != null)
                if (next.getComponent() != null) return (found[0] = next) != null;
            return false;
        });
        return found[0];
    }

    /** Opens the tool of this code as a home grid cell does; returns the screen it started. */
    private <T extends Activity> T jump(String code, String name, Class<T> screen) {
        UtilItemEntity item = new UtilItemEntity();
        item.setCode(code);
        item.setName(name);
        UtilJumpManager.INSTANCE.jump2Page(main, item);
        Intent next = started();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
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
    public void violationInquiryListsTheCarsFinesAndPoints() {
        ViolationInquiryActivity query = jump("1001", "违章处理", ViolationInquiryActivity.class);
        fillCar(query, "B54321");
        query.findViewById(R.id.button_login).performClick();
        Intent listed = started();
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
        Intent route = started();
        assertEquals(BaiDuRouteLineActivity.class.getName(), route.getComponent().getClassName());
    }
}
