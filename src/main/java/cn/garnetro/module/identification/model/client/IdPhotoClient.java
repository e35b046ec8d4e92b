/*
 * Holds one process-wide Retrofit for the photo-processing service, created lazily by getInstance
 * with double-checked locking on a volatile field. Construction first builds an OkHttp client with
 * a logging interceptor, 30-second connect, read and write timeouts, and a disk cache under the
 * app cache directory. It then builds a Retrofit on that client with Gson conversion and RxJava
 * call adapters. createService hands out service proxies from that Retrofit.
 */
package cn.garnetro.module.identification.model.client;

import android.content.Context;

import cn.garnetro.library.mvvmbase.net.ServerAddress;
import cn.garnetro.library.mvvmbase.net.interceptor.LoggerInterceptor;
import cn.garnetro.library.mvvmbase.utils.LogUtils;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class IdPhotoClient {

    /**
     * volatile lets the unlocked first check see a fully built instance, and the lock ensures only
     * one thread constructs it.
     */
    private volatile static IdPhotoClient instance;

    private Retrofit retrofit;

    private static final int CONNECT_TIMEOUT_SECONDS = 30;

    private static final int LONG_TIMEOUT_SECONDS = 120;

    /**
     * 20 * 1024 * 1024 = 20,971,520 bytes, the most the OkHttp disk cache may hold.
     */
    private static final int CACHE_SIZE = 20 * 1024 * 1024;

    private OkHttpClient okHttpClient;

    /**
     * 缓存文件夹
     */
    private File cacheDir;

    private Cache cache = null;

    private IdPhotoClient(Context context) {
        initRetrofit(context);
    }

    /**
     * The context is used only on the first call, to place the cache directory; contexts from
     * later callers are ignored.
     */
    public static IdPhotoClient getInstance(Context context) {
        if (instance == null) {
            synchronized (IdPhotoClient.class) {
                if (instance == null) {
                    instance = new IdPhotoClient(context);
                }
            }
        }
        return instance;
    }

    private void initRetrofit(Context context) {
        if (retrofit == null) {
            // getOkHttpClient also assigns retrofit while it is still null, and this block then
            // assigns a new one built the same way on the same client.
            OkHttpClient okHttpClient = getOkHttpClient(context);
            retrofit = new Retrofit.Builder()
                    .baseUrl(ServerAddress.of("http://apicall.id-photo-verify.com/api/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(okHttpClient)
                    .build();
        }
    }



    private OkHttpClient getOkHttpClient(Context context) {

        if (retrofit == null) {
            OkHttpClient okHttpClient = createOkHttpClient(context);
            retrofit = new Retrofit.Builder()
                    .baseUrl(ServerAddress.of("http://apicall.id-photo-verify.com/api/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(okHttpClient)
                    .build();
        }
        return okHttpClient;
    }

    private OkHttpClient createOkHttpClient(Context context) {

        // The client, directory and cache are kept in fields, so repeated calls reuse them instead
        // of building new ones.
        if (okHttpClient == null) {
            // 缓存文件夹
            if (cacheDir == null) {
                cacheDir = new File(context.getCacheDir(), "app_http_cache");
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs();
                }
            }

            // 创建缓存对象
            try {
                if (cache == null) {
                    // If creation throws, the error is only logged and cache stays null, so the
                    // client is built without a disk cache.
                    cache = new Cache(cacheDir, CACHE_SIZE);
                }
            } catch (Exception e) {
                LogUtils.d("Could not create http cache" + e.getMessage());
            }

            HashMap stringStringHashMap = new HashMap<>();
            stringStringHashMap.put("Content-Type", "application/json");

            okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(new LoggerInterceptor(true, true))
                    .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .cache(cache)
                    .build();
        }
        return okHttpClient;
    }

    public <T> T createService(Class<T> service) {
        // Fails fast with a RuntimeException on a null interface instead of handing it to
        // Retrofit.
        if(service==null){
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }
}
