/*
 * Recording helpers: one turns a buffer of 16-bit little-endian PCM into a rough log-scale level,
 * and the other probes the microphone by starting and stopping a short-lived AudioRecord.
 */
package com.norlaro.recordvoice.util;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import cn.garnetro.library.mvvmbase.utils.LogUtils;

public class RecordUtil {

    /**
     * Needs an even-length buffer, since each step reads buffer[i + 1]. Example: bytes {0x64, 0,
     * 0x64, 0} give two samples of 100, so v = 200 / 4 / 2 = 25 and the result is (int) (10 *
     * log10(26)) = 14; the +1 keeps silence at 0.
     */
    public static int calculateVolume(byte[] buffer) {

        double v = 0;
        for (int i = 0; i < buffer.length; i += 2) {
            //小端在前 低位在前，高位在后
            int s = ((int) buffer[i] & 0x000000FF) + ((int) buffer[i + 1] << 8 & 0x0000FF00);
            // Values from 32768 up are negative in two's complement and are folded to a magnitude,
            // so bytes 0xFF 0xFF (-1) become 0.
            if (s >= 32768) {
                s = 65535 - s;
            }
            v += Math.abs(s);
        }
        v = v / buffer.length / 2;
        return (int) (10 * Math.log10(v + 1));
    }

    /**
     * 检查麦克风是否可用
     */
    public static boolean isMicAvailable() {
        boolean isRecordable = true;
        // Construction runs outside the try, so only failures while starting or stopping are
        // caught, and release in finally frees the recorder on each of those paths.
        AudioRecord ar = new AudioRecord(MediaRecorder.AudioSource.MIC, 8000,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_DEFAULT, 8000);
        // An exception is logged and reports the microphone as unavailable.
        try {
            if (ar.getRecordingState() != AudioRecord.RECORDSTATE_STOPPED) {
                isRecordable = false;
            }
            ar.startRecording();
            if (ar.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                ar.stop();
                isRecordable = false;
            }
            ar.stop();
        } catch (Exception e) {
            LogUtils.d("checkMicAvailable error -> " + e.getMessage());
            isRecordable = false;
        } finally {
            ar.release();
        }
        return isRecordable;
    }

}
