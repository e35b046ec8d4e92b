package cn.garnetro.thirdlib.baiduasr.control;

import android.content.Context;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.thirdlib.baiduasr.recognization.StatusRecogListener;
import cn.garnetro.thirdlib.baiduasr.recognization.inputstream.InFileStream;

import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.baidu.speech.asr.SpeechConstant;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * 百度语音识别：start 开始(参数即 SDK 的识别参数)，stop 停止录音并等结果，cancel 放弃，release 释放。
 * 识别一个文件("infile")结束后，在 RxBus -32657 上发出该文件的路径。
 */
public class BaiduAsrRecognizerManager implements EventListener {
    public static final int FILE_RECOGNIZED_EVENT = -32657;

    private final StatusRecogListener listener;
    private EventManager asr;
    private boolean fileInput;

    public BaiduAsrRecognizerManager(Context context, StatusRecogListener listener) {
        this.listener = listener;
        asr = EventManagerFactory.create(context, "asr");
        asr.registerListener(this);
    }

    public void start(Map<String, Object> params) {
        fileInput = params.containsKey(SpeechConstant.IN_FILE);
        asr.send(SpeechConstant.ASR_START, new JSONObject(params).toString(), null, 0, 0);
    }

    public void stop() {
        asr.send(SpeechConstant.ASR_STOP, "{}", null, 0, 0);
    }

    public void cancel() {
        asr.send(SpeechConstant.ASR_CANCEL, "{}", null, 0, 0);
    }

    public void release() {
        if (asr != null) {
            cancel();
            asr.unregisterListener(this);
            asr = null;
        }
    }

    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        try {
            JSONObject json = new JSONObject(params == null || params.isEmpty() ? "{}" : params);
            switch (name) {
                case SpeechConstant.CALLBACK_EVENT_ASR_READY:
                    listener.onAsrReady();
                    break;
                case SpeechConstant.CALLBACK_EVENT_ASR_VOLUME:
                    listener.onAsrVolume(json.optInt("volume-percent"), json.optInt("volume"));
                    break;
                case SpeechConstant.CALLBACK_EVENT_ASR_AUDIO:
                    listener.onAsrAudio(data, offset, length);
                    break;
                case SpeechConstant.CALLBACK_EVENT_ASR_PARTIAL:
                    if ("final_result".equals(json.optString("result_type"))) {
                        JSONArray results = json.optJSONArray("results_recognition");
                        listener.onAsrFinalResult(results != null && results.length() > 0 ? results.getString(0) : json.optString("best_result"));
                    }
                    break;
                case SpeechConstant.CALLBACK_EVENT_ASR_FINISH:
                    if (json.optInt("error") != 0) {
                        listener.onAsrFinishError(json.optInt("error"), json.optString("desc"));
                    }
                    break;
                case SpeechConstant.CALLBACK_EVENT_ASR_EXIT:
                    listener.onAsrExit();
                    if (fileInput) {
                        fileInput = false;
                        InFileStream.close();
                        RxBus.getDefault().post(FILE_RECOGNIZED_EVENT, InFileStream.getInputFile());
                    }
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            listener.onAsrFinishError(-1, e.getMessage());
        }
    }
}
