package cn.garnetro.thirdlib.baiduasr.recognization;

/**
 * What BaiduAsrRecognizerManager reports, kept as the recognizer's current status.
 */
public class StatusRecogListener implements IStatus {
    protected int status = STATUS_NONE;

    public void onAsrReady() {
        status = STATUS_READY;
    }

    public void onAsrVolume(int volumePercent, int volume) {
    }

    public void onAsrAudio(byte[] data, int offset, int length) {
    }

    public void onAsrFinalResult(String result) {
        status = STATUS_FINISHED;
    }

    public void onAsrFinishError(int errorCode, String errorMessage) {
        status = STATUS_FAILED;
    }

    public void onAsrExit() {
        status = STATUS_NONE;
    }
}
