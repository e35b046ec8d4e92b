package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.adapter;

import android.widget.FrameLayout;

import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountEntity;

import kotlin.jvm.functions.Function0;

/**
 * A deferred call that adds an ad view into the given container for the ad row's record in the
 * adapter.
 */
public final class BookKeepFrameCallback implements Function0 {
    public final BookKeepListAdapter adapter;

    public final AccountEntity item;

    public final FrameLayout container;

    /**
     * The record is captured now, so its position is looked up when the ad completes, after any
     * change to the list.
     */
    public BookKeepFrameCallback(BookKeepListAdapter adapter, AccountEntity item, FrameLayout container) {
        this.adapter = adapter;
        this.item = item;
        this.container = container;
    }

    @Override
    public final Object invoke() {
        this.adapter.addAdAt(this.item, this.container);
        return null;
    }
}
