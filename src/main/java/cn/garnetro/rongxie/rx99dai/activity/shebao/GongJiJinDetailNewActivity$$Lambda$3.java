/*
 * Provides an RxJava Func1 that maps each emitted ShebaoJsRes through lambda$visitSocial$2, and
 * the returned value is emitted in its place.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao;

import cn.garnetro.rongxie.rx99dai.entity.gongju.ShebaoJsRes;

import rx.functions.Func1;

final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$3 implements Func1 {
    private final GongJiJinDetailNewActivity arg$1;

    private GongJiJinDetailNewActivity$$Lambda$3(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.arg$1 = gongJiJinDetailNewActivity;
    }

    public static Func1 lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$3(gongJiJinDetailNewActivity);
    }

    @Override
    public Object call(Object obj) {
        // The cast restricts this mapper to ShebaoJsRes items; a different type throws before the
        // activity is called, while null passes through.
        return this.arg$1.lambda$visitSocial$2((ShebaoJsRes) obj);
    }
}
