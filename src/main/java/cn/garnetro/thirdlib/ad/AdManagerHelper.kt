/*
 * Turns an ad request into a platform load and then into the caller's callback. Each public load
 * method asks AdLoadManager for a named slot with a type code, and the listener it passes receives
 * the service's answer. That listener picks PangleUtil or GtdUtil through adLoadOf and starts that
 * platform's load with a second callback. The second callback reports the load result through
 * reportAdResult, keyed by advertReturnInfoId, and decides when next, close or afterAd runs. When
 * no ad can be shown, the callbacks here still run close or afterAd so the caller can go on.
 */
package cn.garnetro.thirdlib.ad

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import cn.garnetro.library.mvvmbase.config.AppConfig
import cn.garnetro.library.mvvmbase.net.pojo.Row
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils
import cn.garnetro.thirdlib.ad.entity.AdvertisementInfoEntity
import cn.garnetro.thirdlib.ad.gtd.GtdUtil
import cn.garnetro.thirdlib.ad.pangle.PangleUtil

object AdManagerHelper {

    /**
     * Null until setConfig is called; isChannelInReview then answers false.
     */
    private var config: Row? = null

    fun setConfig(config: Row?) {
        AdManagerHelper.config = config
    }

    fun getConfig(): Row? {
        return config
    }
    /**
     * True only when the config's andshenhe contains the channel from AppConfig.getChannel(); a
     * null config or null andshenhe gives false.
     */
    fun isChannelInReview(): Boolean {
        return config?.andshenhe?.contains(
            AppConfig.getChannel()
        ) ?: false
    }

    fun shouldSkipAds(): Boolean {
        return false
    }


    /**
     * Sends the caller's width and height to PangleUtil unchanged; the feedListener built below
     * decides where the view goes and which callback runs.
     */
    private fun loadFeedTTAd(
        layoutContainer: ViewGroup,
        viewWidth: Float,
        viewHeight: Float,
        advertisement: AdvertisementInfoEntity,
        next: () -> Unit,
        close: () -> Unit = {}
    ) {
        val context = layoutContainer.context
        val containerLayoutW = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 20f)
        DensityUtils.px2dp(context, containerLayoutW.toFloat())
        PangleUtil.getInstance().loadNativeExpressAd(
            viewWidth,
            viewHeight,
            advertisement.advertOuterId,
            feedTtAdListener(advertisement, layoutContainer, next, close)
        )
    }
    /**
     * Same flow as loadFeedTTAd but through GtdUtil; the size passed on is again the caller's
     * width and height.
     */
    private fun loadFeedGTDAd(
        layoutContainer: ViewGroup,
        viewWidth: Float,
        viewHeight: Float,
        advertisement: AdvertisementInfoEntity,
        next: () -> Unit,
        close: () -> Unit = {}
    ) {
        val context = layoutContainer.context
        val containerLayoutW = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 15f)
        val containerY = containerLayoutW * 1920 / 1080
        DensityUtils.px2dp(context, containerLayoutW.toFloat())
        DensityUtils.px2dp(context, containerY.toFloat())

        GtdUtil.getInstance().loadNativeExpressAd(
            viewWidth,
            viewHeight,
            advertisement.advertOuterId,
            feedGtdAdListener(advertisement,layoutContainer,next, context, close)
        )
    }


    /**
     * close is placed before next and has a default, so a trailing lambda at the call site becomes
     * next.
     */
    fun loadFeedAd(
        layoutContainer: ViewGroup,
        width: Float,
        height: Float,
        close: () -> Unit = {},
        next: () -> Unit
    ) {

        AdLoadManager.getInstance()
            .loadAd(
                "指尖查-安卓-信息流", "1",
                feedAdListener(layoutContainer, width, height, next, close)
            )
    }

    /// 全屏广告
    fun loadFullVideoAd(
        activity: Activity,
        afterAd: () -> Unit
    ) {
        // Full screen slot, type code "7"; afterAd is passed through to the listener.
        AdLoadManager.getInstance()
           .loadAd("指尖查-安卓-全屏广告", "7", fullVideoAdListener(activity, afterAd))
    }

    /**
     * Passes a fixed 500 by 500 size, where the PangleUtil path passes the screen size in dp.
     */
    private fun loadFullVideoGTDAd(
        activity: Activity,
        gtLoad: GtdUtil,
        advertisement: AdvertisementInfoEntity,
        afterAd: () -> Unit
    ) {
        gtLoad.loadFullScreenVideoAd(activity, 500f, 500f, advertisement.advertOuterId, advertisement.advertReturnInfoId, fullVideoGtdListener(advertisement, afterAd))
    }
    private fun loadFullVideoTTAd(
        activity: Activity,
        containerLayoutW: Float,
        containerLayoutH: Float,
        ttLoad: PangleUtil,
        advertisement: AdvertisementInfoEntity,
        afterAd: () -> Unit
    ) {
        ttLoad.loadFullScreenVideoAd(
            activity,
            containerLayoutW,
            containerLayoutH,
            advertisement.advertOuterId,
            advertisement.advertReturnInfoId,
            fullVideoTtListener(advertisement,afterAd)
        )
    }

    /// 插屏广告
    fun loadInterstitialAd(
        activity: Activity,
        afterAd: () -> Unit
    ) {
        // Goes through interstitialAdListener, which is the full screen listener, so the two kinds
        // behave the same once the slot answers.
        AdLoadManager.getInstance().loadAd(
            "指尖查-安卓-插屏广告", "4",
            interstitialAdListener(activity, afterAd)
        )
    }

    /// 激励视频
    fun loadRewardVideoAd(
        activity: Activity,
        afterAd: () -> Unit
    ) {
        AdLoadManager.getInstance()
            .loadAd(
                "指尖查-安卓-激励视频", "5",
                rewardVideoAdListener(activity, afterAd)
            )
    }

    private fun loadRewardVideoTTAd(
        activity: Activity,
        ttLoad: PangleUtil,
        advertisement: AdvertisementInfoEntity,
        afterAd: () -> Unit
    ) {
        ttLoad.loadRewardVideoAd(
            activity,
            advertisement.advertOuterId,
            advertisement.advertReturnInfoId,
            rewardVideoTtListener(advertisement,afterAd)
        )
    }

    private fun loadRewardVideoGTDAd(
        activity: Activity,
        gtLoad: GtdUtil,
        advertisement: AdvertisementInfoEntity,
        afterAd: () -> Unit
    ) {
        gtLoad.loadRewardVideoAd(
            activity,
            advertisement.advertOuterId,
            advertisement.advertReturnInfoId,
            rewardVideoGtdListener(advertisement, afterAd)
        )
    }

    /**
     * Picks the platform named by the ad service's answer; no answer, no slot or an unknown
     * platform means no ad.
     */
    private fun adLoadOf(entity: AdvertisementInfoEntity?): AdLoad? {
        // A null entity or a null advertOuterId returns null, which sends each caller to its no-ad
        // branch.
        if (entity?.advertOuterId == null) return null
        // A result that is neither PangleUtil nor GtdUtil also lands in the callers' else branch.
        return AdLoadManager.getInstance().getAdLoad(entity.companyId)
    }

    /** 信息流: the ad view goes into the container and next runs; no ad or a close runs close. */
    private fun feedAdListener(
        layoutContainer: ViewGroup,
        width: Float,
        height: Float,
        next: () -> Unit,
        close: () -> Unit
    ) = object : AdLoadManager.AdLoadResultCallback {
        override fun onAdLoaded(adResultEntity: AdvertisementInfoEntity?) {
            // adResultEntity!! cannot throw in the two platform branches, because adLoadOf returns
            // non-null only for a non-null entity.
            when (adLoadOf(adResultEntity)) {
                is PangleUtil -> loadFeedTTAd(layoutContainer, width, height, adResultEntity!!, next, close)
                is GtdUtil -> loadFeedGTDAd(layoutContainer, width, height, adResultEntity!!, next, close)
                else -> close()
            }
        }

        // A failed slot request shows no ad and runs close, not next.
        override fun onError() {
            close()
        }
    }

    /**
     * Both feed wrappers return the same feedListener, so the feed ad behaves alike on either
     * platform.
     */
    private fun feedTtAdListener(
        advertisement: AdvertisementInfoEntity,
        layoutContainer: ViewGroup,
        next: () -> Unit,
        close: () -> Unit
    ) = feedListener(advertisement, layoutContainer, next, close)

    private fun feedGtdAdListener(
        advertisement: AdvertisementInfoEntity,
        layoutContainer: ViewGroup,
        next: () -> Unit,
        context: Context,
        close: () -> Unit
    ) = feedListener(advertisement, layoutContainer, next, close)

    private fun feedListener(
        advertisement: AdvertisementInfoEntity,
        layoutContainer: ViewGroup,
        next: () -> Unit,
        close: () -> Unit
    ) = object : AdCallback {
        override fun onLoaded(adView: View) {
            // Success is reported as "1" with an empty message. The view then replaces whatever
            // the container held, and only after that does next run.
            AdLoadManager.getInstance().reportAdResult(advertisement.advertReturnInfoId, "1", "")
            layoutContainer.removeAllViews()
            layoutContainer.addView(adView)
            next()
        }

        override fun onError(code: Int, message: String) {
            // Failure is reported as "2" with code and message joined, e.g. code 40001 and message
            // "no fill" give "40001:no fill".
            AdLoadManager.getInstance().reportAdResult(advertisement.advertReturnInfoId, "2", "$code:$message")
            close()
        }

        override fun onClose() {
            // A closed ad is removed from the container before close runs, so the caller sees it
            // gone.
            layoutContainer.removeAllViews()
            close()
        }

        // A timeout runs close without reporting anything.
        override fun onTimeout() {
            close()
        }
    }

    /** 全屏、插屏: afterAd runs once the ad is over, or at once when there is none. */
    private fun fullVideoAdListener(activity: Activity, afterAd: () -> Unit) =
        object : AdLoadManager.AdLoadResultCallback {
            override fun onAdLoaded(adResultEntity: AdvertisementInfoEntity?) {
                when (val adLoad = adLoadOf(adResultEntity)) {
                    is PangleUtil -> {
                        // The screen size is passed in dp, converted from the activity's display
                        // metrics.
                        val metrics = activity.resources.displayMetrics
                        loadFullVideoTTAd(
                            activity,
                            DensityUtils.px2dp(activity, metrics.widthPixels.toFloat()).toFloat(),
                            DensityUtils.px2dp(activity, metrics.heightPixels.toFloat()).toFloat(),
                            adLoad, adResultEntity!!, afterAd
                        )
                    }
                    is GtdUtil -> loadFullVideoGTDAd(activity, adLoad, adResultEntity!!, afterAd)
                    else -> afterAd()
                }
            }

            // If the slot request fails, afterAd runs at once so the caller is not left waiting.
            override fun onError() {
                afterAd()
            }
        }

    private fun interstitialAdListener(activity: Activity, afterAd: () -> Unit) = fullVideoAdListener(activity, afterAd)

    private fun fullVideoTtListener(advertisement: AdvertisementInfoEntity, afterAd: () -> Unit) =
        afterAdListener(advertisement, afterAd)

    private fun fullVideoGtdListener(advertisement: AdvertisementInfoEntity, afterAd: () -> Unit) =
        afterAdListener(advertisement, afterAd)

    /** 激励视频: afterAd (the reward) runs when the video is closed, or at once when there is none. */
    private fun rewardVideoAdListener(activity: Activity, afterAd: () -> Unit) =
        object : AdLoadManager.AdLoadResultCallback {
            override fun onAdLoaded(adResultEntity: AdvertisementInfoEntity?) {
                when (val adLoad = adLoadOf(adResultEntity)) {
                    is PangleUtil -> loadRewardVideoTTAd(activity, adLoad, adResultEntity!!, afterAd)
                    is GtdUtil -> loadRewardVideoGTDAd(activity, adLoad, adResultEntity!!, afterAd)
                    else -> afterAd()
                }
            }

            // Without an ad the reward callback runs anyway, both here and in the else branch
            // above.
            override fun onError() {
                afterAd()
            }
        }

    private fun rewardVideoTtListener(advertisement: AdvertisementInfoEntity, afterAd: () -> Unit) =
        afterAdListener(advertisement, afterAd)

    private fun rewardVideoGtdListener(advertisement: AdvertisementInfoEntity, afterAd: () -> Unit) =
        afterAdListener(advertisement, afterAd)

    /**
     * Shared by the full screen, interstitial and reward paths. onLoaded only reports success and
     * does not run afterAd, so the caller continues only when the ad is closed, fails or times
     * out.
     */
    private fun afterAdListener(advertisement: AdvertisementInfoEntity, afterAd: () -> Unit) =
        object : AdCallback {
            override fun onLoaded(adView: View) {
                AdLoadManager.getInstance().reportAdResult(advertisement.advertReturnInfoId, "1", "")
            }

            // A failure is reported like the feed's, "2" with "code:message", before afterAd runs.
            override fun onError(code: Int, message: String) {
                AdLoadManager.getInstance().reportAdResult(advertisement.advertReturnInfoId, "2", "$code:$message")
                afterAd()
            }

            override fun onClose() {
                afterAd()
            }

            // A timeout runs afterAd without a report.
            override fun onTimeout() {
                afterAd()
            }
        }
}
