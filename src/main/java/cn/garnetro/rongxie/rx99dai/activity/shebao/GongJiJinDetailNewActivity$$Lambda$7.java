package cn.garnetro.rongxie.rx99dai.activity.shebao;

import rx.functions.Action1;

/**
 * Forwards an untyped emission with no cast. It sends values to a different handler than the other
 * untyped callback.
 */
final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$7 implements Action1 {
    private final GongJiJinDetailNewActivity activity;

    private GongJiJinDetailNewActivity$$Lambda$7(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.activity = gongJiJinDetailNewActivity;
    }

    public static Action1 lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$7(gongJiJinDetailNewActivity);
    }

    @Override
    public void call(Object value) {
        // Null and values of any type pass straight through.
        GongJiJinDetailNewActivity.access$19500(activity, value);
    }
}
