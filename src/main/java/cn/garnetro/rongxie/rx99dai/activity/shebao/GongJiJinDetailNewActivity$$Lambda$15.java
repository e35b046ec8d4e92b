/*
 * Captures an activity and a String at creation and exposes them as an Action1. Each emitted
 * String is passed to lambda$null$14 after the captured one.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao;

import rx.functions.Action1;

final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$15 implements Action1 {
    private final GongJiJinDetailNewActivity arg$1;
    /**
     * Captured once by lambdaFactory$, so every emission is paired with this same String.
     */
    private final String arg$2;

    private GongJiJinDetailNewActivity$$Lambda$15(GongJiJinDetailNewActivity gongJiJinDetailNewActivity, String str) {
        this.arg$1 = gongJiJinDetailNewActivity;
        this.arg$2 = str;
    }

    public static Action1 lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity, String str) {
        return new GongJiJinDetailNewActivity$$Lambda$15(gongJiJinDetailNewActivity, str);
    }

    @Override
    public void call(Object obj) {
        // Captured String first, emitted value second; a non-String emission fails the cast.
        this.arg$1.lambda$null$14(this.arg$2, (String) obj);
    }
}
