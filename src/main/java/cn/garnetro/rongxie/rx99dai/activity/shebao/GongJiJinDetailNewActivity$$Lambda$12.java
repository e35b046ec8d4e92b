/*
 * Turns an activity plus a captured WebView into an RxJava Action1. Every emitted item is cast to
 * WebView and forwarded with the stored view to lambda$startLogin$11, and nothing is returned to
 * the stream.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao;

import com.tencent.smtt.sdk.WebView;

import rx.functions.Action1;

final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$12 implements Action1 {
    private final GongJiJinDetailNewActivity arg$1;
    /**
     * Set only by the private constructor, so it holds the view given to lambdaFactory$ for the
     * life of this callback.
     */
    private final WebView arg$2;

    private GongJiJinDetailNewActivity$$Lambda$12(GongJiJinDetailNewActivity gongJiJinDetailNewActivity, WebView webView) {
        this.arg$1 = gongJiJinDetailNewActivity;
        this.arg$2 = webView;
    }

    public static Action1 lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity, WebView webView) {
        return new GongJiJinDetailNewActivity$$Lambda$12(gongJiJinDetailNewActivity, webView);
    }

    @Override
    public void call(Object obj) {
        // The stored view is passed first and the emission second, matching the parameter order of
        // lambda$startLogin$11.
        this.arg$1.lambda$startLogin$11(this.arg$2, (WebView) obj);
    }
}
