package com.norlaro.recordvoice.api;

/**
 * 播放状态监听
 */
public interface IPlayerListener {
    /**
     * 播放开始
     * @param path 文件路径或者url
     */
    void onStart(String path);

    /**
     * 播放进度
     * @param path 文件路径或者url
     */
    void onProgress(String path,int progress,int duration);

    /**
     * 暂停播放
     * @param path 文件路径或者url
     */
    void onPause(String path);

    /**
     * 继续播放
     * @param path 文件路径或者url
     */
    void onResume(String path);

    /**
     * 播放结束
     * @param path 文件路径或者url
     */
    void onStop(String path);

    /**
     * 播放异常
     * @param path 文件路径或者url
     */
    void onError(String path);

    /**
     * 播放结束
     * @param path 文件路径或者url
     */
    void onComplete(String path);
}
