/*
 * Callback contract for a request returning an image: before-send, progress, error and
 * Bitmap-response hooks, tagged by id.
 */
package cn.garnetro.rongxie.rx99dai.net;

import android.graphics.Bitmap;

import okhttp3.Call;
import okhttp3.Request;

public interface OkhttpBitmapListener {
    void onBefore(Request request, int id);

    void onProgress(int progress);

    void onError(Call call, Exception e, int id);

    void onResponse(Bitmap response, int id);
}
