/*
 * An RxJava map step that casts the incoming item to an ArrayList, hands it to the activity's
 * fillIconList, then emits the same list downstream.
 */
package cn.garnetro.rongxie.rx99dai.activity.erweima;

import java.util.ArrayList;

import rx.functions.Func1;

public final class IconListFunc implements Func1 {
    public final QRCodeIconItemActivity activity;

    public IconListFunc(QRCodeIconItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object call(Object o) {
        ArrayList list = (ArrayList) o;
        activity.fillIconList(list);
        return list;
    }
}
