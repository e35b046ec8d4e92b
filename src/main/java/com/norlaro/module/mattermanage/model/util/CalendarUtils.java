/*
 * Wraps the Android calendar content provider to add, find and remove reminder events that this
 * app creates, and adds string and millisecond date conversions. addCalendarReminder drives the
 * main path: ensureCalendarId finds or creates a calendar, findEventId looks for an identical
 * event in the time window, insertEvent writes the event, and a reminder row is then inserted
 * against the new event id, with outcomes reported through onCalendarRemindListener. The static
 * block picks the provider URIs once, and every query, insert and delete in the class shares them.
 * Events written by insertEvent carry a fixed EVENT_LOCATION text, and removeCalendarReminder,
 * removeAppReminders and hasAppReminder recognize the app's events only by that exact text. Each
 * formatting and parsing helper creates its own SimpleDateFormat, so results follow the device's
 * default time zone and locale.
 */
package com.norlaro.module.mattermanage.model.util;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.text.TextUtils;

import cn.garnetro.library.mvvmbase.utils.LogUtils;

import com.orhanobut.logger.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * All members are static; the only shared state is the URI strings and calendar account settings
 * held in static fields.
 */
public class CalendarUtils {

    /**
     * Content URIs for calendars, events and reminders, assigned once by the static block below
     * and read by every provider call in this class.
     */
    private static String calendarsUri;
    private static String eventsUri;
    private static String remindersUri;


    static {
        // Devices at FROYO or later use the com.android.calendar authority; older ones fall back
        // to the calendar authority.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            calendarsUri = "content://com.android.calendar/calendars";
            eventsUri = "content://com.android.calendar/events";
            remindersUri = "content://com.android.calendar/reminders";

        } else {
            calendarsUri = "content://calendar/calendars";
            eventsUri = "content://calendar/events";
            remindersUri = "content://calendar/reminders";
        }
    }

    /**
     * 本地日历名称
     */
    private static String calendarName = "table";
    /**
     * 账户
     */
    private static String accountName = "table@table.com";
    /**
     * 账户类型
     */
    private static String accountType = "com.android.table";
    /**
     * 显示名称，在日历APP上显示哪个名字
     */
    private static String calendarDisplayName = "指尖查-事项提醒";

    /**
     * 添加日历
     *
     * @param context
     * @return -1 创建失败, 不等于-1，返回创建的calendar的ID
     */
    private static long insertLocalCalendar(Context context) {
        // The calendar takes the device's default time zone ID at the moment it is created.
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, calendarName);
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, accountName);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, accountType);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, calendarDisplayName);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        // Owner access level; queryCalendarId sorts by this column and takes the last row, so this
        // value affects which calendar it later picks.
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, accountName);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        // The provider accepts new calendar rows only through a URI flagged as coming from a sync
        // adapter, carrying the same account name and type that the row itself holds.
        Uri calendarUri = Uri.parse(calendarsUri);
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, accountType)
                .build();

        Uri result = context.getContentResolver().insert(calendarUri, value);
        // A null result means the provider rejected the insert; otherwise the new row id is the
        // last path segment of the returned URI.
        return result == null ? -1 : ContentUris.parseId(result);
    }

    /**
     * 添加日历提醒事项
     *
     * @param context
     * @param title          提醒的标题
     * @param description    提醒的内容
     * @param begintime      提醒的开始时间
     * @param remind_minutes 提前多长时间提醒（分钟）
     * @param listener       操作结果的回调接口
     */
    public static void addCalendarReminder(Context context, String title, String description, long begintime, long endtime,
                                           int remind_minutes, int repeat, String until, onCalendarRemindListener listener) {
        // A negative id means no calendar existed and none could be created; the listener gets
        // CALENDAR_ERROR and nothing is written.
        int calenderId = ensureCalendarId(context);
        if (calenderId < 0) {
            if (listener != null) {
                listener.onError(onCalendarRemindListener.Status.CALENDAR_ERROR);
            }
            return;
        }

        // When an instance with the same title, description, calendar and start time already lies
        // in the begintime..endtime window, nothing is inserted and the method returns without
        // calling the listener at all.
        String findEventId = findEventId(context, calenderId, title, description, begintime, endtime);
        if (TextUtils.isEmpty(findEventId)) {
            // endtime reaches the event row only when repeat is 0; recurring events get a DURATION
            // instead, as set in insertEvent.
            Uri newEvent = insertEvent(context, calenderId, title, description, begintime, endtime, repeat, until);
            if (newEvent == null) {
                if (listener != null) {
                    listener.onError(onCalendarRemindListener.Status.EVENT_ERROR);
                }
                return;
            }

            // The event id is the last segment of the returned URI, turned into a string before it
            // goes into the reminder row.
            String id = "" + ContentUris.parseId(newEvent);

            ContentValues values = new ContentValues();
            // 事件提醒的设定
            values.put(CalendarContract.Reminders.EVENT_ID, id);
            // 提前min分钟有提醒
            values.put(CalendarContract.Reminders.MINUTES, remind_minutes);
            // The alert fires remind_minutes before the event start; for example, a start at 09:00
            // with remind_minutes 15 alerts at 08:45.
            values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            Uri uri = context.getContentResolver().insert(Uri.parse(remindersUri), values);
            // If the reminder insert fails, the event row already inserted stays in place; only
            // REMIND_ERROR is reported.
            if (uri == null) {// 添加闹钟提醒失败直接返回
                if (listener != null) {
                    listener.onError(onCalendarRemindListener.Status.REMIND_ERROR);
                }
                return;
            }
            if (listener != null) {
                listener.onSuccess();
            }
        }
    }

    /**
     * 确保日历ID存在
     *
     * @return
     */
    private static int ensureCalendarId(Context context) {
        // Existing calendars are tried first, so a new calendar is created only when the provider
        // lists none at all.
        int calenderId = queryCalendarId(context);
        if (calenderId >= 0) {
            return calenderId;
        }

        // 日历帐户不存在, 插入一条
        long result = insertLocalCalendar(context);
        // A negative result comes from insertLocalCalendar when the provider returned no URI.
        if (result < 0) {
            return -1;
        }
        // Re-queries rather than using the inserted row id, so the returned id is whichever
        // calendar queryCalendarId picks after the insert.
        return queryCalendarId(context);
    }

    /**
     * 获取日历ID
     *
     * @return -1查询失败, 不等于-1，返回查到的calendar的ID
     */
    private static int queryCalendarId(Context context) {
        LogUtils.d("checkCalendarAccounts start--> " + Thread.currentThread());
        ContentResolver contentResolver = context.getContentResolver();
        // No selection is given, so every calendar on the device is listed in ascending access
        // level; the last row is therefore a calendar with the highest access level, not
        // necessarily the one this class created.
        Cursor cursor = contentResolver.query(Uri.parse(calendarsUri), null, null, null, CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " ASC ");

        try {
            if (cursor == null) {
                return -1;
            }

            int count = cursor.getCount();

            // 存在现有账户，取最后一个账户的id返回
            if (count > 0) {
                cursor.moveToLast();
                // Returning from inside try still runs the finally block, which logs and closes
                // the cursor.
                return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
            }
        } finally {
            LogUtils.d("checkCalendarAccounts end--> " + Thread.currentThread());
            if (cursor != null) {
                cursor.close();
            }
        }
        // Reached when the cursor has no rows.
        return -1;
    }


    /**
     * 格式化
     *
     * @param date
     * @return
     */
    public static String formatDate(Date date) {
        // A new formatter per call means no SimpleDateFormat instance is shared between threads;
        // output uses the default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(date);
    }

    /**
     * @param dateMillis
     * @return
     */
    public static String formatDayOfMonth(Long dateMillis) {
        // dateMillis is unboxed, so a null argument throws NullPointerException; the day is two
        // digits, e.g. the fifth gives "05".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd");
        return simpleDateFormat.format(new Date(dateMillis));
    }

    /**
     * yyyy-MM-dd HH:mm
     *
     * @param date
     * @return
     * @throws ParseException
     */
    public static Long parseDateTimeMinute(String date) throws ParseException {
        // Returns epoch millis for the given wall-clock minute in the default time zone; text
        // whose start does not match the pattern throws ParseException.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date d = sdf.parse(date);
        return d.getTime();
    }

    /**
     * yyyy-MM-dd
     *
     * @param date
     * @return
     * @throws ParseException
     */
    public static Long parseDateMillis(String date) throws ParseException {
        // Yields the millis of midnight at the start of that day in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d = sdf.parse(date);
        return d.getTime();
    }

    /**
     * yyyy-MM-dd HH:mm:ss
     *
     * @param date
     * @return
     * @throws ParseException
     */
    public static Long parseDateTimeSecond(String date) throws ParseException {
        // Works like parseDateTimeMinute but the pattern also requires seconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = sdf.parse(date);
        return d.getTime();
    }


    /**
     * yyyy年MM月dd日
     *
     * @param date
     * @return
     * @throws ParseException
     */
    public static Long parseChineseDateMillis(String date) throws ParseException {
        // The Chinese year, month and day characters in the pattern are literal separators that
        // the input must contain.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date d = sdf.parse(date);
        return d.getTime();
    }

    /**
     * yyyy/MM/dd HH:mm
     *
     * @param date
     * @return
     * @throws ParseException
     */
    public static Long parseSlashDateTimeMinute(String date) throws ParseException {
        // Works like parseDateTimeMinute but with slashes between the date fields.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        Date d = sdf.parse(date);
        return d.getTime();
    }

    /**
     * 时间转换
     *
     * @param dateTime
     * @return
     */
    public static String formatDateFromMillis(Long dateTime) {
        // Same output as formatDate, built from epoch millis; a null Long throws on unboxing.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(new Date(dateTime));
    }

    /**
     * Returns null instead of throwing when the text does not match yyyy-MM-dd, so callers must
     * check the result for null.
     */
    public static Date parseDay(String timeStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return sdf.parse(timeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same null-on-failure rule as parseDay, for the yyyy-MM-dd HH:mm pattern.
     */
    public static Date parseMinuteDate(String timeStr) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date parse = null;
        try {
            parse = sdf.parse(timeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parse;
    }

    /**
     * 删除日历提醒事项
     *
     * @param context
     * @param title
     * @param description
     */
    public static void removeCalendarReminder(Context context, String title, String description, long startTime, onCalendarRemindListener listener) {
        // Lists every event in the provider with no selection and filters in Java; a null cursor
        // returns without calling the listener.
        Cursor eventCursor = context.getContentResolver().query(Uri.parse(eventsUri), null, null, null, null);
        if (eventCursor == null)//查询返回空值
            return;
        try {
            if (eventCursor.getCount() > 0) {
                //遍历所有事件，找到title跟需要查询的title一样的项
                eventCursor.moveToFirst();
                while (!eventCursor.isAfterLast()) {
                    String tmp_title = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.TITLE));
                    String tmp_desc = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.DESCRIPTION));
                    long temp_StartTime = eventCursor.getLong(eventCursor.getColumnIndex(CalendarContract.Events.DTSTART));
                    String eventLocation = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.EVENT_LOCATION));
                    // An event is deleted only when title is non-empty and the title, description,
                    // exact start millis and the location marker written by insertEvent all match;
                    // description and location are compared with equals, so a null there throws,
                    // is caught below, and ends the scan.
                    if (!TextUtils.isEmpty(title) && title.equals(tmp_title) && description.equals(tmp_desc) && (temp_StartTime == startTime)
                            && eventLocation.equals("来自<指尖查-事项管理>的提醒")) {
                        int id = eventCursor.getInt(eventCursor.getColumnIndex(CalendarContract.Events._ID));//取得id
                        // Deletes by row id through the events URI, with no extra selection.
                        Uri deleteUri = ContentUris.withAppendedId(Uri.parse(eventsUri), id);
                        int rows = context.getContentResolver().delete(deleteUri, null, null);
                        // A result of -1 reports REMIND_ERROR and stops the scan; otherwise
                        // onSuccess fires once per deleted event, so several matches give several
                        // calls.
                        if (rows == -1) {//事件删除失败
                            if (listener != null) {
                                listener.onError(onCalendarRemindListener.Status.REMIND_ERROR);
                            }
                            return;
                        } else {
                            if (listener != null) {
                                listener.onSuccess();
                            }
                        }
                    }
                    eventCursor.moveToNext();
                }
            }
        } catch (Exception e) {
            // Exceptions are only printed; the listener is not told.
            e.printStackTrace();
        } finally {

            if (eventCursor != null) {
                eventCursor.close();
            }
        }
    }


    /**
     * 删除应用提醒事项
     *
     * @param context
     */
    public static void removeAppReminders(Context context, onCalendarRemindListener listener) {
        // try-with-resources closes the cursor on every exit path, including the early returns.
        try (Cursor eventCursor = context.getContentResolver().query(Uri.parse(eventsUri), null, null, null, null)) {
            if (eventCursor == null) {//查询返回空值
                return;
            }
            if (eventCursor.getCount() > 0) {
                //遍历所有事件，找到由本应用添加的项
                eventCursor.moveToFirst();
                // 过滤获取需要删除的数据 {@link CalendarContract.Events#EVENT_LOCATION}
                while (!eventCursor.isAfterLast()) {
                    String eventLocation = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.EVENT_LOCATION));
                    // Events with no location cannot carry the marker and are skipped.
                    if (TextUtils.isEmpty(eventLocation)) {
                        eventCursor.moveToNext();
                        continue;
                    }
                    // Only the exact marker text set by insertEvent marks an event as created
                    // here.
                    if (!eventLocation.equals("来自<指尖查-事项管理>的提醒")) {
                        eventCursor.moveToNext();
                        continue;
                    }

                    int id = eventCursor.getInt(eventCursor.getColumnIndex(CalendarContract.Events._ID));//取得id
                    Uri deleteUri = ContentUris.withAppendedId(Uri.parse(eventsUri), id);
                    // Deletes by row id; the cursor keeps iterating over the rows it already
                    // fetched.
                    int rows = context.getContentResolver().delete(deleteUri, null, null);
                    if (rows == -1) {//事件删除失败
                        if (listener != null) {
                            listener.onError(onCalendarRemindListener.Status.REMIND_ERROR);
                        }
                        return;
                    } else {
                        if (listener != null) {
                            // onSuccess fires once for each deleted event; when no event matches,
                            // neither callback is called.
                            listener.onSuccess();
                        }
                    }
                    eventCursor.moveToNext();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否存在应用提醒事项
     *
     * @param context
     */
    public static boolean hasAppReminder(Context context) {
        // Stops at the first event carrying the marker location; false covers a null cursor, no
        // match, or an exception.
        try (Cursor eventCursor = context.getContentResolver().query(Uri.parse(eventsUri), null, null, null, null)) {
            if (eventCursor == null) {//查询返回空值
                return false;
            }
            if (eventCursor.getCount() > 0) {
                //遍历所有事件，找到由本应用添加的项
                eventCursor.moveToFirst();
                // 按 {@link CalendarContract.Events#EVENT_LOCATION} 过滤
                while (!eventCursor.isAfterLast()) {
                    String eventLocation = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.EVENT_LOCATION));
                    if (TextUtils.isEmpty(eventLocation)) {
                        eventCursor.moveToNext();
                        continue;
                    }
                    if (!eventLocation.equals("来自<指尖查-事项管理>的提醒")) {
                        eventCursor.moveToNext();
                        continue;
                    }

                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Builds one event row in the given calendar and returns the provider's URI for it, or null if
     * the insert is rejected.
     */
    private static Uri insertEvent(Context context, long calendar_id, String title, String description, long begintime, long endtime,
                                   int repeat, String until) {

        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.CALENDAR_ID, calendar_id);
        event.put(CalendarContract.Events.DTSTART, begintime);
        event.put(CalendarContract.Events.HAS_ALARM, 1);// 设置有闹钟提醒
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        // This location text is what the removal methods and hasAppReminder compare against, so
        // changing it here stops them from matching newly created events.
        event.put(CalendarContract.Events.EVENT_LOCATION, "来自<指尖查-事项管理>的提醒");

        // repeat 0 stores a one-off event with DTEND; 1 to 5 store an RRULE plus DURATION, because
        // a recurring row takes a duration rather than an end time; any other value sets neither.
        switch (repeat) {
            case 0:// 不重复
                event.put(CalendarContract.Events.DTEND, endtime);
                break;
            case 1:// 每天
                // until is appended to the rule as given, e.g. repeat 2 with until "X" yields
                // FREQ=WEEKLY;UNTIL=X; an empty until leaves the rule open-ended with a trailing
                // semicolon.
                if (TextUtils.isEmpty(until))
                    event.put(CalendarContract.Events.RRULE, "FREQ=DAILY;");
                else
                    event.put(CalendarContract.Events.RRULE, "FREQ=DAILY;UNTIL=" + until);
                // P60S gives each occurrence a length of sixty seconds.
                event.put(CalendarContract.Events.DURATION, "P60S");
                break;
            case 2:// 每周
                if (TextUtils.isEmpty(until))
                    event.put(CalendarContract.Events.RRULE, "FREQ=WEEKLY;");
                else
                    event.put(CalendarContract.Events.RRULE, "FREQ=WEEKLY;UNTIL=" + until);
                event.put(CalendarContract.Events.DURATION, "P60S");
                break;
            case 3:// 每月
                if (TextUtils.isEmpty(until))
                    event.put(CalendarContract.Events.RRULE, "FREQ=MONTHLY;");
                else
                    event.put(CalendarContract.Events.RRULE, "FREQ=MONTHLY;UNTIL=" + until);
                event.put(CalendarContract.Events.DURATION, "P60S");
                break;
            case 4:// 每年
                if (TextUtils.isEmpty(until))
                    event.put(CalendarContract.Events.RRULE, "FREQ=YEARLY;");
                else
                    event.put(CalendarContract.Events.RRULE, "FREQ=YEARLY;UNTIL=" + until);
                event.put(CalendarContract.Events.DURATION, "P60S");
                break;
            // Case 5 has no break but falls into the empty default, so the result is the same as
            // if it broke.
            case 5:// 每两周
                if (TextUtils.isEmpty(until))
                    event.put(CalendarContract.Events.RRULE, "FREQ=WEEKLY;INTERVAL=2;");
                else
                    event.put(CalendarContract.Events.RRULE, "FREQ=WEEKLY;INTERVAL=2;UNTIL=" + until);
                event.put(CalendarContract.Events.DURATION, "P60S");
            default:
                break;
        }


        // A null return becomes EVENT_ERROR in addCalendarReminder.
        return context.getContentResolver().insert(Uri.parse(eventsUri), event);


    }

    /**
     * 获取事件id
     *
     * @param context
     * @param calendarContract
     * @param title
     * @param description
     * @param start_time
     * @param end_time
     */
    private static String findEventId(Context context, long calendarContract,
                                      String title, String description,
                                      long start_time, long end_time) {
        // An empty string means no match; addCalendarReminder tests the result with
        // TextUtils.isEmpty.
        String eventId = "";
        // The Instances URI takes begin and end millis as path segments, so only occurrences
        // overlapping that window are listed, with recurring events expanded into one row per
        // occurrence.
        Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
        ContentUris.appendId(builder, start_time);
        ContentUris.appendId(builder, end_time);
        Cursor eventCursor = context.getContentResolver().query(builder.build(),
                null,
                null,
                null,
                null);
        if (eventCursor == null) {
            return eventId;
        }

        try {
        if (eventCursor.moveToFirst()) {
            do {
                String tmp_title = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.TITLE));
                String tmp_desc = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.DESCRIPTION));
                long temp_calendar_id = eventCursor.getLong(eventCursor.getColumnIndex(CalendarContract.Events.CALENDAR_ID));
                long temp_start_time = eventCursor.getLong(eventCursor.getColumnIndex(CalendarContract.Events.DTSTART));


                // TextUtils.equals treats two nulls as equal, so a null title or description
                // matches a stored null.
                if (TextUtils.equals(title, tmp_title)
                        && TextUtils.equals(description, tmp_desc)
                        && calendarContract == temp_calendar_id
                        && temp_start_time == start_time
                ) {
                    // Instances rows carry the parent event id in the event_id column, so every
                    // occurrence of a recurring event yields the same id.
                    eventId = eventCursor.getString(eventCursor.getColumnIndex("event_id"));
                    break;//遍历到目标事件
                }

            } while (eventCursor.moveToNext());

        }
        } finally {
            // Closes the cursor whether or not a match was found.
            eventCursor.close();
        }
        return eventId;
    }


    /**
     * Logs title, description, calendar id, start, end and the recurrence columns of every
     * instance in the start_time..end_time window through Logger.e; the return value is always the
     * empty string.
     */
    @SuppressLint("SimpleDateFormat")
    public static String logEventInstances(Context context, long start_time, long end_time) {
        Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
        ContentUris.appendId(builder, start_time);
        ContentUris.appendId(builder, end_time);
        Cursor eventCursor = context.getContentResolver().query(builder.build(),
                null,
                null,
                null,
                null);

        if (eventCursor.moveToFirst()) {
            do {
                String tmp_title = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.TITLE));
                String tmp_desc = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.DESCRIPTION));
                long temp_calendar_id = eventCursor.getLong(eventCursor.getColumnIndex(CalendarContract.Events.CALENDAR_ID));
                long temp_start_time = eventCursor.getLong(eventCursor.getColumnIndex(CalendarContract.Events.DTSTART));

                String UID_2445 = eventCursor.getString(eventCursor.getColumnIndex("uid2445"));
                String eUID_2445 = eventCursor.getString(eventCursor.getColumnIndex("uid2445"));
                long temp_end_time = eventCursor.getLong(eventCursor.getColumnIndex(CalendarContract.Events.DTEND));
                long duration = eventCursor.getLong(eventCursor.getColumnIndex(CalendarContract.Events.DURATION));
                long rrule = eventCursor.getLong(eventCursor.getColumnIndex(CalendarContract.Events.RRULE));
                long rdate = eventCursor.getLong(eventCursor.getColumnIndex(CalendarContract.Events.RDATE));
                long exrule = eventCursor.getLong(eventCursor.getColumnIndex(CalendarContract.Events.EXRULE));
                long exdate = eventCursor.getLong(eventCursor.getColumnIndex(CalendarContract.Events.EXDATE));


                Date sd = new Date(temp_start_time);
                Date sd2 = new Date(temp_end_time);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                Logger.e(
                        "tmp_title-->" + tmp_title
                                + "\ntmp_desc-->" + tmp_desc
                                + "\ntemp_calendar_id-->" + temp_calendar_id
                                + "\nsd-->" + simpleDateFormat.format(sd)
                                + "\nsd2-->" + simpleDateFormat.format(sd2)
                                + "\nduration-->" + duration
                                + "\nUID_2445-->" + UID_2445
                                + "\neUID_2445-->" + eUID_2445
                                + "\nrrule-->" + rrule
                                + "\nrdate-->" + rdate
                                + "\nexrule-->" + exrule
                                + "\nexdate-->" + exdate
                                + "\neventId-->" + eventCursor.getString(eventCursor.getColumnIndex("event_id"))
                );

            } while (eventCursor.moveToNext());

        }
        return "";
    }

    /**
     * month is 1-based and shifted to Calendar's 0-based field, e.g. month 3 sets MARCH; seconds
     * and milliseconds keep the current time's values because this set call does not clear them,
     * so two calls a moment apart can differ.
     */
    public static long toMillis(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day, hour, minute);
        return calendar.getTimeInMillis();
    }

    /**
     * 外部调用的监听接口
     */
    public interface onCalendarRemindListener {

        /**
         * 错误回调
         */
        void onError(Status status);

        /**
         * 成功回调
         */
        void onSuccess();

        /**
         * CALENDAR_ERROR: no calendar id could be found or created; EVENT_ERROR: the event insert
         * returned null; REMIND_ERROR: the reminder insert failed or a delete returned -1.
         */
        enum Status {
            CALENDAR_ERROR,
            EVENT_ERROR,
            REMIND_ERROR
        }
    }
}
