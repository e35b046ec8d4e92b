// Stand-in for the Baidu speech SDK (not served): "hears" the text of the system property rx99dai.speech; without it, nothing is heard and recognition fails; passes on the microphone's sound.
package com.baidu.speech;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.baidu.speech.asr.SpeechConstant;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * asr.start reports ready (and a volume when accept-audio-volume is asked); the text comes as the
 * final result when recording stops (asr.stop), or at once for a file ("infile"); asr.cancel ends
 * with no result. Events are delivered on the main looper. With accept-audio-data, the microphone's
 * sound (16 kHz mono 16-bit PCM) comes as asr.audio events while it listens.
 */
public class EventManager {
    public static final String PROPERTY = "rx99dai.speech";
    /** The SDK's error code for speech that could not be recognized. */
    private static final int ERROR_NO_MATCH = 7;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private EventListener listener;
    private volatile boolean listening;
    private Thread microphone;

    EventManager() {
    }

    public void registerListener(EventListener listener) {
        this.listener = listener;
    }

    public void unregisterListener(EventListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void send(String name, String params, byte[] data, int offset, int length) {
        switch (name) {
            case SpeechConstant.ASR_START:
                JSONObject json = parse(params);
                listening = true;
                post(SpeechConstant.CALLBACK_EVENT_ASR_READY, "{}");
                if (json.optBoolean(SpeechConstant.ACCEPT_AUDIO_VOLUME)) {
                    post(SpeechConstant.CALLBACK_EVENT_ASR_VOLUME, "{\"volume-percent\":50,\"volume\":500}");
                }
                if (json.has(SpeechConstant.IN_FILE)) {
                    finish();
                } else if (json.optBoolean(SpeechConstant.ACCEPT_AUDIO_DATA)) {
                    microphone = new Thread(this::hear, "speech stand-in microphone");
                    microphone.start();
                }
                break;
            case SpeechConstant.ASR_STOP:
                if (listening) {
                    finish();
                }
                break;
            case SpeechConstant.ASR_CANCEL:
                if (listening) {
                    listening = false;
                    post(SpeechConstant.CALLBACK_EVENT_ASR_EXIT, "{}");
                }
                break;
            default:
                break;
        }
    }

    /** Reads the microphone while listening and hands on each read as asr.audio. */
    private void hear() {
        int size = Math.max(AudioRecord.getMinBufferSize(16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 3200);
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, 16000, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, size);
        try {
            if (record.getState() != AudioRecord.STATE_INITIALIZED) return;
            record.startRecording();
            byte[] buffer = new byte[size];
            while (listening) {
                int read = record.read(buffer, 0, buffer.length);
                if (read <= 0) break;
                byte[] data = java.util.Arrays.copyOf(buffer, read);
                handler.post(() -> {
                    EventListener target = listener;
                    if (target != null) {
                        target.onEvent(SpeechConstant.CALLBACK_EVENT_ASR_AUDIO, null, data, 0, data.length);
                    }
                });
            }
        } finally {
            record.release();
        }
    }

    private void finish() {
        listening = false;
        String text = System.getProperty(PROPERTY, "");
        try {
            if (text.isEmpty()) {
                post(SpeechConstant.CALLBACK_EVENT_ASR_FINISH, new JSONObject()
                        .put("error", ERROR_NO_MATCH).put("desc", "No recognition result match").toString());
            } else {
                post(SpeechConstant.CALLBACK_EVENT_ASR_PARTIAL, new JSONObject()
                        .put("result_type", "final_result").put("best_result", text)
                        .put("results_recognition", new JSONArray().put(text)).toString());
                post(SpeechConstant.CALLBACK_EVENT_ASR_FINISH, new JSONObject().put("error", 0).toString());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        post(SpeechConstant.CALLBACK_EVENT_ASR_EXIT, "{}");
    }

    private void post(String event, String params) {
        handler.post(() -> {
            EventListener target = listener;
            if (target != null) {
                target.onEvent(event, params, null, 0, 0);
            }
        });
    }

    private static JSONObject parse(String params) {
        try {
            return params == null ? new JSONObject() : new JSONObject(params);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
