/*
 * Wraps a single Bitmap so it can cross a Parcel: writeToParcel writes only that bitmap, and the
 * Parcel constructor reads it back.
 */
package com.norlaro.module.namecard.model.pojo.qrcode;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class QRCodeBitmapEntity implements Parcelable{

    private Bitmap mBitmap;

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the only field with writeParcelable keeps the format in step with the single
        // readParcelable in the constructor.
        dest.writeParcelable(this.mBitmap, flags);
    }

    public QRCodeBitmapEntity() {
    }

    protected QRCodeBitmapEntity(Parcel in) {
        this.mBitmap = in.readParcelable(Bitmap.class.getClassLoader());
    }

    /**
     * Android finds CREATOR by name, so renaming it or removing static breaks unparcelling.
     */
    public static final Parcelable.Creator<QRCodeBitmapEntity> CREATOR = new Parcelable.Creator<QRCodeBitmapEntity>() {
        @Override
        public QRCodeBitmapEntity createFromParcel(Parcel source) {
            return new QRCodeBitmapEntity(source);
        }

        @Override
        public QRCodeBitmapEntity[] newArray(int size) {
            return new QRCodeBitmapEntity[size];
        }
    };
}
