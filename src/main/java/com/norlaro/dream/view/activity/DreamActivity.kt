/*
 * Builds a routed screen that binds its layout to DreamViewModel, requests the main data and fills
 * one container with a native express ad. loadAdvertisement asks AdLoadManager for an ad, and the
 * returned companyId picks the Pangle or GDT loader through the companion forwarders. The loader
 * that succeeds reports result "1" and swaps its view into layoutContainer. Click handlers are
 * wired in initView but live in the companion object, each taking the activity as a parameter:
 * share first requires storage write permission, search plays a full-screen video ad before
 * navigating, and the expand toggle flips a view-model flag and resizes the hot-topic flow layout.
 */
package com.norlaro.dream.view.activity

import android.Manifest
import android.os.Bundle
import android.util.Log
import android.view.View
import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils
import cn.garnetro.thirdlib.ad.AdCallback
import cn.garnetro.thirdlib.ad.AdLoadManager
import cn.garnetro.thirdlib.ad.AdManagerHelper
import cn.garnetro.thirdlib.ad.entity.AdvertisementInfoEntity
import cn.garnetro.thirdlib.ad.gtd.GtdUtil
import cn.garnetro.thirdlib.ad.pangle.PangleUtil
import cn.garnetro.thirdlib.utils.UmShareUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.norlaro.dream.BR
import com.norlaro.dream.R
import com.norlaro.dream.databinding.ActivityDreamBinding
import com.norlaro.dream.viewmodel.DreamViewModel
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * ARouter registers this path, so other modules open the screen by the string, not the class.
 */
@Route(path = "/dream/main")
class DreamActivity : BaseActivity<ActivityDreamBinding, DreamViewModel>() {

    public fun onRefresh() {

    }

    private fun loadAdvertisement() {
        AdLoadManager.getInstance().loadAd("指尖查-安卓-信息流", "1", object : AdLoadManager.AdLoadResultCallback {
            override fun onAdLoaded(data: AdvertisementInfoEntity) {
                // Id "1" goes to the Pangle loader and "3" to the GDT loader; any other id matches
                // no branch, so no ad is shown.
                when (data.companyId) {
                    "1" -> forwardToTtAd(this@DreamActivity, data)
                    "3" -> forwardToGtdAd(this@DreamActivity, data)
                }
            }

            // A failed ad request leaves the container as it was.
            override fun onError() {
            }
        })
    }


    /**
     * 展示广点通广告
     */
    private fun loadGtdAd(info: AdvertisementInfoEntity) {
        // Width is screen pixels minus 15dp converted to pixels, then turned back into dp; e.g. a
        // 1080px screen at density 3 gives 1080 - 45 = 1035px, about 345dp.
        val displayWidth = DensityUtils.getScreenWidth(this) - DensityUtils.dip2px(this, 15f)
        val widthDp = DensityUtils.px2dip(this, displayWidth.toFloat()).toFloat()

        GtdUtil.getInstance().loadNativeExpressAd(widthDp, 0f, info.advertOuterId, object : AdCallback {

            override fun onLoaded(view: View) {
                // Success is reported with "1" before the view is added; clearing existing
                // children first keeps at most one ad in the container.
                AdLoadManager.getInstance().reportAdResult(info.advertReturnInfoId, "1", "")
                if (binding.layoutContainer.childCount > 0) {
                    binding.layoutContainer.removeAllViews()
                }
                binding.layoutContainer.addView(view)
            }

            override fun onClose() {
                // Closing the ad empties the whole container, not just the ad view.
                binding.layoutContainer.removeAllViews()
            }

            override fun onError(code: Int, msg: String) {
                // Failures are reported with "2" and the error code and message joined by a colon.
                AdLoadManager.getInstance()
                        .reportAdResult(info.advertReturnInfoId, "2", "$code:$msg)")
            }

            // A timeout neither reports nor changes the layout.
            override fun onTimeout() {
            }

        })
    }

    /**
     * 展示穿山甲广告
     */
    private fun loadTtAd(info: AdvertisementInfoEntity) {
        // Same width calculation as the GDT loader, so both providers get an ad of equal dp width.
        val displayWidth = DensityUtils.getScreenWidth(this) - DensityUtils.dip2px(this, 15f)
        val widthDp = DensityUtils.px2dip(this, displayWidth.toFloat()).toFloat()
        PangleUtil.getInstance().loadNativeExpressAd(
                widthDp, 0F, info.advertOuterId, object : AdCallback {

            override fun onLoaded(view: View) {
                // Mirrors the GDT success path: report "1", then replace whatever the container
                // holds.
                AdLoadManager.getInstance().reportAdResult(info.advertReturnInfoId, "1", "")
                if (binding.layoutContainer.childCount > 0) {
                    binding.layoutContainer.removeAllViews()
                }
                binding.layoutContainer.addView(view)
            }

            override fun onClose() {
                binding.layoutContainer.removeAllViews()
            }

            override fun onError(code: Int, msg: String) {
                AdLoadManager.getInstance()
                        .reportAdResult(info.advertReturnInfoId, "2", "$code:$msg)")
            }

            override fun onTimeout() {
            }

        })
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_dream
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        // Inside run the binding's views are receivers; each listener hands this activity to a
        // companion handler.
        binding.run {
            val mTop = layoutTop
            mTop.topBack.setOnClickListener { view -> onBackClicked(this@DreamActivity, view) }
            mTop.title.setText("周公解梦")
            mTop.moreMenu.setOnClickListener { view -> onShareClicked(this@DreamActivity, view) }
            dreamSearchBtn.setOnClickListener { view -> onSearchClicked(this@DreamActivity, view) }
            llCollapse.setOnClickListener { view -> onToggleExpandClicked(this@DreamActivity, view) }
        }
    }

    override fun initData() {
        // The data callback is empty and the ad request starts right away, without waiting for the
        // data.
        viewModel.requestMainData { }
        loadAdvertisement()
    }

    override fun initViewObservable() {
    }

    companion object {

        /**
         * 加载广点通广告
         */
        @JvmStatic
        fun forwardToGtdAd(mActivity: DreamActivity, info: AdvertisementInfoEntity) {
            // These forwarders let the anonymous ad callback reach the private loaders; @JvmStatic
            // also exposes them as static methods to Java.
            mActivity.loadGtdAd(info)
        }

        /**
         * 加载穿山甲广告
         */
        @JvmStatic
        fun forwardToTtAd(mActivity: DreamActivity, info: AdvertisementInfoEntity) {
            mActivity.loadTtAd(info)
        }

        //////////////////////////////////////////       事件监听       ///////////////////////////////////////////////
        /**
         * 返回上一页
         */
        private fun onBackClicked(activity: DreamActivity, v: View) {
            // The back button closes the page through goBack rather than a direct finish.
            activity.goBack()
        }

        /**
         * 分享
         */
        private fun onShareClicked(activity: DreamActivity, v: View) {
            Log.d("DreamActivity", "mMoreClickEvent")
            // The single null emission exists only to run the permission transformer, which turns
            // it into a Boolean; sharing happens only on true.
            Observable.just(null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxPermissionUtils.ensurePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    .subscribe({ aBoolean: Boolean? ->
                        if (aBoolean == true) {
                            UmShareUtils.Builder(activity)
                                    .setShareCode("3025")
                                    .useDefaults()
                                    .setTitle("指尖查")
                                    .setDescription("指尖查-您的工作生活好帮手")
                                    .setImageRes(R.mipmap.dream_share)
                                    .build()
                                    .share()
                        }
                    }
                        ) {
                        // permission errors are ignored
                    }
        }

        /**
         * 搜索
         */
        private fun onSearchClicked(activity: DreamActivity, v: View) {
            // Navigation runs inside the video-ad callback; a null title keyword means nothing
            // happens.
            AdManagerHelper.loadFullVideoAd(activity) {
                val keyword = activity.viewModel.title.value
                if (keyword != null) {
                    activity.viewModel.navigateToSearch(keyword)
                }
            }
        }

        /**
         * 展开和收起热门话题
         */
        private fun onToggleExpandClicked(activity: DreamActivity, v: View) {
            // 切换状态
            val state = !activity.viewModel.collapseStatus.get()
            activity.binding.run {
                // State is the inverse of the stored flag: flag false gives true, so rows become
                // unlimited; flag true gives false and caps rows at 8.
                flowLayoutHot.setMaxRows(if (state) Int.MAX_VALUE else 8)
            }
            // The flag is stored after the row limit changes, so the next click toggles back.
            activity.viewModel.collapseStatus.set(state)
        }

    }
}
