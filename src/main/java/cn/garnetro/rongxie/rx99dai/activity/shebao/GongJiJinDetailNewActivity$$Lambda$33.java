/*
 * Bridges the X5 SDK ValueCallback to lambda$null$48 on the captured activity, treating each
 * delivered value as a String.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao;

import com.tencent.smtt.sdk.ValueCallback;

final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$33 implements ValueCallback {
    private final GongJiJinDetailNewActivity arg$1;

    private GongJiJinDetailNewActivity$$Lambda$33(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.arg$1 = gongJiJinDetailNewActivity;
    }

    public static ValueCallback lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$33(gongJiJinDetailNewActivity);
    }

    @Override
    public void onReceiveValue(Object obj) {
        // The cast accepts Strings and null only; any other value throws before the activity
        // method runs.
        this.arg$1.lambda$null$48((String) obj);
    }
}
