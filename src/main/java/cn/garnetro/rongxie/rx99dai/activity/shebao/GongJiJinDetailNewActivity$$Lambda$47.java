package cn.garnetro.rongxie.rx99dai.activity.shebao;

import rx.functions.Action1;
import rx.schedulers.TimeInterval;

/**
 * Interval tick callback for yet another timed step in the activity, forwarding each TimeInterval
 * to its own accessor.
 */
final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$47 implements Action1 {
    private final GongJiJinDetailNewActivity activity;

    private GongJiJinDetailNewActivity$$Lambda$47(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.activity = gongJiJinDetailNewActivity;
    }

    public static Action1 lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$47(gongJiJinDetailNewActivity);
    }

    @Override
    public void call(Object interval) {
       // If anything other than a TimeInterval is emitted, the unchecked cast throws before the
       // activity sees the value.
       GongJiJinDetailNewActivity.access$20700(activity, (TimeInterval) interval);
    }
}
