/*
 * Builds a transit query from an origin and a destination and returns the request as an
 * Observable; nothing is sent until something subscribes.
 */
package rxjava.garnetro.cn.module_nearby_travel.model;

import android.app.Application;

import cn.garnetro.library.mvvmbase.base.BaseModel;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import rxjava.garnetro.cn.module_nearby_travel.view.entity.TransitEntity;

public class NearbyModel extends BaseModel {
    public NearbyModel(Application application) {
        super(application);
    }

    public Observable<TransitEntity> queryTransit(String origin, String destination) {
        String url = "C_DiZhen/gongjiao?origin=" + origin +
                "&destination=" + destination;
        // The request runs on the IO scheduler and results arrive on the Android main thread.
        return retrofitClient.create(NearService.class).getTransit(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
