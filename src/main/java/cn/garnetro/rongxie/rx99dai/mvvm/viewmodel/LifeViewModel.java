/*
 * Android ViewModel that exposes the LifeModel's daily account data as LiveData for the UI to
 * observe.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import cn.garnetro.rongxie.rx99dai.entity.notextbase.DayAccountEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.model.LifeModel;

/**
 * 生活服务ViewModel
 */
public class LifeViewModel extends ViewModel {

    private LifeModel lifeModel;

    public LifeViewModel() {
        this.lifeModel = LifeModel.getInstance();
    }

    /**
     * 获取每日记账数据
     */
    public LiveData<DayAccountEntity> getDayAccount() {
        // Returns the object LifeModel gives back, without wrapping it.
        return lifeModel.getDayAccount();
    }
}
