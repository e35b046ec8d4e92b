package com.norlaro.recordvoice.manager;

/**
 * Description:   录音模式--区分是百度录音还是本地录音
 */
public enum  RecordMode {
    /**
     * Bd asr record mode.
     */
    BD_ASR,
    /**
     * Local record mode.
     */
    LOCAL
}
