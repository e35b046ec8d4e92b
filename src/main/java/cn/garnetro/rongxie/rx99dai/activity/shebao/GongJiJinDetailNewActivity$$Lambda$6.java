package cn.garnetro.rongxie.rx99dai.activity.shebao;

import rx.functions.Action1;

/**
 * Forwards an untyped emission to the activity with no cast, so any value, including null, reaches
 * the handler.
 */
final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$6 implements Action1 {
    private final GongJiJinDetailNewActivity activity;

    private GongJiJinDetailNewActivity$$Lambda$6(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.activity = gongJiJinDetailNewActivity;
    }

    public static Action1 lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$6(gongJiJinDetailNewActivity);
    }

    @Override
    public void call(Object value) {
        // Because there is no cast, checking the value's type is left to the activity handler.
        GongJiJinDetailNewActivity.access$19300(activity, value);
    }
}
