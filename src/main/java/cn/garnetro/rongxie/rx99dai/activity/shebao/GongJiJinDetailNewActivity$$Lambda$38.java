package cn.garnetro.rongxie.rx99dai.activity.shebao;

import com.tencent.smtt.sdk.ValueCallback;

/**
 * Another script-result callback, separate from the others so each evaluated script sends its
 * result to its own handler. Anything other than a String fails the cast.
 */
final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$38 implements ValueCallback {
    private final GongJiJinDetailNewActivity activity;

    private GongJiJinDetailNewActivity$$Lambda$38(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.activity = gongJiJinDetailNewActivity;
    }

    public static ValueCallback lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$38(gongJiJinDetailNewActivity);
    }

    @Override
    public void onReceiveValue(Object result) {
        // The result is passed on unchanged, so any parsing or checks on empty or null values
        // happen in the activity's handler.
        GongJiJinDetailNewActivity.access$22800(activity, (String) result);
    }
}
