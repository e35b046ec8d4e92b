/*
 * Holds the five string fields of an order response (result, msg, userorderid, orderId and
 * signData) with getters, setters and a toString.
 */
package cn.garnetro.rongxie.rx99dai.entity;

public class OrderEntity {

    private String result;
    private String msg;
    private String userorderid;
    private String orderId;
    private String signData;

    public String getMsg() {
        return msg;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getResult() {
        return result;
    }

    public String getSignData() {
        return signData;
    }

    public String getUserorderid() {
        return userorderid;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSignData(String signData) {
        this.signData = signData;
    }

    public void setUserorderid(String userorderid) {
        this.userorderid = userorderid;
    }

    @Override
    public String toString() {
        // Prints all five fields, null ones as the text null. signData is included in full, so the
        // whole value appears wherever this string is logged.
        return "OrderEntity{" +
                "result='" + result + '\'' +
                ", msg='" + msg + '\'' +
                ", userorderid='" + userorderid + '\'' +
                ", orderId='" + orderId + '\'' +
                ", signData='" + signData + '\'' +
                '}';
    }
}
