/*
 * Callback invoked with the chosen LocalDate when a week-view date is clicked.
 */
package cn.garnetro.rongxie.rx99dai.widget.ncalendar.listener;

import org.joda.time.LocalDate;

public interface OnClickWeekViewListener {

    /**
     * 选中日期时触发
     * @param date  当前选中的日期
     */
    void onWeekDateClick(LocalDate date);
}
