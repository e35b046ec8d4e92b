package cn.garnetro.rongxie.rx99dai.entity;

/**
 * 社保/公积金数据更新结果
 */
public class SheBaoAndGongJiJinUpdateRes {
    private String result;
    private String msg;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }
}
