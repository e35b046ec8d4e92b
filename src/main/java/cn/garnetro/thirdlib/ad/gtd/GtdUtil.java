package cn.garnetro.thirdlib.ad.gtd;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import cn.garnetro.thirdlib.ad.AdCallback;
import cn.garnetro.thirdlib.ad.AdInteractionListener;
import cn.garnetro.thirdlib.ad.AdLoad;
import cn.garnetro.thirdlib.ad.AdLoadManager;

/**
 * The GDT ad platform (company id "3"). Its SDK is not part of this build: like the Pangle
 * stand-in, every load finds no ad and says so to the caller on the main looper.
 */
public class GtdUtil implements AdLoad {
    private static final int NO_AD = 5004;
    private static final String NO_AD_MESSAGE = "no ad: the ad service is not available";
    private static volatile GtdUtil instance;

    private GtdUtil() {
    }

    public static GtdUtil getInstance() {
        if (instance == null) {
            synchronized (GtdUtil.class) {
                if (instance == null) {
                    instance = new GtdUtil();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
    }

    @Override
    public void loadRewardVideoAd(Activity activity, String codeId, String adVersion, AdCallback adCallback) {
        noAd(adCallback);
    }

    @Override
    public void loadNativeExpressAd(float w, float h, String adSlotId, AdCallback adCallback) {
        noAd(adCallback);
    }

    @Override
    public void loadFullScreenVideoAd(Activity activity, float w, float h, String adSlotId, String adVersion, AdCallback adCallback) {
        noAd(adCallback);
    }

    @Override
    public void loadSplashAd(Activity activity, String slotId, String adVersion, AdCallback adCallback,
                             AdInteractionListener adInteractionListener, ViewGroup contentView) {
        if (adCallback == null) {
            // 没有回调时只上报加载结果
            AdLoadManager.getInstance().reportAdResult(adVersion, "2", NO_AD + ":" + NO_AD_MESSAGE);
            return;
        }
        noAd(adCallback);
    }

    private static void noAd(AdCallback adCallback) {
        new Handler(Looper.getMainLooper()).post(() -> adCallback.onError(NO_AD, NO_AD_MESSAGE));
    }
}
