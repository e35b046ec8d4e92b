package cn.garnetro.rongxie.rx99dai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import cn.garnetro.login.view.activity.UserLoginActivity;
import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.rongxie.rx99dai.MainScreen;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.currentloan.zhengxin.ZhengxinTipActivity;
import cn.garnetro.rongxie.rx99dai.activity.shebaov2.GongjijinTipActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.GongjuLinkWebViewActivity;
import cn.garnetro.thirdlib.ad.AdLoadManager;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.server.Reply;

/** The credit-report and housing-fund entries of the home grid (codes 2007, 2006): their tip pages, signed in or not. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RxApplication.class)
public class CreditAndFundTipsTest {
    private MineSession session;
    private final List<String> adSlots = new CopyOnWriteArrayList<>();

    @Before
    public void start() throws Exception {
        session = new MineSession();
        session.server.on("api/v1/Advertisement/GetAdvertisementInfo", request -> {
            adSlots.add(request.str("AdvertLocation"));
            return Reply.v1(new JsonObject(), false);
        });
        AdLoadManager.getInstance().init(session.app);
    }

    @After
    public void stop() {
        session.close();
    }

    /** 征信: the tip page's "查询入口" opens the credit bureau's site in the tool web page. */
    @Test
    public void creditReportTipLinksToTheBureau() {
        MainScreen.signIn(session.server, "13800000181");
        ZhengxinTipActivity tip = MainScreen.tool("2007", "征信", ZhengxinTipActivity.class);
        assertEquals("查征信", ((TextView) tip.findViewById(R.id.title)).getText().toString());
        TextView start = tip.findViewById(R.id.clickStartText);
        ClickableSpan[] links = ((Spanned) start.getText()).getSpans(0, start.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(start);
        Intent web = MainScreen.next();
        assertEquals(GongjuLinkWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://ipcrs.pbccrc.org.cn/", web.getStringExtra("gongju.URL"));
    }

    /** 公积金: the tip page asks the ad service for its feed slot; the stand-in has none, so its container stays empty. */
    @Test
    public void housingFundTipAsksForItsFeedAd() {
        MainScreen.signIn(session.server, "13800000182");
        GongjijinTipActivity tip = MainScreen.tool("2006", "公积金", GongjijinTipActivity.class);
        assertEquals("查公积金", ((TextView) tip.findViewById(R.id.title)).getText().toString());
        MineSession.waitFor(() -> adSlots.contains("指尖查-安卓-信息流"));
        assertEquals(0, ((android.view.ViewGroup) tip.findViewById(R.id.layoutContainer)).getChildCount());
    }

    /** Signed out, the credit-report entry opens the login page instead of its tip page. */
    @Test
    public void signedOutCreditReportAsksForLogin() {
        Intent login = MainScreen.tap("2007", "征信");
        assertTrue(login.hasExtra("phone"));
        assertEquals(UserLoginActivity.class.getName(), login.getComponent().getClassName());
    }
}
