/*
 * Holds a response made of string fields that Gson fills from JSON, with a getter and setter for
 * each field.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import com.google.gson.annotations.SerializedName;

public class WxEntity {

    private String status;
    private String msg;
    private String nonceStr;
    /**
     * package is a Java keyword and cannot name a field, so the annotation maps the JSON key
     * package onto packageX; getPackage and setPackage give access to it.
     */
    @SerializedName("package")
    private String packageX;
    private String paySign;
    private String prepayId;
    private String timeStamp;


    public String getMsg() {
        return msg;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPackage() {
        return packageX;
    }

    public String getPaySign() {
        return paySign;
    }

    public String getPrepayId() {
        return prepayId;
    }

    /**
     * Despite its name, this reads the status field, so the JSON key status, not result, is what
     * it returns; setResult writes the same field.
     */
    public String getResult() {
        return status;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setPackage(String aPackage) {
        packageX = aPackage;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setResult(String result) {
        this.status = result;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
