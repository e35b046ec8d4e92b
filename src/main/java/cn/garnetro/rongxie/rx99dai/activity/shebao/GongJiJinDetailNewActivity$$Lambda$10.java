/*
 * Wraps an activity and a WebView, both captured when lambdaFactory$ runs, into an RxJava Action1.
 * Each emitted item is cast to WebView and passed to lambda$startLogin$9 after the captured view.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao;

import com.tencent.smtt.sdk.WebView;

import rx.functions.Action1;

final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$10 implements Action1 {
    private final GongJiJinDetailNewActivity arg$1;
    /**
     * Fixed at construction, so every call this instance receives reuses the same WebView,
     * whatever the stream emits.
     */
    private final WebView arg$2;

    private GongJiJinDetailNewActivity$$Lambda$10(GongJiJinDetailNewActivity gongJiJinDetailNewActivity, WebView webView) {
        this.arg$1 = gongJiJinDetailNewActivity;
        this.arg$2 = webView;
    }

    public static Action1 lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity, WebView webView) {
        return new GongJiJinDetailNewActivity$$Lambda$10(gongJiJinDetailNewActivity, webView);
    }

    @Override
    public void call(Object obj) {
        // The captured view goes first and the emitted item second; a non-WebView item fails the
        // cast before the activity method runs.
        this.arg$1.lambda$startLogin$9(this.arg$2, (WebView) obj);
    }
}
