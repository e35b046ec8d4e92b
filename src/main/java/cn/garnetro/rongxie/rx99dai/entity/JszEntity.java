/*
 * Holds a flat record of nineteen string fields with plain getters and setters, and implements
 * Parcelable so it can travel between Android components. writeToParcel and the Parcel constructor
 * handle the fields in the same fixed order, and CREATOR is the hook the platform uses to rebuild
 * an instance. A Parcel stores no field names, so that shared order is the only thing that links
 * each written value to its field.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class JszEntity implements Parcelable{

    /**
     * The declaration order matches the parcel order below. A new field must go into writeToParcel
     * and into the Parcel constructor at the same position.
     */
    private String zuihou;
    private String cha;
    private String id;
    private String uid;
    private String fen;
    private String addtime;
    private String lasttime;
    private String jiashizheng;
    private String dangan;
    private String dlsDate;
    private String city;
    private String chepai;
    private String yi;
    private String tiancha;
    private String img_A;
    private String img_B;
    private String result;
    private String msg;
    private String tixing;

    public String getAddtime() {
        return addtime;
    }

    public String getCha() {
        return cha;
    }

    public String getChepai() {
        return chepai;
    }

    public String getCity() {
        return city;
    }

    public String getDangan() {
        return dangan;
    }

    public String getDlsDate() {
        return dlsDate;
    }

    public String getFen() {
        return fen;
    }

    public String getId() {
        return id;
    }

    public String getImg_A() {
        return img_A;
    }

    public String getImg_B() {
        return img_B;
    }

    public String getJiashizheng() {
        return jiashizheng;
    }

    public String getLasttime() {
        return lasttime;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public String getTiancha() {
        return tiancha;
    }

    public String getTixing() {
        return tixing;
    }

    public String getUid() {
        return uid;
    }

    public String getYi() {
        return yi;
    }

    public String getZuihou() {
        return zuihou;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setCha(String cha) {
        this.cha = cha;
    }

    public void setChepai(String chepai) {
        this.chepai = chepai;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDangan(String dangan) {
        this.dangan = dangan;
    }

    public void setDlsDate(String dlsDate) {
        this.dlsDate = dlsDate;
    }

    public void setFen(String fen) {
        this.fen = fen;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg_A(String img_A) {
        this.img_A = img_A;
    }

    public void setImg_B(String img_B) {
        this.img_B = img_B;
    }

    public void setJiashizheng(String jiashizheng) {
        this.jiashizheng = jiashizheng;
    }

    public void setLasttime(String lasttime) {
        this.lasttime = lasttime;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTiancha(String tiancha) {
        this.tiancha = tiancha;
    }

    public void setTixing(String tixing) {
        this.tixing = tixing;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setYi(String yi) {
        this.yi = yi;
    }

    public void setZuihou(String zuihou) {
        this.zuihou = zuihou;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor; every field is a plain string.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This sequence is the wire format, and the constructor reads in exactly the same order.
        // Example: if the cha line were removed here but kept in the constructor, cha would
        // receive id's value and every later field would shift by one.
        parcel.writeString(this.zuihou);
        parcel.writeString(this.cha);
        parcel.writeString(this.id);
        parcel.writeString(this.uid);
        parcel.writeString(this.fen);
        parcel.writeString(this.addtime);
        parcel.writeString(this.lasttime);
        parcel.writeString(this.jiashizheng);
        parcel.writeString(this.dangan);
        parcel.writeString(this.dlsDate);
        parcel.writeString(this.city);
        parcel.writeString(this.chepai);
        parcel.writeString(this.yi);
        parcel.writeString(this.tiancha);
        parcel.writeString(this.img_A);
        parcel.writeString(this.img_B);
        parcel.writeString(this.result);
        parcel.writeString(this.msg);
        parcel.writeString(this.tixing);
    }

    /**
     * This protected constructor is the only one declared, so the class has no no-argument
     * constructor. Code outside the package and subclasses gets new instances through CREATOR.
     */
    protected JszEntity(Parcel in) {
        this.zuihou = in.readString();
        this.cha = in.readString();
        this.id = in.readString();
        this.uid = in.readString();
        this.fen = in.readString();
        this.addtime = in.readString();
        this.lasttime = in.readString();
        this.jiashizheng = in.readString();
        this.dangan = in.readString();
        this.dlsDate = in.readString();
        this.city = in.readString();
        this.chepai = in.readString();
        this.yi = in.readString();
        this.tiancha = in.readString();
        this.img_A = in.readString();
        this.img_B = in.readString();
        this.result = in.readString();
        this.msg = in.readString();
        this.tixing = in.readString();
    }

    /**
     * Parcelable requires a public static final field with exactly this name, which the platform
     * uses to rebuild instances.
     */
    public static final Parcelable.Creator<JszEntity> CREATOR = new Parcelable.Creator<JszEntity>() {
        @Override
        public JszEntity createFromParcel(Parcel source) {
            return new JszEntity(source);
        }

        @Override
        public JszEntity[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the platform fills it
            // in.
            return new JszEntity[size];
        }
    };
}
