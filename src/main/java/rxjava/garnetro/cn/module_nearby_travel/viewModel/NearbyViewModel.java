/*
 * Sends a transit route query through the model and publishes the outcome on transitResult. It
 * publishes the response when the query succeeds with at least one route, and null otherwise,
 * showing a toast in the null cases.
 */
package rxjava.garnetro.cn.module_nearby_travel.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;

import rx.Subscriber;

import rxjava.garnetro.cn.module_nearby_travel.model.NearbyModel;
import rxjava.garnetro.cn.module_nearby_travel.view.entity.TransitEntity;

public class NearbyViewModel extends BaseViewModel<NearbyModel> {

    /**
     * Observers get either an entity with one or more routes or null. Null means no result, and
     * the toast has already been shown.
     */
    public SingleLiveEvent<TransitEntity> transitResult = new SingleLiveEvent<>();

    public NearbyViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }
    public void searchTransit(String origin,String destination){
        model.queryTransit(origin,destination).subscribe(new Subscriber<TransitEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                transitResult.postValue(null);
                ToastUtils.show("未查到公交信息");
            }

            @Override
            public void onNext(TransitEntity transitEntity) {
                // Both checks must pass. A non-success message or an empty route list is handled
                // exactly like a failed query.
                if (transitEntity.getMessage().equals("成功")
                        && transitEntity.getResult().getRoutes().size()>0){
                    transitResult.postValue(transitEntity);
                }else{
                    ToastUtils.show("未查到公交信息");
                    transitResult.postValue(null);

                }
            }
        });
    }
}
