package cn.garnetro.rongxie.rx99dai.entity.car;

import java.util.List;

/** Reply of a violation-order upload. */
public class UpLoadChaWeiZhangEntity {
    private String status;
    private String result;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }
}
