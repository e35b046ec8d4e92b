package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.widget.jsbridge.LineBridgeWebView;
import cn.garnetro.rongxie.rx99dai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The tool web page: the /webs/webview route opens the URL under its title; back with no page history closes it. */
@RunWith(RobolectricTestRunner.class)
public class GongjuLinkWebViewTest {

    @Test
    public void theWebRouteOpensTheUrlWithItsTitle() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // the app's route init, with ARouter pointed at this test's application (it keeps the first test's one)
        cn.garnetro.module.target.TargetTestSupport.routes();

        RouterManager.getInstance().build2("/webs/webview")
                .withString("gongju.URL", "http://127.0.0.1/tools/wannianli.html")
                .withString("gongju.TITLE", "万年历")
                .navigation();
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(application).getNextStartedActivity();
        }
        assertEquals(GongjuLinkWebViewActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<GongjuLinkWebViewActivity> controller = Robolectric.buildActivity(GongjuLinkWebViewActivity.class, started).setup();
        GongjuLinkWebViewActivity activity = controller.get();
        assertEquals("万年历", ((TextView) activity.findViewById(R.id.tv_titlebar_title)).getText().toString());
        LineBridgeWebView webView = activity.findViewById(R.id.webView);
        assertEquals("http://127.0.0.1/tools/wannianli.html", shadowOf(webView).getLastLoadedUrl());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
