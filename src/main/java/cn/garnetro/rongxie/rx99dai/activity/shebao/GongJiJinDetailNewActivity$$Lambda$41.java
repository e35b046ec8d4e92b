package cn.garnetro.rongxie.rx99dai.activity.shebao;

import com.tencent.smtt.sdk.ValueCallback;

/**
 * Sends one script's String result to its own activity handler. Because each callback instance is
 * fixed to one handler, the evaluateJavascript call and its handler stay paired.
 */
final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$41 implements ValueCallback {
    private final GongJiJinDetailNewActivity activity;

    private GongJiJinDetailNewActivity$$Lambda$41(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.activity = gongJiJinDetailNewActivity;
    }

    public static ValueCallback lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$41(gongJiJinDetailNewActivity);
    }

    @Override
    public void onReceiveValue(Object result) {
        // The result is passed on without checks. A null or empty result reaches the handler as it
        // is.
        GongJiJinDetailNewActivity.access$22600(activity, (String) result);
    }
}
