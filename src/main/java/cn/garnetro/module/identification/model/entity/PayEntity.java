/*
 * Bean with six strings for a payment call: nonce string, package, pay signature, prepay id,
 * timestamp and order id, each with a plain getter and setter.
 */
package cn.garnetro.module.identification.model.entity;

import com.google.gson.annotations.SerializedName;

public class PayEntity extends BaseBean {
    private String nonceStr;
    /**
     * package is a Java keyword, so the field is named packageX and Gson maps it to the JSON key
     * package; getPackageX and setPackageX carry that key's value.
     */
    @SerializedName("package")
    private String packageX;
    private String paySign;
    private String prepayId;
    /**
     * Held as a String, so no numeric parsing or range check happens here.
     */
    private String timeStamp;
    private String userorderid;

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getPaySign() {
        return paySign;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getUserorderid() {
        return userorderid;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setUserorderid(String userorderid) {
        this.userorderid = userorderid;
    }
}
