/*
 * Captures an activity and exposes lambda$null$41 as a Runnable, so the call can be queued and run
 * later without arguments.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao;

final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$31 implements Runnable {
    private final GongJiJinDetailNewActivity arg$1;

    private GongJiJinDetailNewActivity$$Lambda$31(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.arg$1 = gongJiJinDetailNewActivity;
    }

    public static Runnable lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$31(gongJiJinDetailNewActivity);
    }

    @Override
    public void run() {
        // Runs against the activity given to lambdaFactory$; every run of this Runnable calls the
        // method once.
        this.arg$1.lambda$null$41();
    }
}
