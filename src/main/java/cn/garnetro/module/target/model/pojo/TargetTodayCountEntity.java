/*
 * Response entity extending BaseEntity that adds a count string and a hasdata string, both with
 * getters and setters.
 */
package cn.garnetro.module.target.model.pojo;

import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;

public class TargetTodayCountEntity extends BaseEntity {


    private String count;
    private String hasdata;

    public String getCount() {
        return count;
    }

    public String getHasdata() {
        return hasdata;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setHasdata(String hasdata) {
        this.hasdata = hasdata;
    }
}
