package cn.garnetro.thirdlib.ad.pangle;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * Outcome of PangleUtil.loadFullScreenVideo: the ad was closed, and, after a video watched to
 * the end, the reward.
 */
public interface FullScreenVideoCallback {
    void onAdDismiss(TTFullScreenVideoAd ad);

    void onRewardVerify(TTFullScreenVideoAd ad);
}
