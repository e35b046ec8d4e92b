/*
 * Extends the raw BaseEntity with three String fields: jb_sz_id, shixin and yuexin. Like the other
 * salary holders it stores numbers as text, so callers must parse them.
 */
package com.norlaro.module.overwork.model.pojo;

import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;

/**
 * 判断时间段的实体类
 */
public class OverworkYueGetYueXinEntity extends BaseEntity {

    /**
     * jb_sz_id : 1
     * shixin : 21.75
     * yuexin : 6000
     */

    private String jb_sz_id;
    private String shixin;
    private String yuexin;

    /**
     * All three fields start null until they are set.
     */
    public OverworkYueGetYueXinEntity() {
    }

    public String getJb_sz_id() {
        return jb_sz_id;
    }

    public String getShixin() {
        return shixin;
    }

    public String getYuexin() {
        return yuexin;
    }

    public void setJb_sz_id(String jb_sz_id) {
        this.jb_sz_id = jb_sz_id;
    }

    public void setShixin(String shixin) {
        this.shixin = shixin;
    }

    public void setYuexin(String yuexin) {
        this.yuexin = yuexin;
    }
}
