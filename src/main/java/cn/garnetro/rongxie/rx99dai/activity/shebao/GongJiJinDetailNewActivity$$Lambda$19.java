/*
 * Acts as an RxJava Action1 that passes every emitted item to lambda$getLoginStatus$18 for its
 * side effects.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao;

import rx.functions.Action1;

final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$19 implements Action1 {
    private final GongJiJinDetailNewActivity arg$1;

    private GongJiJinDetailNewActivity$$Lambda$19(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.arg$1 = gongJiJinDetailNewActivity;
    }

    public static Action1 lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$19(gongJiJinDetailNewActivity);
    }

    @Override
    public void call(Object obj) {
        // No cast is applied, so items of any type, null included, reach the activity method as a
        // plain Object.
        this.arg$1.lambda$getLoginStatus$18(obj);
    }
}
