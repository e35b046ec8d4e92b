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
 * Forwards to the CarModel singleton. Several method names here differ from the model call they
 * invoke, for example loadCarStatus calling deleteMaintenance and uploadCarImage calling
 * deleteJszImage. Go by the forwarded call when changing behaviour.
 */
public class CarViewModel extends ViewModel {

    private CarModel carModel = CarModel.getInstance();

    /**
     * inspection_name and type_name are passed as the same StringBuilder objects, not converted to
     * Strings. Edits the caller makes to them afterwards are made on the objects the model
     * received.
     */
    public LiveData<BaseBean> addCarRecord(String jiashizheng, String chepai, String user_id, String mile, String madeYear, String stype, String city, StringBuilder inspection_name, StringBuilder type_name, String expireTime, String mbt) {
        return carModel.addMaintenance(jiashizheng, chepai, user_id, mile, madeYear, stype, city, inspection_name, type_name
                , expireTime, mbt);
    }

    public Observable<BaseBean> bind(String jiashizheng,String name,String chepai) {
        return carModel.bindCar(jiashizheng,name,chepai);
    }

    public LiveData<BaseBean> loadCarStatus(String cars, int carType) {
        return carModel.deleteMaintenance(cars, carType);
    }

    public LiveData<List<HistoryMaintenaceEntity>>loadMaintenanceHistory(String cars, String select){
        return carModel.getHistoryMaintenance(cars,select);
    }

    public Observable<BaseCar<PreMaintenaceEntity>> loadPreMaintenance(String chepai, String user_id) {
        return carModel.getPreMaintenanceList(chepai,user_id);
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
    public void fetchCarValuation(String number, String structure, RetrofitNetListener<CarGuzhiEntity.DataBean> listener) {
        carModel.getCarGuzhi(number, structure, listener);
    }

    /**
     * The dialog and sleep flags are forwarded untouched, and the result comes back through net.
     */
    public void fetchCarData(String dialog, RetrofitNetListener<ArrayList<CarDataEntry>> net, boolean sleep) {
        carModel.getAllCars(dialog, net, sleep);
    }

    public LiveData<ArrayList<CarNumEntity>> getCarNumList(String user_id, String selectOption) {
        return carModel.getCarNumsByUser(user_id, selectOption);
    }

    public LiveData<ArrayList<JszEntity>> getLicenseList(String quick, String type) {
        return carModel.getJszByCarNum(quick, type);
    }

    public Observable<BaseCar<JszEntity>> loadCarEntries(String selectOption, String user_id, String chepai) {
        return carModel.getJszByTypeAndUid(selectOption, user_id, chepai);
    }

    public Observable<BaseCar<JszEntity>> loadCarList(String selectOption, String userId) {
        return carModel.getJszByUid(selectOption,userId);
    }

    public LiveData<BaseBean> unbindCarNum(String chepai, String user_id, String loginpwd) {
        return carModel.unbind(chepai, user_id, loginpwd);
    }

    public LiveData<BaseBean> deleteJszPhoto(String user_id, String imgbase) {
        return carModel.deleteJszImage(user_id, imgbase);
    }

    public Observable<BaseCar<JszPhotoEntity>> uploadJszPhoto(String imgbase, String user_id, String selectOption, String loginpwd,String jiashizheng){
        return carModel.uploadJszImage(imgbase, user_id, selectOption, loginpwd,jiashizheng);
    }

    /**
     * Takes a raw RetrofitNetListener, so the result type is not checked at compile time. It calls
     * the model's deleteCar, while this class's deleteCar calls deleteById.
     */
    public void checkCarNumber(String select, String user_id, String jiashizheng, String carName, RetrofitNetListener listener) {
        carModel.deleteCar(select, user_id, jiashizheng, carName, listener);
    }

    public LiveData<BaseBean> deleteJsz(String id) {
        return carModel.deleteById(id);
    }

    public Observable<BaseBean> setJszRemind(String loginpwd, String id) {
        return carModel.updateReminder(loginpwd, id);
    }

    public Observable<BaseCar<JszPhotoEntity>> getJszPhotos(String user_id){
        return carModel.getImageDetail(user_id);
    }

    public LiveData<List<ProgramEntity>> loadPrograms(String user_id){
        return carModel.getProgramList(user_id);
    }
}
