/*
 * Contract for an audio player that reports to IPlayerListener callbacks and gives its state as
 * one of the STATE_ integer constants below.
 */
package com.norlaro.recordvoice.api;

public interface IPlayer {
    int STATE_IDLE = 0;
    int STATE_PLAYING = 1;
    int STATE_PAUSED = 2;
    int STATE_STOPPED = 3;
    int STATE_ERROR = 4;

    void addListener(IPlayerListener listener);

    void removeListener(IPlayerListener listener);

    /**
     * 准备完成
     */
    boolean isReady();

    /**
     * @return 当前进度
     */
    int getCurrentPosition();

    /**
     * @return 总时长
     */
    int getDuration();

    /**
     *
     * @return 播放状态
     */
    int getState();

    /**
     *
     * @return 是否正在播放
     */
    boolean isPlaying();

    /**
     * 暂停播放
     */
    void pause();

    /**
     * 继续播放
     */
    void resume();

    /**
     * Starts playback of the given source; audioMode is passed as a plain int, and this interface
     * fixes no values for it.
     */
    void play(String source, int audioMode);

    /**
     * 设置音源
     */
    void setDataSource(String path);

    String getFilePath();

    /**
     * 播放|拖动进度
     */
    void seekTo(int progress);

    void stop();
}
