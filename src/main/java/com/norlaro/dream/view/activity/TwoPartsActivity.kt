/*
 * Shows the two-part sayings category page, reached through the "/twoParts/main" route. On data
 * setup it asks the view model to fetch the sayings types and requests one feed ad. The ad
 * manager's answer is sent by companyId to one of two SDK loaders. Each loader places the returned
 * ad view in layoutContainer in place of any earlier one, empties the container when the ad is
 * closed, and reports a load or error result back to the ad manager.
 */
package com.norlaro.dream.view.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils
import cn.garnetro.thirdlib.ad.AdCallback
import cn.garnetro.thirdlib.ad.AdLoadManager
import cn.garnetro.thirdlib.ad.entity.AdvertisementInfoEntity
import cn.garnetro.thirdlib.ad.gtd.GtdUtil
import cn.garnetro.thirdlib.ad.pangle.PangleUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.norlaro.dream.BR
import com.norlaro.dream.R
import com.norlaro.dream.databinding.ActivityTwoPartsBinding
import com.norlaro.dream.viewmodel.TwoPartsViewModel

/**
 * 歇后语・分类页
 */
@Route(path = "/twoParts/main")
class TwoPartsActivity : BaseActivity<ActivityTwoPartsBinding, TwoPartsViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_two_parts
    }

    override fun initViewObservable() {

    }
    override fun initVariableId(): Int {
        // Names the binding variable that receives this activity's view model.
        return BR.viewModel
    }

    override fun initView() {
        binding.run {
            layoutTop.apply {
                // The more-menu button is hidden, but its listener is still set, so making it
                // visible again turns on the jump to the riddles route.
                topBack.setOnClickListener(mBackClickEvent)
                title.text = "歇后语"
                moreMenu.visibility = View.GONE
                moreMenu.setOnClickListener(mMoreClickEvent)
            }
        }
    }
    override fun initData() {
        // The completion callback is empty, so nothing here reacts when the types arrive.
        viewModel.fetchRiddlesTypes {  }
        loadAd()
    }

    private val mMoreClickEvent = View.OnClickListener{
        Log.d("DevTag","mMoreClickEvent")
        // Navigates by route path alone, with no extras.
        RouterManager.getInstance().build2("/riddles/main").navigation()
    }

    private val mBackClickEvent = View.OnClickListener {
        goBack()
    }

    private fun loadAd() {
        // Requests one ad for this named slot. onError is empty, so on failure the container keeps
        // whatever it already holds.
        AdLoadManager.getInstance().loadAd(
            "指尖查-安卓-信息流",
            "1", object : AdLoadManager.AdLoadResultCallback {
                override fun onAdLoaded(it: AdvertisementInfoEntity) {
                    // Only "1" (Pangle loader) and "3" (Gtd loader) are handled; any other
                    // companyId shows no ad.
                    when (it.companyId) {
                        "1" -> loadTTAd(it)
                        "3" -> loadGTDAd(it)
                    }

                }

                override fun onError() {

                }

            })
    }

    private fun loadGTDAd(info: AdvertisementInfoEntity) {
        // The ad width is the screen width less a 15 margin, converted back before it is passed; a
        // height of 0f goes with it.
        val widthPx = DensityUtils.getScreenWidth(this) - DensityUtils.dip2px(this, 15f)
        val adWidth: Int = DensityUtils.px2dip(this, widthPx.toFloat())
        GtdUtil.getInstance().loadNativeExpressAd(adWidth.toFloat(), 0f, info.advertOuterId, object : AdCallback {
            override fun onLoaded(view: View) {
                // Success is reported as "1" before the view is inserted, so it is reported even
                // if insertion fails.
                AdLoadManager.getInstance().reportAdResult(info.advertReturnInfoId, "1", "")

                // Clearing first keeps at most one ad view in the container when a later load also
                // succeeds.
                if (binding.layoutContainer.childCount > 0) {
                    binding.layoutContainer.removeAllViews();
                }
                binding.layoutContainer.addView(view)
            }

            override fun onError(code: Int, msg: String) {
                // Failure is reported as "2" with the code and message joined by a colon; the
                // container is left as it was.
                AdLoadManager.getInstance().reportAdResult(info.advertReturnInfoId, "2", "${code}:$msg)")
            }

            // A timeout is neither reported nor shown.
            override fun onTimeout() {
            }

            override fun onClose() {
                binding.layoutContainer.removeAllViews();
            }

        })
    }

    /**
     * Same flow as the Gtd path, but with a 20 margin taken off the screen width.
     */
    private fun loadTTAd(info: AdvertisementInfoEntity) {
        val widthPx = DensityUtils.getScreenWidth(this) - DensityUtils.dip2px(this, 20f)
        val adWidth: Int = DensityUtils.px2dip(this, widthPx.toFloat())

        PangleUtil.getInstance().apply {
            loadNativeExpressAd(adWidth.toFloat(), 0f, info.advertOuterId, object : AdCallback {
                override fun onLoaded(view: View) {

                    AdLoadManager.getInstance().reportAdResult(info.advertReturnInfoId, "1", "")

                    if (binding.layoutContainer.childCount > 0) {
                        binding.layoutContainer.removeAllViews();
                    }
                    binding.layoutContainer.addView(view)

                }

                override fun onError(code: Int, msg: String) {
                    AdLoadManager.getInstance().reportAdResult(info.advertReturnInfoId, "2", "${code}:$msg)")
                }

                override fun onTimeout() {
                }

                override fun onClose() {
                    binding.layoutContainer.removeAllViews();
                }

            })
        }
    }


}
