/*
 * Provides an RxJava Func1 that routes each emitted ArrayMap into lambda$logOut$19 and emits that
 * method's return value in its place.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao;

import androidx.collection.ArrayMap;

import rx.functions.Func1;

final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$20 implements Func1 {
    private final GongJiJinDetailNewActivity arg$1;

    private GongJiJinDetailNewActivity$$Lambda$20(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.arg$1 = gongJiJinDetailNewActivity;
    }

    public static Func1 lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$20(gongJiJinDetailNewActivity);
    }

    @Override
    public Object call(Object obj) {
        // The raw Func1 hands over an Object, so the cast is what binds this mapper to ArrayMap
        // items; a mismatch throws ClassCastException.
        return this.arg$1.lambda$logOut$19((ArrayMap) obj);
    }
}
