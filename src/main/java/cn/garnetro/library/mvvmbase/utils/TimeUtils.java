package cn.garnetro.library.mvvmbase.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期：当天的年月日星期、按格式转换
 */
public class TimeUtils {
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final String[] MONTH_NAMES = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    public enum FormatType {
        YEAR_TO_DAY("yyyy-MM-dd"),
        YEAR_TO_MINUTE("yyyy-MM-dd HH:mm"),
        YEAR_TO_SECOND("yyyy-MM-dd HH:mm:ss"),
        YEAR_TO_SECOND_NO_SYMBOL("yyyyMMddHHmmss");

        public final String pattern;

        FormatType(String pattern) {
            this.pattern = pattern;
        }
    }

    public static String formatDate(FormatType type, Date date) {
        return new SimpleDateFormat(type.pattern, Locale.CHINA).format(date);
    }

    /**
     * 按格式(null 为年月日)解析成毫秒；解析不了时为 0
     */
    public static long parseToMillis(String time, FormatType type) {
        try {
            Date date = new SimpleDateFormat((type == null ? FormatType.YEAR_TO_DAY : type).pattern, Locale.CHINA).parse(time);
            return date == null ? 0 : date.getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static String getCurrentTime(FormatType type) {
        return formatDate(type, new Date());
    }

    /**
     * 今天，如 2026-01-05
     */
    public static String getCurrentDate() {
        return getCurrentDate(true);
    }

    /**
     * 今天；withZero 为 false 时月日不补零，如 2026-1-5
     */
    public static String getCurrentDate(boolean withZero) {
        return getCurrentYear() + "-" + getCurrentMonth(withZero) + "-" + getCurrentDay(withZero);
    }

    public static String getTodayTime() {
        return getCurrentDate();
    }

    public static String getCurrentYear() {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }

    public static String getCurrentMonth(boolean withZero) {
        return getMonth(withZero, new Date());
    }

    public static String getCurrentDay() {
        return getCurrentDay(true);
    }

    public static String getCurrentDay(boolean withZero) {
        return getDay(withZero, new Date());
    }

    public static String getMonth(boolean withZero, Date date) {
        return pad(field(date, Calendar.MONTH) + 1, withZero);
    }

    public static String getDay(boolean withZero, Date date) {
        return pad(field(date, Calendar.DAY_OF_MONTH), withZero);
    }

    /**
     * 星期几(一 … 日)
     */
    public static String getWeekDay(Date date) {
        return WEEK_DAYS[field(date, Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getWeekDay() {
        return getWeekDay(new Date());
    }

    public static String getCurrentWeekDay() {
        return getWeekDay();
    }

    /**
     * 月份(1–12，可补零)的英文缩写，如 "11" 为 Nov
     */
    public static String getMonthName(String month) {
        return MONTH_NAMES[Integer.parseInt(month.trim()) - 1];
    }

    private static int field(Date date, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(field);
    }

    private static String pad(int value, boolean withZero) {
        return withZero && value < 10 ? "0" + value : String.valueOf(value);
    }
}
