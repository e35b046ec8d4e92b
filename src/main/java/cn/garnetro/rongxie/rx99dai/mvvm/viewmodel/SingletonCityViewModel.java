/*
 * Reads and writes location fields held by the model from SingletonCityModel.getInstance; this
 * class stores nothing itself. Two city values are kept apart: setCity and getCurrentCity use the
 * model's setCurrentCity and getCurrentCity, while saveCity and getLocationText use setCity and
 * getCity.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import cn.garnetro.rongxie.rx99dai.mvvm.model.SingletonCityModel;

public class SingletonCityViewModel extends ViewModel {

    private SingletonCityModel singletonCityModel;

    public SingletonCityViewModel() {
        this.singletonCityModel = SingletonCityModel.getInstance();
    }

    public String getCurrentCity() {
        // Pairs with setCity, which writes via setCurrentCity.
        return singletonCityModel.getCurrentCity();
    }

    public String getDistrict() {
        return singletonCityModel.getBaiduDistrict();
    }

    public String getProvince() {
        return singletonCityModel.getBaiduProvince();
    }

    public String getLocationText() {
        // Pairs with saveCity, which writes via the model's setCity.
        return singletonCityModel.getCity();
    }

    public void setCity(String city) {
        singletonCityModel.setCurrentCity(city);
    }

    public void setBaiduDistrict(String baiduDistrict) {
        singletonCityModel.setBaiduDistrict(baiduDistrict);
    }

    public void setBaiduProvince(String baiduProvince) {
        singletonCityModel.setBaiduProvince(baiduProvince);
    }

    public void saveCity(String city) {
        singletonCityModel.setCity(city);
    }

    public void setLatitude(double mLatitude) {
        // Latitude and longitude can only be written here; no getter is exposed for them.
        singletonCityModel.setLatitude(mLatitude);
    }

    public void setLongitude(double mLongitude) {
        singletonCityModel.setLongitude(mLongitude);
    }
}
