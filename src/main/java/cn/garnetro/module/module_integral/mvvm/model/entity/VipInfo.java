/*
 * Gson target for a response holding the jindou, jingdongka and huafei keys under renamed fields,
 * plus result, isqd, vip, msg and expireTime. Four getters substitute "0" when their value is
 * missing. The rest return whatever Gson set, null included.
 */
package cn.garnetro.module.module_integral.mvvm.model.entity;

import com.google.gson.annotations.SerializedName;

public class VipInfo {

    private String result;
    @SerializedName("jindou")
    private String jingdouNum;
    @SerializedName("jingdongka")
    private String jingdongNum;
    @SerializedName("huafei")
    private String huafeiNum;
    private String isqd;
    private String vip;
    private String msg;
    private String expireTime;

    public String getExpireTime() {
        return expireTime;
    }

    /**
     * A missing huafei key gives "0" here rather than null, so displaying the value as text or
     * parsing it as a number does not run into null.
     */
    public String getHuafeiNum() {
        return huafeiNum==null ? "0" :huafeiNum;
    }

    public String getIsqd() {
        // isqd also defaults to "0" when null, like the three count getters.
        return isqd ==null ? "0" :isqd;
    }

    public String getJingdongNum() {
        return jingdongNum==null? "0" :jingdongNum;
    }

    public String getJingdouNum() {
        return jingdouNum==null? "0" :jingdouNum;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    /**
     * Returns null when the vip key is absent, unlike the four defaulted getters.
     */
    public String getVip() {
        return vip;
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
}
