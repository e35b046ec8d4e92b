package cn.garnetro.module.module_integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.module.module_integral.mvvm.view.activity.HuanquListActivity;
import cn.garnetro.rongxie.rx99dai.MainScreen;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.User;

/** Exchanging phone credit for a prize: the claim form refuses empty fields, a filled one reaches the server. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication.class)
public class ExchangeTest {
    private MineSession session;

    @Before
    public void start() throws Exception {
        session = new MineSession();
    }

    @After
    public void stop() {
        session.close();
    }

    @Test
    public void exchangesAPrizeWithNameAndMobile() throws Exception {
        User user = session.login("13800000005");
        cn.garnetro.rongxie.rx99dai.MainScreen.tab(R.id.ll_wode);
        user.store.settings.put("huafei", "10");
        Intent intent = new Intent(session.app, HuanquListActivity.class).putExtra("jine", "10");
        ActivityController<HuanquListActivity> controller = Robolectric.buildActivity(HuanquListActivity.class, intent).setup();
        RecyclerView prizes = controller.get().findViewById(R.id.rv_prizes);
        MineSession.waitFor(() -> prizes.getAdapter().getItemCount() == 2);

        // the form closes by a finger on its 关闭; opened again, a finger on 提交 is refused while a field is empty
        View exchange = MineSession.listItem(prizes, "5元话费").findViewById(R.id.tv_huanqu);
        exchange.performClick();
        MainScreen.touch(MineSession.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        exchange.performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        View submit = MineSession.findText(form.getWindow().getDecorView(), "提交");
        MainScreen.touch(submit);
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_name)).setText("王小明");
        form.findViewById(R.id.iv_apply).performClick();
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isShowing());
        assertTrue(user.store.records("exchange").isEmpty());

        ((EditText) form.findViewById(R.id.et_phone)).setText("13900000000");
        MainScreen.touch(submit);
        MineSession.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject claim = user.store.records("exchange").get(0);
        assertEquals("王小明", claim.get("name").getAsString());
        assertEquals("13900000000", claim.get("mobile").getAsString());
        assertEquals("5", user.store.settings.get("huafei"));
        controller.destroy();
    }
}
