/*
 * Exposes city data as LiveData from a CityModel that each instance creates with new, so separate
 * instances do not share that model.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import cn.garnetro.rongxie.rx99dai.entity.weather.CityIdEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.model.CityModel;

import java.util.List;

public class CityViewModel extends ViewModel {

    private CityModel cityModel;

    public CityViewModel() {
        this.cityModel = new CityModel();
    }

    /**
     * The list elements are CityModel objects, as loadCities emits them.
     */
    public LiveData<List<CityModel>> getCities() {
        return cityModel.loadCities();
    }

    public LiveData<List<CityIdEntity>> getCityIds() {
        return cityModel.loadCityIds();
    }

    /**
     * Passes the city name to queryCity and emits its String result.
     */
    public LiveData<String> getCityByName(String city) {
        return cityModel.queryCity(city);
    }
}
