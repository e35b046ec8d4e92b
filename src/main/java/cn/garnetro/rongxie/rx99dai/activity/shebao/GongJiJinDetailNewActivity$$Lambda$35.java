/*
 * Wraps lambda$null$56 as an RxJava Action1, forwarding each emitted TimeInterval (value plus
 * elapsed time since the last item) to the captured activity.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao;

import rx.functions.Action1;
import rx.schedulers.TimeInterval;

final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$35 implements Action1 {
    private final GongJiJinDetailNewActivity arg$1;

    private GongJiJinDetailNewActivity$$Lambda$35(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.arg$1 = gongJiJinDetailNewActivity;
    }

    public static Action1 lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$35(gongJiJinDetailNewActivity);
    }

    @Override
    public void call(Object obj) {
        // The cast binds this action to TimeInterval streams; any other emitted type throws
        // ClassCastException, while null passes through.
        this.arg$1.lambda$null$56((TimeInterval) obj);
    }
}
