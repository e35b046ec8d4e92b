/*
 * Records 16 kHz mono 16-bit PCM from the microphone and streams it to two files at once: one
 * under the voice directory and a copy under the untranslated-voice directory. startRecording
 * opens the AudioRecord, sets the volatile recording flag and hands both files to a background
 * thread running writeAudioData. That thread reads one buffer at a time until the flag is cleared.
 * stopRecording and cancelRecording clear the flag, then stop, release and null the recorder
 * inside the same lock the reader holds around each read, so a read never runs on a released
 * recorder. filePath is shared state: startRecording sets it, and cancelRecording and
 * prepareWavFile read it later.
 */
package rxjava.garnetro.cn.lib_baidu_voice_recording.utils.audioUtils;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import rxjava.garnetro.cn.lib_baidu_voice_recording.config.RecordingConfig;
import rxjava.garnetro.cn.lib_baidu_voice_recording.utils.FileUtils;

public class CustomerAudioManager {

    /**
     * Reads, stop and release all happen under synchronized (this). The field is null before
     * startRecording and again after stop or cancel.
     */
    private AudioRecord audioRecord;
    // 缓冲区字节大小
    private static final int bufferSize = AudioRecord.getMinBufferSize(GlobalConfig.sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);

    /**
     * Volatile so the writer thread sees a stop or cancel made on the caller's thread at its next
     * loop check.
     */
    private volatile boolean recording = false;
    private String filePath = "";
    private String fileName = "";

    /**
     * Builds "Voice_" plus the current local time in yyyyMMdd_HHmmss form, with prefix appended at
     * the end, so two names made within the same second are equal.
     */
    public static String createFileName(String prefix) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String date = dateFormat.format(new Date());
        return "Voice_" + date + prefix;
    }

    /**
     * Runs on the thread started by startRecording and owns both output streams. It opens them in
     * append mode, so a path reused from an earlier recording keeps growing.
     */
    private void writeAudioData(File file, File noTranslateFile, byte[] data) {

        FileOutputStream os = null;
        FileOutputStream noTranslateOutputStream = null;
        try {
            os = new FileOutputStream(file, true);// 建立一个可存取字节的文件
            noTranslateOutputStream = new FileOutputStream(noTranslateFile, true);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // If the main file can't be opened, nothing is read at all; if only the copy fails to
        // open, recording goes on to the main file alone.
        if (null != os) {
            while (recording) {
                int read;
                // The lock pairs with stopRecording and cancelRecording. Rechecking the flag and
                // null inside it keeps a read from starting after the recorder was released.
                synchronized (this) {
                    if (!recording || null == audioRecord) {
                        break;
                    }
                    read = audioRecord.read(data, 0, bufferSize);
                }
                // 如果读取音频数据没有出现错误，就将数据写入到文件
                if (AudioRecord.ERROR_INVALID_OPERATION != read) {
                    try {
                        os.write(data);
                        if (null != noTranslateOutputStream) {
                            //拷贝一份录音存入未转换文件夹
                            noTranslateOutputStream.write(data);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            try {
                // 关闭写入流
                Log.i("CustomerAudioManager", "run: close file output stream !");
                os.close();
                if (null != noTranslateOutputStream) {
                    noTranslateOutputStream.close();//关闭未转换原生pcm音频流
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void prepareWavFile() {
        PcmToWavUtil util = new PcmToWavUtil(GlobalConfig.sampleRate, GlobalConfig.bitsPerSample, AudioFormat.ENCODING_PCM_16BIT);
        File file = new File(filePath);
        // replace changes every "pcm" in the path, directory names included, e.g. "/a/pcm/x.pcm"
        // becomes "/a/wav/x.wav".
        File wavFile = new File(filePath.replace("pcm", "wav"));
        // Whether or not mkdirs creates it, anything that exists at the wav path is deleted just
        // after, leaving only its parent directories in place.
        if (!wavFile.mkdirs()) {
            Log.e("Audio", "wavFile Directory not created");
        }
        if (wavFile.exists()) {
            wavFile.delete();
        }
    }

    /**
     * Only the file for filePath in the voice directory is deleted. The copy in the untranslated folder is left on disk.
     */
    public void cancelRecording() {
        // The flag is cleared before taking the lock, so the writer leaves its loop after its
        // current read instead of starting another.
        recording = false;
        synchronized (this) {
            if (null != audioRecord) {
                audioRecord.stop();
                audioRecord.release();
                audioRecord = null;
            }
        }
        // Resolves the same file that startRecording wrote to, through filePath.
        File pcmFile = FileUtils.getFile(RecordingConfig.DIARY_VOICE_DIR, filePath);
        if (pcmFile.exists()) {
            pcmFile.delete();
        }
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * path is a name resolved under the voice directory. The copy is named noTranslateTime
     * followed by path, e.g. 12 and "a.pcm" give "12a.pcm".
     */
    public void startRecording(String path, int noTranslateTime) {
        filePath = path;
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, GlobalConfig.sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        byte[] data = new byte[bufferSize];
        File file = FileUtils.getFile(RecordingConfig.DIARY_VOICE_DIR, path);
        File noTranslateFile = FileUtils.getFile(RecordingConfig.DIARY_NO_TRANSLATE_VOICE_DIR, noTranslateTime + path);
        // 开始录制
        audioRecord.startRecording();
        // The flag is set before the thread starts, so writeAudioData's loop is entered on its
        // first check.
        recording = true;
        new Thread(() -> writeAudioData(file, noTranslateFile, data)).start();

    }

    /**
     * Stops and releases under the lock the writer holds while reading. The writer then exits and
     * closes both streams, and both files are kept.
     */
    public void stopRecording() {
        recording = false;
        synchronized (this) {
            if (null != audioRecord) {
                audioRecord.stop();
                // 释放资源
                audioRecord.release();
                audioRecord = null;
            }
        }
    }
}
