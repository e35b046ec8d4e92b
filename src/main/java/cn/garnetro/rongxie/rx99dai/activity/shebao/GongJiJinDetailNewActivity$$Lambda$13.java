/*
 * Implements the X5 SDK ValueCallback so a value delivered by the web view layer reaches
 * lambda$startLogin$12. The activity and a WebView are captured at creation and passed along with
 * each delivered value.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$13 implements ValueCallback {
    private final GongJiJinDetailNewActivity arg$1;
    /**
     * Kept so the callback can hand the view back to the activity, because onReceiveValue itself
     * supplies only the value.
     */
    private final WebView arg$2;

    private GongJiJinDetailNewActivity$$Lambda$13(GongJiJinDetailNewActivity gongJiJinDetailNewActivity, WebView webView) {
        this.arg$1 = gongJiJinDetailNewActivity;
        this.arg$2 = webView;
    }

    public static ValueCallback lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity, WebView webView) {
        return new GongJiJinDetailNewActivity$$Lambda$13(gongJiJinDetailNewActivity, webView);
    }

    @Override
    public void onReceiveValue(Object obj) {
        // The raw ValueCallback gives an Object; the String cast fails for any other type, while a
        // null value passes through unchanged.
        this.arg$1.lambda$startLogin$12(this.arg$2, (String) obj);
    }
}
