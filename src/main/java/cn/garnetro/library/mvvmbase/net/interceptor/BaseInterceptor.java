/*
 * Adds a fixed set of HTTP headers to every request passing through an OkHttp client. The map
 * given at construction is kept and, on each intercept, copied onto a new builder of the chain's
 * request before the chain proceeds.
 */
package cn.garnetro.library.mvvmbase.net.interceptor;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Do:      统一的Header的拦截器, 可以用于添加公共参数
 */
public class BaseInterceptor implements Interceptor {
    /**
     * The Headers.
     */
    private Map<String, String> headers;

    /**
     * Instantiates a new Base interceptor.
     *
     * @param headers the headers
     */
    public BaseInterceptor(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // A null or empty map only rebuilds the request. addHeader appends rather than replaces,
        // so a header the request already has is sent twice.
        if(headers != null && headers.size() > 0){
            Set<String> keys = headers.keySet();
            for (String headerKey : keys) {
                builder.addHeader(headerKey, headers.get(headerKey)).build();
            }
        }
        return chain.proceed(builder.build());
    }
}
