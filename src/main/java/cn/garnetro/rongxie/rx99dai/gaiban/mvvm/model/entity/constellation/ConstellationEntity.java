/*
 * Carries a name, a date string, an English name and a drawable resource id, and can be passed
 * between Android components as a Parcelable. writeToParcel writes the four fields in a fixed
 * order, and the protected Parcel constructor, reached through CREATOR, reads them back in that
 * same order.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.constellation;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;

public class ConstellationEntity implements Parcelable {
    private String name;
    private String date;
    private String englishName;

    public ConstellationEntity(String name, String date, String englishName, @DrawableRes int resId) {
        this.name = name;
        this.date = date;
        this.englishName = englishName;
        this.resId = resId;
    }

    /**
     * The DrawableRes lint check covers the constructor argument, but setResId takes a plain int,
     * so values set through it are not checked.
     */
    @DrawableRes
    private int resId;
    public String getDate() {
        return date;
    }

    public String getEnglishName() {
        return englishName;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public void setName(String name) {
        this.name = name;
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
        // The order name, date, englishName, resId is the wire format. Reordering it here without
        // the same change in the Parcel constructor shifts every read.
        dest.writeString(this.name);
        dest.writeString(this.date);
        dest.writeString(this.englishName);
        dest.writeInt(this.resId);
    }

    protected ConstellationEntity(Parcel in) {
        this.name = in.readString();
        this.date = in.readString();
        this.englishName = in.readString();
        this.resId = in.readInt();
    }

    public static final Creator<ConstellationEntity> CREATOR = new Creator<ConstellationEntity>() {
        @Override
        public ConstellationEntity createFromParcel(Parcel source) {
            return new ConstellationEntity(source);
        }

        @Override
        public ConstellationEntity[] newArray(int size) {
            return new ConstellationEntity[size];
        }
    };
}
