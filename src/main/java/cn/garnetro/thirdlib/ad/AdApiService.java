/*
 * Declares the Retrofit endpoints under ADVERTISEMENT_PATH. The GET call fetches ad settings and
 * sends its map as query parameters. The POST call logs a display result and sends its map as the
 * request body. Both return rx Observables of AesBaseEntity-wrapped payloads.
 */
package cn.garnetro.thirdlib.ad;

import cn.garnetro.thirdlib.ad.entity.AdvertisementInfoEntity;
import cn.garnetro.library.mvvmbase.net.pojo.AesBaseEntity;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface AdApiService {

    String ADVERTISEMENT_PATH = "/api/v1/Advertisement/";

    @POST(ADVERTISEMENT_PATH + "UpdateAdvertisementRequestLogInfo")
    Observable<AesBaseEntity<Boolean>> updateAdvertisementRequestLog(@Body Map<String, String> request);

    @GET(ADVERTISEMENT_PATH + "GetAdvertisementInfo")
    Observable<AesBaseEntity<AdvertisementInfoEntity>> getAdvertisementInfo(@QueryMap Map<String, String> request);
}
