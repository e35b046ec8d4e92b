/*
 * Models a weather result: the outer class holds a result string, a flag, a message, hourly and
 * daily lists, real-time conditions, air quality, a sunrise record and a list of advice entries,
 * with each part kept in a nested static class. Setters store values exactly as given, while
 * several getters reshape them for display. Update times go through CustomUtils.formatUpdateTime,
 * wind power gets a 级 suffix, a wind-direction code becomes a label, and many text getters turn
 * null into an empty string. Raw values are therefore visible only through the fields or toString.
 */
package cn.garnetro.rongxie.rx99dai.entity.weather;

import cn.garnetro.rongxie.rx99dai.utils.sysrelated.CustomUtils;

import java.util.ArrayList;

public class QqWeather {

    private String result;
    /**
     * Getters return the stored list itself, not a copy, so a caller that edits it changes this
     * object.
     */
    private ArrayList<HourlyEntity> hourlyEntities;
    private RealTime realTime;
    private Rise rise;

    /**
     * Returns null until setRealTime is called; no default object is created.
     */
    public RealTime getRealTime() {
        return realTime;
    }

    public void setRealTime(RealTime realTime) {
        this.realTime = realTime;
    }

    public ArrayList<HourlyEntity> getHourlyEntities() {
        return hourlyEntities;
    }

    public void setHourlyEntities(ArrayList<HourlyEntity> hourlyEntities) {
        this.hourlyEntities = hourlyEntities;
    }

    public Rise getRise() {
        return rise;
    }

    public void setRise(Rise rise) {
        this.rise = rise;
    }

    //        出行建议
    private ArrayList<Index> index;
    //        空气质量
    private Air air;
    //        天气数据
    private ArrayList<DaylyEntity> daylyEntities;
    //        状态
    private int flag;
    //        信息
    private String msg;

    public Air getAir() {
        return air;
    }

    public ArrayList<DaylyEntity> getDaylyEntities() {
        return daylyEntities;
    }

    /**
     * flag is a primitive int, so it reads 0 when never set, while result and msg read null.
     */
    public int getFlag() {
        return flag;
    }

    public ArrayList<Index> getIndex() {
        return index;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public void setAir(Air air) {
        this.air = air;
    }

    public void setDaylyEntities(ArrayList<DaylyEntity> daylyEntities) {
        this.daylyEntities = daylyEntities;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setIndex(ArrayList<Index> index) {
        this.index = index;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * One hourly entry; only getUpdate_time changes the stored value, and the other getters return
     * it raw and may return null.
     */
    public static class HourlyEntity {

        //        温度
        private String degree;
        //        更新时间
        private String update_time;
        //        天气现象
        private String weather;
        //        天气现象代码
        private String weather_code;

        /**
         * Returns the degree as stored, without the null-to-empty fallback the daily getters use.
         */
        public String getDegree() {
            return degree;
        }

        /**
         * The raw value goes through CustomUtils.formatUpdateTime on every read, while the setter stores it
         * unchanged. Code that needs the original string must read the field, not this getter.
         */
        public String getUpdate_time() {
            return CustomUtils.formatUpdateTime(update_time);
        }

        public String getWeather() {
            return weather;
        }

        public String getWeather_code() {
            return weather_code;
        }

        public void setDegree(String degree) {
            this.degree = degree;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setWeather_code(String weather_code) {
            this.weather_code = weather_code;
        }
    }

    /**
     * Air-quality data; aqi is a double and aqi_level a float, both 0 when unset, and toString
     * prints the raw values.
     */
    public static class Air {
        //        空气质量指数
        private double aqi;
        //        空气质量等级
        private float aqi_level;
        //        空气质量详细
        private String aqi_name;

        public double getAqi() {
            return aqi;
        }

        public float getAqi_level() {
            return aqi_level;
        }

        public String getAqi_name() {
            return aqi_name;
        }

        public void setAqi(double aqi) {
            this.aqi = aqi;
        }

        public void setAqi_level(float aqi_level) {
            this.aqi_level = aqi_level;
        }

        public void setAqi_name(String aqi_name) {
            this.aqi_name = aqi_name;
        }

        @Override
        public String toString() {
            return "Air{" +
                    "aqi=" + aqi +
                    ", aqi_level=" + aqi_level +
                    ", aqi_name='" + aqi_name + '\'' +
                    '}';
        }
    }

    /**
     * One advice entry with plain accessors; toString prints all three fields in single quotes.
     */
    public static class Index {
        //天气建议详情
        private String detail;
        //        天气建议信息
        private String info;
        //        天气建议名字
        private String name;

        public String getDetail() {
            return detail;
        }

        public String getInfo() {
            return info;
        }

        public String getName() {
            return name;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "Index{" +
                    "detail='" + detail + '\'' +
                    ", info='" + info + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }
    }

    /**
     * One day of forecast. Text and temperature getters turn null into an empty string so callers
     * can show them directly, while the two weather codes and time are returned raw and may be
     * null.
     */
    public static class DaylyEntity {

        //        时间
        private String time;
        //        白天天气现象
        private String day_weather;
        //        白天天气现象代码
        private String day_weather_code;
        //        晚上天气现象
        private String night_weather;
        //        晚上天气现象代码
        private String night_weather_code;
        //        最大温度
        private String max_degree;
        //        最小温度
        private String min_degree;
        //        晚上风向
        private String night_wind_direction;
        //        晚上风力
        private String night_wind_power;

        public String getDay_weather() {
            return day_weather == null ? "" : day_weather;
        }

        public String getDay_weather_code() {
            return day_weather_code;
        }

        public String getMax_degree() {
            return max_degree == null ? "" : max_degree;
        }

        public String getMin_degree() {
            return min_degree == null ? "" : min_degree;
        }

        public String getNight_weather() {
            return night_weather == null ? "" : night_weather;
        }

        public String getNight_weather_code() {
            return night_weather_code;
        }

        public String getNight_wind_direction() {
            return night_wind_direction == null ? "" : night_wind_direction;
        }

        /**
         * Appends 级 with no null check: "3" gives "3级", and null gives "null级" because Java string
         * concatenation writes null as "null".
         */
        public String getNight_wind_power() {
            return night_wind_power + "级";
        }

        public String getTime() {
            return time;
        }

        public void setDay_weather(String day_weather) {
            this.day_weather = day_weather;
        }

        public void setDay_weather_code(String day_weather_code) {
            this.day_weather_code = day_weather_code;
        }

        public void setMax_degree(String max_degree) {
            this.max_degree = max_degree;
        }

        public void setMin_degree(String min_degree) {
            this.min_degree = min_degree;
        }

        public void setNight_weather(String night_weather) {
            this.night_weather = night_weather;
        }

        public void setNight_weather_code(String night_weather_code) {
            this.night_weather_code = night_weather_code;
        }

        public void setNight_wind_direction(String night_wind_direction) {
            this.night_wind_direction = night_wind_direction;
        }

        public void setNight_wind_power(String night_wind_power) {
            this.night_wind_power = night_wind_power;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * Sunrise and sunset are exposed through getters only; this class has no setters.
     */
    public static class Rise {
        private String sunrise;
        private String sunset;
        private String time;

        public String getSunrise() {
            return sunrise;
        }

        public String getSunset() {
            return sunset;
        }
    }

    /**
     * Current conditions; all six fields are stored raw, and most getters add text or map codes
     * for display.
     */
    public static class RealTime {

        private String degree;
        private String humidity;
        private String weather;
        private String wind_direction;
        private String wind_power;
        private String update_time;

        //        风向
        private String getWindDirection(String wind_direction) {
            if (wind_direction == null) {
                return "无固定风";
            }
            switch (wind_direction) {
                case "1":
                    return "东北风";
                case "2":
                    return "东风";
                case "3":
                    return "东南风";
                case "4":
                    return "南风";
                case "5":
                    return "西南风";
                case "6":
                    return "西风";
                case "7":
                    return "西北风";
                case "8":
                    return "北风";
                default:
                    return "无固定风";
            }
        }

        public String getDegree() {
            return degree;
        }

        public String getHumidity() {
            // Wraps the raw value in a label and a percent sign: "65" gives "相对湿度 65%", and null
            // gives "相对湿度 null%".
            return "相对湿度 " + humidity + "%";
        }

        public String getUpdate_time() {
            // The stored value is passed through CustomUtils.formatUpdateTime and then prefixed, so the result is
            // not the raw timestamp.
            return "更新时间：" + CustomUtils.formatUpdateTime(update_time);
        }

        public String getWeather() {
            // Null becomes an empty string here, but toString prints the same field as null.
            return weather == null ? "" : weather;
        }

        public String getWind_direction() {
            // The field keeps the raw code, such as "4"; only this getter turns it into a label,
            // and toString shows the code.
            return getWindDirection(wind_direction);
        }

        public String getWind_power() {
            // Same suffix rule as the daily wind power: "2" gives "2级", and null gives "null级".
            return wind_power + "级";
        }

        public void setDegree(String degree) {
            this.degree = degree;
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        public void setWind_direction(String wind_direction) {
            this.wind_direction = wind_direction;
        }

        public void setWind_power(String wind_power) {
            this.wind_power = wind_power;
        }

        @Override
        public String toString() {
            // Prints the raw fields, so logged values differ from the getters: wind_direction
            // shows the code and update_time the unformatted timestamp.
            return "RealTime{" +
                    "degree='" + degree + '\'' +
                    ", humidity='" + humidity + '\'' +
                    ", weather='" + weather + '\'' +
                    ", wind_direction='" + wind_direction + '\'' +
                    ", wind_power='" + wind_power + '\'' +
                    ", update_time='" + update_time + '\'' +
                    '}';
        }
    }
}
