package com.norlaro.shiwu;

import static com.norlaro.shiwu.ShiwuTestSupport.list;
import static com.norlaro.shiwu.ShiwuTestSupport.login;
import static com.norlaro.shiwu.ShiwuTestSupport.nextScreen;
import static com.norlaro.shiwu.ShiwuTestSupport.send;
import static com.norlaro.shiwu.ShiwuTestSupport.texts;
import static com.norlaro.shiwu.ShiwuTestSupport.view;
import static com.norlaro.shiwu.ShiwuTestSupport.waitFor;
import static cn.garnetro.module.module_integral.MineSession.word;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.util.Base64;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.widget.dialog.LikeIosDialog;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.norlaro.shiwu.databinding.FragmentRecObjMineBinding;
import com.norlaro.shiwu.view.activity.AppraisalDetailActivity;
import com.norlaro.shiwu.view.activity.MsgActivity;
import com.norlaro.shiwu.view.activity.RecObjDetailActivity;
import com.norlaro.shiwu.view.activity.RecObjMainActivity;
import com.norlaro.shiwu.view.activity.UserCollectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;
import standin.server.User;

/** Mine: a favourite recognition under its category in 我的收藏, another user's comment in 消息, and naming oneself before a first comment. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication.class)
public class MineTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = ShiwuTestSupport.start();
    }

    @After
    public void stop() {
        cn.garnetro.rongxie.rx99dai.MainScreen.afterWork();
        server.stop();
    }

    @Test
    public void favouritesMessagesAndRename() throws Exception {
        User me = login(server, "13800000004", "");
        RecObjMainActivity main = cn.garnetro.rongxie.rx99dai.MainScreen.tool("3028", "识别大全", RecObjMainActivity.class);
        RxBus.getDefault().post(40903, new RxBusBaseMessage(1, Base64.encodeToString("一只猫".getBytes(), Base64.NO_WRAP)));
        Activity recognised = Robolectric.buildActivity(RecObjDetailActivity.class, nextScreen()).setup().get();
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(word(recognised.getWindow().getDecorView(), "更多"));
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        more.getContentView().findViewById(R.id.ll_shoucang).performClick();
        waitFor(() -> me.store.records("shiwu").get(0).get("is_shoucang").getAsInt() == 1);
        String name = me.store.records("shiwu").get(0).get("name").getAsString();

        send(me, "add_jianding", "title", "我的猫", "sw_type", "动物", "img_url", me.store.records("shiwu").get(0).get("img_url").getAsString());
        String posted = send(me, "jianding_list", "page", "0").getAsJsonArray("ds").get(0).getAsJsonObject().get("jd_id").getAsString();
        send(server.login("13800000005"), "pl_jianding", "jd_id", posted, "neirong", "是狸花猫");

        main.findViewById(R.id.ll_mine).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("3") != null);
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag("3");
        FragmentRecObjMineBinding mineScreen = DataBindingUtil.getBinding(mine.getView());
        waitFor(() -> mineScreen.ivHongdian.getVisibility() == View.VISIBLE);
        ((View) view(mine.getView(), "我的收藏").getParent()).performClick();
        FragmentActivity collect = Robolectric.buildActivity(UserCollectActivity.class, nextScreen()).setup().get();
        Fragment byCategory = collect.getSupportFragmentManager().findFragmentByTag("0");
        Fragment animals = byCategory.getChildFragmentManager().getFragments().get(1);
        waitFor(() -> texts(list(animals.getView())).contains(name));

        // 消息 shows whole, below the status bar that the tab pads its top with, and a tap on it opens the messages
        View messageEntry = view(mine.getView(), "消息");
        assertTrue(messageEntry.getTop() >= mineScreen.relativeLayout.getPaddingTop() && messageEntry.getBottom() <= mineScreen.relativeLayout.getHeight());
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(messageEntry);
        Activity messages = Robolectric.buildActivity(MsgActivity.class, nextScreen()).setup().get();
        waitFor(() -> texts(messages.getWindow().getDecorView()).contains("是狸花猫"));
        list(messages.getWindow().getDecorView()).getChildAt(0).performClick();

        Activity post = Robolectric.buildActivity(AppraisalDetailActivity.class, nextScreen()).setup().get();
        ((TextView) post.findViewById(R.id.et_comment)).setText("谢谢");
        view(post, "发送").performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof LikeIosDialog);
        Dialog nickname = ShadowDialog.getLatestDialog();
        ((TextView) nickname.findViewById(cn.garnetro.library.mvvmbase.R.id.et_name)).setText("猫主人");
        view(nickname.getWindow().getDecorView(), "确定").performClick();
        waitFor(() -> texts(post.getWindow().getDecorView()).contains("猫主人|谢谢"));
        assertEquals("猫主人", UserInfoStatusConfig.getName());
        assertEquals("猫主人", me.store.settings.get("name"));
        waitFor(() -> texts(mine.getView()).contains("猫主人"));
    }
}
