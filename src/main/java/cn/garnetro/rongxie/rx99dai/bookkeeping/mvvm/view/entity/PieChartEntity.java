/*
 * Pie slice data: a type name, a percent string, a photo path, a tale text and a total, readable
 * through getters and passable between Android components as a Parcelable. getPercent hands out
 * the percent without "%" signs, while the stored and parcelled value keeps them. The no-arg
 * constructor leaves every field null, and the two-argument one sets only name and percent.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity;

import android.os.Parcel;
import android.os.Parcelable;

import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;

public class PieChartEntity extends BaseBean implements Parcelable {
    private String typeName;
    private String percent;
    private String photo;
    private String tale;
    private String total;

    public PieChartEntity(String name, String percent) {
        this.typeName = name;
        this.percent = percent;
    }

    public String getPercent() {
        // Strips every "%", so "12.5%" becomes "12.5". A null percent throws NullPointerException
        // here, which breaks any caller that parses the result.
        return percent.replace("%", "");
    }

    public String getPhoto() {
        return photo;
    }

    public String getTale() {
        return tale;
    }

    public String getTotal() {
        return total;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setTale(String tale) {
        this.tale = tale;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in the Parcel constructor below; swapping or
     * adding a field on only one side would shift every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.typeName);
        // Writes the raw percent, including any "%"; getPercent strips it again after reading.
        dest.writeString(this.percent);
        dest.writeString(this.photo);
        dest.writeString(this.tale);
        dest.writeString(this.total);
    }

    public PieChartEntity() {
    }

    protected PieChartEntity(Parcel in) {
        this.typeName = in.readString();
        this.percent = in.readString();
        this.photo = in.readString();
        this.tale = in.readString();
        this.total = in.readString();
    }

    /**
     * Required by Parcelable to rebuild instances; it delegates to the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<PieChartEntity> CREATOR = new Parcelable.Creator<PieChartEntity>() {
        @Override
        public PieChartEntity createFromParcel(Parcel source) {
            return new PieChartEntity(source);
        }

        @Override
        public PieChartEntity[] newArray(int size) {
            return new PieChartEntity[size];
        }
    };
}
