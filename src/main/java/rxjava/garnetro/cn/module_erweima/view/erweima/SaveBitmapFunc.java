/*
 * An RxJava map step that asks the activity to save each incoming Bitmap under the path fixed at
 * construction, then emits that same Bitmap downstream.
 */
package rxjava.garnetro.cn.module_erweima.view.erweima;

import android.graphics.Bitmap;

import rx.functions.Func1;

public final class SaveBitmapFunc implements Func1 {
    public final CreateQRCodeActivity activity;
    public final String path;

    public SaveBitmapFunc(CreateQRCodeActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final Object call(Object value) {
        Bitmap bitmap = (Bitmap) value;
        this.activity.saveBitmap(this.path, bitmap);
        return bitmap;
    }
}
