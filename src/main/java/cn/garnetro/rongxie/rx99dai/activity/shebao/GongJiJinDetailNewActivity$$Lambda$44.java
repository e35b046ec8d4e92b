package cn.garnetro.rongxie.rx99dai.activity.shebao;

import rx.functions.Action1;
import rx.schedulers.TimeInterval;

/**
 * Interval tick callback paired with a specific activity handler. Each timer needs its own
 * instance type, so that its ticks reach the right step.
 */
final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$44 implements Action1 {
    private final GongJiJinDetailNewActivity activity;

    private GongJiJinDetailNewActivity$$Lambda$44(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.activity = gongJiJinDetailNewActivity;
    }

    public static Action1 lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$44(gongJiJinDetailNewActivity);
    }

    @Override
    public void call(Object interval) {
        // The TimeInterval is forwarded as it is, so any use of its interval or value happens in
        // the handler.
        GongJiJinDetailNewActivity.access$22200(activity, (TimeInterval) interval);
    }
}
