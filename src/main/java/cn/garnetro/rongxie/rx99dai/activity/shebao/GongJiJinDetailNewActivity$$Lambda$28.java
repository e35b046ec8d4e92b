/*
 * Wraps a call to lambda$null$33 on one captured activity as a Runnable, so the call can be posted
 * and run later with no arguments.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao;

final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$28 implements Runnable {
    private final GongJiJinDetailNewActivity arg$1;

    private GongJiJinDetailNewActivity$$Lambda$28(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.arg$1 = gongJiJinDetailNewActivity;
    }

    public static Runnable lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$28(gongJiJinDetailNewActivity);
    }

    @Override
    public void run() {
        // The activity is the same one passed to lambdaFactory$, whichever thread ends up
        // executing this.
        this.arg$1.lambda$null$33();
    }
}
