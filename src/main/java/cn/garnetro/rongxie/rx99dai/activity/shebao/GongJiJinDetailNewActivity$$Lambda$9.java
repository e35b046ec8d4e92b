package cn.garnetro.rongxie.rx99dai.activity.shebao;

import com.tencent.smtt.sdk.WebView;

import rx.functions.Action1;

/**
 * Receives a WebView from an Rx stream and hands it to the activity.
 */
final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$9 implements Action1 {
    private final GongJiJinDetailNewActivity activity;

    private GongJiJinDetailNewActivity$$Lambda$9(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.activity = gongJiJinDetailNewActivity;
    }

    public static Action1 lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$9(gongJiJinDetailNewActivity);
    }

    @Override
    public void call(Object webView) {
        // The cast throws ClassCastException if a non-WebView is emitted.
        GongJiJinDetailNewActivity.access$19900(activity, (WebView) webView);
    }
}
