/*
 * Parcelable wrapper around a single Bitmap so it can be carried through a Parcel; writeToParcel,
 * the Parcel constructor and CREATOR each handle just that one field.
 */
package cn.garnetro.rongxie.rx99dai.entity.gongju.qrcode;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class QRCodeBitmapEntity implements Parcelable {


    private Bitmap mBitmap;

    public QRCodeBitmapEntity() {
    }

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
        // The bitmap is the whole state, so a null bitmap is written as a null parcelable and
        // comes back as null from the Parcel constructor.
        dest.writeParcelable(this.mBitmap, flags);
    }

    protected QRCodeBitmapEntity(Parcel in) {
        this.mBitmap = in.readParcelable(Bitmap.class.getClassLoader());
    }

    public static final Creator<QRCodeBitmapEntity> CREATOR = new Creator<QRCodeBitmapEntity>() {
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
