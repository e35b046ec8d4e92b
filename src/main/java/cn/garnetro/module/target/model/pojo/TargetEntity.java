/*
 * Parcelable summary model with seven string fields. Gson maps the JSON keys url, clockdays,
 * totaldays and keepdays onto imgIcon, days, totalDays and runOnTime. writeToParcel and the
 * protected Parcel constructor share one field order, and CREATOR rebuilds instances through that
 * constructor.
 */
package cn.garnetro.module.target.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TargetEntity implements Parcelable {

    public static final Creator<TargetEntity> CREATOR = new Creator<TargetEntity>() {
        @Override
        public TargetEntity createFromParcel(Parcel in) {
            return new TargetEntity(in);
        }

        @Override
        public TargetEntity[] newArray(int size) {
            return new TargetEntity[size];
        }
    };

    /**
     * Fields without SerializedName, namely clockid, name and color, use their own names as JSON
     * keys.
     */
    @SerializedName("url")
    private String imgIcon;
    private String clockid;
    private String name;
    @SerializedName("clockdays")
    private String days;
    @SerializedName("totaldays")
    private String totalDays;
    @SerializedName("keepdays")
    private String runOnTime;
    private String color;

    /**
     * Reads fields in the same order writeToParcel writes them, imgIcon first and color last;
     * changing one side alone shifts values between fields.
     */
    protected TargetEntity(Parcel in) {
        imgIcon = in.readString();
        clockid = in.readString();
        name = in.readString();
        days = in.readString();
        totalDays = in.readString();
        runOnTime = in.readString();
        color = in.readString();
    }

    public String getClockid() {
        return clockid;
    }

    public String getColor() {
        return color;
    }

    public String getDays() {
        return days;
    }

    public String getImgIcon() {
        return imgIcon;
    }

    public String getName() {
        return name;
    }

    public String getRunOnTime() {
        return runOnTime;
    }

    public String getTotalDays() {
        return totalDays;
    }

    public void setClockid(String clockid) {
        this.clockid = clockid;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setImgIcon(String imgIcon) {
        this.imgIcon = imgIcon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRunOnTime(String runOnTime) {
        this.runOnTime = runOnTime;
    }

    public void setTotalDays(String totalDays) {
        this.totalDays = totalDays;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must stay aligned with the Parcel constructor above.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imgIcon);
        dest.writeString(clockid);
        dest.writeString(name);
        dest.writeString(days);
        dest.writeString(totalDays);
        dest.writeString(runOnTime);
        dest.writeString(color);
    }

    /**
     * Sets five of the seven fields; clockid and color stay null until their setters run or Gson
     * fills them.
     */
    public TargetEntity(String imgIcon, String name, String days, String totalDays, String runOnTime) {
        this.imgIcon = imgIcon;
        this.name = name;
        this.days = days;
        this.totalDays = totalDays;
        this.runOnTime = runOnTime;
    }
}
