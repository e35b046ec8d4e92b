package cn.garnetro.rongxie.rx99dai.entity.weather;

import com.google.gson.annotations.SerializedName;

/**
 * 空气质量的原始回包(data.air)
 */
public class QqWeatherDao3 {
    private String message;
    private int status;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "QqWeatherDao3{" +
                "data=" + data +
                ", message='" + message + '\'' +
                ", status=" + status +
                '}';
    }

    public class DataBean {
        @SerializedName("air")
        public QqWeather.Air air;

        public QqWeather.Air getAir() {
            return air;
        }
    }
}
