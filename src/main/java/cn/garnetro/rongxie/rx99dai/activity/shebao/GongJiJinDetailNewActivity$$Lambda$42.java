package cn.garnetro.rongxie.rx99dai.activity.shebao;

import rx.functions.Action1;
import rx.schedulers.TimeInterval;

/**
 * Interval tick handler for one of the activity's timed steps. It holds the activity strongly, so
 * the subscription has to be bound to or ended with the lifecycle.
 */
final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$42 implements Action1 {
    private final GongJiJinDetailNewActivity activity;

    private GongJiJinDetailNewActivity$$Lambda$42(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.activity = gongJiJinDetailNewActivity;
    }

    public static Action1 lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$42(gongJiJinDetailNewActivity);
    }

    @Override
    public void call(Object interval) {
        // The cast is unchecked, so only TimeInterval emissions, for example from timeInterval(),
        // can reach this callback without throwing.
        GongJiJinDetailNewActivity.access$22700(activity, (TimeInterval) interval);
    }
}
