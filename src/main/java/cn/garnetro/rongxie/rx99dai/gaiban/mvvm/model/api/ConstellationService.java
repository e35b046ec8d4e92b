/*
 * Retrofit endpoint that posts a form-encoded field map to zodiacPath and returns the reply as an
 * AesEntity Observable.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.api;

import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ConstellationService {
    String zodiacPath = "Zodiac.aspx";//星座

    @FormUrlEncoded
    @POST(zodiacPath)
    Observable<AesEntity> getZodiacInfo(@FieldMap Map<String, String> map);
}
