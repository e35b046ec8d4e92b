/*
 * Counts started activities to detect a return from the background, then loads a splash ad on the
 * next resumed activity; it also forwards resume and pause to the analytics agent. A stop caused
 * by a configuration change is tracked in configChangeCount instead, so rotating a screen does not
 * look like leaving the app. When a normal stop drops the started count to zero or below,
 * needShowAd is set. The next onActivityResumed clears it and asks AdLoadManager for an ad, which
 * showAdvertisement hands to the matching network helper.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.app.config;

import android.app.Activity;

import cn.garnetro.library.mvvmbase.base.BaseAppActivityLifecycle;
import cn.garnetro.thirdlib.ad.AdLoad;
import cn.garnetro.thirdlib.ad.AdLoadManager;
import cn.garnetro.thirdlib.ad.entity.AdvertisementInfoEntity;
import cn.garnetro.thirdlib.ad.gtd.GtdUtil;
import cn.garnetro.thirdlib.ad.pangle.PangleUtil;

import com.umeng.analytics.MobclickAgent;

public class GlobalActivityLifecycle extends BaseAppActivityLifecycle {
    /**
     * Counts activities between onStart and onStop, leaving out starts that only replace an
     * activity recreated for a configuration change.
     */
    private int startedActivityCount = 0;
    private int configChangeCount = 0;
    private boolean needShowAd = false;

    @Override
    public void onActivityStarted(Activity activity) {
        super.onActivityStarted(activity);
        // A negative count means an activity stopped for a configuration change, so its
        // replacement's start cancels that stop instead of counting again. Example: one visible
        // activity rotates, the stop sets configChangeCount to -1, the new start brings it back to
        // 0, and startedActivityCount stays 1.
        if (configChangeCount < 0) {
            configChangeCount++;
        } else {
            startedActivityCount++;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        super.onActivityStopped(activity);
        if (activity.isChangingConfigurations()) {
            configChangeCount--;
        } else {
            startedActivityCount--;
            // needShowAd starts false, so the first launch shows no ad; only a later trip to the
            // background arms it.
            if (startedActivityCount <= 0) {
                needShowAd = true;
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        MobclickAgent.onResume(activity);

        if (needShowAd) {
            // Cleared before loading, so further resumes while the request runs start no second
            // load; on onError nothing is shown, and the flag stays cleared until the next
            // background trip.
            needShowAd = false;
            //加载广告 检查回到前台时是否需要显示开屏广告

            AdLoadManager.getInstance().loadAd("指尖查-安卓-开屏", "3", new AdLoadManager.AdLoadResultCallback() {
                @Override
                public void onAdLoaded(AdvertisementInfoEntity info) {
                    showAdvertisement(activity, info);
                }

                @Override
                public void onError() {
                }
            });
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
        MobclickAgent.onPause(activity);
    }

    private void showAdvertisement(Activity activity, AdvertisementInfoEntity info) {
        //加载广告
        AdLoad adLoad = AdLoadManager.getInstance().getAdLoad(info.getCompanyId());
        // Any other helper type, or null from getAdLoad, shows no ad.
        if (adLoad instanceof PangleUtil) {
            showPangleAd(activity, (PangleUtil) adLoad, info);
        } else if (adLoad instanceof GtdUtil) {
            showGtdAd(activity, (GtdUtil) adLoad, info);
        }

    }

    private void showGtdAd(Activity activity, GtdUtil adUtil, final AdvertisementInfoEntity info) {
        adUtil.loadSplashAd(activity, info.getAdvertOuterId(),
                info.getAdvertReturnInfoId(), null, null,
                null);
    }

    private void showPangleAd(Activity activity, PangleUtil adUtil, final AdvertisementInfoEntity info) {
        adUtil.loadSplashAd(activity, info.getAdvertOuterId(),
                info.getAdvertReturnInfoId(),
                null,
                null,
                null);
    }
}
