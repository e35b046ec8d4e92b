package cn.garnetro.thirdlib.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.garnetro.library.mvvmbase.base.BaseApplication;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.thirdlib.config.ThirdLibConfig;
import cn.garnetro.thirdlib.dao.GPushPayloadBean;

import com.igexin.sdk.message.GTTransmitMessage;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A push message that arrives while the app is in use: kept for the message centre, unread, and shown at the top of the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PushMessageTest {

    @Test
    public void aMessageInTheForegroundIsKeptUnreadAndShown() {
        SpUtils.init(RuntimeEnvironment.getApplication());
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        GpushIntentService service = Robolectric.buildService(GpushIntentService.class).create().get();

        String payload = "{\"title\":\"记账提醒\",\"msg\":\"今天还没有记账\",\"code\":\"9000\",\"time\":\"2026-12-13 20:00\",\"RandID\":\"r-1\"}";
        service.onReceiveMessageData(service, new GTTransmitMessage("task-1", "message-1", payload.getBytes(StandardCharsets.UTF_8)));
        shadowOf(Looper.getMainLooper()).idle();

        List<GPushPayloadBean> kept = ThirdLibConfig.getPushPayloads();
        assertEquals(1, kept.size());
        assertEquals("记账提醒", kept.get(0).getTitle());
        assertEquals("0", kept.get(0).getIsclick());
        assertNotNull(find(screen.getWindow().getDecorView(), "记账提醒"));
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
