/*
 * Android ViewModel whose single method hands a path and a listener to the CreditCardModel
 * obtained at construction.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import cn.garnetro.rongxie.rx99dai.entity.notextbase.CreCardIndexEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.model.CreditCardModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitNetListener;

/**
 * 信用卡ViewModel
 * 查询信用卡首页数据
 */
public class CreditCardViewModel extends ViewModel {
    private CreditCardModel creditCardModel;

    public CreditCardViewModel() {
        this.creditCardModel = CreditCardModel.getInstance();
    }

    public void getCreditCardIndex(String path, RetrofitNetListener<CreCardIndexEntity> responseListener) {
        // The path is passed unchanged, and the index data comes back only through
        // responseListener, since the method returns nothing.
        creditCardModel.queryCreditCardIndex(path, responseListener);
    }
}
