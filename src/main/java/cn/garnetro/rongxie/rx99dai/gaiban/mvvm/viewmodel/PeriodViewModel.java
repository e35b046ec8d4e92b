/*
 * Reads and saves period records and the period cycle setting by forwarding to the PeriodModel
 * singleton. Fetching returns an Observable, while the two saves return LiveData of BaseBean.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import cn.garnetro.rongxie.rx99dai.entity.PeriodEntity;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.PeriodModel;

import rx.Observable;

public class PeriodViewModel extends ViewModel {
    private PeriodModel periodModel = PeriodModel.getInstance();

    public Observable<PeriodEntity> fetchPeriodRecords(String user_id) {
        return periodModel.fetchPeriodData(user_id);
    }

    /**
     * The records go up as a single json String together with updateTime, and both are passed
     * through unchanged.
     */
    public LiveData<BaseBean> uploadPeriodRecords(String uid, String json, String updateTime) {
        return periodModel.savePeriodData(uid, json, updateTime);
    }

    /**
     * zhouqi, ond_date and tianshu are forwarded as Strings in this order to updatePeriodSetting.
     */
    public LiveData<BaseBean> savePeriodCycle(String user_id, String zhouqi, String ond_date, String tianshu) {
        return periodModel.updatePeriodSetting(user_id, zhouqi, ond_date, tianshu);
    }

}
