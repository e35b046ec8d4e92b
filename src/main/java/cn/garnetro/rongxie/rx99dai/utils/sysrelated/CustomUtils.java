package cn.garnetro.rongxie.rx99dai.utils.sysrelated;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.litepal.LitePalApplication;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * <p>描述：零碎的工具方法：软键盘、地名、天气时间的格式</p>
 */
public class CustomUtils {
    /** 距上次刷新超过这么久(毫秒)就重新请求 */
    private static final long REFRESH_INTERVAL = 30 * 60 * 1000L;
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private CustomUtils() {
    }

    public static boolean isEqual(String a, String b) {
        return TextUtils.equals(a == null ? "" : a, b == null ? "" : b);
    }

    /**
     * URL 参数编码(UTF-8)
     */
    public static String encodeParam(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * 地名去掉末尾的“省”“市”，如 北京市 -> 北京
     */
    public static String formatArea(String name) {
        if (name == null) return "";
        String area = name.trim();
        if (area.length() > 2 && (area.endsWith("省") || area.endsWith("市"))) {
            area = area.substring(0, area.length() - 1);
        }
        return area;
    }

    /**
     * 城市表的 name_list(省,市,区)里的省
     */
    public static String parseProvince(String nameList) {
        String[] parts = splitNames(nameList);
        return parts.length == 0 ? "" : parts[0];
    }

    /**
     * 城市表的 name_list(省,市,区)里的市，没有时为省
     */
    public static String parseCity(String nameList) {
        String[] parts = splitNames(nameList);
        return parts.length == 0 ? "" : parts[Math.min(1, parts.length - 1)];
    }

    private static String[] splitNames(String nameList) {
        if (TextUtils.isEmpty(nameList)) return new String[0];
        return nameList.trim().split("\\s*[,，\\-]\\s*");
    }

    /**
     * 非空的才加入列表
     */
    public static <T> void addBanner(List<T> list, T item) {
        if (list != null && item != null) list.add(item);
    }

    /**
     * 上次刷新(毫秒时间戳)已过刷新间隔
     */
    public static boolean needRefresh(long lastRefreshTime) {
        return System.currentTimeMillis() - lastRefreshTime > REFRESH_INTERVAL;
    }

    // ---------------------------------------------------------------- 日期、时间

    /**
     * 按 fromPattern 解析，再按 toPattern 输出；解析不了时原样返回
     */
    public static String formatTime(String time, String fromPattern, String toPattern) {
        if (TextUtils.isEmpty(time)) return time;
        try {
            Date date = new SimpleDateFormat(fromPattern, Locale.CHINA).parse(time);
            return new SimpleDateFormat(toPattern, Locale.CHINA).format(date);
        } catch (ParseException e) {
            return time;
        }
    }

    /**
     * 毫秒时间戳 -> yyyy-MM-dd HH:mm:ss；不是数字时原样返回
     */
    public static String formatTime(String millis) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(Long.parseLong(millis.trim())));
        } catch (NumberFormatException e) {
            return millis;
        }
    }

    /**
     * 天气接口的更新时间 yyyyMMddHHmm(ss) -> HH:mm
     */
    public static String formatUpdateTime(String time) {
        if (time == null || time.length() < 12) return time;
        return time.substring(8, 10) + ":" + time.substring(10, 12);
    }

    /**
     * yyyy-MM-dd -> MM/dd
     */
    public static String formatDate(String date) {
        return formatTime(date, "yyyy-MM-dd", "MM/dd");
    }

    /**
     * yyyy-MM-dd -> 今天、明天，其余为星期
     */
    public static String formatDay(String date) {
        Calendar day = parseDay(date);
        if (day == null) return date;
        Calendar today = Calendar.getInstance();
        clearTime(today);
        long days = (day.getTimeInMillis() - today.getTimeInMillis()) / (24 * 3600 * 1000L);
        if (days == 0) return "今天";
        if (days == 1) return "明天";
        return WEEK_DAYS[day.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * yyyy-MM-dd -> 周X
     */
    public static String getWeekDay(String date) {
        Calendar day = parseDay(date);
        return day == null ? date : WEEK_DAYS[day.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 两个 yyyy-MM-dd：date 晚于 other(other 为空时算晚于)
     */
    public static boolean isDateAfter(String date, String other) {
        Calendar a = parseDay(date), b = parseDay(other);
        if (a == null) return false;
        return b == null || a.after(b);
    }

    /**
     * 时刻(HH:mm)是否在日出与日落之间
     */
    public static boolean isDaytime(String sunrise, String sunset, String time) {
        int now = minutes(time), rise = minutes(sunrise), set = minutes(sunset);
        if (now < 0 || rise < 0 || set < 0) return true;
        return now >= rise && now < set;
    }

    private static int minutes(String hhmm) {
        if (hhmm == null) return -1;
        String[] parts = hhmm.trim().split(":");
        try {
            return Integer.parseInt(parts[0]) * 60 + (parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static Calendar parseDay(String date) {
        if (TextUtils.isEmpty(date)) return null;
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
            clearTime(calendar);
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }

    private static void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * 空气质量等级(1~6)在圆弧上的进度(0~100)
     */
    public static int getAqiProgress(int aqiLevel) {
        return Math.max(0, Math.min(6, aqiLevel)) * 100 / 6;
    }

    // ---------------------------------------------------------------- 软键盘

    public static void hideSoftInput(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoftInput(View view) {
        if (view == null) return;
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 弹出软键盘给当前有焦点的输入框
     */
    public static void showSoftInput() {
        InputMethodManager imm = (InputMethodManager) LitePalApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
