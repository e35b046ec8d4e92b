/*
 * Brainteaser home screen: on start it sets up the title bar, asks the view model to load riddle
 * types, and fills an ad slot. Ad loading has two stages. AdLoadManager first returns an ad entity
 * that names the provider by companyId. The matching provider SDK then loads a native express view
 * into binding.adContainer. Each load outcome is reported back to AdLoadManager under the entity's
 * advertReturnInfoId.
 */
package com.norlaro.dream.view.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils
import cn.garnetro.thirdlib.ad.AdCallback
import cn.garnetro.thirdlib.ad.AdLoadManager
import cn.garnetro.thirdlib.ad.entity.AdvertisementInfoEntity
import cn.garnetro.thirdlib.ad.gtd.GtdUtil
import cn.garnetro.thirdlib.ad.pangle.PangleUtil

import com.alibaba.android.arouter.facade.annotation.Route
import com.jaeger.library.StatusBarUtil
import com.norlaro.dream.BR
import com.norlaro.dream.R
import com.norlaro.dream.databinding.ActivityBrainteasersBinding
import com.norlaro.dream.viewmodel.BrainteasersViewModel

/**
 * ARouter registers this activity under this path, so route navigation can open it.
 */
@Route(path = "/brainteasers/main")
class BrainteasersActivity : BaseActivity<ActivityBrainteasersBinding,BrainteasersViewModel>() {

    override fun initView() {
        val topBar = binding.titleBar
        topBar.findViewById<ImageView>(R.id.topBack).setOnClickListener { onTopBackClicked(this, it) }
        topBar.findViewById<TextView>(R.id.title).text = "脑筋急转弯"
        // The more button is hidden, so the listener set next takes effect only if something makes
        // the button visible again.
        topBar.findViewById<ImageView>(R.id.moreMenu).visibility = View.GONE
        topBar.findViewById<ImageView>(R.id.moreMenu).setOnClickListener { onMoreClicked(it) }
    }

    override fun initData() {
        // Passes an empty completion callback, so nothing here reacts when loading finishes.
        viewModel.loadRiddlesTypes { }
        loadAd()
    }

    private fun loadAd() {
        AdLoadManager.getInstance().loadAd("指尖查-安卓-信息流", "1", object : AdLoadManager.AdLoadResultCallback {
            override fun onAdLoaded(data: AdvertisementInfoEntity) {
                // Only companyId "1" (Pangle) and "3" (GTD) are handled. Any other value, or an
                // onError from AdLoadManager, loads no ad.
                when (data.companyId) {
                    "1" -> loadTTAd(data)
                    "3" -> loadGTDAd(data)
                }
            }

            override fun onError() {

            }
        })
    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_brainteasers
    override fun initVariableId(): Int = BR.viewModel
    override fun initViewObservable() {
    }

    override fun initStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this,0,null)
    }

    companion object {
        private fun onTopBackClicked(activity: BrainteasersActivity, v: View) {
            activity.goBack()
        }

        /**
         * Opens the /twister/main route, and can run only while moreMenu is visible.
         */
        private fun onMoreClicked(v: View) {
            Log.d("jdoe","mMoreClickEvent")
            RouterManager.getInstance().build2("/twister/main").navigation()
        }
    }


    private fun loadGTDAd(adEntity: AdvertisementInfoEntity) {
        // Ad width in px is the screen width minus 15dp. For example, a 1080px screen where 15dp
        // is 45px gives 1035px, which is converted to dp before the request.
        val adWidth = DensityUtils.getScreenWidth(this) - DensityUtils.dip2px(this, 15f)
        val adHeight = adWidth * 1920 / 1080
        val adWidthDp = DensityUtils.px2dip(this, adWidth.toFloat()).toFloat()
        DensityUtils.px2dip(this, adHeight.toFloat()).toFloat()
        // Only the width gets a measured value; the height argument is 0f.
        GtdUtil.getInstance().loadNativeExpressAd(adWidthDp, 0f, adEntity.advertOuterId, object : AdCallback {
            override fun onLoaded(view: View) {
                // Reports status "1" on a successful load and "2" with the code and message on
                // error, both against the entity's advertReturnInfoId.
                AdLoadManager.getInstance().reportAdResult(adEntity.advertReturnInfoId, "1", "")
                // Clearing first keeps at most one ad view in the container when a reload delivers
                // a new view.
                if (binding.adContainer.childCount > 0) {
                    binding.adContainer.removeAllViews()
                }
                binding.adContainer.addView(view)
            }

            override fun onTimeout() {
            }

            override fun onError(code: Int, msg: String) {
                AdLoadManager.getInstance().reportAdResult(adEntity.advertReturnInfoId, "2", "$code:$msg)")
            }

            // Removing all children drops the ad when the user closes it.
            override fun onClose() {
                binding.adContainer.removeAllViews()
            }
        })
    }

    private fun loadTTAd(adEntity: AdvertisementInfoEntity) {
        // Same flow as loadGTDAd but through Pangle, with a 20dp margin instead of 15dp.
        val adWidth = DensityUtils.getScreenWidth(this) - DensityUtils.dip2px(this, 20f)
        PangleUtil.getInstance().loadNativeExpressAd(DensityUtils.px2dip(this, adWidth.toFloat()).toFloat()
            ,0f, adEntity.advertOuterId
            , object : AdCallback {
                override fun onLoaded(view: View) {
                    AdLoadManager.getInstance().reportAdResult(adEntity.advertReturnInfoId, "1", "")
                    if (binding.adContainer.childCount > 0) {
                        binding.adContainer.removeAllViews()
                    }
                    binding.adContainer.addView(view)
                }

                override fun onTimeout() {
                }

                override fun onError(code: Int, msg: String) {
                    AdLoadManager.getInstance().reportAdResult(adEntity.advertReturnInfoId, "2", "$code:$msg)")
                }

                override fun onClose() {
                    binding.adContainer.removeAllViews()
                }
            })
    }

}
