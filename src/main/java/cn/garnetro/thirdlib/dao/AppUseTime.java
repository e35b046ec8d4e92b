/*
 * A LitePal-backed record pairing a date string with an integer total, stored as two columns
 * through LitePalSupport; the accessors only read and write those fields.
 */
package cn.garnetro.thirdlib.dao;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class AppUseTime extends LitePalSupport {

    @Column
    private int appTotalTime;
    @Column
    private String date;

    public int getAppTotalTime() {
        return appTotalTime;
    }

    public String getDate() {
        return date;
    }

    public void setAppTotalTime(int appTotalTime) {
        this.appTotalTime = appTotalTime;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
