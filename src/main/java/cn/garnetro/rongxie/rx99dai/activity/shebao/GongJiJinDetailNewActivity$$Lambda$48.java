package cn.garnetro.rongxie.rx99dai.activity.shebao;

import com.tencent.smtt.sdk.WebView;

import rx.functions.Action1;

/**
 * Receives a Tencent X5 WebView from an Rx stream and passes it to the activity, usually to start
 * or continue a script step on that view.
 */
final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$48 implements Action1 {
    private final GongJiJinDetailNewActivity activity;

    private GongJiJinDetailNewActivity$$Lambda$48(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.activity = gongJiJinDetailNewActivity;
    }

    public static Action1 lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$48(gongJiJinDetailNewActivity);
    }

    @Override
    public void call(Object webView) {
        // Emitting a value that is not a WebView fails this cast.
        GongJiJinDetailNewActivity.access$20400(activity, (WebView) webView);
    }
}
