/*
 * Keeps PangleUtil's showing flag in step with a splash ad. onAdShow sets it, and a click, skip or
 * time-over clears it, which lets showSplashAd add a splash view again. Overriding subclasses must
 * call super to keep this.
 */
package cn.garnetro.thirdlib.ad.pangle;

import android.view.View;

import cn.garnetro.thirdlib.ad.AdInteractionListener;

import com.bytedance.sdk.openadsdk.TTSplashAd;

public abstract class SimpleAdInteractionListener implements TTSplashAd.AdInteractionListener,
        AdInteractionListener {
    @Override
    public void onAdClicked(View view, int type) {
        PangleUtil.getInstance().setShowing(false);
    }

    @Override
    public void onAdShow(View view, int type) {
        PangleUtil.getInstance().setShowing(true);
    }

    @Override
    public void onAdSkip() {
        PangleUtil.getInstance().setShowing(false);
    }

    @Override
    public void onAdTimeOver() {
        PangleUtil.getInstance().setShowing(false);
    }
}
