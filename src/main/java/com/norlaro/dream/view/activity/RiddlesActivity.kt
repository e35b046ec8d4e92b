/*
 * The riddles home screen sets a fixed title, asks the view model to load the riddle types, and
 * fills layoutContainer with one native ad. Ad loading happens in two steps. AdLoadManager
 * resolves a placement by name, and the returned companyId picks the PangleUtil loader ("1") or
 * the GtdUtil loader ("3"); any other id shows nothing. Both loaders report "1" on success or "2"
 * with code and message on failure through reportAdResult, keyed by advertReturnInfoId. They also
 * keep at most one ad view in the container and empty it when the ad is closed.
 */
package com.norlaro.dream.view.activity

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils
import cn.garnetro.thirdlib.ad.AdCallback
import cn.garnetro.thirdlib.ad.AdLoadManager
import cn.garnetro.thirdlib.ad.entity.AdvertisementInfoEntity
import cn.garnetro.thirdlib.ad.gtd.GtdUtil
import cn.garnetro.thirdlib.ad.pangle.PangleUtil
import cn.garnetro.thirdlib.utils.UmShareUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.jaeger.library.StatusBarUtil
import com.norlaro.dream.BR
import com.norlaro.dream.R
import com.norlaro.dream.databinding.ActivityRiddlesBinding
import com.norlaro.dream.viewmodel.RiddlesViewModel
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Route(path = "/riddles/main")
class RiddlesActivity : BaseActivity<ActivityRiddlesBinding, RiddlesViewModel>() {
    override fun initStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this@RiddlesActivity, 0, null)
    }

    override fun initView() {
        val navView = binding.layoutTop
        val mBackEvent = View.OnClickListener {
            goBack()
        }
        navView.findViewById<ImageView>(R.id.topBack).setOnClickListener(mBackEvent)
        navView.findViewById<TextView>(R.id.title).text = "猜谜语" //小标题
        navView.findViewById<ImageView>(R.id.moreMenu).visibility = View.GONE //右上角的图标1
        val mMoreClickEvent = View.OnClickListener {
            Log.d("zhangsan", "mMoreClickEvent")
            // Observable.just(null) only starts the chain so RxPermissionUtils can request storage
            // permission. Sharing runs only when the emitted result is exactly true; false or null
            // does nothing.
            Observable.just(null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxPermissionUtils.ensurePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    .subscribe(
                            { aBoolean: Boolean? ->
                                if (aBoolean == true) {
                                    // The title bar's context is used as the Activity that hosts
                                    // the share UI.
                                    UmShareUtils.Builder(navView.context as Activity)
                                            .setShareCode("3025")
                                            .useDefaults()
                                            .setTitle("指尖查")
                                            .setDescription("指尖查-您的工作生活好帮手")
                                            .setImageRes(R.mipmap.dream_share)
                                            .build()
                                            .share()
                                }
                            }
                    ) { {} }
        }
        navView.findViewById<ImageView>(R.id.moreMenu).setOnClickListener(mMoreClickEvent)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_riddles
    }

    fun onEmptyHook() {

    }

    override fun initVariableId() = BR.viewModel

    override fun initData() {
        // The callback is empty, so whatever the load produces is handled inside the view model.
        viewModel.loadRiddlesTypes {
        }
        // The ad request starts right away and does not wait for the riddle types to load.
        loadAd()
    }

    override fun initListener() {
    }

    private fun loadAd() {
        AdLoadManager.getInstance().loadAd("指尖查-安卓-信息流", "1", object : AdLoadManager.AdLoadResultCallback {
            override fun onAdLoaded(it: AdvertisementInfoEntity) {
                // companyId decides which loader shows the ad; unknown ids leave the container
                // empty without reporting anything.
                when (it.companyId) {
                    "1" -> {
                        //头条信息
                        loadTtAd(it)
                    }
                    "3" -> {
                        //广点通信息
                        loadGtdAd(it)
                    }
                    else -> {}
                }
            }

            // A failed placement lookup is ignored, and the container stays as it was.
            override fun onError() = Unit
        })
    }


    /**
     * 广点通加载
     */
    private fun loadGtdAd(it: AdvertisementInfoEntity) {
        val adWidth = DensityUtils.getScreenWidth(this@RiddlesActivity) - DensityUtils.dp2px(this@RiddlesActivity, 15F)
        val adViewPictureHeight = adWidth * 1920 / 1080
        val adWidthDp = DensityUtils.px2dp(this@RiddlesActivity, adWidth.toFloat()).toFloat()
        DensityUtils.px2dp(this@RiddlesActivity, adViewPictureHeight.toFloat()).toFloat()
        // A height of 0f is passed together with the dp width.
        GtdUtil.getInstance().loadNativeExpressAd(adWidthDp,
                0f,
                it.advertOuterId, object : AdCallback {
            override fun onLoaded(adView: View) {
							// Success is reported before the view is attached.
							AdLoadManager.getInstance().reportAdResult(it.advertReturnInfoId, "1", "")

							// Old children are cleared first, so a second load replaces the ad
							// instead of stacking another one.
							if (binding.layoutContainer.childCount > 0) {
                    binding.layoutContainer.removeAllViews()
                }
                binding.layoutContainer.addView(adView)
            }

            override fun onClose() {
                // Closing the ad empties the container. No result is reported.
                binding.layoutContainer.removeAllViews()
            }

            // Failure is reported as "2" with the code and message; the container is left
            // untouched.
            override fun onError(code: Int, msg: String) {
							AdLoadManager.getInstance().reportAdResult(it.advertReturnInfoId, "2", "$code:$msg)")
            }

            // A timeout reports nothing and changes nothing on screen.
            override fun onTimeout() {}
        })
    }

    /**
     * 头条加载
     */
    private fun loadTtAd(it: AdvertisementInfoEntity) {
        // Same conversion as the other loader but with a 20dp margin. For example, at 1080px and
        // density 3 that is 1080 - 60 = 1020px, or 340dp.
        val adWidth = DensityUtils.px2dp(this@RiddlesActivity, (DensityUtils.getScreenWidth(this@RiddlesActivity) - DensityUtils.dp2px(this@RiddlesActivity, 20F)).toFloat()).toFloat()
        PangleUtil.getInstance().loadNativeExpressAd(adWidth,
                0f,
                it.advertOuterId, object : AdCallback {
            override fun onLoaded(adView: View) {
							AdLoadManager.getInstance().reportAdResult(it.advertReturnInfoId, "1", "")

							// As in loadGtdAd, any earlier ad view is removed so the container
							// holds only the latest one.
							if (binding.layoutContainer.childCount > 0) {
                    binding.layoutContainer.removeAllViews()
                }
                binding.layoutContainer.addView(adView)
            }

            override fun onClose() {
                // Closing clears the container without a report.
                binding.layoutContainer.removeAllViews()
            }

            override fun onError(code: Int, msg: String) {
							// Load failures are reported as "2", carrying the SDK's code and
							// message.
							AdLoadManager.getInstance().reportAdResult(it.advertReturnInfoId, "2", "$code:$msg)")

            }

            // Timeouts are ignored here as well.
            override fun onTimeout() {}
        })
    }
}
