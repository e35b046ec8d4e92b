package cn.garnetro.rongxie.rx99dai.activity.shebao;

import rx.functions.Action1;
import rx.schedulers.TimeInterval;

/**
 * Forwards each TimeInterval from an Rx timer to the activity. It keeps its own handler apart from
 * the other interval callbacks, so timers can be told apart.
 */
final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$40 implements Action1 {
    private final GongJiJinDetailNewActivity activity;

    private GongJiJinDetailNewActivity$$Lambda$40(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.activity = gongJiJinDetailNewActivity;
    }

    public static Action1 lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$40(gongJiJinDetailNewActivity);
    }

    @Override
    public void call(Object interval) {
        // The cast throws ClassCastException if the source emits anything other than TimeInterval,
        // and the error then goes to the subscriber's error path.
        GongJiJinDetailNewActivity.access$23000(activity, (TimeInterval) interval);
    }
}
