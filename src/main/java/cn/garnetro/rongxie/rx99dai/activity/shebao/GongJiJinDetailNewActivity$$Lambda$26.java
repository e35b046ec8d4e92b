/*
 * Adapts lambda$null$29 to the X5 SDK ValueCallback, so a value delivered by the web layer is
 * passed to the activity as a String.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao;

import com.tencent.smtt.sdk.ValueCallback;

final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$26 implements ValueCallback {
    private final GongJiJinDetailNewActivity arg$1;

    private GongJiJinDetailNewActivity$$Lambda$26(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.arg$1 = gongJiJinDetailNewActivity;
    }

    public static ValueCallback lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$26(gongJiJinDetailNewActivity);
    }

    @Override
    public void onReceiveValue(Object obj) {
        // The raw callback delivers an Object; a null value passes the cast, while any non-String
        // value throws ClassCastException.
        this.arg$1.lambda$null$29((String) obj);
    }
}
