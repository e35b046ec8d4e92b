/*
 * Acts as an RxJava Action1 that sends each emitted TimeInterval, which pairs a value with the
 * time elapsed since the previous emission, to lambda$null$32.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao;

import rx.functions.Action1;
import rx.schedulers.TimeInterval;

final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$27 implements Action1 {
    private final GongJiJinDetailNewActivity arg$1;

    private GongJiJinDetailNewActivity$$Lambda$27(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.arg$1 = gongJiJinDetailNewActivity;
    }

    public static Action1 lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$27(gongJiJinDetailNewActivity);
    }

    @Override
    public void call(Object obj) {
        // Any emission that is not a TimeInterval fails this cast, so upstream must apply the
        // timeInterval operator first.
        this.arg$1.lambda$null$32((TimeInterval) obj);
    }
}
