/*
 * Acts as an RxJava Action1 that hands each emitted String to lambda$getLoginStatus$17, with no
 * result returned to the stream.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao;

import rx.functions.Action1;

final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$18 implements Action1 {
    private final GongJiJinDetailNewActivity arg$1;

    private GongJiJinDetailNewActivity$$Lambda$18(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.arg$1 = gongJiJinDetailNewActivity;
    }

    public static Action1 lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$18(gongJiJinDetailNewActivity);
    }

    @Override
    public void call(Object obj) {
        // A null emission passes the cast; a non-String item throws ClassCastException.
        this.arg$1.lambda$getLoginStatus$17((String) obj);
    }
}
