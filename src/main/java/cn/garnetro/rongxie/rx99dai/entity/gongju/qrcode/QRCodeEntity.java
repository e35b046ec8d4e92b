/*
 * Plain mutable pair of a Drawable and a name string. Unlike the Parcelable beans beside it, it
 * has no way to be written into a Parcel.
 */
package cn.garnetro.rongxie.rx99dai.entity.gongju.qrcode;

import android.graphics.drawable.Drawable;

public class QRCodeEntity {

    private Drawable mDrawable;
    private String name;


    public Drawable getDrawable() {
        return mDrawable;
    }

    public String getName() {
        return name;
    }

    public void setDrawable(Drawable drawable) {
        mDrawable = drawable;
    }

    public void setName(String name) {
        this.name = name;
    }
}
