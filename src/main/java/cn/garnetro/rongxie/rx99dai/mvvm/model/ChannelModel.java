package cn.garnetro.rongxie.rx99dai.mvvm.model;

import cn.garnetro.library.mvvmbase.config.AppConfig;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseModel;

/**
 * Singleton that exposes the app id, secret, version, app and channel names read from AppConfig. Values are read
 * on each call, not cached.
 */
public class ChannelModel extends BaseModel {

    private volatile static ChannelModel instance = null;
    private ChannelModel() {
    }
    /**
     * Double-checked locking on a volatile field, the same as the other models.
     */
    public static ChannelModel getInstance() {
        if (instance == null) {
            synchronized (ChannelModel.class) {
                if (instance == null) {
                    instance = new ChannelModel();
                }
            }
        }
        return instance;
    }

    public String getAppId() {
        return AppConfig.getAppId();
    }

    public String getAppSecret() {
        return AppConfig.getAppSecret();
    }

    public String getAppVersion() {
        return AppConfig.getVersionName();
    }

    public String getAppName() {
        return AppConfig.getAppName();
    }

    public String getChannelName() {
        return AppConfig.getChannelName();
    }

}
