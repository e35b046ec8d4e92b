/*
 * Extends BaseBean with three string settings, one_date, tianshu and zhouqi. Each has a plain
 * getter and setter with no conversion or default value.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;

public class PeriodSetting extends BaseBean {

    private String one_date;
    private String tianshu;
    private String zhouqi;

    public String getOne_date() {
        return one_date;
    }

    public String getTianshu() {
        return tianshu;
    }

    public String getZhouqi() {
        return zhouqi;
    }

    public void setOne_date(String one_date) {
        this.one_date = one_date;
    }

    public void setTianshu(String tianshu) {
        this.tianshu = tianshu;
    }

    public void setZhouqi(String zhouqi) {
        this.zhouqi = zhouqi;
    }
}
