package cn.garnetro.rongxie.rx99dai.widget.ncalendar.listener;

import org.joda.time.LocalDate;

/**
 * Taps on padding cells from adjacent months go to their own callbacks, so the view decides which
 * month a tapped date belongs to.
 */
public interface OnClickMonthViewListener {

    /**
     * 点击当前月日期时触发
     * @param date 当前日期
     */
    void onClickCurrentMonthDate(LocalDate date);

    /**
     * 点击上个月日期时触发
     * @param date 当前日期
     */
    void onClickPreviousMonthDate(LocalDate date);

    /**
     * 点击下个月日期时触发
     * @param date 当前日期
     */
    void onClickNextMonthDate(LocalDate date);

}
