/*
 * A singleton that records through one of two back ends: BDAsrManager's recognizer in BD_ASR mode,
 * or the local AudioRecorder in LOCAL mode. Network state picks the mode, and switch calls can
 * also set it. start and pause act on the current mode. A one-second clip timer posts
 * CLIP_EVENT_KEY after 4 seconds in BD_ASR mode or 15 in LOCAL mode, then reads the mode again.
 * Network events re-evaluate the mode and, while recording, restart on the new back end while
 * keeping the elapsed record time.
 */
package com.norlaro.recordvoice.manager;

import android.content.Context;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.system.NetWorkStateUtils;
import cn.garnetro.thirdlib.service.GpushIntentService;

import com.norlaro.recordvoice.api.IRecordManager;
import com.norlaro.recordvoice.record.AudioRecorder;
import com.norlaro.recordvoice.util.RecordUtil;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RecordManager implements IRecordManager {
    /**
     * Set by getInstance and cleared by release; a later getInstance builds a new manager and
     * subscribes again.
     */
    private static volatile RecordManager instance;

    /**
     * RxBus keys that this class and BDAsrManager post to: volume readings, clip points and raw
     * audio buffers.
     */
    public static final int VOLUME_EVENT_KEY = -3248;
    public static final int CLIP_EVENT_KEY = -3376;
    public static final int AUDIO_DATA_EVENT_KEY = -3379;
    private RecordStatus status;
    private RecordMode mode;
    /**
     * Captured in getInstance before the constructor runs, because updateRecordMode reads it to
     * check the network.
     */
    private static Context appContext;
    private Subscription networkSubscription;
    private Subscription asrSubscription;

    private AudioRecorder.IAudioDecoder audioDecoder;
    private AudioRecorder audioRecorder;
    /**
     * Seconds since the last clip point. It is static and volatile because both the interval
     * thread and the io-thread ASR subscriber write it.
     */
    private static volatile int clipSeconds = 0;
    private Subscription clipTimer;

    private RecordManager() {
        // The mode is chosen from the network state before anything starts; status begins as IDLE.
        updateRecordMode();
        subscribeEvents();
        status = RecordStatus.IDLE;
    }

    private void startLocalRecorder() {
        // The recorder and its decoder are built once and reused until release or restartRecording
        // sets them to null.
        if (audioRecorder == null) {
            audioRecorder = new AudioRecorder.Builder().build();
            this.audioDecoder = new AudioRecorder.IAudioDecoder() {
                @Override
                public void onAudioData(byte[] audio_data, int bufferReadResult) throws Exception {
                    // Local audio and volume go out under the same keys BDAsrManager uses, so
                    // subscribers get one stream whichever back end runs.
                    RxBus.getDefault().post(AUDIO_DATA_EVENT_KEY, audio_data);
                }

                @Override
                public void onVolume(int volumePercent) {
                    RxBus.getDefault().post(RecordManager.VOLUME_EVENT_KEY, volumePercent);
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onStop(boolean notifyStop) {

                }

                @Override
                public void onSampleRate(int sampleRate) {

                }
            };
            audioRecorder.setAudioDecoder(audioDecoder);
        }

        // A running recorder is resumed with resume() instead of being started again.
        if (audioRecorder.isRunning()) {
            audioRecorder.resume();
        } else {
            audioRecorder.start();
        }
    }

    /**
     * 录音计时器
     */
    private void startClipTimer() {
        // Only one timer is kept; calling start again while it runs neither resets nor duplicates
        // it.
        if (clipTimer == null) {
            clipTimer = Observable.interval(1, 1, TimeUnit.SECONDS)
                    .subscribe(aLong -> {
                        // Synchronized on the class, like the reset in the ASR subscriber.
                        synchronized (RecordManager.class) {
                            clipSeconds++;
                        }
                        LogUtils.d("clipTime -> " + clipSeconds);
                        // Example: in BD_ASR mode, the fourth tick with no recognizer code 9 or 6
                        // posts a clip and zeroes the count. updateRecordMode then chooses the
                        // next mode from the network, which can switch to LOCAL.
                        if (mode == RecordMode.BD_ASR) {
                            if (clipSeconds >= 4) {
                                LogUtils.d("百度断点");
                                RxBus.getDefault().post(CLIP_EVENT_KEY, 0);
                                clipSeconds = 0;
                                updateRecordMode();
                            }
                        } else {
                            if (clipSeconds >= 15) {
                                RxBus.getDefault().post(CLIP_EVENT_KEY, 0);
                                clipSeconds = 0;
                                updateRecordMode();
                            }
                        }
                    }, this::onTimerError);
        }
    }

    private void stopClipTimer() {
        // The count is zeroed even when no timer is running, so the next start counts from 0.
        clipSeconds = 0;
        if (clipTimer != null) {
            clipTimer.unsubscribe();
            clipTimer = null;
        }
    }

    /**
     * 录音异常，检测后尝试重新启动录音
     */
    private synchronized void checkAudio() {
        // Checks once whether RecordUtil.isMicAvailable() reports the microphone usable and logs the
        // result; the caller does not block on it.
        boolean canRecord = RecordUtil.isMicAvailable();
        LogUtils.d("checkAudio -> " + canRecord);
        if (!canRecord) {
            LogUtils.d("checkAudio -> microphone busy");
        }
    }

    private void updateRecordMode() {
        // Connected means BD_ASR and otherwise LOCAL; this replaces any earlier switchToBdAsr or
        // switchToLocal choice.
        if (NetWorkStateUtils.isNetworkConnected(appContext)) {
            setMode(RecordMode.BD_ASR);
        } else {
            setMode(RecordMode.LOCAL);
        }
    }

    public static RecordManager getInstance(Context context) {
        if (null == instance) {
            synchronized (RecordManager.class) {
                if (null == instance) {
                    appContext = context.getApplicationContext();
                    instance = new RecordManager();
                }
            }
        }
        return instance;
    }


    private void onNetworkChanged(Boolean connected) {
        LogUtils.d("网络监听变化 -> " + connected);
        updateRecordMode();
        //断网时如果正在识别文件，则释放百度对象
        if (status == RecordStatus.RECOGNIZE_FILE && !connected) {
            getBdAsrManager().release();
        }
        // When not recording, nothing restarts. While recording, a disconnect is also posted under
        // key -6009 before restartRecording moves to the mode chosen above.
        if (status != RecordStatus.RECORDING) {
            return;
        } else if (!connected) {
            RxBus.getDefault().post(-6009, 0);
        }
        restartRecording();
    }

    private void onTimerError(Throwable throwable) {
        // Restarts the clip timer after an error; stopClipTimer also zeroes the count.
        stopClipTimer();
        startClipTimer();
    }


    private void subscribeEvents() {
        // Network changes are handled on the main thread.
        networkSubscription = RxBus.getDefault().toObservable(GpushIntentService.ONLINE_STATE_EVENT, Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNetworkChanged);

        asrSubscription = RxBus.getDefault().toObservable(BDAsrManager.ASR_EVENT_KEY, RxBusBaseMessage.class)
                .subscribeOn(Schedulers.io())
                .subscribe(message -> {
                    int type = message.getCode();
                    // Codes 9 and 6 from BDAsrManager reset the clip count, which pushes back the
                    // next clip event.
                    if (type == 9 || type == 6) {
                        synchronized (RecordManager.class) {
                            clipSeconds = 0;
                        }
                    }
                });
    }

    private void setMode(RecordMode mode) {
        this.mode = mode;
    }

    @Override
    public RecordStatus getStatus() {
        return status;
    }

    @Override
    public AudioRecorder getAudioRecorder() {
        return audioRecorder;
    }

    /**
     * 暂停录音
     */
    @Override
    public void pause() {
        // Only the back end for the current mode is paused. In BD_ASR mode this stops the
        // recognizer, and its record-time timer keeps its seconds.
        if (mode == RecordMode.BD_ASR) {
            getBdAsrManager().stopRecording();
        } else if (audioRecorder != null) {
            audioRecorder.pause();
        }
        stopClipTimer();
        status = RecordStatus.PAUSE;
    }

    /**
     * 开始录音
     */
    @Override
    public void start() {
        if (mode == RecordMode.BD_ASR) {
            LogUtils.d("baidu asr startRecord");
            getBdAsrManager().startRecording();
        } else {
            LogUtils.d("local startRecord");
            startLocalRecorder();
        }
        startClipTimer();
        status = RecordStatus.RECORDING;
    }

    @Override
    public BDAsrManager getBdAsrManager() {
        // Returns the shared manager, building a new one if release cleared it.
        return BDAsrManager.getInstance(appContext);
    }

    @Override
    public RecordMode getMode() {
        return mode;
    }

    public boolean isRecording() {
        return status == RecordStatus.RECORDING;
    }

    @Override
    public void release() {
        // Both RxBus subscriptions are dropped first, so no network or recognizer event can
        // restart recording during teardown; then both back ends are stopped.
        if (networkSubscription != null) {
            networkSubscription.unsubscribe();
            networkSubscription = null;
        }
        if (asrSubscription != null) {
            asrSubscription.unsubscribe();
            asrSubscription = null;
        }
        if (audioRecorder != null) {
            audioRecorder.stop();
            audioRecorder = null;
            if (audioDecoder != null) {
                audioDecoder = null;
            }
        }
        stopClipTimer();
        getBdAsrManager().release();
        status = RecordStatus.FINISHED;
        // Clearing the singleton makes the next getInstance build a new manager.
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * 识别单个录音文件
     *
     * @param path the path
     */
    public void recognizeFile(String path) {
        LogUtils.d("baidu asr recognizeFile");
        getBdAsrManager().recognizeFile(path);
        // Status is set at once, while recognition itself runs later on an io thread;
        // onNetworkChanged checks it to release the recognizer on disconnect.
        status = RecordStatus.RECOGNIZE_FILE;
    }

    public void recognizeFiles(LinkedList<RecognizeFile> paths) {
        LogUtils.d("baidu asr recordFiles");
        getBdAsrManager().recognizeFiles(paths);
        status = RecordStatus.RECOGNIZE_FILE;
    }

    /**
     * 网络状态变化，重新开始录音，同时恢复之前的录音时长
     */
    public void restartRecording() {
        // The elapsed seconds are read before BDAsrManager.release, which zeroes them when a timer
        // was running, and are written back afterwards. For example, 95 seconds stays 95, and the
        // new timer's first tick shows 1 minute 35 seconds.
        int recordTime = RecordTimeObservable.getRecordTime();
        if (audioRecorder != null) {
            audioRecorder.stop();
            // Setting the recorder to null makes startLocalRecorder build a new one with a new
            // decoder.
            audioRecorder = null;
        }
        getBdAsrManager().release();
        RecordTimeObservable.setRecordTime(recordTime);
        // 录音被释放之后，可立即检测之前录音是否被占用，有结论后再重新录音
        checkAudio();
        if (mode == RecordMode.BD_ASR) {
            LogUtils.d("baidu asr restart");
            getBdAsrManager().startRecording();
        } else {
            LogUtils.d("local restart");
            startLocalRecorder();
        }
        startClipTimer();
        status = RecordStatus.RECORDING;
    }

    public void switchToBdAsr() {
        // Only sets the mode; the next clip point or network change sets it again from the network
        // state.
        setMode(RecordMode.BD_ASR);
    }

    public void switchToLocal() {
        setMode(RecordMode.LOCAL);
    }
}
