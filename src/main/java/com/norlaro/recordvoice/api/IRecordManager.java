/*
 * Adds read access to IRecorder's start, pause and release calls: the status, the current mode and
 * both back ends, the local AudioRecorder and BDAsrManager.
 */
package com.norlaro.recordvoice.api;

import com.norlaro.recordvoice.manager.BDAsrManager;
import com.norlaro.recordvoice.manager.RecordMode;
import com.norlaro.recordvoice.manager.RecordStatus;
import com.norlaro.recordvoice.record.AudioRecorder;

/**
 * Audio Manager Interface
 */
public interface IRecordManager extends IRecorder {

    RecordStatus getStatus();

    /**
     * @return AudioRecorder 本地录音对象
     */
    AudioRecorder getAudioRecorder();

    /**
     * @return BDASRManager 语音识别对象
     */
    BDAsrManager getBdAsrManager();

    /**
     * @return 获取当前录音模式
     */
    RecordMode getMode();


}
