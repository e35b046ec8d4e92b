// Stand-in for okhttputils (com.zhy, not served): runs a built request asynchronously and hands the parsed answer to a Callback on the main thread.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;
    private final int id;
    private long connTimeOut, readTimeOut, writeTimeOut;

    public RequestCall(Request request, int id) {
        this.request = request;
        this.id = id;
    }

    public RequestCall connTimeOut(long millis) {
        connTimeOut = millis;
        return this;
    }

    public RequestCall readTimeOut(long millis) {
        readTimeOut = millis;
        return this;
    }

    public RequestCall writeTimeOut(long millis) {
        writeTimeOut = millis;
        return this;
    }

    public <T> void execute(Callback<T> callback) {
        OkHttpUtils.runOnMain(() -> callback.onBefore(request, id));
        OkHttpClient client = OkHttpUtils.getOkHttpClient();
        if (connTimeOut > 0 || readTimeOut > 0 || writeTimeOut > 0) {
            OkHttpClient.Builder builder = client.newBuilder();
            if (connTimeOut > 0) builder.connectTimeout(connTimeOut, TimeUnit.MILLISECONDS);
            if (readTimeOut > 0) builder.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
            if (writeTimeOut > 0) builder.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
            client = builder.build();
        }
        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                fail(callback, c, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("request failed, response's code is : " + r.code());
                    }
                    T result = callback.parseNetworkResponse(r, id);
                    OkHttpUtils.runOnMain(() -> {
                        callback.onResponse(result, id);
                        callback.onAfter(id);
                    });
                } catch (Exception e) {
                    fail(callback, c, e);
                }
            }
        });
    }

    private void fail(Callback<?> callback, Call call, Exception e) {
        OkHttpUtils.runOnMain(() -> {
            callback.onError(call, e, id);
            callback.onAfter(id);
        });
    }
}
