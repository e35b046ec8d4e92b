/*
 * Holds one property record as six strings and moves it between Android components through Parcel,
 * with CREATOR wrapping the Parcel constructor for the framework. Only getPriceZongjia computes
 * anything: it turns zonge into a two-decimal figure scaled down by 10000, and falls back to the
 * raw text when parsing fails.
 */
package cn.garnetro.rongxie.rx99dai.entity.finace;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 房产参数
 */

public class HouseEntity implements Parcelable{

    private String address;
    private String village;
    private String mianji;
    private String danjia;
    private String zonge;
    private String id;

    /**
     * Reads the six strings in exactly the order writeToParcel writes them, so reordering either
     * side without the other shifts every value into the wrong field.
     */
    protected HouseEntity(Parcel in) {
        address = in.readString();
        village = in.readString();
        mianji = in.readString();
        danjia = in.readString();
        zonge = in.readString();
        id = in.readString();
    }
    public String getAddress() {
        return address;
    }

    public String getDanjia() {
        return danjia;
    }

    public String getMianji() {
        return mianji;
    }

    /*房产总价*/
    public String getPriceZongjia() {
        // Parses zonge as a float, divides by 10000 and formats it with "#0.00", so "1500000"
        // becomes 150.0 and then "150.00". A null or non-numeric zonge throws inside the try, and
        // the method then returns zonge unchanged, null included.
        String resutl = "";
        try {
            float value = Float.valueOf(zonge);
            value = value / 10000;

            // The float is widened to its exact binary value before formatting, so only about
            // seven significant digits of zonge carry through, and DecimalFormat then rounds to
            // two places.
            BigDecimal bigDecimal = new BigDecimal(value);
            String newValue = bigDecimal.toPlainString();
            DecimalFormat decimalFormat = new DecimalFormat("#0.00");
            resutl = decimalFormat.format(Double.valueOf(newValue));
            return resutl;
        }catch (Exception e){
            return zonge;
        }
    }

    public String getVillage() {
        return village;
    }

    public String getZonge() {
        return zonge;
    }

    public String getid() {
        return id;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDanjia(String danjia) {
        this.danjia = danjia;
    }

    public void setMianji(String mianji) {
        this.mianji = mianji;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public void setZonge(String zonge) {
        this.zonge = zonge;
    }

    public void setid(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(village);
        dest.writeString(mianji);
        dest.writeString(danjia);
        dest.writeString(zonge);
        dest.writeString(id);
    }

    public static final Creator<HouseEntity> CREATOR = new Creator<HouseEntity>() {
        @Override
        public HouseEntity createFromParcel(Parcel in) {
            return new HouseEntity(in);
        }

        @Override
        public HouseEntity[] newArray(int size) {
            return new HouseEntity[size];
        }
    };
}
