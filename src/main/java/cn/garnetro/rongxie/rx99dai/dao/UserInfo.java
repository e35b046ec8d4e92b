/*
 * Plain Serializable holder for a user's profile and session token, with one getter and setter per
 * field and no checks on the values.
 */
package cn.garnetro.rongxie.rx99dai.dao;

import java.io.Serializable;

public class UserInfo implements Serializable {
    /**
     * Key strings for these values; this class never reads them, and it has a single token field
     * although TOKEN and TOKEN_USER are two keys.
     */
    public static final String DKUSER="dkuser";
    public static final String  ID= "_id";
    public static final String  TOKEN= "token";
    public static final String  TOKEN_USER= "token_user";
    public static final String  NAME="name";
    public static final String  USERID="userId";
    public static final String  PHOTO="photo";
    public static final String  MOBLE="moble";
    public static final String  SEX="sex";
    public static final String  ISWANZHENG="iswanzheng";

    /**
     * Defaults to 0 until set, while each String field below stays null until its setter runs.
     */
    private int id;
    private String name;
    private String mobile;
    private String photo;
    private String sex;
    private String token;
    /**
     * Held as text rather than a boolean, so its accepted values are whatever callers store.
     */
    private String wanzhengFlag;
    private String userId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getWanzhengFlag() {
        return wanzhengFlag;
    }

    public void setWanzhengFlag(String wanzhengFlag) {
        this.wanzhengFlag = wanzhengFlag;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
