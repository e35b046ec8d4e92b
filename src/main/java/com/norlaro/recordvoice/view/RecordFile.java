/*
 * Owns the file of one recording. The no-argument constructor creates a timestamped .pcm file,
 * write appends raw audio through an Okio sink opened on the first write, and stopRecording closes
 * that sink once, notes the stop time and converts the PCM to WAV. waitForFinish blocks until the
 * conversion has set finished, which every path through convertToWav does; closed stops further
 * writes.
 */
package com.norlaro.recordvoice.view;

import android.media.AudioFormat;

import cn.garnetro.library.mvvmbase.utils.TimeUtils;

import com.norlaro.recordvoice.manager.RecordManager;
import com.norlaro.recordvoice.manager.RecordMode;
import com.norlaro.recordvoice.record.RecordConfig;
import com.norlaro.recordvoice.util.FileUtils;
import com.norlaro.recordvoice.wav.Pcm2Wav;

import java.io.File;

import okio.BufferedSink;
import okio.Okio;

import org.litepal.LitePalApplication;

public class RecordFile {
    private long startTime; // 开始录制的时间戳
    private long stopTime = 0; // 结束录制的时间戳
    private BufferedSink sink; // Okio 的写文件流
    String fileName; // 文件名
    File file; // 文件

    boolean closed; // 是否关闭
    private boolean finished; // 是否完成

    RecordFile() {
        startTime = System.currentTimeMillis(); // 记录开始时间戳
        // 生成文件名
        fileName = "Y_" + TimeUtils.getCurrentTime(TimeUtils.FormatType.YEAR_TO_SECOND_NO_SYMBOL) + ".pcm";
        file = new File(RecordConfig.RECORD_FILE_PATH, fileName);
        FileUtils.createFile(file); // 创建录制文件
    }

    /**
     * Wraps an existing file and opens no sink, so a later stopRecording skips conversion and only
     * marks the object finished.
     */
    RecordFile(File file) {
        this.fileName = file.getName();
        this.file = file;
    }

    // 获取录制文件时长
    String getDuration() {
        // A stopTime of 0 means the recording has not stopped. Otherwise whole seconds are
        // returned, truncated: 1000 ms to 4500 ms gives "3".
        if (stopTime == 0) return "0";
        long duration = stopTime - startTime;
        return String.valueOf(duration / 1000);
    }

    // 停止录制
    void stopRecording() {
        if (closed) return;
        try {
            // Set before flushing, so writes arriving during the close are dropped and a second
            // call returns at once; finally still records the stop time and converts if flush or
            // close throws.
            closed = true;
            if (sink != null) {
                sink.flush();
                sink.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            stopTime = System.currentTimeMillis();
            convertToWav(); // 转 wav
        }
    }

    // 转 wav
    private void convertToWav() {
        // With no file, an empty file or no data ever written there is nothing to convert, but
        // finished is still set so waitForFinish can return.
        if (!FileUtils.isFileExists(file) || file.length() == 0 || sink == null) {
            finished = true;
            return;
        }
        RecordManager manager = RecordManager.getInstance(LitePalApplication.getContext());

        RecordConfig config;
        // LOCAL mode reuses the recorder's own config so the WAV header matches the captured
        // format; any other mode assumes 16 kHz mono.
        if (manager.getMode() != null && manager.getMode() == RecordMode.LOCAL) {
            config = manager.getAudioRecorder().getConfig();
        } else {
            config = new RecordConfig()
                    .setSampleRate(16000)
                    .setChannelConfig(AudioFormat.CHANNEL_IN_MONO)
            ;
        }

        Pcm2Wav convert = new Pcm2Wav();
        File wavFile = new File(RecordConfig.RECORD_FILE_PATH, fileName.replace("pcm", "wav"));
        FileUtils.createFile(wavFile);
        try {

            convert.convertPcmToWav(file, wavFile, config);

            // The PCM is deleted, and file and fileName switched to the WAV, only once conversion
            // returns normally; after an exception they still point at the PCM.
            FileUtils.deleteFile(file);

            fileName = wavFile.getName();
            file = wavFile;

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            finished = true;
        }

    }

    void write(byte[] data) {
        if (closed) return;
        try {
            // Opened lazily, so a recording that never receives data keeps sink null. A failed
            // write is printed and that chunk is lost.
            if (sink == null) sink = Okio.buffer(Okio.sink(file));
            sink.write(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 等待转换完成，即录制完成
    void waitForFinish() {
        // Polls by sleeping 500 ms and calling itself again until finished is set; an interrupt is
        // only printed and waiting goes on.
        if (!finished) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            waitForFinish();
        }
    }

}
