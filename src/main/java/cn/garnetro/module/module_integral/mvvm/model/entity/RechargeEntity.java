/*
 * Holds one recharge option that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable. The jindou and jine keys land in jingdounum and huafeinum, and the
 * other three keys match their field names. writeToParcel and the Parcel constructor handle the
 * five fields in one shared order. The public two-argument constructor builds an item locally with
 * only those two values set.
 */
package cn.garnetro.module.module_integral.mvvm.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RechargeEntity implements Parcelable {

    @SerializedName("jindou")
    private String jingdounum;
    @SerializedName("jine")
    private String huafeinum;

    private String cc_jd_id;
    private String miaoshu;
    private String imgurl;

    public String getCc_jd_id() {
        return cc_jd_id;
    }

    public String getHuafeinum() {
        return huafeinum;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getJingdounum() {
        return jingdounum;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public void setCc_jd_id(String cc_jd_id) {
        this.cc_jd_id = cc_jd_id;
    }

    public void setHuafeinum(String huafeinum) {
        this.huafeinum = huafeinum;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setJingdounum(String jingdounum) {
        this.jingdounum = jingdounum;
    }

    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }


    /**
     * Reads in the exact order writeToParcel writes: jingdounum, huafeinum, cc_jd_id, miaoshu,
     * imgurl. Swapping two lines would put one value in the other's field without any error.
     */
    protected RechargeEntity(Parcel in) {
        jingdounum = in.readString();
        huafeinum = in.readString();
        cc_jd_id = in.readString();
        miaoshu = in.readString();
        imgurl = in.readString();
    }

    /**
     * Must stay public, static and named CREATOR so the Android runtime can rebuild this class
     * from a parcel.
     */
    public static final Creator<RechargeEntity> CREATOR = new Creator<RechargeEntity>() {
        @Override
        public RechargeEntity createFromParcel(Parcel in) {
            return new RechargeEntity(in);
        }

        @Override
        public RechargeEntity[] newArray(int size) {
            return new RechargeEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(jingdounum);
        parcel.writeString(huafeinum);
        parcel.writeString(cc_jd_id);
        parcel.writeString(miaoshu);
        parcel.writeString(imgurl);
    }

    /**
     * No-argument constructor, which Gson can use to create the object before it sets fields from
     * JSON.
     */
    public RechargeEntity() {
    }

    /**
     * Leaves cc_jd_id, miaoshu and imgurl null; for example, new RechargeEntity("100", "10") has
     * jingdounum "100", huafeinum "10" and nothing else set.
     */
    public RechargeEntity(String jingdounum, String huafeinum) {
        this.jingdounum = jingdounum;
        this.huafeinum = huafeinum;
    }

}
