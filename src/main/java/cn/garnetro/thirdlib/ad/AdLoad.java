package cn.garnetro.thirdlib.ad;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * One ad platform, registered with AdLoadManager under its company id. adVersion is the server's
 * report id (advertReturnInfoId) for the shown result.
 */
public interface AdLoad {
    void loadRewardVideoAd(Activity activity, String codeId, String adVersion, AdCallback adCallback);

    void loadNativeExpressAd(float w, float h, String adSlotId, AdCallback adCallback);

    void loadFullScreenVideoAd(Activity activity, float w, float h, String adSlotId, String adVersion, AdCallback adCallback);

    void loadSplashAd(Activity activity, String slotId, String adVersion, AdCallback adCallback,
                      AdInteractionListener adInteractionListener, ViewGroup contentView);
}
