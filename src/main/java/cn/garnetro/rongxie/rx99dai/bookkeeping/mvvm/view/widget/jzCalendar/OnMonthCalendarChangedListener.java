package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.widget.jzCalendar;

import org.joda.time.LocalDate;

/**
 * Called when the selected date of the bookkeeping calendar changes (tap, swipe or setDate).
 */
public interface OnMonthCalendarChangedListener {

    void onMonthChanged(LocalDate date);
}
