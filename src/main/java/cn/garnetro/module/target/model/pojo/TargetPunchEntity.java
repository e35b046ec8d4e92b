/*
 * Parcelable model with eleven string fields and one int, clocktype. Gson fills it by field name,
 * since no field carries SerializedName. writeToParcel writes clocktype with writeInt in tenth
 * position and the Parcel constructor reads it back with readInt at the same point. CREATOR
 * rebuilds instances through that constructor.
 */
package cn.garnetro.module.target.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class TargetPunchEntity implements Parcelable {

    private String clockid;
    private String name;
    private String url;
    private String color;
    private String clockdays;//打卡天数
    private String keepdays;//坚持天数
    private String totaldays;//目标天数
    /**
     * colckcurrentdate is spelled this way in the field, getter, setter and parcel code alike, so
     * JSON mapped by field name has to use this key.
     */
    private String colckcurrentdate;
    private String timestamp;
    /**
     * Unlike the other fields this is a primitive int, so it reads 0 rather than null when never
     * set.
     */
    private int clocktype;// 打卡类型
    private String clocktypevalue;
    private String desc;

    /**
     * Leaves every string field null and clocktype at 0.
     */
    public TargetPunchEntity() {
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getClockdays() {
        return clockdays;
    }

    public String getClockid() {
        return clockid;
    }

    public int getClocktype() {
        return clocktype;
    }

    public String getClocktypevalue() {
        return clocktypevalue;
    }

    public String getColckcurrentdate() {
        return colckcurrentdate;
    }

    public String getColor() {
        return color;
    }

    public String getDesc() {
        return desc;
    }

    public String getKeepdays() {
        return keepdays;
    }

    public String getName() {
        return name;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTotaldays() {
        return totaldays;
    }

    public String getUrl() {
        return url;
    }

    public void setClockdays(String clockdays) {
        this.clockdays = clockdays;
    }

    public void setClockid(String clockid) {
        this.clockid = clockid;
    }

    public void setClocktype(int clocktype) {
        this.clocktype = clocktype;
    }

    public void setClocktypevalue(String clocktypevalue) {
        this.clocktypevalue = clocktypevalue;
    }

    public void setColckcurrentdate(String colckcurrentdate) {
        this.colckcurrentdate = colckcurrentdate;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setKeepdays(String keepdays) {
        this.keepdays = keepdays;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotaldays(String totaldays) {
        this.totaldays = totaldays;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings and the one int are written in declaration order. clocktype goes through writeInt,
     * so the Parcel constructor has to call readInt at exactly the tenth read to stay aligned.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.clockid);
        dest.writeString(this.name);
        dest.writeString(this.url);
        dest.writeString(this.color);
        dest.writeString(this.clockdays);
        dest.writeString(this.keepdays);
        dest.writeString(this.totaldays);
        dest.writeString(this.colckcurrentdate);
        dest.writeString(this.timestamp);
        dest.writeInt(this.clocktype);
        dest.writeString(this.clocktypevalue);
        dest.writeString(this.desc);
    }

    /**
     * Each read matches a write above in type and order; a readString in place of the readInt
     * would misalign clocktypevalue and desc.
     */
    protected TargetPunchEntity(Parcel in) {
        this.clockid = in.readString();
        this.name = in.readString();
        this.url = in.readString();
        this.color = in.readString();
        this.clockdays = in.readString();
        this.keepdays = in.readString();
        this.totaldays = in.readString();
        this.colckcurrentdate = in.readString();
        this.timestamp = in.readString();
        this.clocktype = in.readInt();
        this.clocktypevalue = in.readString();
        this.desc = in.readString();
    }

    /**
     * Unparcelling goes through the protected Parcel constructor.
     */
    public static final Creator<TargetPunchEntity> CREATOR = new Creator<TargetPunchEntity>() {
        @Override
        public TargetPunchEntity createFromParcel(Parcel source) {
            return new TargetPunchEntity(source);
        }

        @Override
        public TargetPunchEntity[] newArray(int size) {
            return new TargetPunchEntity[size];
        }
    };
}
