package cn.garnetro.rongxie.rx99dai.activity.shebao;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

/**
 * Script-result callback that also keeps the WebView the script ran in, so the handler can act on
 * that same view without looking it up again.
 */
final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$49 implements ValueCallback {
    private final GongJiJinDetailNewActivity activity;
    private final WebView webView;

    /**
     * Both references are kept strongly for as long as this callback lives, so the activity and
     * the WebView stay reachable until the script finishes.
     */
    private GongJiJinDetailNewActivity$$Lambda$49(GongJiJinDetailNewActivity gongJiJinDetailNewActivity, WebView webView) {
        this.activity = gongJiJinDetailNewActivity;
        this.webView = webView;
    }

    public static ValueCallback lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity, WebView webView) {
        return new GongJiJinDetailNewActivity$$Lambda$49(gongJiJinDetailNewActivity, webView);
    }

    @Override
    public void onReceiveValue(Object result) {
        // The result comes after the view in the handler's parameters.
        GongJiJinDetailNewActivity.access$19800(activity, webView, (String) result);
    }
}
