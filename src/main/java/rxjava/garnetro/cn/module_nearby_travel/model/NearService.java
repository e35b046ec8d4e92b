/*
 * Retrofit service that fetches transit route data as an RxJava Observable from a caller-supplied
 * URL.
 */
package rxjava.garnetro.cn.module_nearby_travel.model;

import retrofit2.http.GET;
import retrofit2.http.Url;

import rx.Observable;

import rxjava.garnetro.cn.module_nearby_travel.view.entity.TransitEntity;

public interface NearService {
    @GET
    Observable<TransitEntity> getTransit(@Url String url);

}
