/*
 * Carries a QR code's foreground colour, background colour and bitmap between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, color, then bgColor, then the bitmap, because a Parcel is read back by position.
 */
package com.norlaro.module.namecard.model.pojo.qrcode;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class QRCodeBean implements Parcelable {
    private int color;
    private int bgColor;
    private Bitmap mBitmap;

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
        dest.writeInt(this.color);
        dest.writeInt(this.bgColor);
        // The bitmap is written into the parcel itself, so a large bitmap makes the parcel
        // correspondingly large.
        dest.writeParcelable(this.mBitmap, flags);
    }

    public QRCodeBean() {
    }

    protected QRCodeBean(Parcel in) {
        this.color = in.readInt();
        this.bgColor = in.readInt();
        // Bitmap's class loader is passed so that readParcelable can rebuild the Bitmap instance.
        this.mBitmap = in.readParcelable(Bitmap.class.getClassLoader());
    }

    /**
     * Android looks up CREATOR by name to rebuild instances, so it must stay public, static and
     * final.
     */
    public static final Parcelable.Creator<QRCodeBean> CREATOR = new Parcelable.Creator<QRCodeBean>() {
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
