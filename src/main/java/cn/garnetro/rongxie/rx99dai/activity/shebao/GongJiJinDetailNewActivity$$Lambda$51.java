package cn.garnetro.rongxie.rx99dai.activity.shebao;

import android.view.View;

import cn.garnetro.rongxie.rx99dai.utils.uirelated.MdDialogUtils;

/**
 * Confirm listener for a third dialog. Reusing another dialog's listener here would run the wrong
 * action on confirm.
 */
final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$51 implements MdDialogUtils.OnDialogConfirmListener {
    private final GongJiJinDetailNewActivity activity;

    private GongJiJinDetailNewActivity$$Lambda$51(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.activity = gongJiJinDetailNewActivity;
    }

    public static MdDialogUtils.OnDialogConfirmListener lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$51(gongJiJinDetailNewActivity);
    }

    @Override
    public void onConfirm(View view) {
        // The clicked view is passed through as it is.
        GongJiJinDetailNewActivity.access$19400(activity, view);
    }
}
