/*
 * Initialises the Pangle ad SDK only once and loads feed ads through one shared TTAdNative. init
 * must run before getAdManager or loadFeedAd, or getAdManager throws and loadFeedAd passes that
 * exception on. The static initialized flag and the lazily created adNative form the state shared
 * by every call.
 */
package com.norlaro.module.discover.ttsdk.config;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.norlaro.module.discover.R;

/**
 * Helper for initializing Pangle SDK and creating feed ad native.
 */
public class TTAdManagerHolder {

    /**
     * Set by initSdk after the first TTAdSdk.init, so later init calls do nothing. Until it is
     * set, getAdManager throws.
     */
    private static boolean initialized;

    /**
     * Build Pangle config with appId, etc.
     */
    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .useTextureView(false)
                .appName(context.getResources().getString(R.string.app_name))
                .titleBarTheme(0)
                .allowShowNotify(true)
                .allowShowPageWhenScreenLock(false)
                .debug(false)
                .directDownloadNetworkType(4, 5)
                .supportMultiProcess(false)
                .build();
    }

    private static void initSdk(Context context) {
        if (!initialized) {
            TTAdSdk.init(context, buildConfig(context));
            initialized = true;
        }
    }

    public static TTAdManager getAdManager() {
        if (!initialized) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        initSdk(context);
    }


    /**
     * Created on the first feed load and reused for every later request, so it keeps the context
     * from that first call.
     */
    private static TTAdNative adNative;

    private static void ensureAdNative(Context context) {
        if (adNative == null) {
            adNative = getAdManager().createAdNative(context);
            getAdManager().requestPermissionIfNecessary(context);
        }
    }

    /**
     * Load feed ads with the specified count and callback; at most 3 per request.
     */
    public static void loadFeedAd(Context context, int adCount, TTAdNative.FeedAdListener listener) {
        // Because ensureAdNative goes through getAdManager, calling loadFeedAd before init throws
        // a RuntimeException here rather than returning quietly.
        ensureAdNative(context);
        if (adNative == null) {
            return;
        }
        // Counts above three and a null listener both return without a request or any callback, so
        // the caller is never told. Zero or negative counts are passed on to the slot unchanged.
        if (adCount > 3) {
            return;
        }
        if (listener == null) {
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 320)
                .setAdCount(adCount)
                .build();
        adNative.loadFeedAd(adSlot, listener);
    }

}
