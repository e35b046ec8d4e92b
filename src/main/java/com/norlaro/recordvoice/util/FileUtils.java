package com.norlaro.recordvoice.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files of the recorder: create, copy, delete, check.
 */
public class FileUtils {

    /**
     * Creates the file and its parent folders; true if it exists afterwards.
     */
    public static boolean createFile(File file) {
        if (file == null) return false;
        if (file.exists()) return file.isFile();
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
        try {
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    public static boolean isFileExists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    public static boolean deleteFile(File file) {
        return file != null && (!file.exists() || file.delete());
    }

    public static boolean deleteFile(String path) {
        return path != null && deleteFile(new File(path));
    }

    /**
     * Copies from into to (replacing it); false if from can't be read.
     */
    public static boolean copyFile(String from, String to) {
        File target = new File(to);
        if (!createFile(target)) return false;
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
