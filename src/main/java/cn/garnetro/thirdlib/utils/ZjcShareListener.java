/*
 * Listens for Umeng share callbacks and reports event "1007" through ThirdLibConfig only when a
 * share returns a result; start, error and cancel are ignored.
 */
package cn.garnetro.thirdlib.utils;

import cn.garnetro.thirdlib.config.ThirdLibConfig;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ZjcShareListener implements UMShareListener {

    @Override
    public void onStart(SHARE_MEDIA shareMedia) {

    }

    @Override
    public void onResult(SHARE_MEDIA shareMedia) {
        ThirdLibConfig.reportEvent("1007");
    }

    @Override
    public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA shareMedia) {

    }
}
