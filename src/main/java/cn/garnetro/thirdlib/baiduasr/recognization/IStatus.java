package cn.garnetro.thirdlib.baiduasr.recognization;

/**
 * 识别状态：MessageStatusRecogListener 把它放在 Message 的 what 和 arg1 里
 */
public interface IStatus {
    int STATUS_NONE = 2;
    int STATUS_READY = 3;
    int STATUS_FINISHED = 6;
    int STATUS_FAILED = 7;
}
