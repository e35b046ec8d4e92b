package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.module.module_integral.mvvm.view.activity.IntegralSettingActivity;
import cn.garnetro.rongxie.rx99dai.MainScreen;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.GesturePassword;
import cn.garnetro.rongxie.rx99dai.gaiban.passwordManager.PasswordActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.model.GestureModel;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.server.User;

/** The gesture lock: set by drawing twice from the settings, asked for by a guarded tool, five wrong tries, reset by SMS code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication.class)
public class GestureLockTest {
    private MineSession session;

    @Before
    public void start() throws Exception {
        session = new MineSession();
        // a new start: whether the gesture was verified is kept in memory for the process only
        GestureModel.getInstance().setVerified(false);
    }

    @After
    public void stop() {
        GestureModel.getInstance().setVerified(false);
        LitePal.deleteAll(GesturePassword.class);
        session.close();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Draws the pattern (points 1..9 row by row) across the lock's nine points, as a finger does. */
    private static void draw(GestureLoginActivity screen, String pattern) {
        // the lock takes no input while it shows the last result
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        shadowOf(Looper.getMainLooper()).idle();
        View lock = screen.findViewById(R.id.id_gestureLockViewGroup);
        float cell = Math.min(lock.getWidth(), lock.getHeight()) / 3f;
        float left = (lock.getWidth() - cell * 3) / 2f, top = (lock.getHeight() - cell * 3) / 2f;
        for (int i = 0; i < pattern.length(); i++) {
            int point = pattern.charAt(i) - '1';
            float x = left + cell * (point % 3) + cell / 2, y = top + cell * (point / 3) + cell / 2;
            touch(lock, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y);
            if (i == pattern.length() - 1) touch(lock, MotionEvent.ACTION_UP, x, y);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String hint(GestureLoginActivity screen) {
        return ((TextView) screen.findViewById(R.id.text_hint)).getText().toString();
    }

    /** The gesture kept for the session's phone (the masked number the login answered, as the screens key it). */
    private static GesturePassword stored(String phone) {
        return LitePal.where("phoneNum = ?", phone).findFirst(GesturePassword.class);
    }

    /** The lock as the settings screen keeps it once set and opened. */
    private static void lockSet(String phone, String pattern) {
        GesturePassword password = new GesturePassword();
        password.setPhoneNum(phone);
        password.setPassword(pattern);
        password.setIsOpen("1");
        GestureModel.getInstance().savePassword(password);
    }

    /** The password manager, a tool behind the lock, tapped on the home grid: the lock asks first. */
    private static GestureLoginActivity guardedTool() {
        MainScreen.tool(MainScreen.open(), "3025", "密码管理");
        return MainScreen.next(GestureLoginActivity.class);
    }

    @Test
    public void setByDrawingTwiceThenAskedForByAGuardedTool() throws Exception {
        session.login("13800000061");
        // the mine tab's settings, its gesture row, the switch
        View entry = MineSession.listItem(MainScreen.tab(R.id.ll_wode).findViewById(R.id.recycler), "设置");
        entry.findViewById(cn.garnetro.module.module_integral.R.id.root_view).performClick();
        IntegralSettingActivity settings = MainScreen.next(IntegralSettingActivity.class);
        settings.findViewById(cn.garnetro.module.module_integral.R.id.ll_gesture).performClick();
        SettingGestureActivity setting = MainScreen.next(SettingGestureActivity.class);
        CompoundButton open = setting.findViewById(R.id.is_open_gesture);
        touch(open, MotionEvent.ACTION_DOWN, 1, 1);
        touch(open, MotionEvent.ACTION_UP, 1, 1);
        ShadowActivity.IntentForResult create = shadowOf(setting).getNextStartedActivityForResult();
        GestureLoginActivity lock = Robolectric.buildActivity(GestureLoginActivity.class, create.intent).setup().get();

        draw(lock, "1235");
        assertEquals("请再次输入确认密码", hint(lock));
        draw(lock, "1478");
        assertEquals("与上次绘制不一致，请重新绘制", hint(lock));
        draw(lock, "1235");
        assertTrue(lock.isFinishing());
        shadowOf(setting).receiveResult(create.intent, shadowOf(lock).getResultCode(), null);
        assertEquals("1235", stored(UserInfoStatusConfig.getMoble()).getPassword());
        assertTrue(stored(UserInfoStatusConfig.getMoble()).getIsOpen());
        assertTrue(open.isChecked());

        // after a new start the guarded tool asks for the gesture; the right one opens the tool
        GestureModel.getInstance().setVerified(false);
        GestureLoginActivity verify = guardedTool();
        assertEquals("验证手势密码", ((TextView) verify.findViewById(R.id.text_set_title)).getText().toString());
        draw(verify, "1235");
        assertEquals(PasswordActivity.class.getName(), MainScreen.next().getComponent().getClassName());
    }

    @Test
    public void fiveWrongTriesLogOut() throws Exception {
        User user = session.login("13800000062");
        String phone = UserInfoStatusConfig.getMoble();
        lockSet(phone, "1235");
        GestureLoginActivity verify = guardedTool();
        for (int left = 4; left >= 1; left--) {
            draw(verify, "9874");
            assertEquals("输入密码错误，还可以绘制" + left + "次", hint(verify));
        }
        assertFalse(verify.isFinishing());

        draw(verify, "9874");
        assertEquals("验证失败,您已退出登录状态,请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(verify.isFinishing());
        assertNull(stored(phone));
        MineSession.waitFor(() -> !UserInfoStatusConfig.isLoggedIn());
        MineSession.waitFor(() -> session.server.userByToken(user.token) == null);
    }

    @Test
    public void aForgottenGestureIsResetBySmsCode() throws Exception {
        User user = session.login("13800000063");
        lockSet(UserInfoStatusConfig.getMoble(), "1235");
        GestureLoginActivity verify = guardedTool();
        verify.findViewById(R.id.text_forget_gesture).performClick();
        ActivityController<FrogetGestureActivity> forgetPage = MainScreen.started(FrogetGestureActivity.class);
        FrogetGestureActivity forget = forgetPage.get();
        assertEquals(UserInfoStatusConfig.getMoble(), ((EditText) forget.findViewById(R.id.et_phone)).getText().toString());

        forget.findViewById(R.id.tv_yzm).performClick();
        MineSession.waitFor(() -> session.server.smsCode(user.phone) != null);
        ((EditText) forget.findViewById(R.id.et_yzm)).setText("000000".equals(session.server.smsCode(user.phone)) ? "111111" : "000000");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        forget.findViewById(R.id.btn_wancheng).performClick();
        MineSession.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) forget.findViewById(R.id.et_yzm)).setText(session.server.smsCode(user.phone));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        forget.findViewById(R.id.btn_wancheng).performClick();
        GestureLoginActivity reset = MainScreen.next(GestureLoginActivity.class);
        // the forget page finished itself: Android takes it down, and its code countdown with it
        forgetPage.pause().stop().destroy();
        assertEquals("设置手势密码", ((TextView) reset.findViewById(R.id.text_set_title)).getText().toString());
        draw(reset, "7415");
        draw(reset, "7415");
        assertEquals("7415", stored(UserInfoStatusConfig.getMoble()).getPassword());
        assertTrue(stored(UserInfoStatusConfig.getMoble()).getIsOpen());
        // the new gesture is verified: the tool it guards opens
        assertEquals(PasswordActivity.class.getName(), MainScreen.next().getComponent().getClassName());
    }
}
