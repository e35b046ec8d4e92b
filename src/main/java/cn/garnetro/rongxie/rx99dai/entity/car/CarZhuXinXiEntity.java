package cn.garnetro.rongxie.rx99dai.entity.car;

import java.util.List;

/** Reply of the owner-info update. */
public class CarZhuXinXiEntity {
    private String status;
    private String result;
    private String msg;
    private String orderids;
    private String userOrderIds;

    public String getStatus() {
        return status;
    }

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public String getOrderids() {
        return orderids;
    }

    public String getUserOrderIds() {
        return userOrderIds;
    }
}
