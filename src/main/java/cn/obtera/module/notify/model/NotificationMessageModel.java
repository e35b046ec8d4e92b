/*
 * Supplies push payload records as RxJava 1 observables. Each method starts from
 * Observable.just(null) and maps that single item to a lookup, so the lookup runs again for every
 * subscription, and then applies the RxUtils scheduler transformer. getAll reads the list from
 * ThirdLibConfig, while getByCode and getUnclickedByCode query GPushPayloadBean rows through the
 * inherited litePalManager. Those two translate a NotifyCode into a value of the code column.
 */
package cn.obtera.module.notify.model;

import android.app.Application;

import cn.garnetro.library.mvvmbase.base.BaseModel;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.thirdlib.config.ThirdLibConfig;
import cn.garnetro.thirdlib.dao.GPushPayloadBean;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class NotificationMessageModel extends BaseModel {
    public NotificationMessageModel(Application application) {
        super(application);
    }

    public Observable<List<GPushPayloadBean>> getAll() {
        // The placeholder null item only triggers the map; its value is ignored.
        return Observable.just(null).map(new Func1<Object, List<GPushPayloadBean>>() {
            @Override
            public List<GPushPayloadBean> call(Object o) {
                return ThirdLibConfig.getPushPayloads();
            }
        }).compose(RxUtils.applyIoToMainSchedulers());
    }

    public Observable<List<GPushPayloadBean>> getByCode(NotifyCode code){
        return Observable.just(null)
                .map(new Func1<Object, List<GPushPayloadBean>>() {
                    @Override
                    public List<GPushPayloadBean> call(Object o) {
                        // A null code makes this switch throw NullPointerException, which map
                        // turns into onError; a NotifyCode with no case here emits a null list.
                        switch (code){
                            case CODE_DISCOVER:
                                return litePalManager.findAllWhere(GPushPayloadBean.class,"code = ?","8000");
                            case CODE_BUSINESS_CARD:
                                return litePalManager.findAllWhere(GPushPayloadBean.class,"code = ?","3020");
                            case CODE_SYSTEM:
                                return litePalManager.findAllWhere(GPushPayloadBean.class,"code = ?","9000");
                            case CODE_OTHER:
                                // Matches rows whose code is none of the three handled values;
                                // under SQL rules a row with a NULL code fails every != test and
                                // is left out.
                                return litePalManager.findAllWhere(GPushPayloadBean.class,"code != ? and code != ? and code != ?","8000","3020","9000");
                        }
                        return null;
                    }
                }).compose(RxUtils.applyIoToMainSchedulers());
    }

    public Observable<List<GPushPayloadBean>> getUnclickedByCode(NotifyCode code) {
        return Observable.just(null)
                .map(new Func1<Object, List<GPushPayloadBean>>() {
                    @Override
                    public List<GPushPayloadBean> call(Object o) {
                        switch (code){
                            case CODE_DISCOVER:
                                // Uses the same code mapping as getByCode, narrowed to rows whose
                                // isclick column equals "0".
                                return litePalManager.findAllWhere(GPushPayloadBean.class,"code = ? and isclick=?","8000","0");
                            case CODE_BUSINESS_CARD:
                                return litePalManager.findAllWhere(GPushPayloadBean.class,"code = ?and isclick=?","3020","0");
                            case CODE_SYSTEM:
                                return litePalManager.findAllWhere(GPushPayloadBean.class,"code = ?and isclick=?","9000","0");
                            case CODE_OTHER:
                                return litePalManager.findAllWhere(GPushPayloadBean.class,"code != ? and code != ? and code != ?and isclick=?","8000","3020","9000","0");
                        }
                        return null;
                    }
                }).compose(RxUtils.applyIoToMainSchedulers());
    }
}
