/*
 * Manages reminders in the device calendar through the Android calendar content provider, plus
 * helpers that turn dates into strings and epoch milliseconds. In addCalendarEvent,
 * getOrCreateCalendarId finds or creates a calendar row. findExistingEvent then checks for a
 * matching occurrence in the time window, insertEvent writes the event with its repeat rule, and a
 * reminder row is added against the new event id. Results reach the caller through
 * onCalendarRemindListener. The URI strings chosen in the static initializer are shared by every
 * query, insert and delete, and the delete methods either take an id or scan all events for
 * matching fields.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.utils;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Instances;
import android.provider.CalendarContract.Reminders;
import android.text.TextUtils;

import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity.MyCalendarEntity;

import com.orhanobut.logger.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class CalendarUtils {
    /**
     * Content URI strings set once in the static block below; every provider call in this class
     * parses one of them rather than using the CalendarContract constants.
     */
    private static String calendarsUri;
    private static String eventsUri;
    private static String remindersUri;
    /**
     * Identity written into the calendar row that insertCalendar creates; accountName and
     * accountType are also sent as query parameters on that insert URI, and accountName doubles as
     * the owner account.
     */
    private static String calendarName = "table";
    private static String accountName = "table@table.com";
    private static String accountType = "com.android.table";
    private static String displayName = "事项提醒";

    static {
        // Chooses the provider authority by API level: FROYO and later use the
        // com.android.calendar authority, older devices a shorter one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO)//2.2以后的URL
        {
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
     * 添加日历提醒
     *
     * @param context
     * @param title            title
     * @param description      remindDesc
     * @param begintime        remindTime
     * @param endtime          endTime
     * @param remind_minutes   remindMinutes 提前多少分钟提醒
     * @param repeat           remindRepeat 不重复, 每天，每周，每月，每年，每两周
     * @param until            remindRepeatUntil 重复结束时间
     * @param onCalendarRemind 添加提醒回调
     */
    public static void addCalendarEvent(Context context, String title, String description, long begintime,
                                        long endtime, int remind_minutes, int repeat, String until,
                                        onCalendarRemindListener onCalendarRemind) {
        //创建日历备注
        int calId = getOrCreateCalendarId(context);
        // A negative id means neither the query nor the insert produced a calendar, so no event is
        // attempted and CALENDAR_ERROR is reported.
        if (calId < 0) {
            if (null != onCalendarRemind) {
                onCalendarRemind.onError(onCalendarRemindListener.Status.CALENDAR_ERROR);
            }
            return;
        }
        //先从数据库查询，如果已经存在，直接返回
        String eventID = findExistingEvent(context, calId, title, description, begintime, endtime);
        // A non-empty id means an occurrence with the same title, description, calendar and start
        // already exists; the method returns here without calling onSuccess or onError.
        if (!TextUtils.isEmpty(eventID)) {
            return;
        }
        //创建事件备注
        Uri calendarUri = insertEvent(context, calId, title, description, begintime, endtime, repeat, until);
        // insert returns null when the provider does not create the row, which is reported as
        // EVENT_ERROR before any reminder is written.
        if (null == calendarUri) {
            if (null != onCalendarRemind) {
                onCalendarRemind.onError(onCalendarRemindListener.Status.EVENT_ERROR);
            }
            return;
        }
        //创建提醒备注
        eventID = "" + ContentUris.parseId(calendarUri);
        ContentValues values = new ContentValues();
        values.put("event_id", eventID);
        //提前多长时间提醒？
        values.put("minutes", remind_minutes);
        // The reminder must be inserted after the event because it links to the event's id;
        // METHOD_ALERT makes it show as an alert remind_minutes before the start.
        values.put("method", Reminders.METHOD_ALERT);
        Uri remindUri = context.getContentResolver().insert(Uri.parse(remindersUri), values);
        if (null == remindUri) {
            if (null != onCalendarRemind) {
                onCalendarRemind.onError(onCalendarRemindListener.Status.REMIND_ERROR);
            }
            return;
        }
        // The id passed to onSuccess is the event's id, the value deleteEvent takes to remove it
        // later.
        if (null != onCalendarRemind) {
            onCalendarRemind.onSuccess(eventID);
        }
    }

    /**
     * 判断是否存在并新建
     *
     * @param context
     * @return
     */
    private static int getOrCreateCalendarId(Context context) {
        // Querying first means repeated calls reuse an existing calendar instead of creating a new
        // one each time.
        int oldId = queryCalendarId(context);
        if (oldId >= 0) {
            return oldId;
        } else {
            // After a successful insert the id is read back through queryCalendarId, so the result
            // follows that method's ordering rule rather than the id the insert returned.
            long addAccountId = insertCalendar(context);
            if (addAccountId >= 0) {
                return queryCalendarId(context);
            } else {
                return -1;
            }
        }
    }

    /**
     * 判断是否存在
     *
     * @param pContext
     * @return
     */
    private static int queryCalendarId(Context pContext) {
        LogUtils.d("checkCalendarAccounts start--> " + Thread.currentThread());
        // Rows are sorted by access level ascending, so moveToLast below picks a calendar with the
        // highest level; with rows at levels 200 and 700, the 700 (owner) row is chosen. Any
        // calendar on the device qualifies, not only the one insertCalendar creates.
        Cursor userCursor = pContext.getContentResolver().query(Uri.parse(calendarsUri), null, null, null, "calendar_access_level ASC ");
        if (userCursor == null)//查询返回空值
        {
            LogUtils.d("checkCalendarAccounts end--> " + Thread.currentThread());
            if (null != userCursor) {
                userCursor.close();
            }
            return -1;
        }
        try {
            int count = userCursor.getCount();
            if (count <= 0)//不存在账户
            {
                return -1;
            } else {
                //存在现有账户，取最后一个账户的id返回
                userCursor.moveToLast();
                return userCursor.getInt(userCursor.getColumnIndex(Calendars._ID));
            }
        } finally {
            LogUtils.d("checkCalendarAccounts end--> " + Thread.currentThread());
            userCursor.close();
        }
    }

    /**
     * 新建日历备注
     *
     * @param pContext
     * @return
     */
    private static long insertCalendar(Context pContext) {
        // The calendar's time zone is the device default at the moment of creation.
        TimeZone timeZone = TimeZone.getDefault();
        //创建日历备注
        ContentValues value = new ContentValues();
        value.put(Calendars.NAME, calendarName);
        value.put(Calendars.ACCOUNT_NAME, accountName);
        value.put(Calendars.ACCOUNT_TYPE, accountType);
        value.put(Calendars.CALENDAR_DISPLAY_NAME, displayName);
        value.put(Calendars.VISIBLE, 1);
        value.put(Calendars.CALENDAR_COLOR, Color.BLUE);
        // Owner access ranks this calendar at the top of queryCalendarId's ascending sort, so it
        // is the one later picked when it holds the highest level.
        value.put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER);
        value.put(Calendars.SYNC_EVENTS, 1);
        value.put(Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(Calendars.OWNER_ACCOUNT, accountName);
        value.put(Calendars.CAN_ORGANIZER_RESPOND, 0);
        Uri calendarUri = Uri.parse(calendarsUri);
        // Calendars can only be inserted as a sync adapter, which the provider recognises from
        // CALLER_IS_SYNCADAPTER together with the matching account name and type.
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(android.provider.CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(Calendars.ACCOUNT_NAME, accountName)
                .appendQueryParameter(Calendars.ACCOUNT_TYPE, accountType)
                .build();
        Uri result = pContext.getContentResolver().insert(calendarUri, value);
        // -1 is the failure value that getOrCreateCalendarId tests for.
        return result == null ? -1 : ContentUris.parseId(result);
    }

    /**
     * 插入日历事件备注
     *
     * @param context
     * @param calendar_id
     * @param title
     * @param description
     * @param begintime
     * @param endtime
     * @param repeat
     * @param until
     * @return
     */
    private static Uri insertEvent(Context context, long calendar_id, String title, String description,
                                   long begintime, long endtime, int repeat, String until) {
        ContentValues event = new ContentValues();
        //标题
        event.put(Events.TITLE, title);
        //内容
        event.put(Events.DESCRIPTION, description);
        //插入账户的id
        event.put(Events.CALENDAR_ID, calendar_id);
        // DTSTART is epoch milliseconds; each repeating occurrence starts at this time of day.
        event.put(Events.DTSTART, begintime);
        event.put(Events.HAS_ALARM, 1); //设置有闹钟提醒
        // The event time zone is required by the provider and here is the device default.
        event.put(Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());  //时区
        //描述事件发生地点
        event.put(Events.EVENT_LOCATION, "来自麦丘记账的提醒");
        //重复规则
        switch (repeat) {
            //不重复
            case 0:
                // A one-off event gets DTEND, while the repeating cases below use RRULE with
                // DURATION instead and leave endtime unused.
                event.put(Events.DTEND, endtime);
                break;
            //每天
            case 1:
                // An empty until gives an open-ended rule; otherwise until is appended as is, so
                // it must already be an RFC 5545 UNTIL value.
                if (TextUtils.isEmpty(until)) {
                    //永不过期
                    event.put(Events.RRULE, "FREQ=DAILY;");
                } else {
                    event.put(Events.RRULE, "FREQ=DAILY;UNTIL=" + until);
                }
                // P60S gives every occurrence a duration of 60 seconds.
                event.put(Events.DURATION, "P60S");
                break;
            //每周
            case 2:
                if (TextUtils.isEmpty(until)) {
                    //永不过期
                    event.put(Events.RRULE, "FREQ=WEEKLY;");
                } else {
                    event.put(Events.RRULE, "FREQ=WEEKLY;UNTIL=" + until);
                }
                event.put(Events.DURATION, "P60S");
                break;
            //每月
            case 3:
                if (TextUtils.isEmpty(until)) {
                    //永不过期
                    event.put(Events.RRULE, "FREQ=MONTHLY;");
                } else {
                    event.put(Events.RRULE, "FREQ=MONTHLY;UNTIL=" + until);
                }
                event.put(Events.DURATION, "P60S");
                break;
            //每年
            case 4:
                if (TextUtils.isEmpty(until)) {
                    //永不过期
                    event.put(Events.RRULE, "FREQ=YEARLY;");
                } else {
                    event.put(Events.RRULE, "FREQ=YEARLY;UNTIL=" + until);
                }
                event.put(Events.DURATION, "P60S");
                break;
            //每两周
            case 5:
                if (TextUtils.isEmpty(until)) {
                    //永不过期
                    event.put(Events.RRULE, "FREQ=WEEKLY;INTERVAL=2;");
                } else {
                    event.put(Events.RRULE, "FREQ=WEEKLY;INTERVAL=2;UNTIL=" + until);
                }
                event.put(Events.DURATION, "P60S");
                break;
        }
        // For a repeat value other than 0 to 5 no case matches, and the row is inserted with
        // neither DTEND nor RRULE. The returned URI is null if the insert did not happen.
        return context.getContentResolver().insert(Uri.parse(eventsUri), event);
    }

    /**
     * 查询一段时间内与给定标题、描述、日历和开始时间相同的事件，返回其eventID
     *
     * @param begin
     * @param end
     */
    private static String findExistingEvent(Context context, long calendar_id, String title, String description,
                                            long begin, long end) {
        // Appending begin and end to the Instances URI asks the provider to expand recurring
        // events into occurrences inside that window, so a match can come from a repeating event.
        Uri.Builder cBuilder = Instances.CONTENT_URI.buildUpon();
        ContentUris.appendId(cBuilder, begin);
        ContentUris.appendId(cBuilder, end);
        Cursor cur = context.getContentResolver().query(cBuilder.build(), null, null, null, null);
        if (cur.moveToFirst()) {
            do {
                String tmp_title = cur.getString(cur.getColumnIndex(android.provider.CalendarContract.Instances.TITLE));
                String tmp_desc = cur.getString(cur.getColumnIndex(android.provider.CalendarContract.Instances.DESCRIPTION));
                long temp_calendar_id = cur.getLong(cur.getColumnIndex(android.provider.CalendarContract.Instances.CALENDAR_ID));
                long sd = cur.getLong(cur.getColumnIndex(android.provider.CalendarContract.Instances.DTSTART));
                // All four fields must match; TextUtils.equals treats two nulls as equal, and
                // start times are compared to the millisecond.
                boolean isEquals = TextUtils.equals(title, tmp_title)
                        && TextUtils.equals(description, tmp_desc)
                        && calendar_id == temp_calendar_id
                        && sd == begin;
                if (isEquals) {
                    // EVENT_ID is the parent event's id, not the occurrence's, and the cursor is
                    // closed before returning.
                    String existingId = cur.getString(cur.getColumnIndex(Instances.EVENT_ID));
                    cur.close();
                    return existingId;
                }
            } while (cur.moveToNext());
        }
        cur.close();
        // The empty string stands for no match; addCalendarEvent tests it with TextUtils.isEmpty.
        return "";
    }

    /**
     * 查询一段时间内日历事件
     *
     * @param begin
     * @param end
     */
    @SuppressLint("SimpleDateFormat")
    public static String logEvents(Context context, long begin, long end) {
        // Same window query as findExistingEvent; each occurrence is written to the error log and
        // the method always returns an empty string.
        Uri.Builder cBuilder = Instances.CONTENT_URI.buildUpon();
        ContentUris.appendId(cBuilder, begin);
        ContentUris.appendId(cBuilder, end);
        Cursor cur = context.getContentResolver().query(cBuilder.build(), null, null, null, null);
        if (cur.moveToFirst()) {
            do {
                String tmp_title = cur.getString(cur.getColumnIndex(android.provider.CalendarContract.Instances.TITLE));
                String tmp_desc = cur.getString(cur.getColumnIndex(android.provider.CalendarContract.Instances.DESCRIPTION));
                long temp_calendar_id = cur.getLong(cur.getColumnIndex(android.provider.CalendarContract.Instances.CALENDAR_ID));
                long sd = cur.getLong(cur.getColumnIndex(android.provider.CalendarContract.Instances.DTSTART));
                String uid1 = cur.getString(cur.getColumnIndex(android.provider.CalendarContract.Instances.UID_2445));
                String eUID_2445 = cur.getString(cur.getColumnIndex(Instances.UID_2445));
                long sd2 = cur.getLong(cur.getColumnIndex(Instances.DTEND));
                long duration = cur.getLong(cur.getColumnIndex(Instances.DURATION));
                long rrule = cur.getLong(cur.getColumnIndex(Instances.RRULE));
                long rdate = cur.getLong(cur.getColumnIndex(Instances.RDATE));
                long exrule = cur.getLong(cur.getColumnIndex(Instances.EXRULE));
                long exdate = cur.getLong(cur.getColumnIndex(Instances.EXDATE));
                Date startDate = new Date(sd);
                Date endDate = new Date(sd2);
                // Start and end are printed as local date-time in the default time zone.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Logger.e(
                        "tmp_title-->" + tmp_title +
                                "\n" + "tmp_desc-->" + tmp_desc +
                                "\n" + "temp_calendar_id-->" + temp_calendar_id +
                                "\n" + "sd-->" + dateFormat.format(startDate) +
                                "\n" + "sd2-->" + dateFormat.format(endDate) +
                                "\n" + "duration-->" + duration +
                                "\n" + "UID_2445-->" + uid1 +
                                "\n" + "eUID_2445-->" + eUID_2445 +
                                "\n" + "rrule-->" + rrule +
                                "\n" + "rdate-->" + rdate +
                                "\n" + "exrule-->" + exrule +
                                "\n" + "exdate-->" + exdate +
                                "\n" + "eventId-->" + cur.getString(cur.getColumnIndex(Instances.EVENT_ID)));
            } while (cur.moveToNext());
        }
        return "";
    }

    /**
     * 删除通过eventID
     *
     * @param context
     * @param eventID
     * @param onCalendarRemind
     */
    public static void deleteEvent(Context context, int eventID, onCalendarRemindListener onCalendarRemind) {
        Uri deleteUri = null;
        // The delete targets the single row events/eventID.
        deleteUri = ContentUris.withAppendedId(Uri.parse(eventsUri), eventID);
        int rows = context.getContentResolver().delete(deleteUri, null, null);
        // Only -1 is treated as failure; a result of 0, when no row had that id, still goes to
        // onSuccess.
        if (rows == -1) {
            //事件删除失败
            if (null != onCalendarRemind) {
                onCalendarRemind.onError(onCalendarRemindListener.Status.REMIND_ERROR);
            }
            return;
        } else {
            if (null != onCalendarRemind) {
                onCalendarRemind.onSuccess(String.valueOf(eventID));
            }
        }
    }

    /**
     * 删除通过title，description，remindTime
     *
     * @param context
     * @param title
     * @param description
     * @param remindTime
     * @param onCalendarRemind
     */
    public static void deleteEventByTitle(Context context, String title, String description, long remindTime, onCalendarRemindListener onCalendarRemind) {
        //遍历所有事件，找到title跟需要查询的title一样的项
        Cursor eventCursor = context.getContentResolver().query(Uri.parse(eventsUri), null, null, null, null);
        // A null cursor ends the method without calling the listener.
        if (null == eventCursor) {
            //查询返回空值
            if (eventCursor != null) {
                eventCursor.close();
            }
            return;
        }
        try {
            int count = eventCursor.getCount();
            if (count > 0) {
                //遍历所有事件，找到title和description以及remindTime一样的项
                for (eventCursor.moveToFirst(); !eventCursor.isAfterLast(); eventCursor.moveToNext()) {
                    String eventTitle = eventCursor.getString(eventCursor.getColumnIndex(Events.TITLE));
                    String eventDesc = eventCursor.getString(eventCursor.getColumnIndex(Events.DESCRIPTION));
                    long eventTime = eventCursor.getLong(eventCursor.getColumnIndex(Events.DTSTART));
                    // A match needs a non-empty title plus an exact title, description and start
                    // time; each match is deleted and reported on its own, so two matches produce
                    // two onSuccess calls.
                    if (!TextUtils.isEmpty(title) && title.equals(eventTitle)
                            && description.equals(eventDesc)
                            && eventTime == remindTime) {
                        //找到eventID
                        int eventID = eventCursor.getInt(eventCursor.getColumnIndex(Events._ID));
                        //删除eventID
                        Uri deleteUri = null;
                        deleteUri = ContentUris.withAppendedId(Uri.parse(eventsUri), eventID);
                        int rows = context.getContentResolver().delete(deleteUri, null, null);
                        if (rows == -1) {
                            //事件删除失败
                            if (null != onCalendarRemind) {
                                onCalendarRemind.onError(onCalendarRemindListener.Status.REMIND_ERROR);
                            }
                            // The first failed delete stops the scan; the finally block still
                            // closes the cursor.
                            return;
                        } else {
                            if (null != onCalendarRemind) {
                                onCalendarRemind.onSuccess(String.valueOf(eventID));
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            eventCursor.close();
        }
    }

    /**
     * 删除地点标记为指定提醒来源的事件
     *
     * @param context
     * @param onCalendarRemind
     */
    public static void deleteEventByLocation(Context context, onCalendarRemindListener onCalendarRemind) {
        //遍历所有事件
        Cursor eventCursor = context.getContentResolver().query(Uri.parse(eventsUri), null, null, null, null);
        if (null == eventCursor) {
            //查询返回空值
            if (eventCursor != null) {
                eventCursor.close();
            }
            return;
        }
        try {
            // Works like deleteEventByTitle but matches on location alone, so every event carrying
            // the text insertEvent writes is removed, with one callback per deletion.
            int count = eventCursor.getCount();
            if (count > 0) {
                //遍历所有事件，找到地点为指定提醒来源的项
                for (eventCursor.moveToFirst(); !eventCursor.isAfterLast(); eventCursor.moveToNext()) {
                    String location = eventCursor.getString(eventCursor.getColumnIndex(Events.EVENT_LOCATION));
                    // Only events whose location is exactly this text are removed: the location
                    // that insertEvent writes.
                    if (!TextUtils.isEmpty(location) && location.equals("来自麦丘记账的提醒")) {
                        //找到eventID
                        int eventID = eventCursor.getInt(eventCursor.getColumnIndex(Events._ID));
                        //删除eventID
                        Uri deleteUri = null;
                        deleteUri = ContentUris.withAppendedId(Uri.parse(eventsUri), eventID);
                        int rows = context.getContentResolver().delete(deleteUri, null, null);
                        if (rows == -1) {
                            //事件删除失败
                            if (null != onCalendarRemind) {
                                onCalendarRemind.onError(onCalendarRemindListener.Status.REMIND_ERROR);
                            }
                            return;
                        } else {
                            if (null != onCalendarRemind) {
                                onCalendarRemind.onSuccess(String.valueOf(eventID));
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Errors are printed and swallowed; rows already deleted stay deleted.
            ex.printStackTrace();
        } finally {
            eventCursor.close();
        }
    }

    /**
     * 查询添加的提醒
     *
     * @param pContext
     */
    public static ArrayList<MyCalendarEntity> getCalendarEvents(Context pContext) {
        // Only the three columns the entity needs are fetched.
        String[] eventProjection = new String[]{
                Events.TITLE,
                Events.DTSTART,
                Events._ID
        };
        Cursor eventCursor = pContext.getContentResolver().query(Uri.parse(eventsUri), eventProjection, null, null, null);
        ArrayList<MyCalendarEntity> calendarEntities = new ArrayList<>();
        // moveToNext starting before the first row visits every row exactly once.
        while (eventCursor.moveToNext()) {
            String title = eventCursor.getString(eventCursor.getColumnIndex(Events.TITLE));
            String dtstart = eventCursor.getString(eventCursor.getColumnIndex(Events.DTSTART));
            // Only events with this fixed reminder title and a start value other than null or "0"
            // are kept; DTSTART is read as text, so the entity holds milliseconds as a string.
            if ("麦丘记账提醒您：记账时间到了，赶快记一笔吧！".equals(title) && dtstart != null && !dtstart.equals("0")) {
                calendarEntities.add(new MyCalendarEntity(title, dtstart, eventCursor.getString(eventCursor.getColumnIndex(Events._ID))));
            }
        }
        eventCursor.close();
        return calendarEntities;
    }

    /**
     * month is 1-based and converted to Calendar's 0-based field, so month 3 becomes 2 (March).
     * Seconds and milliseconds are not set and keep the values of the current time.
     */
    public static long getTimeMillis(int year, int month, int day, int hour, int minute) {
        //首先获取默认日历
        Calendar cal = Calendar.getInstance();
        //设置年、月、日、时、分
        cal.set(year, month - 1, day, hour, minute);
        return cal.getTimeInMillis();
    }

    /**
     * Formats the date in the default time zone as year-month-day with no time part.
     */
    public static String formatDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * Parses a date with hour and minute in the default time zone; a ParseException is thrown when
     * the start of the text does not fit the pattern.
     */
    public static Long parseDateTime(String dateTime) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(dateTime).getTime();
    }

    /**
     * Text after the matched date is ignored, so a date-time string gives midnight of that day.
     */
    public static Long parseDate(String date) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime();
    }

    /**
     * The caller's format decides the pattern, time zone and leniency used.
     */
    public static Long parseWithFormat(String date, SimpleDateFormat format) throws ParseException {
        return format.parse(date).getTime();
    }

    /**
     * The year, month and day characters are literals, so the text must contain them.
     */
    public static Long parseChineseDate(String date) throws ParseException {
        return new SimpleDateFormat("yyyy年MM月dd日").parse(date).getTime();
    }

    /**
     * Same as parseDateTime but with slashes between the date parts.
     */
    public static Long parseSlashDateTime(String dateTime) throws ParseException {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm").parse(dateTime).getTime();
    }

    /**
     * Returns null instead of throwing when the text does not match, after printing the stack
     * trace.
     */
    public static Date parseDateOrNull(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Null-on-failure form of parseDateTime.
     */
    public static Date parseDateTimeOrNull(String dateTime) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Callback for addCalendarEvent and the delete methods: onSuccess receives the event id as a
     * string, and onError receives one of the Status values.
     */
    public interface onCalendarRemindListener {

        /**
         * CALENDAR_ERROR and EVENT_ERROR come only from addCalendarEvent. REMIND_ERROR covers both
         * a failed reminder insert and a failed delete.
         */
        enum Status {
            /**
             * 日历备注错误
             */
            CALENDAR_ERROR,
            /**
             * 日历事件备注错误
             */
            EVENT_ERROR,
            /**
             * 日历提醒备注错误
             */
            REMIND_ERROR
        }

        void onSuccess(String eventID);

        void onError(Status status);
    }
}
