/*
 * An RxJava map step that passes each incoming ArrayList to the activity's updateList and then
 * emits that same list downstream unchanged.
 */
package rxjava.garnetro.cn.module_erweima.view.erweima;

import java.util.ArrayList;

import rx.functions.Func1;

public final class ListUpdateFunc implements Func1 {
    public final QRCodeIconItemActivity activity;

    public ListUpdateFunc(QRCodeIconItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object call(Object value) {
        ArrayList list = (ArrayList) value;
        this.activity.updateList(list);
        return list;
    }

}
