/*
 * Holds the user profile in memory. UserInfoStatusConfig fills it from a login response or from
 * the property store and writes it back key by key. Most string getters return "" for a null field
 * so the values can go into java.util.Properties; getAllMoble and getVipgrade return the field as
 * is.
 */
package cn.garnetro.userinfo.pojo;

import java.io.Serializable;

/**
 * 登录用户信息
 */
public class UserInfo implements Serializable {

    private int id;
    private String userId;
    private String name;
    private String sex;
    private String moble;
    private String allMoble;
    private String token_user;
    private String dkuser;
    private String iswanzheng;
    private String expireTime;
    /**
     * Both setIsVip and setVip write this field. getVIP returns it as text ("" when null), and
     * isVip tests it.
     */
    private String isVip;
    private String vipgrade;

    public UserInfo() {
    }

    /**
     * Returns null when unset, and saveUser cannot store a null.
     */
    public String getAllMoble() {
        return allMoble;
    }

    public String getDkuser() {
        return dkuser == null ? "" : dkuser;
    }

    public String getExpireTime() {
        return expireTime == null ? "" : expireTime;
    }

    public int getId() {
        return id;
    }

    public String getIswanzheng() {
        return iswanzheng == null ? "" : iswanzheng;
    }

    public String getMoble() {
        return moble == null ? "" : moble;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getSex() {
        return sex == null ? "" : sex;
    }

    public String getToken_user() {
        return token_user == null ? "" : token_user;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public String getVIP() {
        return isVip == null ? "" : isVip;
    }

    /**
     * May return null, unlike most getters here.
     */
    public String getVipgrade() {
        return vipgrade;
    }

    /**
     * True only for exactly "0"; null or any other text gives false.
     */
    public boolean isVip() {
        return isVip != null && isVip.equals("0");
    }

    public void setAllMoble(String allMoble) {
        this.allMoble = allMoble;
    }

    public void setDkuser(String dkuser) {
        this.dkuser = dkuser;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public void setIswanzheng(String iswanzheng) {
        this.iswanzheng = iswanzheng;
    }

    public void setMoble(String moble) {
        this.moble = moble;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setToken_user(String token_user) {
        this.token_user = token_user;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVip(String vip) {
        isVip = vip;
    }

    public void setVipgrade(String vipgrade) {
        this.vipgrade = vipgrade;
    }

    /**
     * The vip argument goes into isVip. Values are stored as given; null defaults are applied only
     * by the getters.
     */
    public UserInfo(int id, String userId, String name, String sex, String moble, String allMoble, String token_user, String dkuser, String iswanzheng, String expireTime, String vip, String vipgrade) {
        this.id = id;
        this.userId = userId;
        this.name = name;
        this.sex = sex;
        this.moble = moble;
        this.allMoble = allMoble;
        this.token_user = token_user;
        this.dkuser = dkuser;
        this.iswanzheng = iswanzheng;
        this.expireTime = expireTime;
        isVip = vip;
        this.vipgrade = vipgrade;
    }
}
