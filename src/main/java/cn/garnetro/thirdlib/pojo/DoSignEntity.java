/*
 * Parcelable entity carrying six string values, each with a plain getter and setter. The Parcel
 * constructor and writeToParcel must handle the fields in the same order: jindou, huafei,
 * qiandao_lev, addjindou, addhuafei, qd_label. If one side changes order or gains a field, values
 * land in the wrong fields when unparceled.
 */
package cn.garnetro.thirdlib.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;

public class DoSignEntity extends BaseEntity implements Parcelable {
    private String jindou;
    private String huafei;
    private String qiandao_lev;
    private String addjindou;
    private String addhuafei;
    private String qd_label;

    /**
     * Reads strictly in the order writeToParcel writes. Only these six fields cross the parcel,
     * and whatever BaseEntity holds is not written by this class.
     */
    protected DoSignEntity(Parcel in) {
        jindou = in.readString();
        huafei = in.readString();
        qiandao_lev = in.readString();
        addjindou = in.readString();
        addhuafei = in.readString();
        qd_label = in.readString();
    }

    /**
     * Framework hook for rebuilding instances; newArray returns an array of the requested size
     * filled with nulls.
     */
    public static final Creator<DoSignEntity> CREATOR = new Creator<DoSignEntity>() {
        @Override
        public DoSignEntity createFromParcel(Parcel in) {
            return new DoSignEntity(in);
        }

        @Override
        public DoSignEntity[] newArray(int size) {
            return new DoSignEntity[size];
        }
    };

    public String getAddhuafei() {
        return addhuafei;
    }

    public String getAddjindou() {
        return addjindou;
    }

    public String getHuafei() {
        return huafei;
    }

    public String getJindou() {
        return jindou;
    }

    public String getQd_label() {
        return qd_label;
    }

    public String getQiandao_lev() {
        return qiandao_lev;
    }

    public void setAddhuafei(String addhuafei) {
        this.addhuafei = addhuafei;
    }

    public void setAddjindou(String addjindou) {
        this.addjindou = addjindou;
    }

    public void setHuafei(String huafei) {
        this.huafei = huafei;
    }

    public void setJindou(String jindou) {
        this.jindou = jindou;
    }

    public void setQd_label(String qd_label) {
        this.qd_label = qd_label;
    }

    public void setQiandao_lev(String qiandao_lev) {
        this.qiandao_lev = qiandao_lev;
    }

    @Override
    public int describeContents() {
        // Zero, because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Null strings are allowed and come back as null on the reading side.
        parcel.writeString(jindou);
        parcel.writeString(huafei);
        parcel.writeString(qiandao_lev);
        parcel.writeString(addjindou);
        parcel.writeString(addhuafei);
        parcel.writeString(qd_label);
    }
}
