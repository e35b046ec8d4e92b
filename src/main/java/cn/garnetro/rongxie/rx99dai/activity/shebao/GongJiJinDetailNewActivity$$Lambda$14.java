/*
 * Wraps the activity as an RxJava Func1 that maps each emitted String through lambda$null$13, so
 * that method's return value replaces the item in the stream.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao;

import rx.functions.Func1;

final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$14 implements Func1 {
    private final GongJiJinDetailNewActivity arg$1;

    private GongJiJinDetailNewActivity$$Lambda$14(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.arg$1 = gongJiJinDetailNewActivity;
    }

    public static Func1 lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$14(gongJiJinDetailNewActivity);
    }

    @Override
    public Object call(Object obj) {
        // Items must be Strings or null; anything else throws ClassCastException before the
        // mapping method is entered.
        return this.arg$1.lambda$null$13((String) obj);
    }
}
