package cn.garnetro.module.module_integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.module.module_integral.mvvm.view.activity.IntegralDetailActivity;
import cn.garnetro.rongxie.rx99dai.MainScreen;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.BuyVipActivity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.PayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.server.User;

/** The points detail screen: daily sign-in behind the VIP gate, tasks and claiming their points. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication.class)
public class SignInTasksTest {
    private MineSession session;

    @Before
    public void start() throws Exception {
        session = new MineSession();
    }

    @After
    public void stop() {
        session.close();
    }

    private ActivityController<IntegralDetailActivity> open() {
        // the mine tab's task entry (做任务领金豆) opens the points detail
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(cn.garnetro.rongxie.rx99dai.MainScreen.tab(R.id.ll_wode).findViewById(R.id.iv_task));
        Intent intent = cn.garnetro.rongxie.rx99dai.MainScreen.next();
        assertEquals("0", intent.getStringExtra("isSign"));
        ActivityController<IntegralDetailActivity> controller = Robolectric.buildActivity(IntegralDetailActivity.class, intent).setup();
        RecyclerView days = controller.get().findViewById(R.id.recycler_day_task);
        MineSession.waitFor(() -> days.getAdapter().getItemCount() > 0);
        return controller;
    }

    @Test
    public void aNonMemberMeetsTheVipDialog() throws Exception {
        User user = session.login("13800000003");
        ActivityController<IntegralDetailActivity> controller = open();
        controller.get().findViewById(R.id.tv_sign).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(MineSession.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去开通"));
        assertEquals("nothing was signed", null, user.store.settings.get("signDate"));
        controller.destroy();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
    public void aMemberSignsInAndClaimsAFinishedTask() throws Exception {
        session.server.login("13800000004").store.settings.put("vip", "0");
        User user = session.login("13800000004");
        // the app reports a finished day task (ThirdLibConfig.reportJfDayTask)
        session.post("C_JiFen/JiFen", "{\"type\":\"jf_day_task\",\"task_dode\":\"1003\",\"uid\":\"" + user.id + "\"}");
        ActivityController<IntegralDetailActivity> controller = open();
        IntegralDetailActivity activity = controller.get();
        TextView points = activity.findViewById(R.id.tv_jindou_count);
        TextView sign = activity.findViewById(R.id.tv_sign);

        sign.performClick();
        MineSession.waitFor(() -> "5".equals(points.getText().toString()) && "已签到".equals(sign.getText().toString()));

        // each task button draws its whole word clear of its ends (the shape's round ends take some), and itself inside its row
        for (int list : new int[]{R.id.recycler_tq_task, R.id.recycler_xs_task, R.id.recycler_day_task}) {
            RecyclerView rows = activity.findViewById(list);
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView button = rows.getChildAt(i).findViewById(R.id.tv_finish);
                android.graphics.Rect ink = new android.graphics.Rect();
                button.getPaint().getTextBounds(button.getText().toString(), 0, button.length(), ink);
                float start = button.getCompoundPaddingLeft() + button.getLayout().getLineLeft(0) + ink.left;
                float end = button.getWidth() - (button.getCompoundPaddingLeft() + button.getLayout().getLineLeft(0) + ink.right);
                assertTrue(button.getText() + " in its button", start > 0 && end >= start / 2 && button.getRight() <= rows.getChildAt(i).getWidth());
            }
        }
        View task = MineSession.listItem(activity.findViewById(R.id.recycler_day_task), "阅读一篇资讯");
        assertEquals("领取", ((TextView) task.findViewById(R.id.tv_finish)).getText().toString());
        task.performClick();
        MineSession.waitFor(() -> "15".equals(points.getText().toString()));
        assertEquals("阅读一篇资讯 +10金豆", ShadowToast.getTextOfLatestToast());
        assertEquals("已领取", ((TextView) MineSession.listItem(activity.findViewById(R.id.recycler_day_task), "阅读一篇资讯")
                .findViewById(R.id.tv_finish)).getText().toString());
        controller.destroy();
    }

    /** An open task (完善个人资料) leads to the VIP plans and their pay screen, whose included title bar is bound with it. */
    @Test
    public void anOpenTaskLeadsToThePayScreenWithItsTitleBarBound() throws Exception {
        session.login("13800000006");
        // the app's bus listeners (RxApplication registers them at its start) on the bus this test's session begins afresh
        cn.garnetro.rongxie.rx99dai.gaiban.app.config.AppRxBusRegister.registerRxBusListeners();
        ActivityController<IntegralDetailActivity> controller = open();
        RecyclerView tasks = controller.get().findViewById(R.id.recycler_xs_task);
        MineSession.waitFor(() -> MineSession.listItem(tasks, "完善个人资料") != null);
        MineSession.listItem(tasks, "完善个人资料").performClick();
        Intent plansIntent = session.nextStarted();
        assertEquals(BuyVipActivity.class.getName(), plansIntent.getComponent().getClassName());
        BuyVipActivity plans = Robolectric.buildActivity(BuyVipActivity.class, plansIntent).setup().get();
        plans.findViewById(cn.garnetro.rongxie.rx99dai.R.id.button_buy).performClick();
        Intent payIntent = session.nextStarted();
        assertEquals(PayActivity.class.getName(), payIntent.getComponent().getClassName());
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, payIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the page's first frames
        ViewDataBinding titleBar = DataBindingUtil.getBinding(pay.findViewById(cn.garnetro.rongxie.rx99dai.R.id.title_bar));
        assertEquals("支付", ((TextView) titleBar.getRoot().findViewById(cn.garnetro.rongxie.rx99dai.R.id.tv_titlebar_title)).getText().toString());
        assertFalse("the title bar's bindings wait no more", titleBar.hasPendingBindings());
        assertSame(pay, titleBar.getLifecycleOwner());
        controller.destroy();
    }

    @Test
    public void aMemberSignsInFromTheMineTabAndSeesTheDaysReward() throws Exception {
        session.server.login("13800000005").store.settings.put("vip", "0");
        User user = session.login("13800000005");
        MainScreen.touch(MainScreen.tab(R.id.ll_wode).findViewById(R.id.iv_sign_in));
        MineSession.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        MineSession.clickInDialog("立即签到");
        // the points detail opens with the reward the server gave, in its dialog laid out over the screen
        ActivityController<IntegralDetailActivity> controller = Robolectric.buildActivity(IntegralDetailActivity.class, MainScreen.next()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog.isShowing()
                && dialog.findViewById(R.id.iv_lingqu) != null && "5".equals(((TextView) dialog.findViewById(R.id.iv_lingqu)).getText().toString())));
        assertNotNull(user.store.settings.get("signDate"));
        controller.destroy();
    }
}
