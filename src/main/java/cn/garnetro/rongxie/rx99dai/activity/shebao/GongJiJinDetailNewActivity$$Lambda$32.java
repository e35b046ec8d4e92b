/*
 * Bridges the X5 SDK ValueCallback to lambda$null$44, passing each delivered value to the captured
 * activity as a String.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao;

import com.tencent.smtt.sdk.ValueCallback;

final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$32 implements ValueCallback {
    private final GongJiJinDetailNewActivity arg$1;

    private GongJiJinDetailNewActivity$$Lambda$32(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.arg$1 = gongJiJinDetailNewActivity;
    }

    public static ValueCallback lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$32(gongJiJinDetailNewActivity);
    }

    @Override
    public void onReceiveValue(Object obj) {
        // A non-String value fails the cast with ClassCastException; null is forwarded as is.
        this.arg$1.lambda$null$44((String) obj);
    }
}
