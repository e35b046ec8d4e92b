/*
 * Extends the raw BaseEntity and adds only a jb_id string with its getter and setter.
 */
package com.norlaro.module.overwork.model.pojo;

import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;

public class OverworkDateIsJiaBan extends BaseEntity {

    private String jb_id;

    public String getJb_id() {
        return jb_id;
    }

    public void setJb_id(String jb_id) {
        this.jb_id = jb_id;
    }
}
