package cn.garnetro.userinfo.config;

/**
 * 登录状态变化(登录恢复、退出登录)后的回调
 */
public interface LoginStatusCallBack {
    void onCallBack();
}
