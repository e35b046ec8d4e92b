package cn.garnetro.thirdlib.ad.pangle;

import com.bytedance.sdk.openadsdk.TTAdDislike;

/**
 * "Not interested" menu callback where only the chosen reason matters.
 */
public abstract class SimpleDislikeInteractionCallback implements TTAdDislike.DislikeInteractionCallback {
    @Override
    public void onShow() {
    }

    @Override
    public void onCancel() {
    }
}
