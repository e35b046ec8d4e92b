package cn.garnetro.rongxie.rx99dai.widget.ncalendar.listener;

import org.joda.time.LocalDate;

/**
 * Both ints are passed through unchecked; this interface sets no range for currentMonth or
 * showHoliday.
 */
public interface OnCalendarChangedListener {

    /**
     * 日期改变时触发
     * @param date  当前选中的日期
     * @param currentMonth  当前月份
     * @param showHoliday  枚数
     */
    void onDateChanged (LocalDate date, int currentMonth, int showHoliday);

}
