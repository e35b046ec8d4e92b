/*
 * Stores one cached weather JSON string per place (province, city, county) as a LitePal row,
 * together with an update time and a show flag, and can also be passed as a Parcelable. The no-arg
 * constructor sets the flag to "0", while the Parcel constructor takes it from the parcel instead.
 * writeToParcel and the Parcel constructor handle the six fields in the same order, ending with
 * the long.
 */
package cn.garnetro.rongxie.rx99dai.entity.weather;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class WeatherCarshEntity extends LitePalSupport implements Parcelable {
    @Column
    private String province;
    @Column
    private String city;
    /**
     * Only county is marked nullable; the other string columns use the default Column settings.
     */
    @Column(nullable = true)
    private String county;
    @Column
    private String weatherJson;
    @Column
    private long updateTime;
    @Column
    private String isShow;

    public WeatherCarshEntity() {
        isShow = "0";
    }

    public String getCity() {
        // The place getters and getisShow return an empty string for null, but getWeatherJson
        // returns its field raw and may return null.
        return city == null ? "" : city;
    }

    public String getCounty() {
        return county == null ? "" : county;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getWeatherJson() {
        return weatherJson;
    }

    public String getisShow() {
        return isShow == null ? "" : isShow;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setWeatherJson(String weatherJson) {
        this.weatherJson = weatherJson;
    }

    public void setisShow(String isShow) {
        this.isShow = isShow;
    }

    public static final Creator<WeatherCarshEntity> CREATOR = new Creator<WeatherCarshEntity>() {
        @Override
        public WeatherCarshEntity createFromParcel(Parcel in) {
            return new WeatherCarshEntity(in);
        }

        @Override
        public WeatherCarshEntity[] newArray(int size) {
            return new WeatherCarshEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only this class's six fields are written; nothing held by LitePalSupport crosses the
        // parcel.
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(county);
        dest.writeString(weatherJson);
        dest.writeString(isShow);
        dest.writeLong(updateTime);

    }

    protected WeatherCarshEntity(Parcel in) {
        province = in.readString();
        city = in.readString();
        county = in.readString();
        weatherJson = in.readString();
        isShow = in.readString();
        updateTime = in.readLong();
    }
}
