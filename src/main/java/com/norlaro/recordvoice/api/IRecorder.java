/*
 * Minimal recorder lifecycle: start, pause, then release resources.
 */
package com.norlaro.recordvoice.api;

public interface IRecorder {

    // 开始录音
    void start();

    // 暂停录音
    void pause();

    // 录音结束后，释放内部资源
    void release();
}
