package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.entity.finace.HouseEntity;
import cn.garnetro.rongxie.rx99dai.entity.finace.MainFinaceEntity;
import cn.garnetro.rongxie.rx99dai.entity.finace.OtherFinaceEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.CaiFuModel;

import java.util.ArrayList;

import rx.Observable;

/**
 * Pass-through to the CaiFuModel singleton. Write calls return LiveData to observe, while the list
 * and main-finance loads return rx Observables that the caller subscribes to.
 */
public class CaiFuViewModel extends ViewModel {
    private CaiFuModel caiFuModel = CaiFuModel.getInstance();

    public LiveData<BaseBean> addHouse(String userId, String userToken, String houseName, String houseArea, String housePrice,
                                      String name, String phone) {
        return caiFuModel.addHouse(userId, userToken, houseName, houseArea, housePrice, name, phone);
    }

    public Observable<MainFinaceEntity> loadFinance(String userId, String Id) {
        return caiFuModel.fetchMainFinance(userId, Id);
    }

    public LiveData<BaseBean> deleteHouse(String uid, String token, String id) {
        return caiFuModel.deleteHouse(uid, token, id);
    }

    public Observable<ArrayList<HouseEntity>> loadHouses(String id, String type) {
        return caiFuModel.fetchHouseList(id, type);
    }

    public LiveData<BaseBean> updateHouse(String userId, String userToken, String houseName, String houseArea, String housePrice, String name, String phone, String Id) {
        return caiFuModel.updateHouse(userId, userToken, houseName, houseArea, housePrice, name, phone, Id);
    }

    public LiveData<BaseBean> addAsset(String uid, String zichan_name, String zichan_jine, String zichan_num, String zichan_name2, String zichan_num2) {
        return caiFuModel.addOtherAsset(uid, zichan_name, zichan_jine, zichan_num, zichan_name2, zichan_num2);
    }

    public LiveData<BaseBean> deleteOtherAsset(String uid, String token, String id) {
        return caiFuModel.deleteOtherAsset(uid, token, id);
    }

    /**
     * oldname and oldnum sit between zichan_jine and zichan_num, and are forwarded in exactly this
     * order. Every argument is a String, so a misordered call still compiles.
     */
    public LiveData<BaseBean> updateAsset(String uid, String zichan_name, String zichan_jine, String oldname, String oldnum, String zichan_num, String zichan_num2) {
        return caiFuModel.updateOtherAsset(uid, zichan_name, zichan_jine, oldname, oldnum, zichan_num, zichan_num2);
    }

    /**
     * Unlike the other loads, this one returns LiveData rather than an Observable.
     */
    public LiveData<OtherFinaceEntity> loadOtherAsset(String uid, String pageSize, String from) {
        return caiFuModel.getOtherAssetDetail(uid, pageSize, from);
    }
}
