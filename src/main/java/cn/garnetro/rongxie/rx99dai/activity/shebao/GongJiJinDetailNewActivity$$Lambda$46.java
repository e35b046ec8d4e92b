package cn.garnetro.rongxie.rx99dai.activity.shebao;

import android.view.View;

import cn.garnetro.rongxie.rx99dai.utils.uirelated.MdDialogUtils;

/**
 * Confirm-button listener for an MdDialogUtils dialog. It runs the activity's confirm action and
 * passes along the clicked view.
 */
final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$46 implements MdDialogUtils.OnDialogConfirmListener {
    private final GongJiJinDetailNewActivity activity;

    private GongJiJinDetailNewActivity$$Lambda$46(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.activity = gongJiJinDetailNewActivity;
    }

    public static MdDialogUtils.OnDialogConfirmListener lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$46(gongJiJinDetailNewActivity);
    }

    @Override
    public void onConfirm(View view) {
       // The view comes from the dialog's confirm callback and is not checked. Whether the dialog
       // closes depends on MdDialogUtils and the activity handler.
       GongJiJinDetailNewActivity.access$21200(activity, view);
    }
}
