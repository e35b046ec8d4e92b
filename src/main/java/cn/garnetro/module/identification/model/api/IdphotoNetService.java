/*
 * Declares the single form-encoded POST to the backend's getdata path that IdPhotoModel's account
 * calls use; it returns the raw AesEntity reply.
 */
package cn.garnetro.module.identification.model.api;

import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface IdphotoNetService {
    String getDataPath="Identification/getdata";

    @FormUrlEncoded
    @POST(getDataPath)
    Observable<AesEntity> fetchData(@FieldMap Map<String, String> params);
}
