package cn.garnetro.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.login.view.activity.UserLoginActivity;
import cn.garnetro.login.view.activity.UserYzmLoginActivity;
import cn.garnetro.login.view.adapter.YzmNumberAdapter;
import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.rongxie.rx99dai.MainScreen;
import cn.garnetro.rongxie.rx99dai.activity.SplashActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.guide.AppGuideActivity;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * Sign-in from the start: a launch after the consent opens /login/PagerLogin, which opens /login/PagerYzmLogin; the SMS
 * code signs in against the stand-in and the login page goes on to the guide.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class PhoneLoginTest {
    private static final String PHONE = "13800138000";
    private MineSession session;
    private StandInServer server;

    @Before
    public void start() throws Exception {
        MainScreen.freshSettings();
        session = new MineSession();
        server = session.server;
        Application app = session.app;
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        SpUtils.putString("is_agree_private", "1");
    }

    @After
    public void stop() {
        session.close();
    }

    @Test
    public void wrongCodeIsRefusedAndTheRightOneSignsIn() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent first = session.nextStarted();
        assertEquals(UserLoginActivity.class.getName(), first.getComponent().getClassName());
        Activity loginPage = Robolectric.buildActivity(UserLoginActivity.class, first).setup().get();
        // one-key login can't open, so the phone form stays
        MineSession.waitFor(() -> "认证超时，请重试或选择其他登录方式".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) loginPage.findViewById(R.id.et_phone)).setText(PHONE);
        ((ViewGroup) loginPage.findViewById(R.id.tv_xieyi).getParent()).getChildAt(0).performClick();
        loginPage.findViewById(R.id.tv_next).performClick();
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // the screens started for a result before it (the splash's login page) come first
        MineSession.waitFor(() -> (started[0] = shadowOf(loginPage).getNextStartedActivityForResult()) != null
                && UserYzmLoginActivity.class.getName().equals(started[0].intent.getComponent().getClassName()));
        ShadowActivity.IntentForResult next = started[0];

        ActivityController<UserYzmLoginActivity> yzm = Robolectric.buildActivity(UserYzmLoginActivity.class, next.intent).setup();
        MineSession.waitFor(() -> server.smsCode(PHONE) != null);
        String code = server.smsCode(PHONE);
        RecyclerView keypad = yzm.get().findViewById(R.id.recycler_view);
        // a finger on the keypad's words: 删除 takes the last digit, 清空 the rest
        type(keypad, "12");
        MainScreen.touch(MineSession.findText(keypad, "删除"));
        assertEquals("1", entered(yzm.get()));
        MainScreen.touch(MineSession.findText(keypad, "清空"));
        assertEquals("", entered(yzm.get()));

        StringBuilder wrong = new StringBuilder();
        for (char c : code.toCharArray()) wrong.append((char) ('0' + (c - '0' + 1) % 10));
        type(keypad, wrong.toString());
        MineSession.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserInfoStatusConfig.hasToken());

        type(keypad, code);
        MineSession.waitFor(() -> yzm.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(yzm.get()).getResultCode());
        assertEquals(PHONE, UserInfoStatusConfig.getAllMoble());
        assertEquals(server.userByPhone(PHONE).token, UserInfoStatusConfig.getTokenUser());
        // the finished page is taken down, as Android does, and its code countdown with it
        yzm.pause().stop().destroy();

        // the code page's result goes back to the login page, which goes on to the guide (not yet shown)
        while (shadowOf(session.app).getNextStartedActivity() != null) {
            // the screens started before it (the code page) are not where the login page goes
        }
        shadowOf(loginPage).receiveResult(next.intent, Activity.RESULT_OK, null);
        assertEquals(AppGuideActivity.class.getName(), session.nextStarted().getComponent().getClassName());
    }

    /** Backing out by a finger: the phone cleared by 清空, the code page left by its back arrow, the login page by 关闭. */
    @Test
    public void theCodePageGoesBackAndTheLoginPageCloses() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity loginPage = Robolectric.buildActivity(UserLoginActivity.class, session.nextStarted()).setup().get();
        EditText phone = loginPage.findViewById(R.id.et_phone);
        phone.setText(PHONE);
        MainScreen.touch(MineSession.findText(loginPage.getWindow().getDecorView(), "清空"));
        assertEquals("", phone.getText().toString());

        phone.setText(PHONE);
        ((ViewGroup) loginPage.findViewById(R.id.tv_xieyi).getParent()).getChildAt(0).performClick();
        loginPage.findViewById(R.id.tv_next).performClick();
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        MineSession.waitFor(() -> (started[0] = shadowOf(loginPage).getNextStartedActivityForResult()) != null
                && UserYzmLoginActivity.class.getName().equals(started[0].intent.getComponent().getClassName()));
        ActivityController<UserYzmLoginActivity> yzm = Robolectric.buildActivity(UserYzmLoginActivity.class, started[0].intent).setup();
        MainScreen.touch(yzm.get().findViewById(R.id.iv_close));
        assertTrue(yzm.get().isFinishing());
        // the finished page is taken down, as Android does, and its code countdown with it
        yzm.pause().stop().destroy();

        MainScreen.touch(MineSession.findText(loginPage.getWindow().getDecorView(), "关闭"));
        assertTrue(loginPage.isFinishing());
    }

    /** The code as the page shows it, digit by digit. */
    private static String entered(Activity codePage) {
        RecyclerView display = codePage.findViewById(R.id.recycler_view_number);
        return String.join("", ((YzmNumberAdapter) display.getAdapter()).getData());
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
}
