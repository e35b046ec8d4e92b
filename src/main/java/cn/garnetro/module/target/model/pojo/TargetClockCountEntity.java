/*
 * Response entity extending BaseEntity that adds a single count string.
 */
package cn.garnetro.module.target.model.pojo;

import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;

public class TargetClockCountEntity extends BaseEntity {


    private String count;

    public String getCount() {
        return count;
    }


}
