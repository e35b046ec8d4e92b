/*
 * Maps a JSON response with a message, a status and a data part. The data part holds three maps
 * whose JSON keys are fixed by @SerializedName and whose values reuse QqWeather's nested classes.
 * Gson turns the JSON object keys of the two Integer-keyed maps into Integer keys, so a key "0"
 * becomes 0.
 */
package cn.garnetro.rongxie.rx99dai.entity.weather;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class QqWeatherDao2 {
    private String message;
    private int status;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "QqWeatherDao{" +
                "data=" + data +
                ", message='" + message + '\'' +
                ", status=" + status +
                '}';
    }

    public class DataBean {
        //        24小时
        @SerializedName("forecast_24h")
        public HashMap<Integer, QqWeather.DaylyEntity> forecast_24h;
        //        1小时
        @SerializedName("forecast_1h")
        public HashMap<Integer, QqWeather.HourlyEntity> forecast_1h;
        @SerializedName("index")
        public HashMap<String, QqWeather.Index> index;


        public HashMap<Integer, QqWeather.HourlyEntity> getForecast_1h() {
            return forecast_1h;
        }

        public HashMap<Integer, QqWeather.DaylyEntity> getForecast_24h() {
            return forecast_24h;
        }

        public HashMap<String, QqWeather.Index> getIndex() {
            return index;
        }

        @Override
        public String toString() {
            // Prints a fixed placeholder rather than the map contents, so logging this object
            // shows no forecast data.
            return "DataBean{" +
                    "forecast1 }" ;
        }
    }
}
