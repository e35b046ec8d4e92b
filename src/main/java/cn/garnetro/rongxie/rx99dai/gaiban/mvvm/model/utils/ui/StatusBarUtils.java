package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.utils.ui;

import android.app.Activity;

import com.jaeger.library.StatusBarUtil;

/**
 * 状态栏文字、图标改为深色(用于白色/浅色状态栏)
 */
public class StatusBarUtils {
    private StatusBarUtils() {
    }

    public static void setLightMode(Activity activity) {
        StatusBarUtil.setLightMode(activity);
    }
}
