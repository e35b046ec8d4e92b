package cn.garnetro.rongxie.rx99dai.entity.car;

import java.util.List;

/** Violation-payment reply of the Alipay order call. */
public class AlipayWzdjEntity {
    private String result;
    private String msg;
    private String status;
    private String orderInfo;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public String getOrderInfo() {
        return orderInfo;
    }
}
