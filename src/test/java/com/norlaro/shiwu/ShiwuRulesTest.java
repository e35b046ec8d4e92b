package com.norlaro.shiwu;

import static com.norlaro.shiwu.ShiwuTestSupport.forResult;
import static com.norlaro.shiwu.ShiwuTestSupport.login;
import static com.norlaro.shiwu.ShiwuTestSupport.nextScreen;
import static com.norlaro.shiwu.ShiwuTestSupport.photo;
import static com.norlaro.shiwu.ShiwuTestSupport.send;
import static com.norlaro.shiwu.ShiwuTestSupport.view;
import static com.norlaro.shiwu.ShiwuTestSupport.waitFor;
import static cn.garnetro.module.module_integral.MineSession.word;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.garnetro.login.view.activity.UserLoginActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$login;
import com.norlaro.shiwu.view.activity.PublicAppraisalActivity;
import com.norlaro.shiwu.view.activity.RecFailActivity;
import com.norlaro.shiwu.view.activity.RecObjMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import standin.server.StandInServer;
import standin.server.User;

/** The rules the jobs rest on: a guest signs in before the messages; an appraisal without a picture is not posted; a picked picture that cannot be read is not shown. */
@RunWith(RobolectricTestRunner.class)
public class ShiwuRulesTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = ShiwuTestSupport.start();
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$login());
    }

    @After
    public void stop() {
        cn.garnetro.rongxie.rx99dai.MainScreen.afterWork();
        server.stop();
    }

    @Test
    public void aGuestIsSentToSignInFromTheMessages() throws Exception {
        RecObjMainActivity main = Robolectric.buildActivity(RecObjMainActivity.class).setup().get();
        main.findViewById(R.id.ll_mine).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("3") != null);
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag("3");
        ((View) view(mine.getView(), "消息").getParent()).performClick();
        assertEquals(UserLoginActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void aGuestIsSentToSignInFromAFailedRecognition() throws Exception {
        Activity fail = Robolectric.buildActivity(RecFailActivity.class, new Intent().putExtra("type", "植物").putExtra("url", "")).setup().get();
        view(fail, "发布鉴定").performClick();
        assertEquals(UserLoginActivity.class.getName(), nextScreen().getComponent().getClassName());
        // the publish screen, asked for after it, would be started by now
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anAppraisalWithoutAPictureIsNotPosted() throws Exception {
        User me = login(server, "13800000006", "小绿");
        Activity publish = Robolectric.buildActivity(PublicAppraisalActivity.class).setup().get();
        view(publish, "发布").performClick();
        waitFor(() -> "请选择需要鉴定的图片".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(publish.isFinishing());
        assertEquals(0, send(me, "jianding_list", "page", "0").getAsJsonArray("ds").size());
    }

    @Test
    public void aPickedPictureThatIsGoneIsNotShown() throws Exception {
        login(server, "13800000008", "小紫");
        Activity publish = Robolectric.buildActivity(PublicAppraisalActivity.class).setup().get();
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(word(publish.getWindow().getDecorView(), "添加图片"));
        ShadowActivity.IntentForResult picker = forResult(publish);
        // the gallery still lists a photo whose file has been deleted
        File gone = photo("gone.jpg", 0x208040);
        assertTrue(gone.delete());
        shadowOf(publish).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(gone)));
        waitFor(() -> "获取图片失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, publish.findViewById(R.id.iv_fabu).getVisibility());
    }
}
