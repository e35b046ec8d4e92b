/*
 * Fixes the storage folders for diary audio, computed once from the external storage root.
 * BASE_DIR is <root>/obtera/zjc_voice/diary_voice/, so DIARY_VOICE_DIR ends in
 * .../diary_voice/diary_voice. BASE_DIR must stay declared first, because fields initialize in
 * order.
 */
package rxjava.garnetro.cn.lib_baidu_voice_recording.config;

import android.os.Environment;

import java.io.File;

public interface RecordingConfig {


    String BASE_DIR = buildBaseDir();
    /**
     * 日记语音路径
     */
    String DIARY_VOICE_DIR = BASE_DIR + "diary_voice";

    /**
     * 日记未转译语音路径
     */
    String DIARY_NO_TRANSLATE_VOICE_DIR = BASE_DIR + "diary_no_translate_voice";
    private static String buildBaseDir() {
        String rootPath = Environment.getExternalStorageDirectory() + File.separator;
        return rootPath + "obtera" + File.separator + "zjc_voice" + File.separator + "diary_voice" + File.separator;
    }
}
