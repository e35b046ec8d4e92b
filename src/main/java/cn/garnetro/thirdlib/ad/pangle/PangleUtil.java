/*
 * Wraps the TTAdSdk behind the AdLoad interface as a lazily created singleton. init builds one
 * TTAdNative, kept in a static field. Each load method builds an AdSlot with a slot helper, passes
 * it to that TTAdNative, and forwards SDK events to the caller's AdCallback or callback interface.
 * Most load methods return without any callback while init has not run. Splash ads carry extra
 * state: shouldShowSplash decides from the install flag, last display time and interval set
 * through the setters. The no-callback path of loadSplashAd shows the ad itself in a full-window
 * view, and SimpleAdInteractionListener keeps the showing flag in step with it.
 */
package cn.garnetro.thirdlib.ad.pangle;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.garnetro.library.mvvmbase.config.AppManager;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.thirdlib.ad.AdCallback;
import cn.garnetro.thirdlib.ad.AdInteractionListener;
import cn.garnetro.thirdlib.ad.AdLoad;
import cn.garnetro.thirdlib.ad.AdLoadManager;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.lang.ref.WeakReference;

import org.litepal.LitePalApplication;

public class PangleUtil implements AdLoad {
    private static volatile PangleUtil instance;
    public static final String EMPTY_VALUE_G = "";

    /**
     * When true, shouldShowSplash returns false whatever the timing fields hold.
     */
    private boolean firstInAfterInstall;
    /**
     * Set only by the no-callback path of loadSplashAd and read by showSplashAd.
     */
    private TTSplashAd splashAd = null;
    /**
     * Weakly holds the splash view added to the window so removeSplashView can take it off again.
     */
    private WeakReference<View> splashViewRef = null;
    /**
     * Epoch milliseconds of the last splash added to the window. Starting at 0 lets the first
     * showSplashAd pass its 5000 ms spacing check.
     */
    private Long lastSplashTime = 0L;
    /**
     * Read as minutes by shouldShowSplash and unboxed there, so it must be set before that method
     * reaches its time comparison.
     */
    private Long intervalSplashTime = null; // 多少分钟后会展示开屏
    /**
     * Set true by onAdShow and false by skip, click or time-over through
     * SimpleAdInteractionListener; showSplashAd adds no view while it is true.
     */
    private boolean showing; // 当前是否正在显示
    /**
     * Static and created only by init; load methods that check it for null give no result and no
     * callback before init.
     */
    private static TTAdNative ttAdNative;
    public static final String EMPTY_VALUE_F = "";
    public static final String EMPTY_VALUE_E = "";
    public static final String EMPTY_VALUE_D = "";
    public static final String EMPTY_VALUE_C = "";
    public static final String EMPTY_VALUE_B = "";

    private PangleUtil() {
    }

    public static PangleUtil getInstance() {
        if (instance == null) {
            synchronized (PangleUtil.class) {
                if (instance == null) {
                    instance = new PangleUtil();
                }
            }
        }

        return instance;
    }

    /**
     * Builds the SDK configuration and keeps the TTAdNative returned through TTAdSdk.init; it must
     * run before any load call.
     */
    public void init(Context context) {
        TTAdConfig ttAdConfig = new TTAdConfig.Builder()
                .appId(EMPTY_VALUE_B)
                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName(EMPTY_VALUE_C)
                .titleBarTheme(0)  //落地页主题
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .directDownloadNetworkType(4) //允许直接下载的网络类型
                .supportMultiProcess(true)
                .asyncInit(true)            //是否异步初始化sdk
                .build();
        // 创建TTAdNative对象
        ttAdNative = TTAdSdk.init(context, ttAdConfig).createAdNative(context);
    }

    /**
     * Same as buildNativeExpressSlot plus setDownloadType(1); loadNativeExpressAd uses it with the
     * caller's slot id, width and height.
     */
    public AdSlot buildExpressSlot(String mCodeId, float width, float height) {
        return new AdSlot.Builder()
                .setCodeId(mCodeId)
                .setAdCount(1) // 请求广告数量为1到3条
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(width, height) // 期望模板广告view的size
                .setDownloadType(1)
                .build();
    }

    /**
     * Only a successful load reaches callback, with the TTNativeExpressAd as returned and render
     * not called. A failed load or a missing TTAdNative never calls it.
     */
    public void loadExpressAd(float width, OnExpressAdLoadedCallback callback) {
        if (ttAdNative == null) {
            return;
        }

        ttAdNative.loadNativeExpressAd(buildNativeExpressSlot("", width,
                        0), new SimpleNativeExpressAdListener() {
            @Override
            public void onExpressAdLoaded(TTNativeExpressAd nativeExpressAd) {
                callback.onAdLoaded(nativeExpressAd);
            }
        });
    }

    /**
     * Loads a full-screen video with buildDefaultNativeSlot and shows it as soon as
     * onFullScreenVideoAdLoad fires, without waiting for onFullScreenVideoCached. On close the
     * callback gets onAdDismiss first. It then gets onRewardVerify only if onVideoComplete came
     * before the close, so a video closed halfway yields only onAdDismiss.
     */
    public void loadFullScreenVideo(Activity activity, FullScreenVideoCallback callback) {
        loadFullScreenVideo(new SimpleFullScreenVideoAdListener() {
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new SimpleFullScreenVideoAdInteractionListener() {
                    // One flag per listener, and so per ad, so one video's completion cannot grant
                    // another's reward.
                    private boolean videoCompleted = false;

                    @Override
                    public void onVideoComplete() {
                        super.onVideoComplete();
                        videoCompleted = true;
                    }

                    @Override
                    public void onAdClose() {
                        super.onAdClose();
                        callback.onAdDismiss(ttFullScreenVideoAd);
                        if (videoCompleted) {
                            callback.onRewardVerify(ttFullScreenVideoAd);
                        }
                    }
                });

                ttFullScreenVideoAd.showFullScreenVideoAd(activity);
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
            }
        });
    }

    /**
     * Unlike buildExpressSlot, this slot sets no download type.
     */
    public AdSlot buildNativeExpressSlot(String mCodeId, float width, float height) {


        return new AdSlot.Builder()
                .setCodeId(mCodeId) //广告位id
                .setAdCount(1) // 请求广告数量为1到3条
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(width, height) // 期望模板广告view的size
                .build();
    }

    public AdSlot buildFullScreenVideoSlot(String code, float width, float height) {
        return new AdSlot.Builder()
                .setCodeId(code)
                .setExpressViewAcceptedSize(width, height)
                .setSupportDeepLink(true)
                .setDownloadType(1)
                .setOrientation(1)
                .build();
    }

    /**
     * Fixed 500 by 500 slot under EMPTY_VALUE_F, used by the private loadFullScreenVideo, so the
     * public loadFullScreenVideo takes no slot id or size of its own.
     */
    public AdSlot buildDefaultNativeSlot() {
        float defaultWidth = 500;
        return new AdSlot.Builder()
                .setCodeId(EMPTY_VALUE_F) //广告位id
                .setExpressViewAcceptedSize(defaultWidth, defaultWidth) //期望模板广告view的size,单位dp
                .setSupportDeepLink(true)
                .setOrientation(1) //期望视频的播放方向
                .build();
    }

    /**
     * Width is 80% of the screen width in dp, less 12 dp on each side: a 360 dp screen gives 360 ×
     * 0.8 − 24 = 264 dp. The getScreenWidth value goes through px2dp, so it is treated as pixels.
     */
    public void loadDialogExpressAd(OnExpressAdLoadedCallback callback) {
        Context context = LitePalApplication.getContext();
        int dpi = DensityUtils.getScreenWidth(context);
        int screenWidth = DensityUtils.px2dp(context, dpi); // 屏幕宽度转化为 dp
        float adWidth = (float) screenWidth * 0.8f - 12f * 2;
        loadExpressAdWithWidth(adWidth, callback);
    }

    /**
     * Only a successful load calls callback; errors and a missing TTAdNative leave it uncalled.
     */
    public void loadExpressAdWithWidth(float width, OnExpressAdLoadedCallback callback) {
        if (ttAdNative == null) {
            return;
        }

        ttAdNative.loadNativeExpressAd(buildNativeExpressSlot("", width, 0),
                new SimpleNativeExpressAdListener() {
                    @Override
                    public void onExpressAdLoaded(TTNativeExpressAd nativeExpressAd) {
                        callback.onAdLoaded(nativeExpressAd);
                    }
                });
    }

    /**
     * Width is the screen width in dp minus 15 dp per side, e.g. 360 − 30 = 330 dp. Every result,
     * errors included, goes to the given listener.
     */
    public void loadNativeExpressAdWithListener(TTAdNative.NativeExpressAdListener listener) {
        if (ttAdNative == null) {
            return;
        }

        Context context = LitePalApplication.getContext();
        int dpi = context.getResources().getDisplayMetrics().widthPixels;
        int screenWidth = DensityUtils.px2dp(context, dpi); // 屏幕宽度转化为 dp
        float adWidth = (float) screenWidth - 15 * 2;
        ttAdNative.loadNativeExpressAd(buildNativeExpressSlot("", adWidth, 0), listener);
    }

    /**
     * Uses EMPTY_VALUE_G and no timeout argument, and neither stores nor shows the ad, unlike
     * loadSplashAd.
     */
    public void loadSplash(TTAdNative.SplashAdListener listener) {
        if (ttAdNative == null) {
            return;
        }
        // step3:创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = buildSplashSlot(EMPTY_VALUE_G);
        //加载广告

        ttAdNative.loadSplashAd(adSlot, listener);
    }

    /**
     * Shared by loadSplash and loadSplashAd; it requests one ad for codeId.
     */
    private AdSlot buildSplashSlot(String codeId) {
        return new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量为1到3条
                .setSupportDeepLink(true)
                .setDownloadType(1)
                .setImageAcceptedSize(1080, 1920) //这个参数设置即可，不影响开屏广告
                .build();
    }

    private void loadFullScreenVideo(TTAdNative.FullScreenVideoAdListener listener) {
        if (ttAdNative == null) {
            return;
        }
        // step3:创建全屏广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = buildDefaultNativeSlot();
        ttAdNative.loadFullScreenVideoAd(adSlot, listener);
    }

    public void setFirstInAfterInstall(boolean firstInAfterInstall) {
        this.firstInAfterInstall = firstInAfterInstall;
    }

    public void setLastSplashTime(Long lastSplashTime) {
        this.lastSplashTime = lastSplashTime;
    }

    public boolean isShowing() {
        return showing;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    public void setIntervalSplashTime(Long intervalSplashTime) {
        this.intervalSplashTime = intervalSplashTime;
    }

    /**
     * Checks in order: the install flag wins, then a null last time means show, then the elapsed
     * milliseconds are compared with the interval converted from minutes. With a 30 minute
     * interval the limit is 30 × 60 × 1000 = 1,800,000 ms. A splash last shown 20 minutes
     * (1,200,000 ms) ago therefore gives false.
     */
    public boolean shouldShowSplash() {
        if (firstInAfterInstall) {
            // 首次安装，不会出现开屏广告
            return false;
        } else if (lastSplashTime == null) {
            // 没有保存最后展示时间，展示广告
            return true;
        } else {
            // 距上次展示已超过间隔时间
            return System.currentTimeMillis() - lastSplashTime >= intervalSplashTime * 60 * 1000;
        }
    }

    /**
     * Calls ttAdNative directly, so init must already have run. It builds a reward slot with
     * amount 1 and the current user id, and shows the video only once
     * onRewardVideoCached(TTRewardVideoAd) fires.
     */
    @Override
    public void loadRewardVideoAd(Activity activity, String codeId, String adVersion,
                                  AdCallback adCallback) {
        // step3:创建激励视频请求参数AdSlot，具体参数含义参考文档
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setRewardName("") //奖励的名称
                .setRewardAmount(1)  //奖励的数量
                .setExpressViewAcceptedSize(500, 500) //期望模板渲染的Size(单位dp，仅模板渲染需要设置，
                // 自渲染无需设置)
                .setUserID(UserInfoStatusConfig.getUserId())
                .setDownloadType(1)
                .setOrientation(1)
                .build();

        ttAdNative.loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                adCallback.onError(code, message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                // The caller gets an empty View made on activity, since showRewardVideoAd shows
                // the ad full screen rather than inside a caller layout.
                adCallback.onLoaded(new View(activity));

                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    /**
                     * 视频广告关闭回调
                     */
                    @Override
                    public void onAdClose() {
                        // Only close and video errors reach adCallback; show, bar click,
                        // completion, skip and reward verification stay here.
                        adCallback.onClose();//广告关闭
                    }

                    /**
                     * 视频广告的播放完成回调
                     */
                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onVideoError() {
                        // Playback errors are reported as code 0 with EMPTY_VALUE_E as the
                        // message.
                        adCallback.onError(0, EMPTY_VALUE_E);
                    }

                    /**
                     * 视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，
                     * rewardName：奖励名称
                     */
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName
                            , int errorCode, String errorMsg) {
                    }

                    /**
                     * 视频广告跳过回调
                     */
                    @Override
                    public void onSkippedVideo() {

                    }
                });
                ad.showRewardVideoAd(activity);
            }
        });
    }

    /**
     * On load it renders the ad and ties the dislike dialog to AppManager's current activity, so
     * choosing a dislike reason calls onClose. It then hands the express view to the caller. Load
     * errors go to onError with the SDK code and message.
     */
    @Override
    public void loadNativeExpressAd(float w, float h, String adSlotId, AdCallback adCallback) {
        if (ttAdNative == null) {
            return;
        }

        ttAdNative.loadNativeExpressAd(buildExpressSlot(adSlotId, w, h), new SimpleNativeExpressAdListener() {

            @Override
            public void onExpressAdLoaded(TTNativeExpressAd ad) {
                ad.render();
                ad.setDislikeCallback(AppManager.INSTANCE.currentActivity(),
                        new SimpleDislikeInteractionCallback() {
                            @Override
                            public void onSelected(int position, String value, boolean enforce) {
                                adCallback.onClose();
                            }
                        });

                adCallback.onLoaded(ad.getExpressAdView());
            }

            @Override
            public void onError(int code, String error) {
                adCallback.onError(code, error);
            }
        });
    }

    /**
     * Shows the video only after onFullScreenVideoCached, and first gives the caller an empty View
     * made on activity. Closing calls onClose; load errors call onError with the SDK code and
     * message.
     */
    @Override
    public void loadFullScreenVideoAd(Activity activity, float w, float h, String adSlotId, String adVersion, AdCallback adCallback) {
        if (ttAdNative == null) {
            return;
        }

        ttAdNative.loadFullScreenVideoAd(buildFullScreenVideoSlot(adSlotId, w, h), new SimpleFullScreenVideoAdListener() {
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                adCallback.onLoaded(new View(activity));
                ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new SimpleFullScreenVideoAdInteractionListener() {
                    private boolean videoCompleted = false;

                    @Override
                    public void onVideoComplete() {
                        super.onVideoComplete();
                        videoCompleted = true;
                    }

                    @Override
                    public void onAdClose() {
                        super.onAdClose();
                        adCallback.onClose();
                    }
                });

                ttFullScreenVideoAd.showFullScreenVideoAd(activity);
            }

            @Override
            public void onError(int i, String s) {
                super.onError(i, s);
                adCallback.onError(i, s);
            }
        });
    }

    /**
     * Loads a splash for slotId with splash button type 2, passing 5000 as the load timeout.
     * Without adCallback, the outcome is reported through AdLoadManager.reportAdResult with
     * adVersion as the report id, and a loaded ad is stored and shown by showSplashAd. With
     * adCallback, the caller gets errors, timeouts and the splash view, and must place that view
     * itself.
     */
    @Override
    public void loadSplashAd(final Activity activity, String slotId, String adVersion, final AdCallback adCallback,
                             AdInteractionListener adInteractionListener, ViewGroup contentView) {
        if (ttAdNative == null) {
            return;
        }

        TTAdNative.SplashAdListener adListener;

        if (adCallback == null) {
            // 没有回调时，上报加载结果并直接展示开屏
            adListener = new TTAdNative.SplashAdListener() {
                @Override
                public void onError(int code, String message) {
                    // Only the SDK message is reported; timeouts are neither reported nor shown.
                    AdLoadManager.getInstance().reportAdResult(adVersion, "", message);
                }

                @Override
                public void onTimeout() {
                }

                @Override
                public void onSplashAdLoad(TTSplashAd ad) {
                    AdLoadManager.getInstance().reportAdResult(adVersion, "", "");
                    splashAd = ad;
                    // Passing null selects the default listener in showSplashAd, which removes the
                    // window view on skip, click or time-over.
                    showSplashAd(activity, null);
                }
            };
        } else {
            adListener = new TTAdNative.SplashAdListener() {
                @Override
                public void onError(int code, String message) {
                    adCallback.onError(code, message);
                }

                @Override
                public void onTimeout() {
                    adCallback.onTimeout();
                }

                @Override
                public void onSplashAdLoad(TTSplashAd ad) {
                    if (adInteractionListener != null) {
                        // Attached only when it also implements TTSplashAd.AdInteractionListener,
                        // as SimpleAdInteractionListener does; any other AdInteractionListener is
                        // ignored.
                        if (adInteractionListener instanceof TTSplashAd.AdInteractionListener) {
                            ad.setSplashInteractionListener((TTSplashAd.AdInteractionListener)
                                    adInteractionListener);
                        }
                    }

                    adCallback.onLoaded(ad.getSplashView());
                }
            };
        }

        AdSlot adSlot = buildSplashSlot(slotId);
        adSlot.setSplashButtonType(2);
        ttAdNative.loadSplashAd(adSlot, adListener, 5000);
    }

    /**
     * Adds the stored splash view over the whole window only when an ad is stored, the activity is
     * neither finishing nor destroyed, no splash is showing, and at least 5000 ms have passed
     * since lastSplashTime. Otherwise it returns quietly, so a call 3,000 ms after the last
     * display is dropped. lastSplashTime is updated right after the view is added, which starts
     * the next 5000 ms wait.
     */
    private void showSplashAd(Activity activity, SimpleAdInteractionListener adInteractionListener) {
        if (splashAd != null && activity != null && !activity.isFinishing() &&
                !activity.isDestroyed() && !isShowing() && (System.currentTimeMillis() - lastSplashTime) >= 5000) {
            splashViewRef = new WeakReference<>(splashAd.getSplashView());
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.x = 0;
            params.y = 0;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;

            final WindowManager windowManager = activity.getWindowManager();
            windowManager.addView(splashViewRef.get(), params);
            setLastSplashTime(System.currentTimeMillis());
            // The default listener calls super first so showing is updated, then removes the view.
            // A supplied listener replaces it, and nothing in this class then removes the view.
            if (adInteractionListener == null) {
                splashAd.setSplashInteractionListener(new SimpleAdInteractionListener() {
                    @Override
                    public void onAdSkip() {
                        super.onAdSkip();
                        removeSplashView(windowManager);
                    }

                    @Override
                    public void onAdClicked(View view, int type) {
                        super.onAdClicked(view, type);
                        removeSplashView(windowManager);
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        super.onAdShow(view, type);
                        PangleUtil.this.showing = true;
                    }

                    @Override
                    public void onAdTimeOver() {
                        super.onAdTimeOver();
                        removeSplashView(windowManager);
                    }
                });
            } else {
                splashAd.setSplashInteractionListener(adInteractionListener);
            }
        }
    }

    /**
     * Nulling the reference makes a later call, such as a click after a skip, do nothing instead
     * of removing the view twice.
     */
    private void removeSplashView(WindowManager windowManager) {
        if (splashViewRef != null && windowManager != null) {
            windowManager.removeView(splashViewRef.get());
            splashViewRef = null;
        }
    }


}
