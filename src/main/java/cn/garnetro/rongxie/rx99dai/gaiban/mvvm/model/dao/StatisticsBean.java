/*
 * Keeps a click counter per name as a LitePal row; clickName is unique and required, so each name
 * maps to one row whose count holds its tally.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class StatisticsBean extends LitePalSupport {

    @Column(nullable = false)
    private int count;

    @Column(nullable = false, unique = true)
    private String clickName;


    public String getClickName() {
        return clickName;
    }

    public int getCount() {
        return count;
    }

    public void setClickName(String clickName) {
        this.clickName = clickName;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
