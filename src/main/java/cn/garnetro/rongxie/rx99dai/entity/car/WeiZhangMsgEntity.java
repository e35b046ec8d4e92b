package cn.garnetro.rongxie.rx99dai.entity.car;

import java.util.List;

/** Reply carrying a violation message. */
public class WeiZhangMsgEntity {
    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
