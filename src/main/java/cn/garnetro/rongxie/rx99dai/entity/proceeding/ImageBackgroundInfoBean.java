/*
 * Groups a boxed Integer, an android.net.Uri and an int position in one mutable holder with plain
 * accessors.
 */
package cn.garnetro.rongxie.rx99dai.entity.proceeding;

import android.net.Uri;

public class ImageBackgroundInfoBean {
    /**
     * Boxed, so it reads null when unset, while mposition defaults to 0.
     */
    private Integer mInteger;
    private Uri uri;


    private int mposition;

    public Integer getInteger() {
        return mInteger;
    }

    public int getMposition() {
        return mposition;
    }

    public Uri getUri() {
        return uri;
    }

    public void setInteger(Integer integer) {
        mInteger = integer;
    }

    public void setMposition(int mposition) {
        this.mposition = mposition;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
