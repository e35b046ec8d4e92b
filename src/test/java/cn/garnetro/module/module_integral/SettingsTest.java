package cn.garnetro.module.module_integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.module.module_integral.mvvm.view.activity.IntegralSettingActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rx.Subscription;
import standin.server.User;

/** Settings: clearing the cache, logging out, and an account cancellation request confirmed by SMS code; its title bar's title and arrow. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication.class)
public class SettingsTest {
    private MineSession session;
    private final List<Integer> events = new ArrayList<>();
    private Subscription bus;

    @Before
    public void start() throws Exception {
        session = new MineSession();
        bus = RxBus.getDefault().toObservable(0, Integer.class).subscribe(events::add);
    }

    @After
    public void stop() {
        bus.unsubscribe();
        session.close();
    }

    @Test
    public void clearsCacheLogsOutAndRequestsCancellation() throws Exception {
        User user = session.login("13800000008");
        try (FileOutputStream out = new FileOutputStream(new File(session.app.getCacheDir(), "picture.tmp"))) {
            out.write(new byte[1400000]);
        }
        // the mine tab's last menu entry, "设置", opens the settings
        View entry = MineSession.listItem(cn.garnetro.rongxie.rx99dai.MainScreen.tab(R.id.ll_wode).findViewById(R.id.recycler), "设置");
        entry.findViewById(R.id.root_view).performClick();
        Intent intent = cn.garnetro.rongxie.rx99dai.MainScreen.next();
        assertEquals(IntegralSettingActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<IntegralSettingActivity> controller = Robolectric.buildActivity(IntegralSettingActivity.class, intent).setup();
        IntegralSettingActivity activity = controller.get();
        // the title bar shows the title its caller passed
        assertEquals("设置", ((TextView) activity.findViewById(R.id.tv_titlebar_title)).getText().toString());
        TextView cache = activity.findViewById(R.id.tv_qingchu_huancun);
        assertFalse(cache.getText().toString().contains("0 KB"));
        activity.findViewById(R.id.ll_qingchu_huancun).performClick();
        MineSession.clickInDialog("确定");
        assertEquals("清除缓存( 0 KB )", cache.getText().toString());
        assertFalse(new File(session.app.getCacheDir(), "picture.tmp").exists());

        TextView logout = activity.findViewById(R.id.tv_tuichu);
        assertEquals("安全退出", logout.getText().toString());
        logout.performClick();
        MineSession.clickInDialog("确定");
        assertTrue("the app is told to log out", events.contains(9999));
        events.clear();

        activity.findViewById(R.id.ll_cancel_account).performClick();
        MineSession.clickInDialog("获取验证码");
        MineSession.waitFor(() -> session.server.smsCode(user.phone) != null);
        ((EditText) ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(
                cn.garnetro.library.mvvmbase.R.id.inputCaptcha)).setText(session.server.smsCode(user.phone));
        MineSession.clickInDialog("确认注销");
        MineSession.waitFor(() -> "注销申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, user.store.records("cancellation").size());
        assertTrue(events.contains(9999));
        // a finger on the title bar's arrow leaves the page
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
        controller.destroy();
    }
}
