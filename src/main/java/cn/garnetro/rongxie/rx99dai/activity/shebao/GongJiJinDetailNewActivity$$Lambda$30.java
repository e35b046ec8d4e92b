/*
 * Acts as an Action1 that forwards each emitted TimeInterval, a value paired with the gap since
 * the last emission, to lambda$null$40 on the captured activity.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao;

import rx.functions.Action1;
import rx.schedulers.TimeInterval;

final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$30 implements Action1 {
    private final GongJiJinDetailNewActivity arg$1;

    private GongJiJinDetailNewActivity$$Lambda$30(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.arg$1 = gongJiJinDetailNewActivity;
    }

    public static Action1 lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$30(gongJiJinDetailNewActivity);
    }

    @Override
    public void call(Object obj) {
        // Upstream must emit TimeInterval objects; any other type is rejected by the cast with
        // ClassCastException.
        this.arg$1.lambda$null$40((TimeInterval) obj);
    }
}
