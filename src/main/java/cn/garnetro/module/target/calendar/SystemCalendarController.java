package cn.garnetro.module.target.calendar;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.module.target.calendar.entity.CalendarEventPojo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

/**
 * Habit reminders in the system calendar (CalendarContract): a local calendar account of the app
 * (CalendarConstantData.CALENDAR_*), one event with a reminder per reminder time. Times are in
 * seconds; the caller holds the calendar permissions.
 */
public class SystemCalendarController {

    /**
     * The outcome of an insert: its status and the ids of the event and reminder written.
     */
    public static class OnCalendarListener {
        public enum Status {_SUCCESS, _FAIL}

        public static class EventIdAndReminderId {
            private final long eventId;
            private final long reminderId;

            public EventIdAndReminderId(long eventId, long reminderId) {
                this.eventId = eventId;
                this.reminderId = reminderId;
            }

            public long getEventId() {
                return eventId;
            }

            public long getReminderId() {
                return reminderId;
            }
        }

        private final Status status;
        private final List<EventIdAndReminderId> eventIdAndReminderIds;

        OnCalendarListener(Status status, List<EventIdAndReminderId> ids) {
            this.status = status;
            this.eventIdAndReminderIds = ids;
        }

        public Status getStatus() {
            return status;
        }

        public List<EventIdAndReminderId> getEventIdAndReminderIds() {
            return eventIdAndReminderIds;
        }
    }

    /**
     * The app's calendar, made on first use; -1 when the calendar provider refuses it.
     */
    private static long obtainCalendarId(Context context) {
        String[] projection = {CalendarContract.Calendars._ID};
        try (Cursor cursor = context.getContentResolver().query(CalendarConstantData.CALENDARS_URI, projection,
                CalendarContract.Calendars.ACCOUNT_NAME + "=?", new String[]{CalendarConstantData.CALENDAR_ACCOUNT_NAME}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, CalendarConstantData.CALENDAR_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, CalendarConstantData.CALENDAR_ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CalendarConstantData.CALENDAR_DISPLAY_NAME);
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, CalendarConstantData.CALENDAR_ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.parseColor("#8a66fe"));
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        // a local calendar is written as its own sync adapter
        Uri uri = CalendarConstantData.CALENDARS_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CalendarConstantData.CALENDAR_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Uri inserted = context.getContentResolver().insert(uri, values);
        return inserted == null ? -1 : ContentUris.parseId(inserted);
    }

    /**
     * Writes an event from start to end (seconds) with a reminder advanceMinutes before it, repeating
     * as repeatType says (CalendarTools.buildRruleWithDays, on the given days, until deadline; 0 for
     * none).
     */
    public static OnCalendarListener insertEvent(Context context, String title, String description, long startTime, long endTime,
                                                 int advanceMinutes, int repeatType, String remark, String location,
                                                 long deadline, List<Integer> days) {
        long calendarId = obtainCalendarId(context);
        if (calendarId < 0) {
            return new OnCalendarListener(OnCalendarListener.Status._FAIL, Collections.emptyList());
        }
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, TextUtils.isEmpty(remark) ? description : description + "\n" + remark);
        if (location != null) {
            event.put(CalendarContract.Events.EVENT_LOCATION, location);
        }
        event.put(CalendarContract.Events.DTSTART, startTime * 1000);
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        String rrule = CalendarTools.buildRruleWithDays(repeatType, deadline, days);
        if (rrule == null) {
            event.put(CalendarContract.Events.DTEND, endTime * 1000);
        } else {
            // a repeating event has a duration instead of an end
            event.put(CalendarContract.Events.RRULE, rrule);
            event.put(CalendarContract.Events.DURATION, CalendarTools.buildDurationString(startTime * 1000, endTime * 1000));
        }
        Uri eventUri = context.getContentResolver().insert(CalendarConstantData.EVENTS_URI, event);
        if (eventUri == null) {
            return new OnCalendarListener(OnCalendarListener.Status._FAIL, Collections.emptyList());
        }
        long eventId = ContentUris.parseId(eventUri);
        ContentValues reminder = new ContentValues();
        reminder.put(CalendarContract.Reminders.EVENT_ID, eventId);
        reminder.put(CalendarContract.Reminders.MINUTES, advanceMinutes);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        Uri reminderUri = context.getContentResolver().insert(CalendarConstantData.REMINDERS_URI, reminder);
        if (reminderUri == null) {
            deleteEvent(context, String.valueOf(eventId));
            return new OnCalendarListener(OnCalendarListener.Status._FAIL, Collections.emptyList());
        }
        List<OnCalendarListener.EventIdAndReminderId> ids = new ArrayList<>();
        ids.add(new OnCalendarListener.EventIdAndReminderId(eventId, ContentUris.parseId(reminderUri)));
        return new OnCalendarListener(OnCalendarListener.Status._SUCCESS, ids);
    }

    /**
     * Removes an event (its reminders go with it).
     */
    public static boolean deleteEvent(Context context, String eventId) {
        Uri uri = ContentUris.withAppendedId(CalendarConstantData.EVENTS_URI, Long.parseLong(eventId));
        int rows = context.getContentResolver().delete(uri, null, null);
        LogUtils.d("delete calendar event " + eventId + " -> " + rows);
        return rows > 0;
    }

    /**
     * The events of the app's calendar (calendarId 0) or of the given calendar that start between
     * startTime and endTime (seconds); null when the calendar can't be read.
     */
    public static List<CalendarEventPojo> queryEvents(Context context, long calendarId, long startTime, long endTime) {
        long id = calendarId == 0 ? obtainCalendarId(context) : calendarId;
        String[] projection = {CalendarContract.Events._ID, CalendarContract.Events.TITLE, CalendarContract.Events.DESCRIPTION,
                CalendarContract.Events.DTSTART, CalendarContract.Events.DTEND, CalendarContract.Events.RRULE,
                CalendarContract.Events.DURATION};
        String selection = CalendarContract.Events.CALENDAR_ID + "=? AND " + CalendarContract.Events.DTSTART + ">=? AND "
                + CalendarContract.Events.DTSTART + "<=?";
        String[] args = {String.valueOf(id), String.valueOf(startTime * 1000), String.valueOf(endTime * 1000)};
        try (Cursor cursor = context.getContentResolver().query(CalendarConstantData.EVENTS_URI, projection, selection, args, null)) {
            if (cursor == null) {
                return null;
            }
            List<CalendarEventPojo> events = new ArrayList<>();
            while (cursor.moveToNext()) {
                // a repeating event has no end column, only the duration that insertEvent wrote
                long end = cursor.isNull(4) ? cursor.getLong(3) + CalendarTools.parseDurationSeconds(cursor.getString(6)) * 1000 : cursor.getLong(4);
                events.add(new CalendarEventPojo(cursor.getLong(0), cursor.getString(1), cursor.getString(2),
                        cursor.getLong(3) / 1000, end / 1000, cursor.getString(5)));
            }
            return events;
        }
    }
}
