/*
 * Mutable holder of four strings (month, url, zhichu and shouru), read and written through plain
 * getters and setters. Nothing is parsed, so any numeric meaning of the values is left to callers.
 */
package cn.garnetro.rongxie.rx99dai.entity.notextbase;

public class DayAccountEntity {

    private String month;
    private String url;
    private String zhichu;
    private String shouru;


    public String getMonth() {
        return month;
    }


    public String getUrl() {
        return url;
    }


    public String getZhichu() {
        return zhichu;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setZhichu(String zhichu) {
        this.zhichu = zhichu;
    }

    public void setShouru(String shouru) {
        this.shouru = shouru;
    }

    public String getShouru() {
        return shouru;
    }

}
