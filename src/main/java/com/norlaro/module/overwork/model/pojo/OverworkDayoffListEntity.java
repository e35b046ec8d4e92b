/*
 * Extends BaseEntity typed to OverworkDayoffEntity and adds three hour figures for the time-off
 * list, each kept as a String.
 */
package com.norlaro.module.overwork.model.pojo;

import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;

public class OverworkDayoffListEntity extends BaseEntity<OverworkDayoffEntity> {

    /**
     * 剩余调休总时长，单位小时
     */
    private String day_tx;
    /**
     * 月度累计补充时长，单位小时
     */
    private String yue_shichang;
    /**
     * 月度累计使用时长，单位小时
     */
    private String yue_tx;

    public OverworkDayoffListEntity() {
    }

    /**
     * The hour totals stay as text, so any arithmetic on them needs parsing by the caller, which
     * must also allow for null.
     */
    public String getDay_tx() {
        return day_tx;
    }

    public String getYue_shichang() {
        return yue_shichang;
    }

    public String getYue_tx() {
        return yue_tx;
    }

    public void setDay_tx(String day_tx) {
        this.day_tx = day_tx;
    }

    public void setYue_shichang(String yue_shichang) {
        this.yue_shichang = yue_shichang;
    }

    public void setYue_tx(String yue_tx) {
        this.yue_tx = yue_tx;
    }
}
