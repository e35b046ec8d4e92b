package com.bradalio.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Files of the diary: the media it records and the pictures it saves.
 */
public class FileUtils {
    /**
     * Scratch folder of the diary, ending with a separator.
     */
    public static String cacheDir = Environment.getExternalStorageDirectory() + File.separator
            + "obtera" + File.separator + "diary" + File.separator + "cache" + File.separator;

    /**
     * Creates the file and its folders; true if it exists afterwards.
     */
    public static boolean createFile(String path) {
        if (path == null || path.isEmpty()) return false;
        File file = new File(path);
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

    /**
     * The names of a recording started at time: "video|cover".
     */
    public static String createFileNames(long time) {
        return "VID_" + time + ".mp4|IMG_" + time + ".jpg";
    }

    public static File createVideoFile(Context context, String name) {
        return new File(mediaDir(context, Environment.DIRECTORY_MOVIES), name);
    }

    public static File createImageFile(Context context, String name) {
        return new File(mediaDir(context, Environment.DIRECTORY_PICTURES), name);
    }

    private static File mediaDir(Context context, String type) {
        File dir = context.getExternalFilesDir(type);
        if (dir == null) dir = new File(context.getFilesDir(), type);
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    public static boolean exists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    public static boolean isFileExists(String path) {
        return exists(path);
    }

    public static boolean deleteFile(String path) {
        return path != null && deleteFile(new File(path));
    }

    public static boolean deleteFile(File file) {
        return file != null && (!file.exists() || file.delete());
    }

    /**
     * Writes the bitmap as a JPEG at path; returns path, or null if it could not be written.
     */
    public static String saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null || !createFile(path)) return null;
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return path;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
