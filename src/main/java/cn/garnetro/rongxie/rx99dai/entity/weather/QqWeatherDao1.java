package cn.garnetro.rongxie.rx99dai.entity.weather;

import com.google.gson.annotations.SerializedName;

/**
 * 实时天气的原始回包(data.observe)
 */
public class QqWeatherDao1 {
    private String message;
    private int status;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "QqWeatherDao1{" +
                "data=" + data +
                ", message='" + message + '\'' +
                ", status=" + status +
                '}';
    }

    public class DataBean {
        @SerializedName("observe")
        public QqWeather.RealTime observe;

        public QqWeather.RealTime getObserve() {
            return observe;
        }
    }
}
