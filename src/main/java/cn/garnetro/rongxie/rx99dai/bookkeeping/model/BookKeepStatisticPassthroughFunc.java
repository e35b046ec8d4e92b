/*
 * Provides one shared Func1 that passes each BookKeepStatisticEntity to
 * BookkeepNetService.keepStatistic, which returns the same object, so the last map step in
 * getStatisticsData leaves the filtered reply as it is.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.model;

import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.BookKeepStatisticEntity;

import rx.functions.Func1;

final class BookKeepStatisticPassthroughFunc implements Func1<BookKeepStatisticEntity, BookKeepStatisticEntity> {

    static final BookKeepStatisticPassthroughFunc INSTANCE = new BookKeepStatisticPassthroughFunc();

    private BookKeepStatisticPassthroughFunc() { }

    @Override
    public BookKeepStatisticEntity call(BookKeepStatisticEntity entity) {
        return BookkeepNetService.keepStatistic(entity);
    }

}
