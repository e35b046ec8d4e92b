package cn.garnetro.rongxie.rx99dai.globalsearch.view.wdiget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;

/**
 * 按住说话时的提示框：录音中(带音量)、松开取消、说话太短
 */
public class DialogManager {
    private final Context context;
    private Dialog dialog;
    private TextView tipText;
    private String state = "";

    public DialogManager(Context context) {
        this.context = context;
    }

    public void showRecordingDialog() {
        dialog = new Dialog(context);
        tipText = new TextView(context);
        int padding = DensityUtils.dp2px(context, 24);
        tipText.setPadding(padding, padding, padding, padding);
        tipText.setGravity(Gravity.CENTER);
        dialog.setContentView(tipText);
        dialog.show();
        showRecording();
    }

    public void showRecording() {
        setTip("手指上滑，取消发送");
    }

    public void showWantToCancel() {
        setTip("松开手指，取消发送");
    }

    public void showTooShort() {
        setTip("说话时间太短");
    }

    /**
     * @param level 音量 1-7
     */
    public void updateVoiceLevel(int level) {
        if (dialog != null && dialog.isShowing() && tipText != null) {
            tipText.setText(state + "\n" + new String(new char[Math.max(1, level)]).replace('\0', '|'));
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    private void setTip(String text) {
        state = text;
        if (dialog != null && dialog.isShowing() && tipText != null) {
            tipText.setText(text);
        }
    }
}
