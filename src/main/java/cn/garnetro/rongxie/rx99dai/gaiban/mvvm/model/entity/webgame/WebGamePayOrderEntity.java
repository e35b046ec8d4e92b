/*
 * Adds a single userorderid string to whatever BaseEntity already holds, read and written through
 * one getter and one setter.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.webgame;

import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;

public class WebGamePayOrderEntity extends BaseEntity {
    private String userorderid;

    public String getUserorderid() {
        return userorderid;
    }

    public void setUserorderid(String userorderid) {
        this.userorderid = userorderid;
    }
}
