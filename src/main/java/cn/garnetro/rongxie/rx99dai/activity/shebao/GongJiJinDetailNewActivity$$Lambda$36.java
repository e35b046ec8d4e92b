package cn.garnetro.rongxie.rx99dai.activity.shebao;

import rx.functions.Action1;
import rx.schedulers.TimeInterval;

/**
 * Adapts an Action1 to the activity: each TimeInterval emitted is handed to the activity's static
 * accessor. The cast throws ClassCastException if anything else is emitted.
 */
final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$36 implements Action1 {
    private final GongJiJinDetailNewActivity activity;

    private GongJiJinDetailNewActivity$$Lambda$36(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.activity = gongJiJinDetailNewActivity;
    }

    public static Action1 lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$36(gongJiJinDetailNewActivity);
    }

    @Override
    public void call(Object interval) {
       // The activity reference is fixed at construction, so this callback keeps the activity
       // reachable until the subscription holding it is released.
       GongJiJinDetailNewActivity.access$23200(activity, (TimeInterval) interval);
    }
}
