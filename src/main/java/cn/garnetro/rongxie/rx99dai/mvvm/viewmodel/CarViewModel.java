/*
 * Android ViewModel that forwards car data, car query and valuation requests to a CarModel and
 * asks it to clear its cache. No method returns data, so results reach the caller only through the
 * RetrofitNetListener it passes in.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import cn.garnetro.rongxie.rx99dai.entity.CarDataEntry;
import cn.garnetro.rongxie.rx99dai.entity.car.CarGuzhiEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.model.CarModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitNetListener;

import java.util.ArrayList;

/**
 * 车辆ViewModel
 * 将请求转交给 CarModel
 */
public class CarViewModel extends ViewModel {

    private CarModel carModel;

    public CarViewModel() {
        // Fetched once per ViewModel instance and used by every method below.
        carModel = CarModel.getInstance();
    }

    public void fetchCarDataList(String city, RetrofitNetListener<ArrayList<CarDataEntry>> listener, boolean showLoading) {
        carModel.getAllCars(city, listener, showLoading);
    }

    public void submitCarQuery(String city, String carType, String carPrefix, String carSuffix, RetrofitNetListener listener) {
        // Passes city, type, prefix and suffix, in that order, to CarModel.deleteCar.
        carModel.deleteCar(city, carType, carPrefix, carSuffix, listener);
    }

    public void fetchCarValuation(String brand, String model, RetrofitNetListener<CarGuzhiEntity.DataBean> responseDataListener) {
        carModel.getCarGuzhi(brand, model, responseDataListener);
    }

    public void refreshCarData() {
        carModel.clearCache();
    }
}
