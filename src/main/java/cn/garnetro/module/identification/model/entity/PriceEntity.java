package cn.garnetro.module.identification.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The price of an ID-photo order (getprice) and its reduction for VIP users (jianmian), as text.
 */
public class PriceEntity extends BaseBean implements Parcelable {
    private String price;
    private String jianmian;

    protected PriceEntity(Parcel in) {
        price = in.readString();
        jianmian = in.readString();
    }

    public static final Creator<PriceEntity> CREATOR = new Creator<PriceEntity>() {
        @Override
        public PriceEntity createFromParcel(Parcel in) {
            return new PriceEntity(in);
        }

        @Override
        public PriceEntity[] newArray(int size) {
            return new PriceEntity[size];
        }
    };

    public String getPrice() {
        return price;
    }

    public String getJianmian() {
        return jianmian;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(price);
        dest.writeString(jianmian);
    }
}
