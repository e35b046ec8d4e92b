package cn.garnetro.library.mvvmbase.net.interceptor;

import cn.garnetro.library.mvvmbase.utils.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 打印请求地址，及(showResponse 时)文本响应的内容
 */
public class LoggerInterceptor implements Interceptor {
    private final boolean enabled;
    private final boolean showResponse;

    public LoggerInterceptor(boolean enabled, boolean showResponse) {
        this.enabled = enabled;
        this.showResponse = showResponse;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!enabled) {
            return chain.proceed(request);
        }
        LogUtils.d(request.method() + " " + request.url());
        Response response = chain.proceed(request);
        ResponseBody body = response.body();
        MediaType type = body == null ? null : body.contentType();
        if (showResponse && type != null && ("json".equals(type.subtype()) || "text".equals(type.type()))) {
            LogUtils.d(response.code() + " " + response.peekBody(64 * 1024).string());
        }
        return response;
    }
}
