/*
 * Builds and caches the app's HTTP stack: a base OkHttpClient with a persistent cookie jar, a
 * header interceptor and a logger; a long-timeout client derived from it; and three Retrofit
 * instances over these clients. getUserRetrofit uses the base client, while getToolRetrofit and
 * getFanliRetrofit share the long-timeout client. Each object is created lazily on first request
 * and reused afterwards, so the Context argument only matters on that first call. Building the
 * base client also hands it to OkHttpUtils, so requests made through that library share the same
 * cookies and interceptors.
 */
package cn.garnetro.rongxie.rx99dai.net;

import android.content.Context;

import cn.garnetro.library.mvvmbase.net.ServerAddress;
import cn.garnetro.library.mvvmbase.net.interceptor.BaseInterceptor;
import cn.garnetro.library.mvvmbase.net.interceptor.LoggerInterceptor;
import cn.garnetro.rongxie.rx99dai.R;

import com.zhy.http.okhttp.OkHttpUtils;
import cn.garnetro.library.mvvmbase.net.cookie.CookieJarImpl;
import cn.garnetro.library.mvvmbase.net.cookie.store.PersistentCookieStore;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetWorkApi {
    private OkHttpClient client;
    private OkHttpClient timeoutClient;

    private Retrofit baseRetrofit;
    private Retrofit fanliRetrofit;
    private Retrofit timeoutRetrofit;

    /**
     * volatile is needed for the double-checked locking below; without it another thread could see
     * a non-null reference to a partly constructed instance.
     */
    private static volatile NetWorkApi instance;

    public static NetWorkApi getInstance() {

        // The outer check skips locking once the instance exists. The inner check, inside the
        // lock, stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (NetWorkApi.class) {
                if (instance == null) {
                    instance = new NetWorkApi();
                }
            }
        }
        return instance;
    }

    /**
     * Derived from the base client via newBuilder(), so it shares the base client's interceptors
     * and cookie jar and only overrides the timeouts. The timeout value is applied in
     * TimeUnit.SECONDS: 120 seconds.
     */
    private OkHttpClient getTimeoutClient(Context context) {
        if (timeoutClient == null) {
            long timeout = 120;
            timeoutClient = getBaseClient(context).newBuilder()
                    .connectTimeout(timeout, TimeUnit.SECONDS)
                    .readTimeout(timeout, TimeUnit.SECONDS)
                    .writeTimeout(timeout, TimeUnit.SECONDS)
                    .build();
        }
        return timeoutClient;

    }

    public Retrofit getToolRetrofit(Context context) {
        if (timeoutRetrofit == null) {
            // The Gson converter parses bodies, and RxJavaCallAdapterFactory lets service
            // interfaces return rx.Observable, the type the view models hand out.
            timeoutRetrofit = new Retrofit.Builder()
                    .baseUrl(ServerAddress.of("https://gongjuv79.appone.example/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(getTimeoutClient(context))
                    .build();
        }
        return timeoutRetrofit;
    }

    public OkHttpClient getBaseClient(Context context) {

        if (client == null) {
            PersistentCookieStore cookieStore = new PersistentCookieStore(context);
            CookieJarImpl cookieJar = new CookieJarImpl(cookieStore);

            HashMap<String, String> params = new HashMap<>();

            // "laiyuan" (source) header value: the app name, URL-encoded
            String label = context.getResources().getString(R.string.app_name);
            // If the app name contains the fixed name anywhere, the header uses exactly that fixed
            // name; otherwise it uses the full label. For example, a label with extra text before
            // or after the fixed name collapses to the fixed name.
            String app_name = label.contains("示例应用") ? "示例应用" : label;

            // Encoding turns non-ASCII characters into percent-escapes so they can travel in a
            // header. The one-argument encode uses the platform default charset.
            String encode = URLEncoder.encode(app_name);
            params.put("laiyuan", encode);

            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .addInterceptor(new BaseInterceptor(params))
                    .addInterceptor(new LoggerInterceptor(true, true))
                    .connectTimeout(30000, TimeUnit.MILLISECONDS)
                    .readTimeout(30000, TimeUnit.MILLISECONDS)
                    .cookieJar(cookieJar);
            try {
                // Delegates to the platform default verifier, so hostnames are checked as
                // HttpsURLConnection would check them.
                builder.hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String s, SSLSession sslSession) {
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
                    }
                });

                client = builder.build();
            } catch (Exception e) {
                // Any failure while building is rethrown unchecked, so getBaseClient declares no
                // exception.
                throw new RuntimeException(e);
            }
            // Runs only when the client is first built.
            OkHttpUtils.initClient(client);
        }

        return client;
    }

    public Retrofit getUserRetrofit(Context context) {
        if (baseRetrofit == null) {
            baseRetrofit = new Retrofit.Builder()
                    .baseUrl(ServerAddress.of("https://appdkuserv6.apptwo.example/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(getBaseClient(context))
                    .build();
        }
        return baseRetrofit;
    }

    public Retrofit getFanliRetrofit(Context context) {

        if (fanliRetrofit == null) {
            fanliRetrofit = new Retrofit.Builder()
                    .baseUrl(ServerAddress.of("https://fanlisdkv1.appone.example/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(getTimeoutClient(context))
                    .build();
        }
        return fanliRetrofit;
    }

}
