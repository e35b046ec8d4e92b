/*
 * Binds one activity into a Runnable whose run simply calls lambda$null$28, so the call can be
 * deferred to whatever thread or queue runs it.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao;

final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$25 implements Runnable {
    private final GongJiJinDetailNewActivity arg$1;

    private GongJiJinDetailNewActivity$$Lambda$25(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.arg$1 = gongJiJinDetailNewActivity;
    }

    public static Runnable lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$25(gongJiJinDetailNewActivity);
    }

    @Override
    public void run() {
        // run takes no input; any state the activity method needs must already be on the activity
        // when this executes.
        this.arg$1.lambda$null$28();
    }
}
