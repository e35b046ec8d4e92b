/*
 * Record that Gson fills, with the key cityname mapped to city, and that can travel through a
 * Parcel between Android components. The parcel constructor and writeToParcel both walk the same
 * eight fields in the same order. There is no no-arg constructor, so Gson allocates the object
 * without running any constructor and every unset field keeps its zero or null default.
 */
package com.norlaro.shiwu.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MapDataEntity implements Parcelable {
    private String sw_id;
    private String jingdu;
    private String weidu;
    private String img_url;
    private int num;
    @SerializedName("cityname")
    private String city;
    private String code;
    private String city_level;

    /**
     * The read order must match writeToParcel exactly: sw_id, jingdu, weidu, img_url, num, city,
     * code, city_level. Adding or moving a field means changing both methods in step, or the
     * values shift into the wrong fields.
     */
    protected MapDataEntity(Parcel in) {
        sw_id = in.readString();
        jingdu = in.readString();
        weidu = in.readString();
        img_url = in.readString();
        // The single int sits fourth among the strings; reading it as a string or out of turn
        // would misalign every field after it.
        num = in.readInt();
        city = in.readString();
        code = in.readString();
        city_level = in.readString();
    }

    public String getCity() {
        return city;
    }

    public String getCity_level() {
        return city_level;
    }

    public String getCode() {
        return code;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getJingdu() {
        return jingdu;
    }

    public int getNum() {
        return num;
    }

    public String getSw_id() {
        return sw_id;
    }

    public String getWeidu() {
        return weidu;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCity_level(String city_level) {
        this.city_level = city_level;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setJingdu(String jingdu) {
        this.jingdu = jingdu;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setSw_id(String sw_id) {
        this.sw_id = sw_id;
    }

    public void setWeidu(String weidu) {
        this.weidu = weidu;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sw_id);
        dest.writeString(jingdu);
        dest.writeString(weidu);
        dest.writeString(img_url);
        dest.writeInt(num);
        dest.writeString(city);
        dest.writeString(code);
        dest.writeString(city_level);
    }

    /**
     * Android finds this through its exact name and public static final modifiers; it rebuilds
     * objects through the protected constructor.
     */
    public static final Creator<MapDataEntity> CREATOR = new Creator<MapDataEntity>() {
        @Override
        public MapDataEntity createFromParcel(Parcel in) {
            return new MapDataEntity(in);
        }

        @Override
        public MapDataEntity[] newArray(int size) {
            return new MapDataEntity[size];
        }
    };
}
