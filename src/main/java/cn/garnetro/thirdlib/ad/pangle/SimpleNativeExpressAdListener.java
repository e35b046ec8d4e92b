package cn.garnetro.thirdlib.ad.pangle;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Template ad listener for one ad: hands on the first loaded ad; a failure is ignored unless
 * onError is overridden.
 */
public abstract class SimpleNativeExpressAdListener implements TTAdNative.NativeExpressAdListener {
    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (ads != null && !ads.isEmpty()) {
            onExpressAdLoaded(ads.get(0));
        }
    }

    public abstract void onExpressAdLoaded(TTNativeExpressAd ad);
}
