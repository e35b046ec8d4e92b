/*
 * Parcelable holder for a colour int, a background colour int and a Bitmap, so the three can be
 * written into an Android Parcel (for example inside an Intent or Bundle) and rebuilt on the other
 * side through CREATOR.
 */
package cn.garnetro.rongxie.rx99dai.entity.gongju.qrcode;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class QRCodeBean implements Parcelable {

    private int color;
    private int bgColor;
    private Bitmap mBitmap;

    public QRCodeBean() {
    }

    public int getBgColor() {
        return bgColor;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public int getColor() {
        return color;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is color, bgColor, then bitmap. The Parcel constructor must read in
        // exactly this order, or the two ints swap and the bitmap read misaligns.
        dest.writeInt(this.color);
        dest.writeInt(this.bgColor);
        dest.writeParcelable(this.mBitmap, flags);
    }

    protected QRCodeBean(Parcel in) {
        this.color = in.readInt();
        this.bgColor = in.readInt();
        // Uses Bitmap's class loader to recreate the bitmap; a null mBitmap written above reads
        // back as null.
        this.mBitmap = in.readParcelable(Bitmap.class.getClassLoader());
    }

    public static final Creator<QRCodeBean> CREATOR = new Creator<QRCodeBean>() {
        @Override
        public QRCodeBean createFromParcel(Parcel source) {
            return new QRCodeBean(source);
        }

        @Override
        public QRCodeBean[] newArray(int size) {
            return new QRCodeBean[size];
        }
    };
}
