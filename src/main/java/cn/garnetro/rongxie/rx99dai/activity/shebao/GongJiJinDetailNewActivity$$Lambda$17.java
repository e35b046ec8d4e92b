/*
 * Exposes lambda$getLoginStatus$16 as an RxJava Func1, so each CitySbOrGjjStatusRes emitted
 * upstream is replaced by the value that method returns.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao;

import cn.garnetro.rongxie.rx99dai.entity.CitySbOrGjjStatusRes;

import rx.functions.Func1;

final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$17 implements Func1 {
    private final GongJiJinDetailNewActivity arg$1;

    private GongJiJinDetailNewActivity$$Lambda$17(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.arg$1 = gongJiJinDetailNewActivity;
    }

    public static Func1 lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$17(gongJiJinDetailNewActivity);
    }

    @Override
    public Object call(Object obj) {
        // The cast ties this mapper to streams of CitySbOrGjjStatusRes; any other emitted type
        // throws here instead of reaching the activity.
        return this.arg$1.lambda$getLoginStatus$16((CitySbOrGjjStatusRes) obj);
    }
}
