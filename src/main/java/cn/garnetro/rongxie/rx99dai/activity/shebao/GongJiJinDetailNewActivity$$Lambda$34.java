/*
 * Acts as an RxJava Action1 that passes each emitted TimeInterval, holding a value and the time
 * since the previous emission, to lambda$null$57.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao;

import rx.functions.Action1;
import rx.schedulers.TimeInterval;

final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$34 implements Action1 {
    private final GongJiJinDetailNewActivity arg$1;

    private GongJiJinDetailNewActivity$$Lambda$34(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.arg$1 = gongJiJinDetailNewActivity;
    }

    public static Action1 lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$34(gongJiJinDetailNewActivity);
    }

    @Override
    public void call(Object obj) {
        // Items that are not TimeInterval instances fail this cast, so the stream feeding it must
        // produce TimeInterval objects.
        this.arg$1.lambda$null$57((TimeInterval) obj);
    }
}
