/*
 * Carries one overtime record: id, date, actual and paid hour counts, amount, note, timestamps,
 * owner uid, deleted flag and two strings for display and navigation. It implements Parcelable
 * under the same rules as the time-off record. writeToParcel and the Parcel constructor process
 * twelve fields in one fixed order, and CREATOR rebuilds instances from that stream.
 */
package com.norlaro.module.overwork.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Package: com.norlaro.module.overwork.model.pojo
 * @Description: 加班的实体类
 */
public class OverworkHourEntity implements Parcelable {


    /**
     * id
     */
    private String jb_id;
    /**
     * 实际加班时长，单位小时
     */
    private double shixin;
    /**
     * 加班日期
     */
    private String jb_date;
    /**
     * 加班时长(记薪)，单位小时
     */
    private double shichang;
    /**
     * 加班金额，包括加班时长和加班费用
     */
    private double jb_money;
    /**
     * 备注
     */
    private String beizhu;
    /**
     * 添加记录时间
     */
    private String addtime;
    /**
     * 最后一次修改记录时间
     */
    private String updatetime;
    /**
     * uid
     */
    private String uid;
    /**
     * 是否已经删除 0否 1是
     */
    private int del;
    /**
     * 页面显示用，返回是星期一等等
     */
    private String zhou;
    /**
     * 跳转页面传参用
     */
    private String day;


    /**
     * The three doubles start at 0.0, del at 0 and every string at null.
     */
    public OverworkHourEntity() {
    }

    /**
     * The read order mirrors writeToParcel exactly: jb_id, shixin, jb_date, shichang, jb_money,
     * then the remaining strings with del between uid and zhou. A Parcel stores no field names, so
     * swapping shixin and shichang on only one side would silently exchange actual and paid hours
     * instead of failing.
     */
    protected OverworkHourEntity(Parcel in) {
        jb_id = in.readString();
        shixin = in.readDouble();
        jb_date = in.readString();
        shichang = in.readDouble();
        jb_money = in.readDouble();
        beizhu = in.readString();
        addtime = in.readString();
        updatetime = in.readString();
        uid = in.readString();
        del = in.readInt();
        zhou = in.readString();
        day = in.readString();
    }

    /**
     * Android's Parcelable machinery looks up this static CREATOR to recreate single objects and
     * arrays of this type.
     */
    public static final Creator<OverworkHourEntity> CREATOR = new Creator<OverworkHourEntity>() {
        @Override
        public OverworkHourEntity createFromParcel(Parcel in) {
            return new OverworkHourEntity(in);
        }

        @Override
        public OverworkHourEntity[] newArray(int size) {
            return new OverworkHourEntity[size];
        }
    };

    public String getAddtime() {
        return addtime;
    }

    public String getBeizhu() {
        return beizhu;
    }

    public String getDay() {
        return day;
    }

    public int getDel() {
        return del;
    }

    public String getJb_date() {
        return jb_date;
    }

    public String getJb_id() {
        return jb_id;
    }

    public double getJb_money() {
        return jb_money;
    }

    public double getShichang() {
        return shichang;
    }

    public double getShixin() {
        return shixin;
    }

    public String getUid() {
        return uid;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public String getZhou() {
        return zhou;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDel(int del) {
        this.del = del;
    }

    public void setJb_date(String jb_date) {
        this.jb_date = jb_date;
    }

    public void setJb_id(String jb_id) {
        this.jb_id = jb_id;
    }

    public void setJb_money(double jb_money) {
        this.jb_money = jb_money;
    }

    public void setShichang(double shichang) {
        this.shichang = shichang;
    }

    public void setShixin(double shixin) {
        this.shixin = shixin;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setZhou(String zhou) {
        this.zhou = zhou;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are stored.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(jb_id);
        dest.writeDouble(shixin);
        dest.writeString(jb_date);
        dest.writeDouble(shichang);
        dest.writeDouble(jb_money);
        dest.writeString(beizhu);
        dest.writeString(addtime);
        dest.writeString(updatetime);
        dest.writeString(uid);
        dest.writeInt(del);
        dest.writeString(zhou);
        dest.writeString(day);
    }
}
