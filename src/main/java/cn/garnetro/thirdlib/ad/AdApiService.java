package cn.garnetro.thirdlib.ad;

import cn.garnetro.thirdlib.ad.entity.AdvertisementInfoEntity;
import cn.garnetro.thirdlib.ad.entity.BaseAdEntity;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface AdApiService {

    String ADVERTISEMENT_PATH = "/api/v1/Advertisement/";

    @POST(ADVERTISEMENT_PATH + "UpdateAdvertisementRequestLogInfo")
    Observable<BaseAdEntity<Boolean>> updateAdvertisementRequestLog(@Body Map<String, String> request);

    @GET(ADVERTISEMENT_PATH + "GetAdvertisementInfo")
    Observable<BaseAdEntity<AdvertisementInfoEntity>> getAdvertisementInfo(@QueryMap Map<String, String> request);
}
