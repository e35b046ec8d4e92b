package cn.garnetro.module.target;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.List;

/** The device's calendar provider for the tests: calendars, events and reminders tables in an in-memory SQLite database, with the columns the app writes; instances as the events' starts. */
public class CalendarProviderStandIn extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY AUTOINCREMENT, name, account_name, account_type, calendar_displayName,"
                + " ownerAccount, visible, sync_events, calendar_color, calendar_access_level, calendar_timezone, canOrganizerRespond)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, calendar_id INTEGER, title, description, eventLocation,"
                + " dtstart INTEGER, dtend INTEGER, eventTimezone, hasAlarm, rrule, duration)");
        db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY AUTOINCREMENT, event_id INTEGER, minutes, method)");
        return true;
    }

    private static String table(Uri uri) {
        return uri.getPathSegments().get(0);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), db.insert(table(uri), null, values));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        List<String> segments = uri.getPathSegments();
        if (table(uri).equals("instances")) // instances/when/BEGIN/END: each event that starts in that span, once
            return db.rawQuery("SELECT _id AS event_id, calendar_id, title, description, dtstart, dtstart AS begin FROM events"
                    + " WHERE dtstart BETWEEN ? AND ?", new String[]{segments.get(2), segments.get(3)});
        return db.query(table(uri), projection, selection, args, null, null, sortOrder);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        List<String> segments = uri.getPathSegments();
        if (segments.size() > 1) return db.delete(table(uri), "_id=?", new String[]{segments.get(1)});
        return db.delete(table(uri), selection, args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /** The rows of a table, as "title" values (events) or ids. */
    public int count(String table) {
        try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM " + table, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }
}
