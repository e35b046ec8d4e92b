/*
 * Calendar entry made of a title, an id and a start time stored as a string; getDtstart turns that
 * time into hours and minutes for display.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity;

import java.util.Date;

public class MyCalendarEntity {

    private String ceId;
    private String title;
    private String dtstart;

    /**
     * The arguments come in title, start time, id order, which differs from the field order, so
     * callers must match it.
     */
    public MyCalendarEntity(String title, String dtstart, String ceId) {
        this.ceId = ceId;
        this.title = title;
        this.dtstart = dtstart;
    }

    public String getCeId() {
        return ceId;
    }

    // Formats the epoch-millis start time as HH:mm, or "" when it cannot be parsed
    public String getDtstart() {
        try {
            // Long.valueOf rejects null or non-numeric text, and the catch then turns that into
            // "".
            Date date = new Date(Long.valueOf(dtstart));
            // Uses the deprecated Date getters, which read the default time zone, and pads single
            // digits, so 9 hours and 5 minutes gives "09:05".
            return (date.getHours() < 10 ? "0" + date.getHours() : date.getHours()) + ":" + ( date.getMinutes() < 10 ? "0" + date.getMinutes() : date.getMinutes());
        } catch (Exception e) {
            return "";
        }
    }

    public String getTitle() {
        return title;
    }


    public void setCeId(String ceId) {
        this.ceId = ceId;
    }

    public void setDtstart(String dtstart) {
        this.dtstart = dtstart;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
