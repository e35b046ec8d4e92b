/*
 * Callback for bitmap loads over OkHttp. The index tells which of several requests a load, request
 * or failure event belongs to, while onProgress carries no index.
 */
package cn.garnetro.library.mvvmbase.net;

import android.graphics.Bitmap;

import okhttp3.Call;
import okhttp3.Request;

public interface OkhttpBitmapListener {
    void onBitmapLoaded(Bitmap mBitmap, int index);

    void onRequest(Request request, int index);

    void onProgress(int progress);

    void onFailure(Call call, Exception e, int index);
}
