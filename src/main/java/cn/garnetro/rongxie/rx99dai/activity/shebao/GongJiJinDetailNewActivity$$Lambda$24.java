/*
 * Packages lambda$null$27 as a Runnable bound to one activity, so it can be posted or scheduled
 * and invoked later with no arguments.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao;

final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$24 implements Runnable {
    /**
     * Held for as long as the Runnable is referenced, which keeps the activity reachable until the
     * task runs or is dropped.
     */
    private final GongJiJinDetailNewActivity arg$1;

    private GongJiJinDetailNewActivity$$Lambda$24(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.arg$1 = gongJiJinDetailNewActivity;
    }

    public static Runnable lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$24(gongJiJinDetailNewActivity);
    }

    @Override
    public void run() {
        this.arg$1.lambda$null$27();
    }
}
