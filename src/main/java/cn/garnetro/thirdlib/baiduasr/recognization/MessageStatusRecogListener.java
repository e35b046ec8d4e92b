package cn.garnetro.thirdlib.baiduasr.recognization;

import android.os.Handler;
import android.os.Message;

/**
 * Sends the final text (status 6) or the failure text (status 7) to the screen's handler, in
 * what and arg1 with the text as obj; volume and audio go to the OnShowPcmDataListener.
 */
public class MessageStatusRecogListener extends StatusRecogListener {
    private final Handler handler;
    private OnShowPcmDataListener onShowPcmDataListener;

    public MessageStatusRecogListener(Handler handler) {
        this.handler = handler;
    }

    public void setOnShowPcmDataListener(OnShowPcmDataListener onShowPcmDataListener) {
        this.onShowPcmDataListener = onShowPcmDataListener;
    }

    @Override
    public void onAsrVolume(int volumePercent, int volume) {
        super.onAsrVolume(volumePercent, volume);
        if (onShowPcmDataListener != null) {
            onShowPcmDataListener.onShowVolume(volumePercent, volume);
        }
    }

    @Override
    public void onAsrAudio(byte[] data, int offset, int length) {
        super.onAsrAudio(data, offset, length);
        if (onShowPcmDataListener != null) {
            onShowPcmDataListener.onShowPcmData(data, offset, length);
        }
    }

    @Override
    public void onAsrFinalResult(String result) {
        super.onAsrFinalResult(result);
        sendStatusMessage(result);
    }

    @Override
    public void onAsrFinishError(int errorCode, String errorMessage) {
        super.onAsrFinishError(errorCode, errorMessage);
        sendStatusMessage("识别错误, 错误码：" + errorCode + " ," + errorMessage);
    }

    private void sendStatusMessage(String text) {
        if (handler == null) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = status;
        msg.arg1 = status;
        msg.obj = text;
        handler.sendMessage(msg);
    }

    public interface OnShowPcmDataListener {
        void onShowPcmData(byte[] data, int offset, int length);

        void onShowVolume(int volumePercent, int volume);
    }
}
