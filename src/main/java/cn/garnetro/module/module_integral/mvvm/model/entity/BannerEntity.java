/*
 * Holds one banner record of five strings so it can be passed between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and the protected Parcel
 * constructor, reached through CREATOR, reads them back in that same order. The two sequences must
 * stay in step, or values land in the wrong fields. Any field may be null, since Parcel string
 * writes and reads carry null through.
 */
package cn.garnetro.module.module_integral.mvvm.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BannerEntity implements Parcelable {

    private String pictureAddress;
    private String chainedAddress;
    private String benner;
    private String title;
    private String code;

    /**
     * Only constructor, called through CREATOR when a parcel is unpacked, so each readString here
     * must match the writeString at the same position in writeToParcel.
     */
    protected BannerEntity(Parcel in) {
        pictureAddress = in.readString();
        chainedAddress = in.readString();
        benner = in.readString();
        title = in.readString();
        code = in.readString();
    }

    /**
     * Android looks up this field by name when it rebuilds the object, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<BannerEntity> CREATOR = new Creator<BannerEntity>() {
        @Override
        public BannerEntity createFromParcel(Parcel in) {
            return new BannerEntity(in);
        }

        @Override
        public BannerEntity[] newArray(int size) {
            return new BannerEntity[size];
        }
    };

    public String getBenner() {
        return benner;
    }

    public String getChainedAddress() {
        return chainedAddress;
    }

    public String getCode() {
        return code;
    }

    public String getPictureAddress() {
        return pictureAddress;
    }

    public String getTitle() {
        return title;
    }

    public void setBenner(String benner) {
        this.benner = benner;
    }

    public void setChainedAddress(String chainedAddress) {
        this.chainedAddress = chainedAddress;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPictureAddress(String pictureAddress) {
        this.pictureAddress = pictureAddress;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(pictureAddress);
        parcel.writeString(chainedAddress);
        parcel.writeString(benner);
        parcel.writeString(title);
        parcel.writeString(code);
    }
}
