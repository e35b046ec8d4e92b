package cn.garnetro.module.target.calendar.entity;

/**
 * One event of the app's system calendar; times in seconds.
 */
public class CalendarEventPojo {
    private long id;
    private String title;
    private String description;
    private long startTime;
    private long endTime;
    private String rrule;

    public CalendarEventPojo(long id, String title, String description, long startTime, long endTime, String rrule) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.startTime = startTime;
        this.endTime = endTime;
        this.rrule = rrule;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getRrule() {
        return rrule;
    }
}
