/*
 * Gives the UI house and other-asset records and the main finance summary by forwarding to the
 * CaiFuModel singleton. Every call passes uid and token through. List and summary loads return
 * Observables. Adds, updates, deletes and the asset detail return LiveData, so callers observe
 * those instead of subscribing.
 */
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

public class CaiFuViewModel extends ViewModel {
    /**
     * A shared singleton; this ViewModel holds no data of its own.
     */
    private CaiFuModel caiFuModel = CaiFuModel.getInstance();

    /**
     * zonge comes last and right after danjia. Every argument is a String, so order is not checked
     * at compile time.
     */
    public LiveData<BaseBean> addHouse(String uid, String token, String address, String village, String mianji,
                                      String danjia, String zonge) {
        return caiFuModel.addHouse(uid, token, address, village, mianji, danjia, zonge);
    }

    public Observable<MainFinaceEntity> loadFinance(String userId, String token) {
        return caiFuModel.fetchMainFinance(userId, token);
    }

    public LiveData<BaseBean> deleteHouse(String uid, String token, String id) {
        return caiFuModel.deleteHouse(uid, token, id);
    }

    public Observable<ArrayList<HouseEntity>> loadHouses(String uid, String token) {
        return caiFuModel.fetchHouseList(uid, token);
    }

    /**
     * Here id is placed between danjia and zonge, unlike addHouse where zonge directly follows
     * danjia.
     */
    public LiveData<BaseBean> updateHouse(String uid, String token, String address, String village, String mianji, String danjia, String id, String zonge) {
        return caiFuModel.updateHouse(uid, token, address, village, mianji, danjia, id, zonge);
    }

    /**
     * Forwards to addOtherAsset with the asset name, amount, count and note in that order.
     */
    public LiveData<BaseBean> addAsset(String uid, String token, String zichan_name, String zichan_jine, String zichan_num, String beizhu) {
        return caiFuModel.addOtherAsset(uid, token, zichan_name, zichan_jine, zichan_num, beizhu);
    }

    public LiveData<BaseBean> deleteOtherAsset(String uid, String token, String id) {
        return caiFuModel.deleteOtherAsset(uid, token, id);
    }

    /**
     * token sits between uid and zichan_name, and id comes last; all are forwarded in exactly this
     * order. Every argument is a String, so a misordered call still compiles.
     */
    public LiveData<BaseBean> updateAsset(String uid, String token, String zichan_name, String zichan_jine, String zichan_num, String beizhu, String id) {
        return caiFuModel.updateOtherAsset(uid, token, zichan_name, zichan_jine, zichan_num, beizhu, id);
    }

    /**
     * Despite the load prefix, this returns LiveData from getOtherAssetDetail rather than an
     * Observable.
     */
    public LiveData<OtherFinaceEntity> loadOtherAsset(String uid, String token, String id) {
        return caiFuModel.getOtherAssetDetail(uid, token, id);
    }
}
