/*
 * LitePal row with a single clockid string column, read and written through its getter and setter;
 * persistence comes from LitePalSupport.
 */
package cn.garnetro.module.target.model.dao;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class TargetNotShowDialogDB extends LitePalSupport {

    @Column
    String clockid;

    public String getClockid() {
        return clockid;
    }

    public void setClockid(String clockid) {
        this.clockid = clockid;
    }


}
