/*
 * Holds Android CalendarContract URIs, calendar account names, RRULE prefixes and numeric repeat
 * types for syncing target clocks into the system calendar. It also converts a clock-type string
 * into an RRULE day list. parseDayIndexes turns a comma-separated string of Chinese weekday names
 * or month-day numbers into zero-based indexes. toWeekDayCodes or toMonthDayNumbers then render
 * those indexes, and CalendarTools.buildRruleWithDays appends the result to the BYDAY= or
 * BYMONTHDAY= prefix.
 */
package cn.garnetro.module.target.calendar;

import android.net.Uri;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CalendarConstantData {
    public static final Uri CALENDARS_URI = CalendarContract.Calendars.CONTENT_URI;
    public static final Uri EVENTS_URI = CalendarContract.Events.CONTENT_URI;
    public static final Uri INSTANCES_URI = CalendarContract.Instances.CONTENT_URI;
    /**
     * Index 0 is Monday, matching WEEK_DAY_NAMES, so an index from parseDayIndexes can be used
     * directly.
     */
    public static final String[] WEEK_DAY_CODES = {"MO", "TU", "WE", "TH", "FR", "SA", "SU"};
    public static final int REPEAT_WEEKLY_BY_DAY = 7;
    public static final Uri REMINDERS_URI = CalendarContract.Reminders.CONTENT_URI;
    public static String CALENDAR_NAME = "小习惯";
    public static String CALENDAR_ACCOUNT_NAME = "obtera_xiaoxiguan";
    public static String CALENDAR_PACKAGE_NAME = "cn.obtera.xiaoxiguan";
    public static String CALENDAR_DISPLAY_NAME = "指尖查_小习惯";
    public static String DEFAULT_TIME = "1700";
    public static final String REMINDER_DESCRIPTION = "来自<指尖查-小习惯>的提醒";
    public static final String CALENDAR_NEED_SYNC_KEY = "calendar_need_sync";

    /**
     * CalendarTools.parseRepeatType returns literal values 0 to 6, which match this block's
     * numbering.
     */
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int REPEAT_WEEKLY = 2;
    public static final int REPEAT_BIWEEKLY = 3;
    public static final int REPEAT_MONTHLY = 4;
    public static final int REPEAT_YEARLY = 5;
    public static final int TYPE_6 = 6;

    public static final int REPEAT_NONE = 0;
    public static final int REPEAT_DAILY = 1;
    /**
     * Repeat values share one numbering in buildRruleWithDays: 1 daily, 2 weekly, 3 biweekly,
     * 4 monthly, 5 yearly, 7 weekly by day, 8 monthly by day.
     */
    public static final int REPEAT_MONTHLY_BY_DAY_MONTH = 8;

    public static final String RRULE_DAILY = "FREQ=DAILY;";
    public static final String RRULE_WEEKLY = "FREQ=WEEKLY;";
    public static final String RRULE_BIWEEKLY = "FREQ=WEEKLY;INTERVAL=2;";
    public static final String RRULE_MONTHLY = "FREQ=MONTHLY;";
    public static final String RRULE_YEARLY = "FREQ=YEARLY;";
    public static final String RRULE_WEEKLY_BYDAY = "FREQ=WEEKLY;BYDAY=";
    public static final String RRULE_MONTHLY_BYMONTHDAY = "FREQ=MONTHLY;BYMONTHDAY=";


    public static final List<String> WEEK_DAY_NAMES = Arrays.asList("周一", "周二", "周三", "周四", "周五", "周六", "周日");
    /**
     * Only days 1 to 28 are listed, so a day number above 28 has no index.
     */
    public static final List<String> MONTH_DAY_NUMBERS = Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9",
            "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20",
            "21", "22", "23", "24", "25", "26", "27", "28");

    /**
     * Whether the string holds weekdays or month days is decided by its first token alone. "每天" as
     * the first token means every day and gives an empty list. For example, "周一,周三" gives [0, 2]
     * and "1,15" gives [0, 14]. A token missing from the matching list gives -1 from indexOf.
     */
    public static List<Integer> parseDayIndexes(final String clockTypeValue) {
        List<Integer> result = new ArrayList<>();
        String[] clockTypeValues = clockTypeValue.split(",");
        if (clockTypeValues[0].equals("每天")) {
            return result;
        }
        if (clockTypeValues[0].contains("周")) {
            for (String weekDayName: clockTypeValues) {
                result.add(WEEK_DAY_NAMES.indexOf(weekDayName));
            }
        } else {
            for (String monthDayNumber: clockTypeValues) {
                result.add(MONTH_DAY_NUMBERS.indexOf(monthDayNumber));
            }
        }
        return result;
    }

    /**
     * Each index must be 0 to 6 to select a code, or array access throws. The last code ends with
     * ";" so that UNTIL can follow. For example, [0, 2] gives "MO,WE;" and an empty list gives "".
     */
    public static String toWeekDayCodes(List<Integer> dayIndexs) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0, size = dayIndexs.size(); i < size; i ++) {
            Integer integer = dayIndexs.get(i);
            String weekDayCode = CalendarConstantData.WEEK_DAY_CODES[integer];
            if (i == size - 1) {
                stringBuilder.append(weekDayCode).append(";");
            } else {
                stringBuilder.append(weekDayCode).append(",");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Adds 1 to undo the zero-based index from parseDayIndexes. For example, [0, 14] gives
     * "1,15;".
     */
    public static String toMonthDayNumbers(List<Integer> dayIndexs) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0, size = dayIndexs.size(); i < size; i ++) {
            Integer integer = dayIndexs.get(i);
            if (i == size - 1) {
                stringBuilder.append(integer + 1).append(";");
            } else {
                stringBuilder.append(integer + 1).append(",");
            }
        }
        return stringBuilder.toString();
    }

}
