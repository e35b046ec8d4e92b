package cn.garnetro.rongxie.rx99dai.widget.ncalendar.utils;

/**
 * All fields are static, so every calendar view in the process shares them and one write changes
 * them all.
 */
public class Attrs {

    /** 选中日期的颜色 **/
    public static int selectedColor;

    /** 农历字体大小 **/
    public static int lunarTextSize;

    /** 公历日期字体大小 **/
    public static float textSize;

    /** 公历日期字体颜色 **/
    public static int solarTextColor;

    /** 节假日颜色 **/
    public static int holidayTextColor;

    /** 经期标点大小 **/
    public static int indicatorSize;
    /** 日期文字的颜色 **/
    public static int baseColor;
    /** 次要文字的颜色 **/
    public static int secondaryColor;
    /** 每周从周几开始：0 周日，其他 周一 **/
    public static int mCalendarType;
}
