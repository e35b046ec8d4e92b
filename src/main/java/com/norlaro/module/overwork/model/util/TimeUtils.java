/*
 * Converts between date strings, Date objects and epoch milliseconds using fixed SimpleDateFormat
 * patterns, creating a new formatter on each call so no formatter state is shared between calls.
 * Parsing and formatting use the JVM's default time zone and locale.
 */
package com.norlaro.module.overwork.model.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    public static String formatDayOfMonth(Long t) {
        return new SimpleDateFormat("dd").format(new Date(t));
    }

    public static Long parseDateTimeMillis(String s) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(s).getTime();
    }

    public static Long parseDateMillis(String s) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd").parse(s).getTime();
    }

    /**
     * Unlike the other parsers, this one uses the caller's formatter instance, so its pattern,
     * time zone and any shared state belong to the caller.
     */
    public static Long parseMillisWithFormat(String s, SimpleDateFormat format) throws ParseException {
        return format.parse(s).getTime();
    }

    public static Long parseChineseDateMillis(String s) throws ParseException {
        return new SimpleDateFormat("yyyy年MM月dd日").parse(s).getTime();
    }

    public static Long parseSlashDateTimeMillis(String s) throws ParseException {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm").parse(s).getTime();
    }

    public static String formatMillisAsDate(Long t) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(t));
    }

    /**
     * Instead of throwing ParseException, this method and parseDateTime print the stack trace and
     * return null, so callers must null-check the result.
     */
    public static Date parseDate(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Date parseDateTime(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }
}
