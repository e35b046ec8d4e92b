/*
 * Adapts BookKeepActivity to Kotlin's Function0, so calling invoke runs its
 * writeBookActionFromCallback and returns null.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity;

import kotlin.jvm.functions.Function0;

public final class BookKeepActivityCaller implements Function0 {
    public final BookKeepActivity activity;

   public BookKeepActivityCaller( BookKeepActivity activity){
       this.activity = activity;
   }

    @Override
    public final Object invoke() {
        this.activity.writeBookActionFromCallback();
        return null;
    }
}
