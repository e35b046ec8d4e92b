/*
 * Extends BaseEntity typed to OverworkHourEntity and adds a month's paid-hour total and income
 * total, both as Strings that callers must parse and check for null.
 */
package com.norlaro.module.overwork.model.pojo;

import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;

/**
 * 月份加班时长/收入字串
 */
public class OverworkHourListEntity extends BaseEntity<OverworkHourEntity> {

    /**
     * 当月总加班（记薪）时长，单位小时
     */
    private String yue_shichang;
    /**
     * 当月总加班收入，单位元
     */
    private String yue_shouru;

    /**
     * Both totals stay null until they are set.
     */
    public OverworkHourListEntity() {
    }


    public String getYue_shichang() {
        return yue_shichang;
    }

    public String getYue_shouru() {
        return yue_shouru;
    }

    public void setYue_shichang(String yue_shichang) {
        this.yue_shichang = yue_shichang;
    }

    public void setYue_shouru(String yue_shouru) {
        this.yue_shouru = yue_shouru;
    }
}
