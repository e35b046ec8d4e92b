package cn.garnetro.rongxie.rx99dai.activity.shebao;

import cn.garnetro.library.mvvmbase.widget.webview.X5CoreWebView;

import rx.functions.Action1;

/**
 * Receives the app's X5CoreWebView from an Rx stream and hands it to the activity. The declared
 * type is narrower than in the WebView callbacks beside it.
 */
final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$45 implements Action1 {
    private final GongJiJinDetailNewActivity activity;

    private GongJiJinDetailNewActivity$$Lambda$45(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.activity = gongJiJinDetailNewActivity;
    }

    public static Action1 lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$45(gongJiJinDetailNewActivity);
    }

    @Override
    public void call(Object webView) {
        // The cast throws if a plain WebView that is not an X5CoreWebView is emitted, so the
        // stream feeding this callback must emit that subclass.
        GongJiJinDetailNewActivity.access$21900(activity, (X5CoreWebView) webView);
    }
}
