package cn.garnetro.thirdlib.baiduasr.recognization.online;

import android.content.Context;

import cn.garnetro.thirdlib.baiduasr.recognization.CommonRecogParams;

/**
 * 在线识别的参数
 */
public class OnlineRecogParams extends CommonRecogParams {
    public OnlineRecogParams(Context context) {
        super(context);
    }
}
