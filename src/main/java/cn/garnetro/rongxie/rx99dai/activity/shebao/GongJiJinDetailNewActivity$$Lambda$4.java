package cn.garnetro.rongxie.rx99dai.activity.shebao;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Key listener for a dialog. The boolean returned by the activity decides whether the key is
 * consumed; true stops the dialog's default handling, such as Back dismissing it.
 */
final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$4 implements DialogInterface.OnKeyListener {
    private final GongJiJinDetailNewActivity activity;

    private GongJiJinDetailNewActivity$$Lambda$4(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.activity = gongJiJinDetailNewActivity;
    }

    public static DialogInterface.OnKeyListener lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$4(gongJiJinDetailNewActivity);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // The dialog, key code and event are passed on unchanged, so the activity sees both the
        // down and the up event for each key.
        return GongJiJinDetailNewActivity.access$19100(activity, dialog, keyCode, event);
    }
}
