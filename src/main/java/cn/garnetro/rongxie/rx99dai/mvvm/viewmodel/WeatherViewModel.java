/*
 * Exposes weather data to the UI by passing every call to the WeatherModel obtained in the
 * constructor, keeping no state of its own. Results come back in three forms: LiveData for icons,
 * bitmaps, text and script data, an RxJava Observable for the city lookup, and a
 * RetrofitNetListener callback for requestQqWeather.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.viewmodel;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import cn.garnetro.rongxie.rx99dai.entity.weather.QqWeather;
import cn.garnetro.rongxie.rx99dai.entity.weather.WeatherEntity;
import cn.garnetro.rongxie.rx99dai.entity.weather.WeatherJsEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.model.WeatherModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitNetListener;

import rx.Observable;

public class WeatherViewModel extends ViewModel {
    private WeatherModel model;


    public WeatherViewModel() {
        super();
        // The model comes from WeatherModel.getInstance(), so state such as the finished flag
        // lives in the model, not in this ViewModel.
        this.model = WeatherModel.getInstance();
    }

    public LiveData<Integer> loadImageCount(String count) {
        return model.getWeatherIcon(count);
    }

    public LiveData<Bitmap> loadImageBitmap(String count) {
        return model.loadWeatherBitmap(count);
    }

    public Observable<WeatherEntity> fetchWeather(String city, String beizhu) {
        return model.queryCityEntity(city, beizhu);
    }

    public LiveData<QqWeather> loadQqWeather(QqWeather qqWeather, WeatherJsEntity weatherJsEntity,
                                             String province, String city, String county) {
        return model.loadWeatherWithCounty(qqWeather, weatherJsEntity, province, city, county);
    }

    public LiveData<Integer> loadImageProgress(String imgCount) {
        return model.getWeatherImageRes(imgCount);
    }

    public LiveData<WeatherJsEntity> getWeatherJsData() {
        return model.loadWeatherJs();
    }

    public void requestQqWeather(WeatherJsEntity weatherJsEntity, String province,
                                 String city, String county, RetrofitNetListener<QqWeather> retrofitNetListener) {
        model.fetchWeather(weatherJsEntity, province, city, county, retrofitNetListener);
    }

    public LiveData<String> loadWeatherText(String name) {
        return model.getWeatherGifUrl(name);
    }

    /**
     * Reads, through model.isFinished(), the same flag that setFinished writes.
     */
    public boolean isLoading() {
        return model.isFinished();
    }

    public void setFinished(boolean finished) {
        model.setFinished(finished);
    }


}
