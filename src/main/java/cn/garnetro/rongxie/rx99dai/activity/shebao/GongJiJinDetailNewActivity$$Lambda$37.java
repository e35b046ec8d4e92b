package cn.garnetro.rongxie.rx99dai.activity.shebao;

import com.tencent.smtt.sdk.ValueCallback;

/**
 * Receives the string result of a script run in the X5 WebView and forwards it to the activity. A
 * non-String value fails the cast with ClassCastException.
 */
final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$37 implements ValueCallback {
    private final GongJiJinDetailNewActivity activity;

    private GongJiJinDetailNewActivity$$Lambda$37(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.activity = gongJiJinDetailNewActivity;
    }

    public static ValueCallback lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$37(gongJiJinDetailNewActivity);
    }

    @Override
    public void onReceiveValue(Object result) {
        // The callback holds the activity it was built with, so the script's result always goes
        // back to that activity, even after the page has changed.
        GongJiJinDetailNewActivity.access$22500(activity, (String) result);
    }
}
