/*
 * Callback contract for a request returning text: before-send, progress, error and String-response
 * hooks, tagged by id.
 */
package cn.garnetro.rongxie.rx99dai.net;

import okhttp3.Call;
import okhttp3.Request;

public interface OkHttpUtilsLisenter {
    void onBefore(Request request, int id);

    void onProgress(int progress);

    void onError(Call call, Exception e, int id);

    void onResponse(String response, int id);
}
