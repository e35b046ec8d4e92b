/*
 * Carries one time-off record: its id and date, remaining and initial hour counts, a note, record
 * timestamps, owner uid, a deleted flag, and two strings for display and navigation. Besides
 * getters and setters, it implements Parcelable so a record can be passed between Android
 * components. writeToParcel and the Parcel constructor must handle the fields in exactly the same
 * order and with matching types, and Android uses CREATOR to rebuild the object.
 */
package com.norlaro.module.overwork.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Package: com.norlaro.module.overwork.model.pojo
 * @Description: 调休实体类
 */
public class OverworkDayoffEntity implements Parcelable {


    /**
     * tx_id
     */
    private String tx_id;
    /**
     * 调休日期
     */
    private String tx_date;
    /**
     * 剩余调休时长，单位小时
     */
    private double tx_shichang;
    /**
     * 初始调休时长，单位小时
     */
    private double shichang;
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
     * Strings start null and the numbers at zero, so tx_shichang and shichang read 0.0 and del
     * reads 0 until they are set.
     */
    public OverworkDayoffEntity() {

    }

    /**
     * Reads fields in the order writeToParcel writes them: strings with readString, the two hour
     * counts with readDouble, and del with readInt. Adding, removing or reordering a field on only
     * one side shifts every later value and corrupts the record.
     */
    protected OverworkDayoffEntity(Parcel in) {
        tx_id = in.readString();
        tx_date = in.readString();
        tx_shichang = in.readDouble();
        shichang = in.readDouble();
        beizhu = in.readString();
        addtime = in.readString();
        updatetime = in.readString();
        uid = in.readString();
        del = in.readInt();
        zhou = in.readString();
        day = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild single instances and arrays of this
     * class from a Parcel.
     */
    public static final Creator<OverworkDayoffEntity> CREATOR = new Creator<OverworkDayoffEntity>() {
        @Override
        public OverworkDayoffEntity createFromParcel(Parcel in) {
            return new OverworkDayoffEntity(in);
        }

        @Override
        public OverworkDayoffEntity[] newArray(int size) {
            return new OverworkDayoffEntity[size];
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

    public double getShichang() {
        return shichang;
    }

    public String getTx_date() {
        return tx_date;
    }

    public String getTx_id() {
        return tx_id;
    }

    public double getTx_shichang() {
        return tx_shichang;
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

    public void setShichang(double shichang) {
        this.shichang = shichang;
    }

    public void setTx_date(String tx_date) {
        this.tx_date = tx_date;
    }

    public void setTx_id(String tx_id) {
        this.tx_id = tx_id;
    }

    public void setTx_shichang(double tx_shichang) {
        this.tx_shichang = tx_shichang;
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
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tx_id);
        dest.writeString(tx_date);
        dest.writeDouble(tx_shichang);
        dest.writeDouble(shichang);
        dest.writeString(beizhu);
        dest.writeString(addtime);
        dest.writeString(updatetime);
        dest.writeString(uid);
        dest.writeInt(del);
        dest.writeString(zhou);
        dest.writeString(day);
    }
}
