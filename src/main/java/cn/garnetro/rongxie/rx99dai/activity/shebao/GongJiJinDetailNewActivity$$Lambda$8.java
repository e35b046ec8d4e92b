package cn.garnetro.rongxie.rx99dai.activity.shebao;

import com.tencent.smtt.sdk.WebView;

/**
 * A Runnable bound to one WebView, for posting work that has to act on that same view later, for
 * example through a view or handler post.
 */
final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$8 implements Runnable {
    private final GongJiJinDetailNewActivity activity;
    private final WebView webView;

    private GongJiJinDetailNewActivity$$Lambda$8(GongJiJinDetailNewActivity gongJiJinDetailNewActivity, WebView webView) {
        this.activity = gongJiJinDetailNewActivity;
        this.webView = webView;
    }

    public static Runnable lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity, WebView webView) {
        return new GongJiJinDetailNewActivity$$Lambda$8(gongJiJinDetailNewActivity, webView);
    }

    @Override
    public void run() {
        // The WebView is captured when the Runnable is created, so the action uses that instance
        // even if the activity switches to a new view.
        GongJiJinDetailNewActivity.access$19700(activity, webView);
    }
}
