package rxjava.garnetro.cn.lib_baidu_voice_recording.utils;

import java.io.File;
import java.io.IOException;

/**
 * Files of the voice recordings: a file in a folder, created with its folder when asked.
 */
public class FileUtils {

    /**
     * The file name in dir; the folder is created if missing, the file is not.
     */
    public static File getFile(String dir, String name) {
        File folder = new File(dir);
        if (!folder.exists()) folder.mkdirs();
        return new File(folder, name);
    }

    /**
     * The file name in dir, created (with its folder) if missing.
     */
    public static File createFile(String dir, String name) {
        File file = getFile(dir, name);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }
}
