/*
 * Routes a value delivered through the X5 SDK ValueCallback to lambda$null$37 on the captured
 * activity, treating the value as a String.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao;

import com.tencent.smtt.sdk.ValueCallback;

final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$29 implements ValueCallback {
    private final GongJiJinDetailNewActivity arg$1;

    private GongJiJinDetailNewActivity$$Lambda$29(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.arg$1 = gongJiJinDetailNewActivity;
    }

    public static ValueCallback lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$29(gongJiJinDetailNewActivity);
    }

    @Override
    public void onReceiveValue(Object obj) {
        // A value of any other type throws ClassCastException here, while null reaches the
        // activity method unchanged.
        this.arg$1.lambda$null$37((String) obj);
    }
}
