/*
 * Deferred call that asks the adapter to remove the ad at a position fixed at construction, so
 * that index is used as-is even if the list changed since; invoke returns null.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.adapter;

import kotlin.jvm.functions.Function0;

public final class BookKeepPositionCallback implements Function0 {
    public final BookKeepListAdapter adapter;

    public final int position;

    public BookKeepPositionCallback(BookKeepListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        this.adapter.removeAdAt(this.position);
        return null;
    }
}
