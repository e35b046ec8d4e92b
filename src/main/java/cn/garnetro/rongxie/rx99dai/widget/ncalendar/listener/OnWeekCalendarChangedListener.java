/*
 * Callback that receives a LocalDate when the displayed week changes.
 */
package cn.garnetro.rongxie.rx99dai.widget.ncalendar.listener;

import org.joda.time.LocalDate;

public interface OnWeekCalendarChangedListener {

    /**
     * 周改变时触发
     */
    void onWeekChanged (LocalDate date);
}
