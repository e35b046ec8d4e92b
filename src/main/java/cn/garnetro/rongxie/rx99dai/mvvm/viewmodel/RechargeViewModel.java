/*
 * Routes recharge and payment calls to the RechargeModel from getInstance, each carrying the
 * caller's token. Most results are LiveData and records are an Observable. createOrder reports
 * only through its OkHttpUtilsLisenter.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import cn.garnetro.rongxie.rx99dai.entity.OrderEntity;
import cn.garnetro.rongxie.rx99dai.entity.RechargeEntity;
import cn.garnetro.rongxie.rx99dai.entity.RechargeRecordEntity;
import cn.garnetro.rongxie.rx99dai.entity.WxEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.model.RechargeModel;
import cn.garnetro.rongxie.rx99dai.net.OkHttpUtilsLisenter;

import java.util.ArrayList;

import rx.Observable;

public class RechargeViewModel extends ViewModel {

    private RechargeModel rechargeModel;

    public RechargeViewModel() {
        this.rechargeModel = RechargeModel.getInstance();
    }

    public LiveData<WxEntity> getWxPay(String token, String mobile, String money) {
        // Calls createPreOrder with the mobile number and amount, emitting a WxEntity.
        return rechargeModel.createPreOrder(token, mobile, money);
    }

    public Observable<ArrayList<RechargeRecordEntity.RecordBean>> getRechargeRecords(String token) {
        // Returns the record list Observable from getRechargeRecords unchanged.
        return rechargeModel.getRechargeRecords(token);
    }

    public void createOrder(String token, String mobile, String money, String shelftype, OkHttpUtilsLisenter listener) {
        // Despite its name, this calls rechargePhoneBill; shelftype passes through unchanged.
        rechargeModel.rechargePhoneBill(token, mobile, money, shelftype, listener);
    }

    public LiveData<OrderEntity> createRechargeOrder(String token, String mobile, String money, String shelftype) {
        // Calls saveOrder and emits the resulting OrderEntity.
        return rechargeModel.saveOrder(token, mobile, money, shelftype);
    }

    public LiveData<OrderEntity> getOrderStatus(String token, String userorderid) {
        // Despite the name, userorderid goes to submitOrder.
        return rechargeModel.submitOrder(token, userorderid);
    }

    public LiveData<RechargeEntity> queryPhoneArea(String token, String mobile) {
        // Calls fetchSupport with the mobile number.
        return rechargeModel.fetchSupport(token, mobile);
    }
}
