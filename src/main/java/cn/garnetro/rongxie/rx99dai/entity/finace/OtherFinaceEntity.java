/*
 * Carries one other-asset record as five strings and passes it through Parcel, with CREATOR
 * rebuilding it through the Parcel constructor; the getters and setters only read and replace
 * fields.
 */
package cn.garnetro.rongxie.rx99dai.entity.finace;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 其他资产实体类
 */

public class OtherFinaceEntity implements Parcelable{
    private String beizhu;
    private String id;
    private String zichan_jine;
    private String zichan_name;
    private String zichan_num;

    /**
     * The Parcel order is id, zichan_name, zichan_jine, zichan_num, beizhu, which differs from the
     * order the fields are declared in. writeToParcel uses the same sequence, so both must change
     * together or values land in the wrong fields.
     */
    protected OtherFinaceEntity(Parcel in) {
        id = in.readString();
        zichan_name = in.readString();
        zichan_jine = in.readString();
        zichan_num = in.readString();
        beizhu = in.readString();
    }

    public String getBeizhu() {
        return beizhu;
    }

    public String getId() {
        return id;
    }

    public String getZichan_jine() {
        return zichan_jine;
    }

    public String getZichan_name() {
        return zichan_name;
    }

    public String getZichan_num() {
        return zichan_num;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setZichan_jine(String zichan_jine) {
        this.zichan_jine = zichan_jine;
    }

    public void setZichan_name(String zichan_name) {
        this.zichan_name = zichan_name;
    }

    public void setZichan_num(String zichan_num) {
        this.zichan_num = zichan_num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(zichan_name);
        dest.writeString(zichan_jine);
        dest.writeString(zichan_num);
        dest.writeString(beizhu);
    }

    /**
     * The framework calls createFromParcel to rebuild one object and newArray to allocate the
     * typed array when several of these are read from a Parcel.
     */
    public static final Creator<OtherFinaceEntity> CREATOR = new Creator<OtherFinaceEntity>() {
        @Override
        public OtherFinaceEntity createFromParcel(Parcel in) {
            return new OtherFinaceEntity(in);
        }

        @Override
        public OtherFinaceEntity[] newArray(int size) {
            return new OtherFinaceEntity[size];
        }
    };
}
