package cn.garnetro.rongxie.rx99dai.activity.shebao;

import com.tencent.smtt.sdk.ValueCallback;

/**
 * Forwards a script-evaluation result to its own handler in the activity, so the follow-up logic
 * for this one script stays separate from the other script callbacks.
 */
final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$43 implements ValueCallback {
    private final GongJiJinDetailNewActivity activity;

    private GongJiJinDetailNewActivity$$Lambda$43(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.activity = gongJiJinDetailNewActivity;
    }

    public static ValueCallback lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$43(gongJiJinDetailNewActivity);
    }

    @Override
    public void onReceiveValue(Object result) {
        // A non-String result fails the cast. A null result is passed through, because casting
        // null does not throw.
        GongJiJinDetailNewActivity.access$22100(activity, (String) result);
    }
}
