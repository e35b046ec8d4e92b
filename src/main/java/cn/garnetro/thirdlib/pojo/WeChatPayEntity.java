package cn.garnetro.thirdlib.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * 下单结果：result/msg，微信支付时带上预支付订单的签名参数(支付宝时 msg 为签好的订单串)
 */
public class WeChatPayEntity {
    private String result;
    private String msg;
    private String status;
    private String nonceStr;
    /**
     * "package" is a Java keyword, so the JSON key is read into packageX.
     */
    @SerializedName("package")
    private String packageX;
    private String paySign;
    private String prepayId;
    private String timeStamp;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getPackageX() {
        return packageX;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public String getPaySign() {
        return paySign;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
