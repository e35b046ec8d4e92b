/*
 * Holds a VIP status reply parsed by Gson, mapping JSON keys such as jingdongka, viplev, jindou
 * and huafei onto renamed fields. The getters for isqd, huafeiNum, jingdongNum, jingdouNum and
 * vipGrade return "0" when the value is missing. The getters for expireTime, msg, result and vip
 * may return null.
 */
package cn.garnetro.library.mvvmbase.net.pojo;

import com.google.gson.annotations.SerializedName;

public class VipInfo {


    @SerializedName("isqd")
    private String isqd;
    @SerializedName("msg")
    private String msg;
    /**
     * expireTime has no SerializedName, so it binds only to a JSON key spelled expireTime.
     */
    private String expireTime;
    @SerializedName("vip")
    private String vip;
    /**
     * From here on, the annotation decides which key Gson reads, so renaming these fields is
     * harmless while editing an annotation changes what is parsed.
     */
    @SerializedName("jingdongka")
    private String jingdongNum;
    @SerializedName("viplev")
    private String vipGrade;
    @SerializedName("result")
    private String result;
    @SerializedName("jindou")
    private String jingdouNum;
    @SerializedName("huafei")
    private String huafeiNum;

    public String getExpireTime() {
        return expireTime;
    }

    public String getHuafeiNum() {
        // The "0" default applies only to null; an empty string from the server is returned as it
        // is.
        return huafeiNum == null ? "0" : huafeiNum;
    }

    public String getIsqd() {
        return isqd == null ? "0" : isqd;
    }

    public String getJingdongNum() {
        return jingdongNum == null ? "0" : jingdongNum;
    }

    public String getJingdouNum() {
        return jingdouNum == null ? "0" : jingdouNum;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public String getVip() {
        return vip;
    }

    public String getVipGrade() {
        return vipGrade == null ? "0" : vipGrade;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setHuafeiNum(String huafeiNum) {
        this.huafeiNum = huafeiNum;
    }

    public void setIsqd(String isqd) {
        this.isqd = isqd;
    }

    public void setJingdongNum(String jingdongNum) {
        this.jingdongNum = jingdongNum;
    }

    public void setJingdouNum(String jingdouNum) {
        this.jingdouNum = jingdouNum;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public void setVipGrade(String vipGrade) {
        this.vipGrade = vipGrade;
    }
}
