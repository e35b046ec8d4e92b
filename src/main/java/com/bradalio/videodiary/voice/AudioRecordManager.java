package com.bradalio.videodiary.voice;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Environment;

import cn.garnetro.library.mvvmbase.utils.LogUtils;

import com.bradalio.util.FileUtils;

import java.io.File;

/**
 * Records one voice clip of the diary editor at a time with MediaRecorder (AAC), into a new file
 * each start.
 */
public class AudioRecordManager {
    private static volatile AudioRecordManager instance;

    private MediaRecorder recorder;
    private String currentFilePath;

    private AudioRecordManager() {
    }

    public static AudioRecordManager getInstance() {
        if (instance == null) {
            synchronized (AudioRecordManager.class) {
                if (instance == null) {
                    instance = new AudioRecordManager();
                }
            }
        }
        return instance;
    }

    /**
     * Starts recording into a new file; false if the microphone could not be started.
     */
    public boolean startAudio(Context context) {
        release();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        if (dir == null) dir = new File(context.getFilesDir(), "voice");
        if (!dir.exists()) dir.mkdirs();
        currentFilePath = new File(dir, "VOICE_" + System.currentTimeMillis() + ".aac").getAbsolutePath();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(currentFilePath);
            recorder.prepare();
            recorder.start();
            return true;
        } catch (Exception e) {
            LogUtils.d("startAudio error -> " + e.getMessage());
            release();
            return false;
        }
    }

    /**
     * The file of the last recording started.
     */
    public String getCurrentFilePath() {
        return currentFilePath;
    }

    /**
     * Ends the recording and keeps its file.
     */
    public void release() {
        if (recorder == null) return;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            LogUtils.d("stopAudio error -> " + e.getMessage());
        }
        recorder.release();
        recorder = null;
    }

    /**
     * Ends the recording and deletes its file.
     */
    public void cancel() {
        release();
        FileUtils.deleteFile(currentFilePath);
    }
}
