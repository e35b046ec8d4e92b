/*
 * Adapts an RxJava Func1 so each emitted item is handed to the activity's prepareParams, and
 * whatever that method returns becomes the item passed further down the stream.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao;

import androidx.collection.ArrayMap;

import rx.functions.Func1;

final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$1 implements Func1 {
    private final GongJiJinDetailNewActivity arg$1;

    private GongJiJinDetailNewActivity$$Lambda$1(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.arg$1 = gongJiJinDetailNewActivity;
    }

    public static Func1 lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$1(gongJiJinDetailNewActivity);
    }

    @Override
    public Object call(Object obj) {
        // The cast throws ClassCastException unless the upstream emits ArrayMap instances; a null
        // item passes the cast and reaches prepareParams as null.
        return this.arg$1.prepareParams((ArrayMap) obj);
    }
}
