/*
 * Keeps one LitePal row per click name together with its count; DataSupport supplies the save and
 * query calls.
 */
package cn.garnetro.rongxie.rx99dai.dao;

import org.litepal.annotation.Column;
import org.litepal.crud.DataSupport;

/**
 * Desc :  统计
 * */
public class StatisticsBean extends DataSupport {
    @Column(nullable = false)
    private int count;

    /**
     * Unique and non-null, so a duplicate name cannot be stored as a second row.
     */
    @Column(nullable = false, unique = true)
    private String clickName;

    public int getCount() {
        return count;
    }

    public String getClickName() {
        return clickName;
    }

    public void setClickName(String clickName) {
        this.clickName = clickName;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
