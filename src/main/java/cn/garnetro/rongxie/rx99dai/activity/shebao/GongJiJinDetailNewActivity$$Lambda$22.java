/*
 * Exposes lambda$null$21 as an RxJava Func1 mapping each emitted String to the value that method
 * returns.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao;

import rx.functions.Func1;

final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$22 implements Func1 {
    private final GongJiJinDetailNewActivity arg$1;

    private GongJiJinDetailNewActivity$$Lambda$22(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.arg$1 = gongJiJinDetailNewActivity;
    }

    public static Func1 lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$22(gongJiJinDetailNewActivity);
    }

    @Override
    public Object call(Object obj) {
        // Only Strings or null pass this cast; any other emission throws before the activity
        // method is reached.
        return this.arg$1.lambda$null$21((String) obj);
    }
}
