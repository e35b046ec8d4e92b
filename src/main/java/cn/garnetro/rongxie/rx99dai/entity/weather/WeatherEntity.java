/*
 * Holds a nested weather response. The top level carries img_num, status, msg and a WeatherBean
 * result. WeatherBean holds current conditions plus an Aqi and lists of Index, Daily and
 * HourEntity entries, and each Daily points to two DayEntity values. Two getters reshape data on
 * the way out: WeatherBean.getUpdatetime labels and trims the timestamp, and HourEntity.getTime
 * trims an hour string, and both pass null through unchanged. Every nested class is static, so
 * each can be created without an outer instance.
 */
package cn.garnetro.rongxie.rx99dai.entity.weather;

import cn.garnetro.rongxie.rx99dai.utils.sysrelated.CustomUtils;

import java.util.ArrayList;

/**
 * Has no setters, so status, msg, img_num and result can only be written by code that sets private
 * fields directly, such as reflection. None of them is checked for null here.
 */
public class WeatherEntity {

    private String img_num;
    private String status;
    private String msg;
    private WeatherBean result;

    public String getImg_num() {
        return img_num;
    }

    public String getMsg() {
        return msg;
    }

    public WeatherBean getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Prints "null" for result when it is null, because result is concatenated rather than
     * having toString() called on it directly.
     */
    @Override
    public String toString() {
        return "WeatherEntity{" +
                "img_num='" + img_num + '\'' +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * Current conditions plus the forecast lists. Setters exist for most fields but not
     * updatetime, and the lists are stored by reference, so holders of the same ArrayList see each
     * other's changes.
     */
    public static class WeatherBean {

        private String weather;
        private String temp;
        private String temphigh;
        private String templow;
        private String winddirect;
        private String windpower;
        private String humidity;
        private String img;
        private String updatetime;
        private Aqi aqi;
        /**
         * Each list may be null if it was never set, and its getter returns the stored reference,
         * not a copy.
         */
        private ArrayList<Index> index;
        private ArrayList<Daily> daily;
        private ArrayList<HourEntity> hourly;

        public Aqi getAqi() {
            return aqi;
        }

        public ArrayList<Daily> getDaily() {
            return daily;
        }

        public ArrayList<HourEntity> getHourly() {
            return hourly;
        }

        public String getHumidity() {
            return humidity;
        }

        public String getImg() {
            return img;
        }

        public ArrayList<Index> getIndex() {
            return index;
        }

        public String getTemp() {
            return temp;
        }

        public String getTemphigh() {
            return temphigh;
        }

        public String getTemplow() {
            return templow;
        }

        /**
         * A null updatetime is returned as null rather than a labelled string. Otherwise
         * "2024-05-01 14:30:00" comes back as "更新时间：14:30", reformatted from "yyyy-MM-dd HH:mm:ss"
         * to "HH:mm" by CustomUtils.formatTime.
         */
        public String getUpdatetime() {
            return null == updatetime ? updatetime : "更新时间：" + CustomUtils.formatTime(updatetime, "yyyy-MM-dd HH:mm:ss", "HH:mm");
        }

        public String getWeather() {
            return weather;
        }

        public String getWinddirect() {
            return winddirect;
        }

        public String getWindpower() {
            return windpower;
        }

        public void setAqi(Aqi aqi) {
            this.aqi = aqi;
        }

        public void setDaily(ArrayList<Daily> daily) {
            this.daily = daily;
        }

        public void setHourly(ArrayList<HourEntity> hourly) {
            this.hourly = hourly;
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIndex(ArrayList<Index> index) {
            this.index = index;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }

        public void setTemphigh(String temphigh) {
            this.temphigh = temphigh;
        }

        public void setTemplow(String templow) {
            this.templow = templow;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        public void setWinddirect(String winddirect) {
            this.winddirect = winddirect;
        }

        public void setWindpower(String windpower) {
            this.windpower = windpower;
        }

        /**
         * Prints only some fields: temphigh, templow, img and updatetime are left out. Index, Aqi,
         * Daily and HourEntity have no toString override, so their entries print as class name and
         * hash code.
         */
        @Override
        public String toString() {
            return "WeatherBean{" +
                    "weather='" + weather + '\'' +
                    ", temp='" + temp + '\'' +
                    ", winddirect='" + winddirect + '\'' +
                    ", windpower='" + windpower + '\'' +
                    ", humidity='" + humidity + '\'' +
                    ", index=" + index +
                    ", aqi=" + aqi +
                    ", daily=" + daily +
                    ", hourly=" + hourly +
                    '}';
        }

    }

    /**
     * A name/value pair with getters only, so both fields stay null unless written directly.
     */
    public static class Index {

        private String iname;
        private String ivalue;

        public String getIname() {
            return iname;
        }

        public String getIvalue() {
            return ivalue;
        }

    }

    /**
     * getApi and setApi are the accessors for the aqi field, and aqiinfo nests an AqiInfo.
     */
    public static class Aqi {

        private String aqi;
        private AqiInfo aqiinfo;
        private String quality;

        public String getApi() {
            return aqi;
        }

        public AqiInfo getAqiinfo() {
            return aqiinfo;
        }

        public String getQuality() {
            return quality;
        }

        public void setApi(String aqi) {
            this.aqi = aqi;
        }

        public void setAqiinfo(AqiInfo aqiinfo) {
            this.aqiinfo = aqiinfo;
        }

        public void setQuality(String quality) {
            this.quality = quality;
        }
    }

    public static class AqiInfo {

        private String color;

        public String getColor() {
            return color;
        }
    }

    /**
     * One forecast entry. day and night both use DayEntity, and sunrise and sunset are kept as the
     * strings given.
     */
    public static class Daily {

        private String date;
        private String week;
        private String sunrise;
        private String sunset;
        private DayEntity night;
        private DayEntity day;

        public String getDate() {
            return date;
        }

        public DayEntity getDay() {
            return day;
        }

        public DayEntity getNight() {
            return night;
        }

        public String getSunrise() {
            return sunrise;
        }

        public String getSunset() {
            return sunset;
        }

        public String getWeek() {
            return week;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDay(DayEntity day) {
            this.day = day;
        }

        public void setNight(DayEntity night) {
            this.night = night;
        }

        public void setSunrise(String sunrise) {
            this.sunrise = sunrise;
        }

        public void setSunset(String sunset) {
            this.sunset = sunset;
        }

        public void setWeek(String week) {
            this.week = week;
        }
    }

    /**
     * Has getters only, so its fields stay null unless written directly.
     */
    public static class DayEntity {
        private String weather;
        private String templow;
        private String img;
        private String winddirect;
        private String windpower;
        private String temphigh;

        public String getImg() {
            return img;
        }

        public String getTemphigh() {
            return temphigh;
        }

        public String getTemplow() {
            return templow;
        }

        public String getWeather() {
            return weather;
        }

        public String getWinddirect() {
            return winddirect;
        }

        public String getWindpower() {
            return windpower;
        }

    }
    
    public static class HourEntity {
        
        private String time;
        private String temp;
        private String img;
    
        public String getImg() {
            return img;
        }
    
        public String getTemp() {
            return temp;
        }
    
        /**
         * A null time stays null. Otherwise CustomUtils.formatTime reads the value with pattern
         * "HH:mm" and outputs "HH", so "14:30" becomes "14". Unlike getUpdatetime, no label is
         * added.
         */
        public String getTime() {
            return null == time ? time : CustomUtils.formatTime(time, "HH:mm", "HH");
        }
    }

}
