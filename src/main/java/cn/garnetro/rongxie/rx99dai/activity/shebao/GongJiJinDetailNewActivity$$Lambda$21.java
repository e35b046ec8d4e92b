/*
 * Supplies an RxJava Action1 that delivers each emitted X5CoreWebView to lambda$logOut$20 and
 * returns nothing to the stream.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao;

import cn.garnetro.library.mvvmbase.widget.webview.X5CoreWebView;

import rx.functions.Action1;

final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$21 implements Action1 {
    private final GongJiJinDetailNewActivity arg$1;

    private GongJiJinDetailNewActivity$$Lambda$21(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.arg$1 = gongJiJinDetailNewActivity;
    }

    public static Action1 lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$21(gongJiJinDetailNewActivity);
    }

    @Override
    public void call(Object obj) {
        // Cast to the library's X5CoreWebView rather than the SDK WebView, so only items of that
        // type, or null, get through without an exception.
        this.arg$1.lambda$logOut$20((X5CoreWebView) obj);
    }
}
