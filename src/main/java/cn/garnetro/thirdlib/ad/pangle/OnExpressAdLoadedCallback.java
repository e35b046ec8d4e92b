package cn.garnetro.thirdlib.ad.pangle;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * Receives the template ad that PangleUtil loaded.
 */
public interface OnExpressAdLoadedCallback {
    void onAdLoaded(TTNativeExpressAd ad);
}
