/*
 * Records a diary voice note while live speech recognition runs, and can separately recognize a
 * previously saved PCM file. Audio comes in through the listener's PCM callback and is appended to
 * numbered segment files. Recognized text reaches onBusMessage through RxBus tag 0, where each
 * result restarts a 4-second wait. When that wait expires, saveTranslation joins the pending text
 * into a TranslateEntity, reports it, converts the current segment to WAV and moves on to the next
 * segment. startTimer starts the live recognizer and the seconds counter that entries are timed
 * against. startTranslate swaps in a file-fed recognizer, and release tears everything down.
 */
package rxjava.garnetro.cn.lib_baidu_voice_recording.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioFormat;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.thirdlib.baiduasr.control.BaiduAsrRecognizerManager;
import cn.garnetro.thirdlib.baiduasr.recognization.MessageStatusRecogListener;
import cn.garnetro.thirdlib.baiduasr.recognization.inputstream.InFileStream;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import rxjava.garnetro.cn.lib_baidu_voice_recording.config.RecordingConfig;
import rxjava.garnetro.cn.lib_baidu_voice_recording.entity.TranslateEntity;
import rxjava.garnetro.cn.lib_baidu_voice_recording.utils.audioUtils.CustomerAudioManager;
import rxjava.garnetro.cn.lib_baidu_voice_recording.utils.audioUtils.GlobalConfig;
import rxjava.garnetro.cn.lib_baidu_voice_recording.utils.audioUtils.PcmToWavUtil;

public class RecordingManager {

    /**
     * File last handed to the recognizer by startTranslate. Live segments are written by name, not
     * through this field.
     */
    private File pcmFile;
    /**
     * Number of the segment file that live PCM is appended to, as in 0.pcm and then 1.pcm. It goes
     * up by one after each save, so audio arriving later starts a new file.
     */
    private int segmentIndex = 0;
    private String path;

    private Subscription timerSubscription;
    private Context context;
    private CustomerAudioManager audioManager;
    /**
     * Live text results received since the last save, in arrival order; saveTranslation empties
     * it.
     */
    private ArrayList<String> resultParts = new ArrayList<>();
    private ArrayList<TranslateEntity> translateEntities = new ArrayList<>();
    private boolean started = true;
    /**
     * Seconds counted by startTimer. Nothing in this class resets it, so a second startTimer call
     * keeps counting from the old value.
     */
    private int recordSeconds = 0;
    /**
     * Value of recordSeconds at the most recent save, used to time the next entry.
     */
    private int lastSaveSeconds = 0;
    /**
     * Guard for startTranslate, set only when a file recognition actually starts.
     */
    private boolean translating = false;
    private int translateTime;
    private Subscription busSubscription;

    /**
     * 语音识别
     */
    private MessageStatusRecogListener recogListener;
    /**
     * startTranslate replaces this field, so startTimer starts whichever recognizer was created
     * last.
     */
    private BaiduAsrRecognizerManager recognizerManager;
    private StringBuffer resultBuffer = new StringBuffer();
    private RecordingInterface recordingInterface;
    private Subscription busSubscriptionRef;
    private Subscription pendingSubscription;

    public interface RecordingInterface{
        void onTextChanged(String text);

        void onTimeChanged(int time);
        void onSecondTick(int second);
    }


    /**
     * Builds the live recognizer and then subscribes to the bus. Recognition is started only by
     * startTimer or startTranslate.
     */
    public RecordingManager(Context context, String path){
        this.context = context;
        this.path = path;
        initRecognizer();
        subscribeBus();
    }

    private void subscribeBus() {
        // Each call unsubscribes the previous listener before replacing the reference.
        cancelBusSubscription();
        busSubscriptionRef = RxBus.getDefault().toObservable(0, RxBusBaseMessage.class)
                .subscribe(rxBusBaseMessage -> onBusMessage(rxBusBaseMessage));
    }

    /**
     * Live-microphone parameters. Unlike buildFileParams, they ask for audio data and volume back
     * and name no file source.
     */
    private Map<String, Object> buildRecogParams() {
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("accept-audio-data", true);
        params.put("accept-audio-volume", true);

        params.put("vad", "dnn");
        params.put("pid", 15372);
        params.put("vad.endpoint-timeout", 0);
        return params;
    }

    /**
     * 转译的语音录音文件参数
     * 文件数据
     */
    private Map<String, Object> buildFileParams(String filePath) {
        // The input path is stored on InFileStream before the map is built. The infile entry names
        // its create16kStream factory, so this call must come before recognizerManager.start.
        InFileStream.setInputFile(filePath);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("vad.endpoint-timeout", 0);
        params.put("pid", 15372);
        params.put("vad", "dnn");
        params.put("accept-audio-volume", false);
        params.put("infile", "#cn.garnetro.thirdlib.baiduasr.recognization.inputstream.InFileStream.create16kStream()");
        return params;
    }


    /**
     * Converts the current segment's .pcm into a .wav beside it. For example, with path "a" and
     * segment 2, DIARY_VOICE_DIR/a/2.pcm becomes DIARY_VOICE_DIR/a/2.wav. The conversion runs
     * asynchronously; on success, the file at the path the callback reports is deleted if it
     * exists.
     */
    private void convertPcmToWav() {
        PcmToWavUtil util = new PcmToWavUtil(GlobalConfig.sampleRate, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);//单声道，16位
        util.convertAsync(RecordingConfig.DIARY_VOICE_DIR + File.separator + path + File.separator + segmentIndex + ".pcm",
                RecordingConfig.DIARY_VOICE_DIR + File.separator + path + File.separator + segmentIndex + ".wav", new PcmToWavUtil.SuccessListener() {
                    @Override
                    public void onSuccess(String path) {
                        File file = new File(path);
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                });
        // Both file names are built before this increment, so the pending conversion keeps its own
        // segment while new PCM goes to the next file.
        segmentIndex++;
    }

    private void initRecognizer() {
        // false makes results post under code 60000, the only code onBusMessage handles.
        RecordMsgHandler handler = new RecordMsgHandler(false);

        recogListener = new MessageStatusRecogListener(handler);
        recogListener.setOnShowPcmDataListener(new MessageStatusRecogListener.OnShowPcmDataListener() {
            @Override
            public void onShowPcmData(byte[] pcmData, int offset, int length) {
                LogUtils.d("线程 " + Thread.currentThread().getName());
                // Appends each chunk to the current segment under the constructor's path. The
                // file-recognition listener built in startTranslate sets no such callback, so it
                // writes no audio.
                writePcmData(pcmData, path);
            }

            @Override
            public void onShowVolume(int volumePercent, int volume) {

            }
        });
        recognizerManager = new BaiduAsrRecognizerManager(context, recogListener);
    }

    private void onBusMessage(RxBusBaseMessage rxBusBaseMessage) {
        // Only this code is handled; the other codes RecordMsgHandler posts are not acted on here.
        if (rxBusBaseMessage.getCode() == 60000) {
            // 百度识别录音实时结果
            resultParts.add(rxBusBaseMessage.getObject().toString());
            if (recordingInterface != null) {
                LogUtils.d("recordingInterface = " + rxBusBaseMessage.getObject().toString());
                recordingInterface.onTextChanged(rxBusBaseMessage.getObject().toString());
            }
            // 4s 内没有新的识别结果时，保存识别结果
            if (busSubscription != null && !busSubscription.isUnsubscribed()) {
                busSubscription.unsubscribe();
            }
            // Each new result cancels the pending save and schedules a fresh one 4 s later. So
            // results at 3 s and 5 s produce a single save near 9 s that holds both parts. The
            // save runs on the main thread.
            busSubscription = Observable.just(null).delay(4, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> saveTranslation(o));
        }
    }

    private void saveTranslation(Object o) {
        StringBuffer stringBuffer = new StringBuffer();
        // resultParts is cleared after each save, so each entry holds only its own segment.
        for (String part : resultParts) {
            stringBuffer.append(part);
        }
        resultParts.clear();
        TranslateEntity translateEntity;
        // The first entry gets the full count, e.g. 12 for a save at 12 s.
        if (translateEntities.size() > 0) {
            // The time is the difference from the count at the previous save. For example, if
            // the last save happened at 10 and the count is now 25, the new entry gets 15.
            translateEntity = new TranslateEntity(stringBuffer.toString(), recordSeconds
                    - lastSaveSeconds);
        } else {
            translateEntity = new TranslateEntity(stringBuffer.toString(), recordSeconds);
        }
        // Recorded after the time is chosen, so the next entry measures from this save.
        lastSaveSeconds = recordSeconds;
        if (recordingInterface != null) {
            recordingInterface.onTextChanged(translateEntity.getTranslateString());
            recordingInterface.onTimeChanged(translateEntity.getTime());
        }
        {

            // Added to the in-memory list only. convertPcmToWav then closes this segment by
            // advancing segmentIndex.
            translateEntities.add(translateEntity);
            // 此处做一次 pcm -> wav
            convertPcmToWav();
        }
    }

    private void cancelBusSubscription() {
        if (busSubscriptionRef != null) {
            busSubscriptionRef.unsubscribe();
        }
    }

    private void writePcmData(byte[] pcmData, String path) {
        File file = FileUtils.createFile(RecordingConfig.DIARY_VOICE_DIR + File.separator + path, segmentIndex + ".pcm");
        // Opened in append mode for every chunk, so one segment file grows across many callbacks.
        // I/O errors are printed and that chunk is dropped without stopping recognition.
        try (FileOutputStream fos = new FileOutputStream(file, true)) {
            fos.write(pcmData);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Stops the bus listener and the timer, then cancels and releases the recognizer. Recognizer
     * failures are swallowed so that release always completes.
     */
    public void release() {
        cancelBusSubscription();

        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
        }
        if (audioManager != null) {
            audioManager.stopRecording();
        }
        try {
            if (recognizerManager != null) {
                recognizerManager.cancel();
                recognizerManager.release();
            }
        } catch (Exception e) {

        }
    }

    public int getRecordSeconds() {
        return recordSeconds;
    }

    public void setRecordingInterface(RecordingInterface recordingInterface) {
        this.recordingInterface = recordingInterface;
    }

    public void startTimer(int mark) {
        // mark is only logged. Ticks start at once and repeat every second on the main thread, up
        // to 86,400 ticks (24 hours); after that, onCompleted stops the recognizer.
        timerSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)//轮询时长
                .take(60 * 60 * 24)//时长次数
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(Long aLong) {
                        // The first tick comes immediately, so the counter reads 1 right after
                        // start, and five ticks give 5.
                        recordSeconds++;
                        LogUtils.d("标记等于 = " + mark);
                        if (recordingInterface != null) {
                            recordingInterface.onSecondTick(recordSeconds);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        try {
                            // A failure to stop at completion is ignored.
                            recognizerManager.stop();
                        } catch (Exception e) {

                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                        recognizerManager.stop();
                    }

                    @Override
                    public void onStart() {
                        // Runs during subscribe, before the first tick and on the caller's thread.
                        // It starts live recognition with the current recognizerManager and resets
                        // the listener's time and text.
                        super.onStart();
                        recognizerManager.start(buildRecogParams());
                        if (recordingInterface != null) {
                            recordingInterface.onTimeChanged(0);
                            recordingInterface.onTextChanged("");
                        }
                        // Clears the file-translation guard, so startTranslate can run again.
                        translating = false;

                    }
                });

    }

    /**
     * 录音转译
     */
    public void startTranslate(String path, int time) {
        // While a file is being translated, later requests show the busy message until the
        // recognizer exits or startTimer runs.
        if (translating) {
            ToastUtils.show("正在翻译，请稍后再试");
        } else {
            subscribeBus();
            // true makes results post under 60002 instead of the live code.
            RecordMsgHandler handler = new RecordMsgHandler(true);
            // A new listener is built for each request; its onAsrExit override is what clears the
            // guard.
            recogListener = new MessageStatusRecogListener(handler) {
                @Override
                public void onAsrExit() {
                    super.onAsrExit();
                    // The file has been recognized (or failed): another translation may start.
                    translating = false;
                }
            };
            // The previous recognizer, live or file-fed, is cancelled and released first. Errors
            // are ignored so that the new one is still created.
            try {
                if (recognizerManager != null) {
                    recognizerManager.cancel();
                    recognizerManager.release();
                }
            } catch (Exception e) {

            }
            recognizerManager = new BaiduAsrRecognizerManager(context, recogListener);
            // The input name is time followed by path: for example, time 30 and path "abc" give
            // 30abc.pcm in DIARY_NO_TRANSLATE_VOICE_DIR.
            pcmFile = FileUtils.createFile(RecordingConfig.DIARY_NO_TRANSLATE_VOICE_DIR, time + path + ".pcm");
            LogUtils.d(pcmFile.getAbsolutePath());
            // translating is set only when the file exists. A missing file shows the failure
            // message and leaves later requests unblocked.
            if (pcmFile != null && pcmFile.exists()) {
                translating = true;
                translateTime = time;
                // buildFileParams is evaluated first, so InFileStream already points at this file
                // when start reads the parameters.
                recognizerManager.start(buildFileParams(pcmFile.getPath()));
            } else {
                ToastUtils.show("翻译失败");
            }
        }
    }
}
