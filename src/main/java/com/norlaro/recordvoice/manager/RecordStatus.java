package com.norlaro.recordvoice.manager;

/**
 * Description:   录音相关状态
 */
public enum RecordStatus {
    /**
     * Idle record status.
     */
    IDLE,
    /**
     * Recording record status.
     */
    RECORDING,
    /**
     * Pause record status.
     */
    PAUSE,
    /**
     * Finished record status.
     */
    FINISHED,
    /**
     * Recognize file record status.
     */
    RECOGNIZE_FILE
}
