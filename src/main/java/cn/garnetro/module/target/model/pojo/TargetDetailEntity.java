/*
 * Parcelable detail model with twenty-one string fields, filled by Gson from JSON, by either of
 * two constructors, or from a Parcel. Eleven fields use SerializedName to map JSON keys onto
 * differently named fields, and the other ten take their JSON keys from their field names.
 * writeToParcel and the Parcel constructor share a fixed field order, and CREATOR routes
 * unparcelling through that constructor. getDistancMb is the one accessor that transforms its
 * value rather than returning it as stored.
 */
package cn.garnetro.module.target.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TargetDetailEntity implements Parcelable {


    //目标心情总数
    @SerializedName("moodcount")
    private String xqJl;
    /**
     * The JSON keys clockdays, remaindays, keepdays and maxclockdays land in alreadyCard,
     * distancMb, lxdk and zglxdk, so code reading the JSON key names has to use these field names.
     */
    @SerializedName("clockdays")
    private String alreadyCard;
    @SerializedName("remaindays")
    private String distancMb;
    @SerializedName("keepdays")
    private String lxdk;
    @SerializedName("maxclockdays")
    private String zglxdk;
    @SerializedName("name")
    private String content;
    @SerializedName("desc")
    private String note;
    @SerializedName("starttime")
    private String startTime;
    @SerializedName("endtime")
    private String endTime;
    @SerializedName("remindtime")
    private String notifyTime;
    @SerializedName("clocktypevalue")
    private String week;
    @SerializedName("timestamp")
    private String timestamp;
    /**
     * From here on, fields have no SerializedName, so their JSON keys equal their names. Neither
     * explicit constructor sets them, so they stay null unless Gson or the Parcel constructor
     * fills them.
     */
    private String clocktype;
    private String clockid;
    private String music;
    private String situation;
    private String situationid;
    private String clockdate;
    private String noclockdate;
    private String url;
    private String color;

    /**
     * Sets the eleven fields that come first in declaration order; timestamp and the nine fields
     * after it stay null.
     */
    public TargetDetailEntity(String xqJl, String alreadyCard, String distancMb, String lxdk, String zglxdk, String content, String note, String startTime, String endTime, String notifyTime, String week) {
        this.xqJl = xqJl;
        this.alreadyCard = alreadyCard;
        this.distancMb = distancMb;
        this.lxdk = lxdk;
        this.zglxdk = zglxdk;
        this.content = content;
        this.note = note;
        this.startTime = startTime;
        this.endTime = endTime;
        this.notifyTime = notifyTime;
        this.week = week;
    }

    public String getAlreadyCard() {
        return alreadyCard;
    }

    public String getClockdate() {
        return clockdate;
    }

    public String getClockid() {
        return clockid;
    }

    public String getClocktype() {
        return clocktype;
    }

    public String getColor() {
        return color;
    }

    public String getContent() {
        return content;
    }

    /**
     * Replaces the value "-1" with the label "永久" and returns any other value unchanged; for
     * example "-1" yields "永久" and "12" yields "12". distancMb must be non-null, because equals is
     * called on it.
     */
    public String getDistancMb() {
        if (distancMb.equals("-1")) {
            return "永久";
        }
        return distancMb;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getLxdk() {
        return lxdk;
    }

    public String getMusic() {
        return music;
    }

    public String getNoclockdate() {
        return noclockdate;
    }

    public String getNote() {
        return note;
    }

    public String getNotifyTime() {
        return notifyTime;
    }

    public String getSituation() {
        return situation;
    }

    public String getSituationid() {
        return situationid;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getUrl() {
        return url;
    }

    public String getWeek() {
        return week;
    }

    public String getXqJl() {
        return xqJl;
    }

    public String getZglxdk() {
        return zglxdk;
    }

    public void setAlreadyCard(String alreadyCard) {
        this.alreadyCard = alreadyCard;
    }

    public void setClocktype(String clocktype) {
        this.clocktype = clocktype;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDistancMb(String distancMb) {
        this.distancMb = distancMb;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLxdk(String lxdk) {
        this.lxdk = lxdk;
    }


    public void setNote(String note) {
        this.note = note;
    }

    public void setNotifyTime(String notifyTime) {
        this.notifyTime = notifyTime;
    }

    public void setSituationid(String situationid) {
        this.situationid = situationid;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setXqJl(String xqJl) {
        this.xqJl = xqJl;
    }

    public void setZglxdk(String zglxdk) {
        this.zglxdk = zglxdk;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all twenty-one fields in declaration order, timestamp through color included. The
     * Parcel constructor reads them back in this same sequence, so reordering either side shifts
     * every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(xqJl);
        dest.writeString(alreadyCard);
        dest.writeString(distancMb);
        dest.writeString(lxdk);
        dest.writeString(zglxdk);
        dest.writeString(content);
        dest.writeString(note);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(notifyTime);
        dest.writeString(week);
        dest.writeString(timestamp);
        dest.writeString(clocktype);
        dest.writeString(clockid);
        dest.writeString(music);
        dest.writeString(situation);
        dest.writeString(situationid);
        dest.writeString(clockdate);
        dest.writeString(noclockdate);
        dest.writeString(url);
        dest.writeString(color);
    }

    /**
     * Gives xqJl "0" and the other ten constructor-covered fields empty strings, so getDistancMb
     * has a non-null value to compare; the remaining ten fields stay null.
     */
    public TargetDetailEntity() {
        this.xqJl = "0";
        this.alreadyCard = "";
        this.distancMb = "";
        this.lxdk = "";
        this.zglxdk = "";
        this.content = "";
        this.note = "";
        this.startTime = "";
        this.endTime = "";
        this.notifyTime = "";
        this.week = "";
    }


    /**
     * Mirrors writeToParcel read for read; a Parcel written by a different field order would
     * scramble values rather than fail.
     */
    protected TargetDetailEntity(Parcel in) {
        xqJl = in.readString();
        alreadyCard = in.readString();
        distancMb = in.readString();
        lxdk = in.readString();
        zglxdk = in.readString();
        content = in.readString();
        note = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        notifyTime = in.readString();
        week = in.readString();
        timestamp = in.readString();
        clocktype = in.readString();
        clockid = in.readString();
        music = in.readString();
        situation = in.readString();
        situationid = in.readString();
        clockdate = in.readString();
        noclockdate = in.readString();
        url = in.readString();
        color = in.readString();
    }

    /**
     * Unparcelling goes through the protected Parcel constructor, so the order it reads in governs
     * every instance rebuilt from a Parcel.
     */
    public static final Creator<TargetDetailEntity> CREATOR = new Creator<TargetDetailEntity>() {
        @Override
        public TargetDetailEntity createFromParcel(Parcel source) {
            return new TargetDetailEntity(source);
        }

        @Override
        public TargetDetailEntity[] newArray(int size) {
            return new TargetDetailEntity[size];
        }
    };


}
