package cn.garnetro.rongxie.rx99dai.activity.shebao;

import cn.garnetro.library.mvvmbase.utils.rxui.ViewClicklistener;

/**
 * Click listener with no arguments from the rxui helper, which runs one activity action per click
 * that passes through.
 */
final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$5 implements ViewClicklistener {
    private final GongJiJinDetailNewActivity activity;

    private GongJiJinDetailNewActivity$$Lambda$5(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.activity = gongJiJinDetailNewActivity;
    }

    public static ViewClicklistener lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$5(gongJiJinDetailNewActivity);
    }

    @Override
    public void onClick() {
        // No view or event is passed, so the handler can't tell which view triggered it. A
        // separate instance is needed for each target.
        GongJiJinDetailNewActivity.access$19200(activity);
    }
}
