/*
 * An RxJava map step that casts the incoming item to a Bitmap, has the activity save it under the
 * fixed file name, then passes the same bitmap downstream unchanged.
 */
package cn.garnetro.rongxie.rx99dai.activity.erweima;

import android.graphics.Bitmap;

import rx.functions.Func1;

public final class BitmapSaveFunc implements Func1 {
    public final CreateQRCodeActivity activity;
    public final String fileName;

    public BitmapSaveFunc(CreateQRCodeActivity activity, String fileName) {
        this.activity = activity;
        this.fileName = fileName;
    }

    @Override
    public final Object call(Object o) {
        Bitmap bitmap = (Bitmap) o;
        activity.saveBitmap(fileName, bitmap);
        return bitmap;
    }
}
