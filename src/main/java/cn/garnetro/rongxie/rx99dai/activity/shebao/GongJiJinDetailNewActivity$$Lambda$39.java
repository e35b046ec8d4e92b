package cn.garnetro.rongxie.rx99dai.activity.shebao;

import com.tencent.smtt.sdk.ValueCallback;

/**
 * A script-result callback like the ones beside it, but it forwards to a different handler.
 * Swapping which instance is passed to evaluateJavascript would mix up the result handling.
 */
final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$39 implements ValueCallback {
    private final GongJiJinDetailNewActivity activity;

    private GongJiJinDetailNewActivity$$Lambda$39(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.activity = gongJiJinDetailNewActivity;
    }

    public static ValueCallback lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$39(gongJiJinDetailNewActivity);
    }

    @Override
    public void onReceiveValue(Object result) {
        // The cast is unchecked, so a non-String result throws here before the activity handler
        // runs.
        GongJiJinDetailNewActivity.access$22900(activity, (String) result);
    }
}
