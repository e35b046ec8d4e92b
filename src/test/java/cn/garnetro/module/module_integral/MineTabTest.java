package cn.garnetro.module.module_integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.garnetro.module.module_integral.mvvm.view.fragment.MimeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import standin.server.User;

/** The mine tab shows the signed-in user: name, phone, points from the server, and the membership card only for members. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication.class)
public class MineTabTest {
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
    public void showsTheSignedInUserAndPoints() throws Exception {
        User user = session.login("13800000001");
        user.store.settings.put("jindou", "120");
        cn.garnetro.rongxie.rx99dai.mvvm.view.act.MainActivity activity = cn.garnetro.rongxie.rx99dai.MainScreen.tab(R.id.ll_wode);
        TextView points = activity.findViewById(R.id.tv_jindou);
        MineSession.waitFor(() -> "120".equals(points.getText().toString()));

        assertEquals("138****0001", ((TextView) activity.findViewById(R.id.tv_nicheng)).getText().toString());
        assertEquals("138****0001", ((TextView) activity.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("not a member: no renew card", View.GONE, activity.findViewById(R.id.ll_ykt).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_sign_in).getVisibility());
        // a finger on 消息 by its button opens the messages
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(MineSession.findText((View) activity.findViewById(R.id.iv_msg).getParent(), "消息"));
        assertEquals("消息", cn.garnetro.rongxie.rx99dai.MainScreen.next().getStringExtra("view.Title"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
    public void aMemberSeesTheMembershipCard() throws Exception {
        User member = session.server.login("13800000011");
        member.store.settings.put("vip", "0");
        member.store.settings.put("viplev", "1");
        member.store.settings.put("expireTime", "2027-06-30");
        session.login("13800000011");
        cn.garnetro.rongxie.rx99dai.mvvm.view.act.MainActivity activity = cn.garnetro.rongxie.rx99dai.MainScreen.tab(R.id.ll_wode);
        View card = activity.findViewById(R.id.ll_ykt);
        MineSession.waitFor(() -> card.getVisibility() == View.VISIBLE);
        assertEquals("黄金会员", ((TextView) activity.findViewById(R.id.tv_hytype)).getText().toString());
        assertEquals("2027-06-30", ((TextView) activity.findViewById(R.id.tv_hytime)).getText().toString());
        // the expiry line drawn whole on the card, at the height MimeFragment gives it
        TextView line = activity.findViewById(R.id.tv_hytime);
        assertTrue(cn.garnetro.rongxie.rx99dai.MainScreen.onScreen(card).contains(cn.garnetro.rongxie.rx99dai.MainScreen.onScreen(line))
                && line.getHeight() >= line.getLayout().getHeight() + line.getTotalPaddingTop() + line.getTotalPaddingBottom());
    }
}
