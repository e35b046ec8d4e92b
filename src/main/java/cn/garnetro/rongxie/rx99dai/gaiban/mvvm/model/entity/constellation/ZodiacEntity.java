/*
 * Holds a name, pinyin, dizhi, a description and a drawable resource id, and travels between
 * Android components as a Parcelable. The public constructor fills every field, and the protected
 * Parcel constructor, used by CREATOR, rebuilds an instance from what writeToParcel wrote.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.constellation;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;

public class ZodiacEntity implements Parcelable {
    public ZodiacEntity(String name, String pinyin, String dizhi, String describe, @DrawableRes int resId) {
        this.name = name;
        this.pinyin = pinyin;
        this.dizhi = dizhi;
        this.describe = describe;
        this.resId = resId;
    }
    private String name;
    private String pinyin;
    private String dizhi;
    private String describe;
    /**
     * setResId takes an unannotated int, so the DrawableRes lint check applies to the constructor
     * argument but not to values set later.
     */
    @DrawableRes
    private int resId;

    public String getDescribe() {
        return describe;
    }

    public String getDizhi() {
        return dizhi;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public int getResId() {
        return resId;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setDizhi(String dizhi) {
        this.dizhi = dizhi;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order is name, pinyin, describe, dizhi, resId, which differs from the
        // constructor's argument order. The Parcel constructor reads in this same order, and that
        // match, not the constructor's order, keeps each value in its field.
        dest.writeString(this.name);
        dest.writeString(this.pinyin);
        dest.writeString(this.describe);
        dest.writeString(this.dizhi);
        dest.writeInt(this.resId);
    }

    protected ZodiacEntity(Parcel in) {
        this.name = in.readString();
        this.pinyin = in.readString();
        this.describe = in.readString();
        this.dizhi = in.readString();
        this.resId = in.readInt();
    }

    public static final Creator<ZodiacEntity> CREATOR = new Creator<ZodiacEntity>() {
        @Override
        public ZodiacEntity createFromParcel(Parcel source) {
            return new ZodiacEntity(source);
        }

        @Override
        public ZodiacEntity[] newArray(int size) {
            return new ZodiacEntity[size];
        }
    };
}
