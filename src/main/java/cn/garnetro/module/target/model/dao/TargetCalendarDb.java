/*
 * LitePal row that stores a start time string with two long ids, eventid and remindid. The
 * constructor fills all three columns, and the getters and setters then read or replace each one.
 * Saving and querying come from the inherited LitePalSupport methods.
 */
package cn.garnetro.module.target.model.dao;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class TargetCalendarDb extends LitePalSupport {

    @Column
    private String starttime;
    @Column
    private long eventid;
    @Column
    private long remindid;

    public TargetCalendarDb(String starttime, long eventid, long remindid) {
        this.starttime = starttime;
        this.eventid = eventid;
        this.remindid = remindid;
    }

    public long getEventid() {
        return eventid;
    }

    public long getRemindid() {
        return remindid;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setEventid(long eventid) {
        this.eventid = eventid;
    }

    public void setRemindid(long remindid) {
        this.remindid = remindid;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }
}
