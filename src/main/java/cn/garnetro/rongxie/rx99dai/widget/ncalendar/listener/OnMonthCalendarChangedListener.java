/*
 * Callback for month changes that receives the selected LocalDate plus two ints, y and m.
 */
package cn.garnetro.rongxie.rx99dai.widget.ncalendar.listener;

import org.joda.time.LocalDate;

public interface OnMonthCalendarChangedListener {

    /**
     * 日期改变时触发
     * @param date  当前选中的日期
     */
    void onMonthChanged(LocalDate date, int y, int m);

}
