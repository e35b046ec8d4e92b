/*
 * Models one keshi record that is stored in a local database through LitePal, since it extends
 * LitePalSupport, and passed between Android components as a Parcelable. Every field is a String,
 * and Gson maps JSON keys to fields by field name, except cheShiID, which takes the key "ID".
 * writeToParcel writes the 22 fields in a fixed order, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in that same order. A field added later must go at the
 * same position in both methods, or each later field will receive the wrong value.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class KeshiEntity extends LitePalSupport implements Parcelable{
    @Column
    private String kechengid, zhangjieid, keshi_number, keshi_name, video_url_A, video_url_B, video_url_C,
            tuwen, shichang, keshi_type, kc_name, kc_fm, kecheng_img, page, result, msg, shoucang, like, note;
    /**
     * Gson reads and writes this field under the JSON key "ID" instead of "cheShiID".
     */
    @SerializedName("ID")
    @Column
    private String cheShiID;
    /**
     * defaultValue sets the database column default only. The Java field is not initialised, so an
     * object built with the no-argument constructor holds null here until a setter or a load fills
     * it.
     */
    @Column(defaultValue = "")
    private String videoURL;
    /**
     * A string flag whose column default is "0". A new in-memory object still starts with null
     * here, so code reading it must allow for null as well as "0".
     */
    @Column(defaultValue = "0")
    private String isDownload;

    /**
     * Declared explicitly because the Parcel constructor below removes Java's implicit default
     * constructor. Without it, callers could no longer write new KeshiEntity() to get an empty
     * instance.
     */
    public KeshiEntity() {
    }

    /**
     * Returns the value that arrived under the JSON key "ID".
     */
    public String getCheShiID() {
        return cheShiID;
    }

    /**
     * Returns the flag as text rather than a boolean, so callers compare strings, for example
     * against "0".
     */
    public String getIsDownload() {
        return isDownload;
    }

    public String getKc_fm() {
        return kc_fm;
    }

    public String getKc_name() {
        return kc_name;
    }

    public String getKecheng_img() {
        return kecheng_img;
    }

    public String getKechengid() {
        return kechengid;
    }

    public String getKeshi_name() {
        return keshi_name;
    }

    public String getKeshi_number() {
        return keshi_number;
    }

    public String getKeshi_type() {
        return keshi_type;
    }

    public String getLike() {
        return like;
    }

    public String getMsg() {
        return msg;
    }

    public String getNote() {
        return note;
    }

    public String getPage() {
        return page;
    }

    public String getResult() {
        return result;
    }

    public String getShichang() {
        return shichang;
    }

    public String getShoucang() {
        return shoucang;
    }

    public String getTuwen() {
        return tuwen;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public String getVideo_url_A() {
        return video_url_A;
    }

    public String getVideo_url_B() {
        return video_url_B;
    }

    public String getVideo_url_C() {
        return video_url_C;
    }

    public String getZhangjieid() {
        return zhangjieid;
    }

    public void setCheShiID(String cheShiID) {
        this.cheShiID = cheShiID;
    }

    public void setIsDownload(String isDownload) {
        this.isDownload = isDownload;
    }

    public void setKc_fm(String kc_fm) {
        this.kc_fm = kc_fm;
    }

    public void setKc_name(String kc_name) {
        this.kc_name = kc_name;
    }

    public void setKecheng_img(String kecheng_img) {
        this.kecheng_img = kecheng_img;
    }

    public void setKechengid(String kechengid) {
        this.kechengid = kechengid;
    }

    public void setKeshi_name(String keshi_name) {
        this.keshi_name = keshi_name;
    }

    public void setKeshi_number(String keshi_number) {
        this.keshi_number = keshi_number;
    }

    public void setKeshi_type(String keshi_type) {
        this.keshi_type = keshi_type;
    }

    public void setLike(String like) {
        this.like = like;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setShichang(String shichang) {
        this.shichang = shichang;
    }

    public void setShoucang(String shoucang) {
        this.shoucang = shoucang;
    }

    public void setTuwen(String tuwen) {
        this.tuwen = tuwen;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }

    public void setVideo_url_A(String video_url_A) {
        this.video_url_A = video_url_A;
    }

    public void setVideo_url_B(String video_url_B) {
        this.video_url_B = video_url_B;
    }

    public void setVideo_url_C(String video_url_C) {
        this.video_url_C = video_url_C;
    }

    public void setZhangjieid(String zhangjieid) {
        this.zhangjieid = zhangjieid;
    }

    /**
     * Lists all 22 fields in the same order as the parcel layout, and any unset field is printed
     * as the text null.
     */
    @Override
    public String toString() {
        return "KeshiEntity{" +
                "kechengid='" + kechengid + '\'' +
                ",zhangjieid='" + zhangjieid + '\'' +
                ",keshi_number='" + keshi_number + '\'' +
                ",keshi_name='" + keshi_name + '\'' +
                ",video_url_A='" + video_url_A + '\'' +
                ",video_url_B='" + video_url_B + '\'' +
                ",video_url_C='" + video_url_C + '\'' +
                ",tuwen='" + tuwen + '\'' +
                ",shichang='" + shichang + '\'' +
                ",keshi_type='" + keshi_type + '\'' +
                ",kc_name='" + kc_name + '\'' +
                ",kc_fm='" + kc_fm + '\'' +
                ",kecheng_img='" + kecheng_img + '\'' +
                ",page='" + page + '\'' +
                ",result='" + result + '\'' +
                ",msg='" + msg + '\'' +
                ",cheShiID='" + cheShiID + '\'' +
                ",shoucang='" + shoucang + '\'' +
                ",like='" + like + '\'' +
                ",note='" + note + '\'' +
                ",videoURL='" + videoURL +
                ",isDownload='" + isDownload + '}';
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields as 22 consecutive strings. Parcel.writeString accepts null, so unset
     * fields come back as null after the round trip. The order here is the contract with the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.kechengid);
        dest.writeString(this.zhangjieid);
        dest.writeString(this.keshi_number);
        dest.writeString(this.keshi_name);
        dest.writeString(this.video_url_A);
        dest.writeString(this.video_url_B);
        dest.writeString(this.video_url_C);
        dest.writeString(this.tuwen);
        dest.writeString(this.shichang);
        dest.writeString(this.keshi_type);
        dest.writeString(this.kc_name);
        dest.writeString(this.kc_fm);
        dest.writeString(this.kecheng_img);
        dest.writeString(this.page);
        dest.writeString(this.result);
        dest.writeString(this.msg);
        dest.writeString(this.cheShiID);
        dest.writeString(this.shoucang);
        dest.writeString(this.like);
        dest.writeString(this.note);
        dest.writeString(this.videoURL);
        dest.writeString(this.isDownload);
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them. Being protected, it is
     * reached from outside only through CREATOR.
     */
    protected KeshiEntity(Parcel in) {
        this.kechengid = in.readString();
        this.zhangjieid = in.readString();
        this.keshi_number = in.readString();
        this.keshi_name = in.readString();
        this.video_url_A = in.readString();
        this.video_url_B = in.readString();
        this.video_url_C = in.readString();
        this.tuwen = in.readString();
        this.shichang = in.readString();
        this.keshi_type = in.readString();
        this.kc_name = in.readString();
        this.kc_fm = in.readString();
        this.kecheng_img = in.readString();
        this.page = in.readString();
        this.result = in.readString();
        this.msg = in.readString();
        this.cheShiID = in.readString();
        this.shoucang = in.readString();
        this.like = in.readString();
        this.note = in.readString();
        this.videoURL = in.readString();
        this.isDownload = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild objects from a
     * Parcel, so renaming it breaks unparcelling.
     */
    public static final Creator<KeshiEntity> CREATOR = new Creator<KeshiEntity>() {
        @Override
        public KeshiEntity createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor so the read order is kept in one place.
            return new KeshiEntity(source);
        }

        @Override
        public KeshiEntity[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new KeshiEntity[size];
        }
    };
}
