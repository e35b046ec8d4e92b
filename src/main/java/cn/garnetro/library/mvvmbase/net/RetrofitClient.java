package cn.garnetro.library.mvvmbase.net;

import android.content.Context;

import cn.garnetro.library.mvvmbase.config.AppConfig;
import cn.garnetro.library.mvvmbase.net.api.AppNetService;
import cn.garnetro.library.mvvmbase.net.interceptor.BaseInterceptor;
import cn.garnetro.library.mvvmbase.net.interceptor.LoggerInterceptor;
import cn.garnetro.library.mvvmbase.net.pojo.AppStatisticsEntity;
import cn.garnetro.library.mvvmbase.utils.LogUtils;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.schedulers.Schedulers;

/**
 * Retrofit 客户端：每个服务器一个 Retrofit(Gson 解析、RxJava 1 的 Observable)，共用一个 OkHttpClient。
 * 基础地址都经过 {@link ServerAddress#of(String)}。
 */
public class RetrofitClient {
    private static final int TIMEOUT_SECONDS = 30;

    private static volatile RetrofitClient instance;

    private final OkHttpClient okHttpClient;
    private final Map<String, Retrofit> retrofits = new ConcurrentHashMap<>();

    private RetrofitClient(Context context) {
        Map<String, String> headers = new HashMap<>();
        // 请求头 laiyuan：应用名(URL 编码)
        headers.put("laiyuan", URLEncoder.encode(AppConfig.getSource(), StandardCharsets.UTF_8));
        okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new BaseInterceptor(headers))
                .addInterceptor(new LoggerInterceptor(AppConfig.isDebug(), true))
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    public static RetrofitClient getInstance(Context context) {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient(context);
                }
            }
        }
        return instance;
    }

    /**
     * The Retrofit for one base URL (the server setting applied), built once.
     */
    public Retrofit retrofit(String baseUrl) {
        String url = ServerAddress.of(baseUrl);
        return retrofits.computeIfAbsent(url, u -> new Retrofit.Builder()
                .baseUrl(u)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build());
    }

    /**
     * 工具服务器(.aspx 页面与 C_xxx 接口)
     */
    public <T> T createService(Class<T> service) {
        return retrofit(HttpUrlApi.GONGJU_URL).create(service);
    }

    public <T> T create(Class<T> service) {
        return createService(service);
    }

    public <T> T createUtilsService(Class<T> service) {
        return createService(service);
    }

    /**
     * 新版工具接口(api/v1/...)：快递、成语、解梦、驾考
     */
    private <T> T createToolsApiService(Class<T> service) {
        return retrofit(HttpUrlApi.BDTOOL_URL).create(service);
    }

    public <T> T createExpressService(Class<T> service) {
        return createToolsApiService(service);
    }

    public <T> T createBaiduToolsService(Class<T> service) {
        return createToolsApiService(service);
    }

    public <T> T createDreamService(Class<T> service) {
        return createToolsApiService(service);
    }

    public <T> T createDriveService(Class<T> service) {
        return createToolsApiService(service);
    }

    /**
     * 上报统计事件(tongji.aspx)，结果不关心
     */
    public void uploadStatistics(AppStatisticsEntity entity) {
        createService(AppNetService.class)
                .postTongji(entity.constructParams())
                .subscribeOn(Schedulers.io())
                .subscribe(body -> body.close(), e -> LogUtils.d("statistics: " + e.getMessage()));
    }

    public void sendStatistics(AppStatisticsEntity entity) {
        uploadStatistics(entity);
    }

    public void postStatistics(AppStatisticsEntity entity) {
        uploadStatistics(entity);
    }

    public void saveUpdateAppStatistics(AppStatisticsEntity entity) {
        uploadStatistics(entity);
    }
}
