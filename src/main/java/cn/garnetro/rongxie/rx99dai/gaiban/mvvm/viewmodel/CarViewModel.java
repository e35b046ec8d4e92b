package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import cn.garnetro.rongxie.rx99dai.entity.CarDataEntry;
import cn.garnetro.rongxie.rx99dai.entity.JszEntity;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.entity.car.BaseCar;
import cn.garnetro.rongxie.rx99dai.entity.car.CarGuzhiEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.CarNumEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.HistoryMaintenaceEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.JszPhotoEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.PreMaintenaceEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.ProgramEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.model.CarModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitNetListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Forwards to the CarModel singleton. Some method names here differ from the model call they
 * invoke, for example deleteJszPhoto calling deleteJszImage. Go by the forwarded call when
 * changing behaviour.
 */
public class CarViewModel extends ViewModel {

    private CarModel carModel = CarModel.getInstance();

    /**
     * idList and nameList are passed as the same StringBuilder objects, not converted to
     * Strings. Edits the caller makes to them afterwards are made on the objects the model
     * received.
     */
    public LiveData<BaseBean> addCarRecord(String cp, String mUid, String carName, String speid, String bytime, String licheng, String bightprice, StringBuilder idList, StringBuilder nameList, String bid, String cid) {
        return carModel.addMaintenance(cp, mUid, carName, speid, bytime, licheng, bightprice, idList, nameList
                , bid, cid);
    }

    public Observable<BaseBean> bind(String mUid,String jszId,String carNo) {
        return carModel.bindCar(mUid,jszId,carNo);
    }

    public LiveData<BaseBean> deleteMaintenance(String userid, int id) {
        return carModel.deleteMaintenance(userid, id);
    }

    public LiveData<List<HistoryMaintenaceEntity>>loadMaintenanceHistory(String userid, String cp){
        return carModel.getHistoryMaintenance(userid,cp);
    }

    public Observable<BaseCar<PreMaintenaceEntity>> loadPreMaintenance(String mUid, String cp) {
        return carModel.getPreMaintenanceList(mUid,cp);
    }

    /**
     * Only clears the shared model's cache; it starts no reload, so the next load call decides
     * when fresh data arrives.
     */
    public void refreshCars() {
        carModel.clearCache();
    }

    /**
     * Callback style with no return value. The result arrives only through the listener.
     */
    public void fetchCarValuation(String mUid, String chepai, RetrofitNetListener<CarGuzhiEntity.DataBean> listener) {
        carModel.getCarGuzhi(mUid, chepai, listener);
    }

    /**
     * The token and isSave flag are forwarded untouched, and the result comes back through listener.
     */
    public void fetchCarData(String token, RetrofitNetListener<ArrayList<CarDataEntry>> listener, boolean isSave) {
        carModel.getAllCars(token, listener, isSave);
    }

    public LiveData<ArrayList<CarNumEntity>> getCarNumList(String mUid, String jszid) {
        return carModel.getCarNumsByUser(mUid, jszid);
    }

    public LiveData<ArrayList<JszEntity>> getLicenseList(String mUid, String cpNum) {
        return carModel.getJszByCarNum(mUid, cpNum);
    }

    public Observable<BaseCar<JszEntity>> loadCarEntries(String selectOption, String user_id, String chepai) {
        return carModel.getJszByTypeAndUid(selectOption, user_id, chepai);
    }

    public Observable<BaseCar<JszEntity>> loadCarList(String selectOption, String userId) {
        return carModel.getJszByUid(selectOption,userId);
    }

    public LiveData<BaseBean> unbindCarNum(String id, String mUid, String cpNum) {
        return carModel.unbind(id, mUid, cpNum);
    }

    public LiveData<BaseBean> deleteJszPhoto(String imgUrl, String mUid) {
        return carModel.deleteJszImage(imgUrl, mUid);
    }

    public Observable<BaseCar<JszPhotoEntity>> uploadJszPhoto(String id, String jsz, String imgType, String mUid,String base64){
        return carModel.uploadJszImage(id, jsz, imgType, mUid,base64);
    }

    /**
     * Takes a raw RetrofitNetListener, so the result type is not checked at compile time. It calls
     * the model's deleteCar, while this class's deleteJsz calls deleteById.
     */
    public void deleteCar(String carNo1, String carNo2, String carNo3, String token, RetrofitNetListener listener) {
        carModel.deleteCar(carNo1, carNo2, carNo3, token, listener);
    }

    public LiveData<BaseBean> deleteJsz(String id) {
        return carModel.deleteById(id);
    }

    public Observable<BaseBean> setJszRemind(String id, String cb) {
        return carModel.updateReminder(id, cb);
    }

    public Observable<BaseCar<JszPhotoEntity>> getJszPhotos(String id){
        return carModel.getImageDetail(id);
    }

    public LiveData<List<ProgramEntity>> loadPrograms(String mUid){
        return carModel.getProgramList(mUid);
    }
}
