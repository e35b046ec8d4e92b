/*
 * Shows the tip screen titled 查公积金, with a top bar and one feed ad below it. After BaseActivity
 * calls initData, loadAd asks AdLoadManager for an ad slot. The companyId in the reply picks
 * either loadTTAd, which uses PangleUtil, or loadGTDAd, which uses GtdUtil. Each loader sizes the
 * ad to the screen width less a margin. Its AdCallback then reports the outcome back to
 * AdLoadManager and adds or clears the ad view in binding.layoutContainer, the only state these
 * callbacks change.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebaov2

import android.os.Bundle
import android.view.View
import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.base.BaseModel
import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils
import cn.garnetro.rongxie.rx99dai.R
import cn.garnetro.rongxie.rx99dai.databinding.ActivityGongjijinTipBinding
import cn.garnetro.thirdlib.ad.AdCallback
import cn.garnetro.thirdlib.ad.AdLoadManager
import cn.garnetro.thirdlib.ad.entity.AdvertisementInfoEntity
import cn.garnetro.thirdlib.ad.gtd.GtdUtil
import cn.garnetro.thirdlib.ad.pangle.PangleUtil

class GongjijinTipActivity : BaseActivity<ActivityGongjijinTipBinding, BaseViewModel<BaseModel?>?>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_gongjijin_tip
    }

    override fun initView() {
        val topBar = binding.topBar
        // topBar is read as nullable, so the title, the hidden more menu and the back handler are
        // set only when the binding provides it. Without it, nothing on this screen calls goBack.
        if (topBar != null) {
            topBar.title.setText("查公积金")
            topBar.moreMenu.visibility = View.GONE
            topBar.topBack.setOnClickListener { goBack() }
        }
    }

    override fun initViewModel(): BaseViewModel<BaseModel?> {
        return BaseViewModel(application)
    }

    override fun initViewObservable() {}
    override fun initData() {
        loadAd()
    }

    /**
     * 加载广告
     */
    private fun loadAd() {
        // Errors from this request are ignored, so a failed lookup leaves the container empty. A
        // companyId other than "1" or "3" matches no branch, so nothing is loaded or reported.
        AdLoadManager.getInstance()
            .loadAd("指尖查-安卓-信息流", "1", object : AdLoadManager.AdLoadResultCallback {
                override fun onError() {}
                override fun onAdLoaded(it: AdvertisementInfoEntity) {
                    when (it.companyId) {
                        "1" -> {
                            loadTTAd(it)
                        }

                        "3" -> {
                            loadGTDAd(it)
                        }
                    }
                }
            })
    }

    /**
     * 加载广点通广告
     */
    private fun loadGTDAd(it: AdvertisementInfoEntity) {
        // The width in pixels is the screen width minus 15 dp, converted back to dp for the ad
        // call. For example, on a 1080 px screen where dip2px returns 45, width is 1035 px, and
        // px2dip of 1035 becomes adWidth. The height argument passed is 0f.
        val width = DensityUtils.getScreenWidth(this) - DensityUtils.dip2px(this, 15f)
        val height = 1920 * width / 1080
        val adWidth = DensityUtils.px2dip(this, width.toFloat())
        DensityUtils.px2dip(this, height.toFloat())
        GtdUtil.getInstance().apply {
            loadNativeExpressAd(
                adWidth.toFloat(),
                0f,
                it.advertOuterId,
                object : AdCallback {
                    // The success report with status "1" goes out before the view is attached.
                    // Existing children are removed first, so a later load replaces the earlier ad
                    // instead of stacking under it.
                    override fun onLoaded(view: View) {
                        AdLoadManager.getInstance().reportAdResult(it.advertReturnInfoId, "1", "")
                        if (binding.layoutContainer.childCount > 0)
                            binding.layoutContainer.removeAllViews()
                        binding.layoutContainer.addView(
                            view,
                        )
                    }

                    override fun onClose() {
                        binding.layoutContainer.removeAllViews()
                    }

                    // Failures are reported with status "2" and a text built from the error code
                    // and message. The container is left as it was, and a timeout is neither
                    // reported nor shown.
                    override fun onError(adError: Int, msg: String) {
                        AdLoadManager.getInstance().reportAdResult(
                            it.advertReturnInfoId,
                            "2",
                            "$adError:${msg})"
                        )
                    }

                    override fun onTimeout() {}
                })
        }
    }

    /**
     * 加载穿山甲广告
     */
    private fun loadTTAd(it: AdvertisementInfoEntity) {
        // The margin here is 20 dp rather than the 15 dp used in loadGTDAd, and the pixel width is
        // converted to dp inline. Its callbacks report and place the view exactly as in loadGTDAd.
        val width = DensityUtils.getScreenWidth(this) - DensityUtils.dip2px(this, 20f)
        PangleUtil.getInstance().loadNativeExpressAd(
            DensityUtils.px2dip(this, width.toFloat()).toFloat(),
            0f,
            it.advertOuterId,
            object : AdCallback {
                override fun onLoaded(view: View) {
                    AdLoadManager.getInstance().reportAdResult(it.advertReturnInfoId, "1", "")
                    if (binding.layoutContainer.childCount > 0)
                        binding.layoutContainer.removeAllViews()
                    binding.layoutContainer.addView(
                        view,
                    )
                }

                override fun onClose() {
                    binding.layoutContainer.removeAllViews()
                }

                override fun onError(adError: Int, msg: String) {
                    AdLoadManager.getInstance().reportAdResult(
                        it.advertReturnInfoId,
                        "2",
                        "$adError:${msg})"
                    )
                }

                override fun onTimeout() {}
            }
        )
    }

    override fun initVariableId(): Int {
        return 8
    }
}
