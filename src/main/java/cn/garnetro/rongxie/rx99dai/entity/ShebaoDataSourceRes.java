package cn.garnetro.rongxie.rx99dai.entity;

/**
 * 社保/公积金数据源：注入查询页的 js
 */
public class ShebaoDataSourceRes {
    private String result;
    private String msg;
    private String js;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public String getJs() {
        return js;
    }
}
