package cn.garnetro.rongxie.rx99dai.mvvm.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.garnetro.rongxie.rx99dai.entity.weather.CityIdEntity;
import cn.garnetro.rongxie.rx99dai.utils.cityrelated.CityChoiceUtils;
import cn.garnetro.rongxie.rx99dai.utils.sysrelated.CustomUtils;

import org.litepal.LitePalApplication;

import java.util.List;

/**
 * 城市：assets 里城市表(city.json)的一项，及读取城市表的方法
 */
public class CityModel {
    private String name;

    public CityModel() {
    }

    public CityModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public LiveData<List<CityModel>> loadCities() {
        MutableLiveData<List<CityModel>> data = new MutableLiveData<>();
        data.setValue(CityChoiceUtils.getInstance().loadCityModels());
        return data;
    }

    public LiveData<List<CityIdEntity>> loadCityIds() {
        MutableLiveData<List<CityIdEntity>> data = new MutableLiveData<>();
        data.setValue(CityChoiceUtils.getInstance().loadCityIds(LitePalApplication.getContext()));
        return data;
    }

    /**
     * 城市名所在的省；城市表里没有时为空
     */
    public LiveData<String> queryCity(String city) {
        MutableLiveData<String> data = new MutableLiveData<>();
        String province = "";
        for (CityIdEntity entity : CityChoiceUtils.getInstance().loadCityIds(LitePalApplication.getContext())) {
            if (entity.getName() != null && entity.getName().equals(city)) {
                province = CustomUtils.parseProvince(entity.getName_list());
                break;
            }
        }
        data.setValue(province);
        return data;
    }
}
