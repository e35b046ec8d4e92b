package cn.obtera.module.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.base.BaseApplication;
import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.thirdlib.dao.GPushPayloadBean;
import cn.garnetro.thirdlib.service.GpushIntentService;
import cn.obtera.module.notify.model.NotifyCode;
import cn.obtera.module.notify.model.pojo.NotifyMessageEntity;
import cn.obtera.module.notify.view.activity.NotificationListActivity;
import cn.obtera.module.notify.view.activity.NotificationMessageActivity;
import cn.obtera.module.notify.view.adapter.NotificationMessageAdapter;

import com.igexin.sdk.message.GTTransmitMessage;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Messages: a pushed message shows under its category with an unread count; opening marks it read; a swipe and 删除 remove it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication.class)
public class MessagesTest {
    private MineSession session;

    @Before
    public void start() throws Exception {
        session = new MineSession();
    }

    @After
    public void stop() {
        session.close();
    }

    /** A push message as the Getui service hands it to the app (in use: a screen is open). */
    private static void push(String code, String msg) {
        GpushIntentService service = Robolectric.buildService(GpushIntentService.class).create().get();
        String payload = "{\"title\":\"通知\",\"msg\":\"" + msg + "\",\"code\":\"" + code + "\",\"time\":\"2026-12-13 10:00\",\"RandID\":\"" + msg + "\"}";
        service.onReceiveMessageData(service, new GTTransmitMessage("task-1", msg, payload.getBytes(StandardCharsets.UTF_8)));
        // the top alert hides after its four seconds, as on a phone
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
    }

    @Test
    public void showsCountsOpensAndDeletes() {
        cn.garnetro.rongxie.rx99dai.mvvm.view.act.MainActivity main = cn.garnetro.rongxie.rx99dai.MainScreen.tab(R.id.ll_wode);
        push("9000", "系统维护通知");
        push("8000", "新文章");
        // the mine tab's message bell
        ((cn.garnetro.module.module_integral.mvvm.view.fragment.MimeFragment) main.getFragments().get(2)).getViewModel().messageCommand.execute();
        ActivityController<NotificationMessageActivity> categories = Robolectric.buildActivity(NotificationMessageActivity.class, cn.garnetro.rongxie.rx99dai.MainScreen.next()).setup();
        RecyclerView list = categories.get().findViewById(R.id.rv_messages);
        MineSession.waitFor(() -> list.getAdapter().getItemCount() == 4);
        NotifyMessageEntity system = ((NotificationMessageAdapter) list.getAdapter()).getData().get(2);
        assertEquals("系统消息", system.getTitle());
        assertEquals(1, system.getCount());
        assertEquals("系统维护通知", system.getContent());

        MineSession.listItem(list, "系统消息").performClick();
        Intent open = session.nextStarted();
        assertEquals(NotificationListActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(NotifyCode.CODE_SYSTEM, open.getSerializableExtra("message_code"));
        ActivityController<NotificationListActivity> messages = Robolectric.buildActivity(NotificationListActivity.class, open).setup();
        RecyclerView items = messages.get().findViewById(R.id.rv_messages);
        MineSession.waitFor(() -> items.getAdapter().getItemCount() == 1);
        View item = MineSession.listItem(items, "系统维护通知");
        assertEquals(View.VISIBLE, item.findViewById(R.id.iv_dot).getVisibility());

        item.findViewById(R.id.ll_item).performClick();
        MineSession.waitFor(() -> "1".equals(LitePal.where("code = ?", "9000").findFirst(GPushPayloadBean.class).getIsclick()));
        assertTrue(MineSession.listItem(items, "系统维护通知").findViewById(R.id.iv_dot).getVisibility() != View.VISIBLE);

        // a finger swipes the row open and one on its 删除 deletes it
        View row = MineSession.listItem(items, "系统维护通知");
        MineSession.layOutInPlace(items);
        cn.garnetro.rongxie.rx99dai.MainScreen.swipeLeft(row);
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(MineSession.word(row, "删除"));
        MineSession.waitFor(() -> items.getAdapter().getItemCount() == 0);
        assertTrue(LitePal.where("code = ?", "9000").find(GPushPayloadBean.class).isEmpty());
        messages.destroy();
        categories.destroy();
    }
}
