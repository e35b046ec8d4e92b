package cn.garnetro.userinfo.pojo;

/**
 * 闪验一键登录的结果(取号成功后 OneKeyLoginListener 返回的 json)
 */
public class UserShanYanentity {

    private String appId;
    private String accessToken;
    private String telecom;
    private String timestamp;
    private String randoms;
    private String version;
    private String device;
    private String sign;

    public String getAppId() {
        return appId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getTelecom() {
        return telecom;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getRandoms() {
        return randoms;
    }

    public String getVersion() {
        return version;
    }

    public String getDevice() {
        return device;
    }

    public String getSign() {
        return sign;
    }
}
