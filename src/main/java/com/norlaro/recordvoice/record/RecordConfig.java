package com.norlaro.recordvoice.record;

import android.media.AudioFormat;
import android.media.MediaRecorder;
import android.os.Environment;

import java.io.File;

/**
 * What the recorder captures: source, sample rate, channels and sample format (16-bit PCM by
 * default), and where the recordings are kept.
 */
public class RecordConfig {
    /**
     * The folder of the recordings, ending with a separator.
     */
    public static final String RECORD_FILE_PATH = Environment.getExternalStorageDirectory() + File.separator
            + "obtera" + File.separator + "record" + File.separator;

    public int audioSource = MediaRecorder.AudioSource.MIC;
    private int sampleRate = 16000;
    private int channelConfig = AudioFormat.CHANNEL_IN_MONO;
    private int encodingConfig = AudioFormat.ENCODING_PCM_16BIT;

    public int getSampleRate() {
        return sampleRate;
    }

    public RecordConfig setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
        return this;
    }

    public int getChannelConfig() {
        return channelConfig;
    }

    public RecordConfig setChannelConfig(int channelConfig) {
        this.channelConfig = channelConfig;
        return this;
    }

    public int getEncodingConfig() {
        return encodingConfig;
    }

    /**
     * 1 for mono, 2 for stereo.
     */
    public int getChannelCount() {
        return channelConfig == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
    }

    /**
     * Bits per sample.
     */
    public int getEncoding() {
        return encodingConfig == AudioFormat.ENCODING_PCM_8BIT ? 8 : 16;
    }
}
