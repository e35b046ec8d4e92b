// Stand-in for the Aliyun VOD upload SDK (not served): "uploads" by copying the video and cover into files/vod_upload and reports the copy's path as video id and its file URL as image address (a failure if a file cannot be read), on the main looper.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VODSVideoUploadClientImpl implements VODSVideoUploadClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final File store;
    private boolean cancelled;

    public VODSVideoUploadClientImpl(Context context) {
        this.store = new File(context.getFilesDir(), "vod_upload");
    }

    @Override
    public void init() {
        cancelled = false;
    }

    @Override
    public void uploadWithVideoAndImg(VodSessionCreateInfo info, VODSVideoUploadCallback callback) {
        File video = new File(info.getVideoPath());
        File image = new File(info.getImagePath());
        try {
            File videoCopy = copy(video);
            File imageCopy = copy(image);
            long total = video.length() + image.length();
            handler.post(() -> {
                if (!cancelled) {
                    callback.onUploadProgress(total, total);
                    callback.onUploadSucceed(videoCopy.getAbsolutePath(), Uri.fromFile(imageCopy).toString());
                }
            });
        } catch (IOException e) {
            handler.post(() -> {
                if (!cancelled) {
                    callback.onUploadFailed("FileNotExist", e.getMessage());
                }
            });
        }
    }

    @Override
    public void refreshSTSToken(String accessKeyId, String accessKeySecret, String securityToken, String expireTime) {
    }

    @Override
    public void cancel() {
        cancelled = true;
    }

    @Override
    public void release() {
        cancelled = true;
        handler.removeCallbacksAndMessages(null);
    }

    private File copy(File from) throws IOException {
        if (!store.isDirectory() && !store.mkdirs()) {
            throw new IOException("cannot create " + store);
        }
        File to = new File(store, System.currentTimeMillis() + "_" + from.getName());
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return to;
    }
}
