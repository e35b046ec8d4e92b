/*
 * Supplies an RxJava Func1 that sends each emitted ArrayMap to lambda$getLoginStatusWithMap$15 and
 * emits that method's result in its place.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao;

import androidx.collection.ArrayMap;

import rx.functions.Func1;

final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$16 implements Func1 {
    private final GongJiJinDetailNewActivity arg$1;

    private GongJiJinDetailNewActivity$$Lambda$16(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.arg$1 = gongJiJinDetailNewActivity;
    }

    public static Func1 lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$16(gongJiJinDetailNewActivity);
    }

    @Override
    public Object call(Object obj) {
        // The map is cast from the raw Object the untyped Func1 receives; a different type raises
        // ClassCastException.
        return this.arg$1.lambda$getLoginStatusWithMap$15((ArrayMap) obj);
    }
}
