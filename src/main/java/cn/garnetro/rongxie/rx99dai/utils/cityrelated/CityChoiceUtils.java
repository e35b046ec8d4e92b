package cn.garnetro.rongxie.rx99dai.utils.cityrelated;

import android.content.Context;

import cn.garnetro.rongxie.rx99dai.entity.weather.CityIdEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.model.CityModel;
import cn.garnetro.rongxie.rx99dai.utils.filerelated.FileUtils;

import org.litepal.LitePalApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市表(assets/city.json)：读一次后留在内存
 */
public class CityChoiceUtils {
    private static final String CITY_FILE = "city.json";
    private static volatile CityChoiceUtils instance;
    private List<CityIdEntity> cityIds;

    public static CityChoiceUtils getInstance() {
        if (instance == null) {
            synchronized (CityChoiceUtils.class) {
                if (instance == null) instance = new CityChoiceUtils();
            }
        }
        return instance;
    }

    public synchronized List<CityIdEntity> loadCityIds(Context context) {
        if (cityIds == null || cityIds.isEmpty()) {
            cityIds = FileUtils.readCityIds(context, CITY_FILE);
        }
        return cityIds;
    }

    /**
     * 城市表里的每个城市
     */
    public List<CityModel> loadCityModels() {
        List<CityModel> cities = new ArrayList<>();
        for (CityIdEntity entity : loadCityIds(LitePalApplication.getContext())) {
            cities.add(new CityModel(entity.getName()));
        }
        return cities;
    }
}
