package cn.garnetro.rongxie.rx99dai.activity.shebao;

import android.view.View;

import cn.garnetro.rongxie.rx99dai.utils.uirelated.MdDialogUtils;

/**
 * Confirm listener for a second dialog, kept apart from the others because each dialog's confirm
 * runs a different activity action.
 */
final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$50 implements MdDialogUtils.OnDialogConfirmListener {
    private final GongJiJinDetailNewActivity activity;

    private GongJiJinDetailNewActivity$$Lambda$50(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.activity = gongJiJinDetailNewActivity;
    }

    public static MdDialogUtils.OnDialogConfirmListener lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$50(gongJiJinDetailNewActivity);
    }

    @Override
    public void onConfirm(View view) {
        // The clicked view is passed on unchanged, and the handler decides what confirming does.
        GongJiJinDetailNewActivity.access$19600(activity, view);
    }
}
