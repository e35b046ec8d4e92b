/*
 * Converts between date and time strings and epoch seconds, builds and parses iCalendar RRULE
 * strings, and finds target punches that already have events in the system calendar. Most methods
 * work in seconds. formatUntilDate takes milliseconds, and isSyncedTime compares millisecond
 * strings. buildRruleWithDays draws on CalendarConstantData for its prefixes and day lists, and
 * uses toCalendar, toDayStartSeconds and formatUntilDate to add the UNTIL clause.
 * removeSyncedPunches uses isSyncedTime to trim a punch list down to the entries that still need
 * calendar events.
 */
package cn.garnetro.module.target.calendar;

import android.text.TextUtils;

import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.module.target.calendar.entity.CalendarEventPojo;
import cn.garnetro.module.target.model.pojo.TargetPunchEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class CalendarTools {

    private static String TAG = "CalendarTools";

    /**
     * These formatters are shared static instances that use the device's default time zone.
     */
    private static SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private static SimpleDateFormat minuteDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private static SimpleDateFormat timeDateFormat = new SimpleDateFormat("HH:mm");

    /**
     * Strips every "P" and "S" character and parses what remains. For example, "P3600S" gives
     * 3600. Empty input gives -1, and so does anything still unparsable after stripping.
     */
    public static long parseDurationSeconds(final String durationStr) {
        if (TextUtils.isEmpty(durationStr)) {
            return -1;
        }
        long result = -1;
        try {
            result = Long.valueOf(durationStr.replace("P", "").replace("S", ""));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * Only hours and minutes are parsed, so the result counts from the epoch day in the default
     * zone. In a GMT+8 zone, "08:30" gives 1800. Unparsable input gives 0, which cannot be told
     * apart from a real 0.
     */
    public static long parseTimeToSeconds(final String date) {
        try {
            return timeDateFormat.parse(date).getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns 0 when the text does not match "yyyy-MM-dd HH:mm".
     */
    public static long parseMinuteToSeconds(final String date) {
        try {
            return minuteDateFormat.parse(date).getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns 0 when the text does not match "yyyy-MM-dd HH:mm:ss".
     */
    public static long parseFullDateToSeconds(final String date) {
        try {
            return fullDateFormat.parse(date).getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Multiplies by 1000 because Calendar works in milliseconds. The Calendar uses the default
     * zone.
     */
    public static Calendar toCalendar(final long second) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(second * 1000);
        return calendar;
    }

    /**
     * 得到结束时间的前一天23:59的秒数
     */
    public static long toPreviousDayEndSeconds(Calendar calendar) {
        // This modifies the caller's Calendar. It first moves to 23:59:59 of the same day, then
        // steps back one day.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DATE, -1);
        return calendar.getTimeInMillis() / 1000;
    }

    /**
     * Wraps the difference divided by 1000 in the same "P…S" form that parseDurationSeconds reads
     * back. For example, a difference of 3600000 gives "P3600S".
     */
    public static String buildDurationString(final long startTimeSecond, final long endTimeSecond) {
        final int seconds = (int)((endTimeSecond - startTimeSecond) / 1000);
        return "P" + seconds + "S";
    }

    public static String buildRrule(final int repeatType, final long deadline) {
        return buildRruleWithDays(repeatType, deadline, null);
    }

    /**
     * 构建rrule
     */
    public static String buildRruleWithDays(final int repeatType, final long deadline, final List<Integer> days) {
        String rrule = null;
        // A type with no case, such as 0 or 6, leaves rrule null. Null is then returned and the
        // UNTIL step is skipped.
        switch (repeatType) {
            case CalendarConstantData.REPEAT_DAILY:
                rrule = CalendarConstantData.RRULE_DAILY;
                break;
            case CalendarConstantData.REPEAT_WEEKLY:
                rrule = CalendarConstantData.RRULE_WEEKLY;
                break;
            case CalendarConstantData.REPEAT_BIWEEKLY:
                rrule = CalendarConstantData.RRULE_BIWEEKLY;
                break;
            case CalendarConstantData.REPEAT_MONTHLY:
                rrule = CalendarConstantData.RRULE_MONTHLY;
                break;
            case CalendarConstantData.REPEAT_YEARLY:
                rrule = CalendarConstantData.RRULE_YEARLY;
                break;
            case CalendarConstantData.REPEAT_WEEKLY_BY_DAY:
                rrule = CalendarConstantData.RRULE_WEEKLY_BYDAY;
                break;
            case CalendarConstantData.REPEAT_MONTHLY_BY_DAY_MONTH:
                rrule = CalendarConstantData.RRULE_MONTHLY_BYMONTHDAY;
                break;
        }
        // the day list has to follow the BYDAY= / BYMONTHDAY= prefix directly
        if (days != null) {
            if (repeatType == CalendarConstantData.REPEAT_WEEKLY_BY_DAY) {
                rrule += CalendarConstantData.toWeekDayCodes(days);
            } else if (repeatType == CalendarConstantData.REPEAT_MONTHLY_BY_DAY_MONTH) {
                rrule += CalendarConstantData.toMonthDayNumbers(days);
            }
        }
        // A deadline of 0 means no end. Otherwise UNTIL is the start of the deadline's day,
        // formatted in UTC as "yyyyMMdd'T'HHmmss'Z'". Example: type 7, days [0, 2], no deadline
        // gives "FREQ=WEEKLY;BYDAY=MO,WE;".
        if (deadline != 0 && rrule != null) {
            final String until = formatUntilDate(toDayStartSeconds(toCalendar(deadline)) * 1000);
            if (!TextUtils.isEmpty(until)) {
                rrule += "UNTIL=" + until + ";";
            }
        }

        LogUtils.d("rrule -> " + rrule);
        return rrule;
    }

    /**
     * 分析rrule得到重复类型
     */
    public static int parseRepeatType(final String rrule) {
        // Empty or null input maps to 0.
        if (TextUtils.isEmpty(rrule)) {
            return 0;
        }
        final String upperRrule = rrule.toUpperCase();
        if (upperRrule.startsWith(CalendarConstantData.RRULE_DAILY)) {
            return 1;
        }
        // The biweekly prefix also starts with "FREQ=WEEKLY;", so it must be tested before the
        // weekly prefix or it would return 2. By-day rules return 2 or 4, because their prefixes
        // begin with the weekly and monthly ones.
        if (upperRrule.startsWith(CalendarConstantData.RRULE_BIWEEKLY)) {
            return 3;
        }
        if (upperRrule.startsWith(CalendarConstantData.RRULE_WEEKLY)) {
            return 2;
        }
        if (upperRrule.startsWith(CalendarConstantData.RRULE_MONTHLY)) {
            return 4;
        }
        if (upperRrule.startsWith(CalendarConstantData.RRULE_YEARLY)) {
            return 5;
        }

        // Any other non-empty rule maps to 6.
        return 6;
    }

    /**
     * Takes milliseconds. A new formatter is built on each call so that setting UTC here leaves
     * the shared formatters untouched.
     */
    public static String formatUntilDate(long timestamp) {
        final SimpleDateFormat untilDateFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
        untilDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return untilDateFormat.format(new Date(timestamp));
    }

    /**
     * The calculation rounds down to a whole UTC day, then subtracts the zone's raw offset, which
     * excludes daylight saving. For example, 90000000 ms rounds down to 86400000. With GMT+8 it
     * then becomes 57600000 ms, which returns 57600.
     */
    public static long toDayStartSeconds(Calendar calendar) {
        final Date date = calendar.getTime();
        final long millis = date.getTime();
        String timezoneStr = calendar.getTimeZone().getID();
        // An empty zone ID falls back to GMT+8.
        if (TextUtils.isEmpty(timezoneStr)) {
            timezoneStr = "GMT+8";
        }
        final TimeZone tz = TimeZone.getTimeZone(timezoneStr);
        return (millis - (millis % TimeUnit.DAYS.toMillis(1)) - tz.getRawOffset()) / 1000;
    }

    /**
     * Whether one of the events starts at this clock timestamp. Event start times are in seconds
     * and clock timestamps in milliseconds, so the start time is multiplied by 1000 before the
     * string comparison; for example, 1700000000 becomes "1700000000000".
     */
    public static boolean isSyncedTime(List<CalendarEventPojo> events, String timestamp) {
        // With no event list, every timestamp counts as unsynced.
        if (events == null) {
            return false;
        }
        for (CalendarEventPojo event : events) {
            if (timestamp.equals(String.valueOf(event.getStartTime() * 1000L))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes, in place, each punch whose every time is already one of the events, and each punch
     * without a timestamp, which can never be written to the calendar. A punch with any unsynced
     * time stays to be synced.
     */
    public static void removeSyncedPunches(List<TargetPunchEntity> punches, List<CalendarEventPojo> events) {
        Iterator<TargetPunchEntity> iterator = punches.iterator();
        while (iterator.hasNext()) {
            String timestamp = iterator.next().getTimestamp();
            if (timestamp == null || timestamp.isEmpty()) {
                iterator.remove();
                continue;
            }
            boolean allSynced = true;
            for (String s : timestamp.split(",")) {
                // Empty pieces, such as those from doubled commas, are skipped rather than treated
                // as unsynced.
                if (!s.isEmpty() && !isSyncedTime(events, s)) {
                    allSynced = false;
                    break;
                }
            }
            if (allSynced) {
                iterator.remove();
            }
        }
    }
}
