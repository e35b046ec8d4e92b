/*
 * Callback that receives a LocalDate whenever the calendar is scrolled.
 */
package cn.garnetro.rongxie.rx99dai.widget.ncalendar.listener;

import org.joda.time.LocalDate;

public interface OnCalendarScrollListener {

    /**
     * 滑动时触发
     */
    void onCalendarScrolled (LocalDate date);

}
