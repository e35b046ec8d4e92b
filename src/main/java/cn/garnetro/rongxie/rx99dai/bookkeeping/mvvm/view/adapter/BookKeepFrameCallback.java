package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.adapter;

import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;

/**
 * A deferred call that adds an ad view into the given container at a fixed list position in the
 * adapter.
 */
public final class BookKeepFrameCallback implements Function0 {
    public final BookKeepListAdapter adapter;

    public final int position;

    public final FrameLayout container;

    /**
     * The position is captured now, so later changes to the list do not shift it.
     */
    public BookKeepFrameCallback(BookKeepListAdapter adapter, int position, FrameLayout container) {
        this.adapter = adapter;
        this.position = position;
        this.container = container;
    }

    @Override
    public final Object invoke() {
        this.adapter.addAdAt(this.position, this.container);
        return null;
    }
}
