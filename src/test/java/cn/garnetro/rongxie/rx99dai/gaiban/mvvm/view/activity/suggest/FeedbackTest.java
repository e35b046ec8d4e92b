package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.suggest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.rongxie.rx99dai.R;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** Feedback (/main/user_suggest): an empty text is refused by the screen, a text is sent and the stand-in keeps it. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        LitePal.initialize(RuntimeEnvironment.getApplication());
        SpUtils.init(RuntimeEnvironment.getApplication());
        server = new StandInServer().start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void emptyTextIsRefusedAndATextIsKept() {
        ActivityController<UserSuggestActivity> controller = Robolectric.buildActivity(UserSuggestActivity.class).setup();
        UserSuggestActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.et_number)).setText("13800138000");
        activity.findViewById(R.id.btn_submit).performClick();
        idle();
        assertEquals("意见不得少于4个字符", ShadowToast.getTextOfLatestToast());
        assertTrue(server.guest().records("feedback").isEmpty());

        ((EditText) activity.findViewById(R.id.et_sug)).setText("记账页面希望能按月导出");
        activity.findViewById(R.id.btn_submit).performClick();
        long end = System.currentTimeMillis() + 10_000;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) idle();
        assertTrue(activity.isFinishing());
        List<JsonObject> kept = server.guest().records("feedback");
        assertEquals(1, kept.size());
        assertEquals("记账页面希望能按月导出", kept.get(0).get("miaoshu").getAsString());
        assertEquals("13800138000", kept.get(0).get("mob").getAsString());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
