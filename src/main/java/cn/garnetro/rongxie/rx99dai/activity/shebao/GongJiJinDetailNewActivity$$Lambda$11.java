/*
 * Bundles an activity and a WebView, captured when lambdaFactory$ is called, into an Action1. Each
 * emission is cast to WebView and given to lambda$startLogin$10 together with the stored view.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao;

import com.tencent.smtt.sdk.WebView;

import rx.functions.Action1;

final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$11 implements Action1 {
    private final GongJiJinDetailNewActivity arg$1;
    /**
     * Captured once and never reassigned, so repeated emissions all pair with this same view.
     */
    private final WebView arg$2;

    private GongJiJinDetailNewActivity$$Lambda$11(GongJiJinDetailNewActivity gongJiJinDetailNewActivity, WebView webView) {
        this.arg$1 = gongJiJinDetailNewActivity;
        this.arg$2 = webView;
    }

    public static Action1 lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity, WebView webView) {
        return new GongJiJinDetailNewActivity$$Lambda$11(gongJiJinDetailNewActivity, webView);
    }

    @Override
    public void call(Object obj) {
        // Argument order is captured view, then emitted view; an item of any other type throws
        // ClassCastException here.
        this.arg$1.lambda$startLogin$10(this.arg$2, (WebView) obj);
    }
}
