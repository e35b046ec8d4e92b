/*
 * Declares the Retrofit endpoints of the discover module, each a form-encoded POST that takes its
 * fields from a map and returns an RxJava Observable. The paths are relative, so Retrofit resolves
 * them against the client's base URL. requestRaw and requestEncrypted hit the same path and differ
 * only in how the body is mapped. Two nested holder classes expose process-wide singletons: a
 * shared StringBuilder and a video proxy cache server. Each is created the first time its getter
 * runs, through JVM class initialization.
 */
package com.norlaro.module.discover.model.api;

import android.content.Context;

import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;

import com.danikula.videocache.HttpProxyCacheServer;
import com.norlaro.module.discover.model.pojo.DiscoverAddEntity;

import java.util.Map;

import okhttp3.ResponseBody;

import org.litepal.LitePalApplication;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface DiscoverNewService {
    String zixunPath = "C_ZiXun/ZiXun";
    /**
     * Composes to "C_ZiXun/ZiXun/url_jiexi", so it changes whenever zixunPath changes.
     */
    String zixunUrlJiexiPath = zixunPath + "/url_jiexi";

    String informationPath = "Information.aspx";

    String keepAccountsPath = "KeepAccounts.aspx";


    @FormUrlEncoded
    @POST(DiscoverNewService.informationPath)
    Observable<ResponseBody> requestRaw(@FieldMap Map<String, String> params);

    /**
     * Same endpoint as requestRaw, but the body is mapped to AesEntity instead of being left raw.
     */
    @FormUrlEncoded
    @POST(DiscoverNewService.informationPath)
    Observable<AesEntity> requestEncrypted(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(DiscoverNewService.zixunPath)
    Observable<DiscoverAddEntity> fetchZixunArticle(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(DiscoverNewService.keepAccountsPath)
    Observable<ResponseBody> postKeepAccounts(@FieldMap Map<String, String> params);


    class MajorId {

        /**
         * Every caller of getBuilder gets this one mutable builder, so text appended by one caller
         * stays visible to the next until someone clears it.
         */
        private static class StringBuilderHolder {
            private static StringBuilder builder = new StringBuilder();
        }

        public static StringBuilder getBuilder() {
            return StringBuilderHolder.builder;
        }
    }


    @FormUrlEncoded
    @POST(DiscoverNewService.zixunUrlJiexiPath)
    Observable<DiscoverAddEntity> getCorrectUrl(@FieldMap Map<String, String> params);


    class VideoCacheServer {

        private static class HttpProxyCacheServerHolder {
            /**
             * The application context is read only when getInstance is first called, not when
             * VideoCacheServer loads.
             */
            private static HttpProxyCacheServer proxyServer = createProxyServer(LitePalApplication.getContext());
        }

        public static HttpProxyCacheServer getInstance() {

            return HttpProxyCacheServerHolder.proxyServer;
        }

        private static HttpProxyCacheServer createProxyServer(Context context) {
            return new HttpProxyCacheServer.Builder(context)
                    .maxCacheSize(1024 * 1024 * 1024)       //缓存大于1G时就开始清理
                    .maxCacheFilesCount(30) //缓存数量大于30时就开始清理
                    .build();
        }
    }

}
