package cn.garnetro.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.login.view.activity.UserLoginActivity;
import cn.garnetro.login.view.activity.UserYzmLoginActivity;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$login;

import java.util.Arrays;
import java.util.HashSet;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** Sign-in by phone and SMS code: /login/PagerLogin opens /login/PagerYzmLogin, which signs in against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class PhoneLoginTest {
    private static final String PHONE = "13800138000";
    private StandInServer server;

    @Before
    public void start() throws Exception {
        LitePal.initialize(RuntimeEnvironment.getApplication());
        SpUtils.init(RuntimeEnvironment.getApplication());
        server = new StandInServer().start();
        Application app = RuntimeEnvironment.getApplication();
        // ARouter reads its route tables from its cache when the app version is unchanged (no dex to scan here)
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "test";
        app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                .putString("LAST_VERSION_NAME", "test").putInt("LAST_VERSION_CODE", 0)
                .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList("com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
                        "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
                        "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$module_user_login")))
                .commit();
        ARouter.init(app);
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$login());
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void wrongCodeIsRefusedAndTheRightOneSignsIn() {
        ActivityController<UserLoginActivity> login = Robolectric.buildActivity(UserLoginActivity.class).setup();
        Activity loginPage = login.get();
        // one-key login can't open, so the phone form stays
        waitFor(() -> "认证超时，请重试或选择其他登录方式".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) loginPage.findViewById(R.id.et_phone)).setText(PHONE);
        ((ViewGroup) loginPage.findViewById(R.id.tv_xieyi).getParent()).getChildAt(0).performClick();
        loginPage.findViewById(R.id.tv_next).performClick();
        waitFor(() -> shadowOf(loginPage).peekNextStartedActivityForResult() != null);
        Intent next = shadowOf(loginPage).getNextStartedActivityForResult().intent;
        assertEquals(UserYzmLoginActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<UserYzmLoginActivity> yzm = Robolectric.buildActivity(UserYzmLoginActivity.class, next).setup();
        waitFor(() -> server.smsCode(PHONE) != null);
        String code = server.smsCode(PHONE);
        RecyclerView keypad = yzm.get().findViewById(R.id.recycler_view);

        StringBuilder wrong = new StringBuilder();
        for (char c : code.toCharArray()) wrong.append((char) ('0' + (c - '0' + 1) % 10));
        type(keypad, wrong.toString());
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserInfoStatusConfig.hasToken());

        type(keypad, code);
        waitFor(() -> yzm.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(yzm.get()).getResultCode());
        assertEquals(PHONE, UserInfoStatusConfig.getAllMoble());
        assertEquals(server.userByPhone(PHONE).token, UserInfoStatusConfig.getTokenUser());
    }

    /** Taps the keys of the on-screen keypad: digits 1-9 at positions 0-8, 0 at position 10. */
    private static void type(RecyclerView keypad, String digits) {
        for (char c : digits.toCharArray()) {
            int position = c == '0' ? 10 : c - '1';
            keypad.findViewHolderForAdapterPosition(position).itemView.performClick();
            idle();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
