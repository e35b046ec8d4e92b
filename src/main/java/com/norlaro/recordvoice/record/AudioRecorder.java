package com.norlaro.recordvoice.record;

import android.media.AudioRecord;

import cn.garnetro.library.mvvmbase.utils.LogUtils;

import com.norlaro.recordvoice.util.RecordUtil;

import java.util.Arrays;

/**
 * The local recorder: reads PCM from the microphone (AudioRecord) on its own thread and hands each
 * buffer and its volume to the decoder; while paused the buffers are read and dropped.
 */
public class AudioRecorder {

    /**
     * Receives what the recorder reads.
     */
    public interface IAudioDecoder {
        /**
         * One buffer of PCM, size bytes long.
         */
        void onAudioData(byte[] audioData, int size) throws Exception;

        /**
         * Volume of the last buffer in dB.
         */
        void onVolume(int volumePercent);

        void onStart();

        /**
         * The recording thread ended; notifyStop is false when the microphone could not be opened.
         */
        void onStop(boolean notifyStop);

        void onSampleRate(int sampleRate);
    }

    public static class Builder {
        private final RecordConfig config = new RecordConfig();

        public AudioRecorder build() {
            return new AudioRecorder(config);
        }
    }

    private final RecordConfig config;
    private IAudioDecoder audioDecoder;
    private volatile boolean running;
    private volatile boolean paused;
    private Thread thread;

    private AudioRecorder(RecordConfig config) {
        this.config = config;
    }

    public RecordConfig getConfig() {
        return config;
    }

    public void setAudioDecoder(IAudioDecoder audioDecoder) {
        this.audioDecoder = audioDecoder;
    }

    public boolean isRunning() {
        return running;
    }

    public synchronized void start() {
        if (running) return;
        running = true;
        paused = false;
        thread = new Thread(this::record, "AudioRecorder");
        thread.start();
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    /**
     * Ends the recording thread and waits for it to release the microphone.
     */
    public void stop() {
        running = false;
        Thread t = thread;
        thread = null;
        if (t != null && t != Thread.currentThread()) {
            try {
                t.join(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private void record() {
        int sampleRate = config.getSampleRate();
        int bufferSize = AudioRecord.getMinBufferSize(sampleRate, config.getChannelConfig(), config.getEncodingConfig());
        if (bufferSize <= 0) bufferSize = sampleRate / 10 * config.getChannelCount() * config.getEncoding() / 8;
        AudioRecord audioRecord = new AudioRecord(config.audioSource, sampleRate, config.getChannelConfig(),
                config.getEncodingConfig(), bufferSize);
        IAudioDecoder decoder = audioDecoder;
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            LogUtils.d("AudioRecorder: microphone not available");
            audioRecord.release();
            running = false;
            if (decoder != null) decoder.onStop(false);
            return;
        }
        byte[] buffer = new byte[bufferSize];
        try {
            audioRecord.startRecording();
            if (decoder != null) {
                decoder.onSampleRate(sampleRate);
                decoder.onStart();
            }
            while (running) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read <= 0 || paused || decoder == null) continue;
                byte[] data = Arrays.copyOf(buffer, read);
                decoder.onAudioData(data, read);
                decoder.onVolume(RecordUtil.calculateVolume(data));
            }
        } catch (Exception e) {
            LogUtils.d("AudioRecorder error -> " + e.getMessage());
        } finally {
            running = false;
            try {
                audioRecord.stop();
            } catch (IllegalStateException ignored) {
            }
            audioRecord.release();
            if (decoder != null) decoder.onStop(true);
        }
    }
}
