package cn.garnetro.module.target.model.api;

import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit service for the clock-in data endpoint; both methods post form fields to the same path
 * and differ only in how the response body is returned.
 */
public interface TargetNetService {

    //打卡
    String dataPath = "clock_new/getdata";

    /**
     * Returns the undecoded body, leaving parsing to the caller.
     */
    @FormUrlEncoded
    @POST(dataPath)
    Observable<ResponseBody> request(@FieldMap Map<String, String> map);


    /**
     * Same request as request, but the body is converted into an AesEntity by the configured
     * converter.
     */
    @FormUrlEncoded
    @POST(dataPath)
    Observable<AesEntity> requestAes(@FieldMap Map<String, String> map);


}
