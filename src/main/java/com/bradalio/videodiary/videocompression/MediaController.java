package com.bradalio.videodiary.videocompression;

import android.content.Context;

import cn.garnetro.library.mvvmbase.utils.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Prepares a recorded video for upload: writes the copy that is uploaded (and deleted after the
 * upload) into the app's cache, under the name set before. The video is copied as it was
 * recorded, not re-encoded.
 */
public class MediaController {
    private static volatile MediaController instance;

    private String videoFileName;
    private File cachedFile;

    public static MediaController getInstance() {
        if (instance == null) {
            synchronized (MediaController.class) {
                if (instance == null) {
                    instance = new MediaController();
                }
            }
        }
        return instance;
    }

    public void setVideoFileName(String videoFileName) {
        this.videoFileName = videoFileName;
    }

    /**
     * Writes the upload copy of the video at path; false if it can't be read or written.
     */
    public boolean convertVideo(Context context, String path) {
        File source = new File(path);
        if (!source.isFile() || source.length() == 0) return false;
        File dir = new File(context.getCacheDir(), "video_upload");
        if (!dir.exists() && !dir.mkdirs()) return false;
        File target = new File(dir, videoFileName == null ? source.getName() : videoFileName);
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            LogUtils.d("convertVideo error -> " + e.getMessage());
            return false;
        }
        cachedFile = target;
        return true;
    }

    /**
     * The copy written by the last convertVideo.
     */
    public File getCachedFile() {
        return cachedFile;
    }
}
