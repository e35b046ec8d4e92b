/*
 * Wraps BaiduAsrRecognizerManager as a singleton that recognizes live microphone input or recorded
 * files and reposts results on RxBus. Recognizer messages reach the handler through
 * MessageStatusRecogListener, and the handler forwards codes 9, 7 and 6 under ASR_EVENT_KEY. Raw
 * PCM buffers and volume go out under RecordManager's keys. File recognition works on a copy of
 * each file; when FILE_RECOGNIZED_EVENT arrives, the copy is restored and deleted, the recognizer
 * is rebuilt and the next queued file starts. Live recording also starts a RecordTimeObservable
 * timer, kept in timeSubscription.
 */
package com.norlaro.recordvoice.manager;

import android.content.Context;
import android.os.Handler;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.thirdlib.baiduasr.control.BaiduAsrRecognizerManager;
import cn.garnetro.thirdlib.baiduasr.recognization.IStatus;
import cn.garnetro.thirdlib.baiduasr.recognization.MessageStatusRecogListener;
import cn.garnetro.thirdlib.baiduasr.recognization.inputstream.InFileStream;

import com.norlaro.recordvoice.util.FileUtils;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Description:   百度语音识别管理者
 */
public class BDAsrManager implements IStatus {
    /**
     * Set by getInstance and cleared by release, so the first getInstance after a release builds a
     * new manager with a new recognizer and file subscription.
     */
    private static volatile BDAsrManager instance;
    /**
     * Event key under which the handler reposts recognizer messages; RecordManager listens on it
     * to reset its clip counter.
     */
    public static final int ASR_EVENT_KEY = -2334;

    private BaiduAsrRecognizerManager recognizerManager;
    /**
     * Captured in getInstance before the constructor runs, because initListener needs it to build
     * the recognizer.
     */
    private static Context appContext;
    private MessageStatusRecogListener listener;
    private Subscription timeSubscription;
    private Subscription fileSubscription;
    private Handler handler;
    /**
     * Filled by recognizeFiles and drained one entry per finished file by recognizeNext; null
     * until recognizeFiles is called.
     */
    private LinkedList<RecognizeFile> pendingFiles;
    /**
     * Path of the latest copy made by buildFileParams; release uses it to restore the original if
     * the copy still exists.
     */
    private String cacheWav;

    /**
     * Instantiates a new Baidu asr manager.
     */
    private BDAsrManager() {
        // The handler must exist before initListener, because the listener is built around it. A
        // message whose arg1 is 9, 7 or 6 is posted with that code and msg.obj as text; any other
        // arg1 is ignored. Returning false lets the Handler's own handleMessage run as well.
        handler = new Handler(msg -> {
            switch (msg.arg1) {
                case 9:
                    RxBus.getDefault().post(ASR_EVENT_KEY, new RxBusBaseMessage(9, (String) msg.obj));
                    break;
                case 7:
                    RxBus.getDefault().post(ASR_EVENT_KEY, new RxBusBaseMessage(7, (String) msg.obj));
                    break;
                case 6:
                    RxBus.getDefault().post(ASR_EVENT_KEY, new RxBusBaseMessage(6, (String) msg.obj));
                    break;
            }
            return false;
        });

        initListener();
        subscribeFileEvents();
    }

    private Map<String, Object> buildOnlineParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("accept-audio-data", true);
        map.put("accept-audio-volume", true);
        // Uses touch vad, where the mic and file sets use dnn, and has no sample rate or
        // endpoint-timeout entries.
        map.put("vad", "touch");
        map.put("pid", 1537);

        return map;
    }

    private Map<String, Object> buildFileParams(String file) {
        Map<String, Object> map = new HashMap<>();
        map.put("accept-audio-data", true);
        map.put("accept-audio-volume", true);
        map.put("vad", "dnn");
        map.put("disable-punctuation", false);
        map.put("sample", 16000);
        map.put("pid", 1537);
        map.put("vad.endpoint-timeout", 0);

        // File.length returns 0 for a missing or empty file. This yields null, which the filter in
        // recognizeFile drops, so no copy is made and recognition does not start.
        long length = new File(file).length();//单位byte
        if (length == 0) {
            return null;
        }
        // 复制一份副本供识别使用，识别结束后再还原
        String recordCacheWav = file.contains(".wav") ? file.replace(".wav", "copy.wav") : file + "copy";
        cacheWav = recordCacheWav;
        FileUtils.copyFile(file, recordCacheWav);
        // The copy's path is set on InFileStream, and the infile entry names its create16kStream
        // factory, so the recognizer reads the copy, not the original.
        InFileStream.setInputFile(recordCacheWav);
        map.put("infile", "#" + "cn.garnetro.thirdlib.baiduasr.recognization.inputstream.InFileStream.create16kStream()");

        return map;
    }

    private Map<String, Object> buildMicParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("accept-audio-data", true);
        map.put("accept-audio-volume", true);
        map.put("vad", "dnn");
        map.put("disable-punctuation", false);
        map.put("sample", 16000);
        map.put("pid", 1537);
        map.put("vad.endpoint-timeout", 0);

        return map;
    }


    /**
     * The context is used only when an instance is created; later calls ignore it.
     */
    public static BDAsrManager getInstance(Context context) {
        if (null == instance) {
            synchronized (BDAsrManager.class) {
                if (null == instance) {
                    appContext = context.getApplicationContext();
                    instance = new BDAsrManager();
                }
            }
        }
        return instance;
    }

    private void initListener() {
        // A new listener and recognizer are built on each call. Both are tied to whatever handler
        // is current at that moment.
        listener = new MessageStatusRecogListener(handler);
        listener.setOnShowPcmDataListener(new MessageStatusRecogListener.OnShowPcmDataListener() {
            @Override
            public void onShowPcmData(byte[] audio_data, int offset, int length) {
                RxBus.getDefault().post(RecordManager.AUDIO_DATA_EVENT_KEY, audio_data);
            }

            @Override
            public void onShowVolume(int volumePercent,int volume) {
                // Integer division: a volume of 87 is posted as 8.
                RxBus.getDefault().post(RecordManager.VOLUME_EVENT_KEY, volume/10);
            }
        });
        //控制类
        recognizerManager = new BaiduAsrRecognizerManager(appContext, listener);
    }

    private void subscribeFileEvents() {
        // FILE_RECOGNIZED_EVENT carries the copy's path when file recognition finishes. The copy is moved
        // back over the original name, deleted, and then the next file is started.
        fileSubscription = RxBus.getDefault().toObservable(BaiduAsrRecognizerManager.FILE_RECOGNIZED_EVENT, String.class).subscribe(new Action1<String>() {
            @Override
            public void call(String file) {
                // 将副本还原为原文件并删除副本，然后识别下一个
                String original = file.replace("copy", "");
                FileUtils.copyFile(file, original);
                FileUtils.deleteFile(file);
                recognizeNext();
            }
        });
    }

    private void startRecognize(Map params) {
        recognizerManager.start(params);
    }

    private void recognizeNext() {
        // When the queue is empty, the recognizer is still torn down and rebuilt, so the next
        // recording or file starts on a new instance.
        if (pendingFiles == null || pendingFiles.isEmpty()) {
            Handler currentHandler = handler;
            releaseRecognizer();
            handler = currentHandler;
            initListener();
            return;
        }
        // pollFirst keeps the list's order; the index field is not read here.
        RecognizeFile next = pendingFiles.pollFirst();
        if (next != null) {
            Handler currentHandler = handler;
            releaseRecognizer();
            handler = currentHandler;
            initListener();
            recognizeFile(next.filePath);
        }
    }

    /**
     * Also clears handler; recognizeNext keeps its handler across this call, so the listener that
     * initListener builds afterwards still posts results.
     */
    private void releaseRecognizer() {
        if (recognizerManager != null) {
            recognizerManager.release();
            recognizerManager = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (listener != null) {
            listener = null;
        }
    }

    /**
     * 识别单个录音文件
     *
     * @param file the file
     */
    public void recognizeFile(String file) {
        // Does nothing when the recognizer has been released.
        if (recognizerManager == null) {
            return;
        }
        // Copying the file, building the parameters and calling start all run on an RxJava io
        // thread, because there is no observeOn.
        Observable.just(file)
                .subscribeOn(Schedulers.io())
                .map(this::buildFileParams)
                .filter(params -> params != null)
                .subscribe(this::startRecognize);
    }

    /**
     * 将录音文件批量存储起来，逐个识别
     *
     * @param files the files
     */
    public void recognizeFiles(LinkedList<RecognizeFile> files) {
        // The given list is held by reference and drained in place; the first file starts at once.
        pendingFiles = files;
        recognizeNext();
    }

    /**
     * Release.
     */
    public void release() {
        // Order: recognizer first, then the timer, whose stopAndReset also zeroes the elapsed
        // seconds, then restoring any copy left by an unfinished file recognition.
        releaseRecognizer();
        RecordTimeObservable.stopAndReset(timeSubscription);
        if (cacheWav != null && FileUtils.isFileExists(cacheWav)) {
            // The stream is closed before its copy is copied back and deleted.
            InFileStream.close();
            // 将副本还原为原文件并删除副本
            String original = cacheWav.replace("copy", "");
            FileUtils.copyFile(cacheWav, original);
            FileUtils.deleteFile(cacheWav);
        }
        if (fileSubscription != null) {
            fileSubscription.unsubscribe();
            fileSubscription = null;
        }
        // Clearing the singleton makes the next getInstance build a new manager.
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * 在线识别开始
     */
    public void startOnlineRecording() {
        if (recognizerManager != null) {
            recognizerManager.start(buildOnlineParams());
        }
        // Each start replaces timeSubscription with a new timer, even when the recognizer is null.
        timeSubscription = RecordTimeObservable.startTimer();
    }

    /**
     * 开始识别
     */
    public void startRecording() {
        if (recognizerManager != null) {
            recognizerManager.start(buildMicParams());
        }
        timeSubscription = RecordTimeObservable.startTimer();
    }

    /**
     * 百度asr 停止录音
     */
    public void stopRecording() {
        if (recognizerManager != null) {
            recognizerManager.stop();
        }
        // This only unsubscribes, so the elapsed seconds stay and the next start keeps counting
        // from them; release is what zeroes them.
        if (timeSubscription != null) {
            RecordTimeObservable.unsubscribeQuietly(timeSubscription);
        }
    }

}
