/*
 * Shows the tip screen titled 查社保: a top bar plus one feed ad placed in binding.layoutContainer.
 * initData triggers loadAd, whose AdLoadManager reply is routed by companyId to loadTTAd
 * (PangleUtil) or loadGTDAd (GtdUtil). Both loaders pass a width in dp and an AdCallback. These
 * callbacks report success or failure back to AdLoadManager against advertReturnInfoId, then add
 * or remove the ad view. The container is therefore the one piece of state they share.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebaov2

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.base.BaseModel
import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils
import cn.garnetro.rongxie.rx99dai.R
import cn.garnetro.rongxie.rx99dai.databinding.ActivityShebaoTipBinding
import cn.garnetro.thirdlib.ad.AdCallback
import cn.garnetro.thirdlib.ad.AdLoadManager
import cn.garnetro.thirdlib.ad.entity.AdvertisementInfoEntity
import cn.garnetro.thirdlib.ad.gtd.GtdUtil
import cn.garnetro.thirdlib.ad.pangle.PangleUtil

class SheBaoTipActivity : BaseActivity<ActivityShebaoTipBinding, BaseViewModel<BaseModel?>?>() {
    lateinit var layoutContainer: FrameLayout

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_shebao_tip
    }

    override fun initView() {
        val topBar = binding.topBar
        // This guards the nullable topBar from the binding. When it is present, the title is set,
        // the more menu is hidden and the back arrow is wired to goBack. When it is absent, none
        // of that happens.
        if (topBar != null) {
            topBar.title.setText("查社保")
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
        // The slot name and "1" are sent to AdLoadManager, and its onError is a no-op. Any
        // companyId besides "1" and "3" falls through the when, so the page gets no ad and no
        // report.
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
        // The margin is 15 dp here. For example, on a 720 px screen where dip2px gives 30, width
        // is 690 px, which px2dip converts before it becomes adWidth. The ad call itself receives
        // a height argument of 0f.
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
                    // The result is reported with status "1" before the view is attached. Clearing
                    // the container first means each successful load replaces whatever ad is
                    // already on screen.
                    override fun onLoaded(view: View) {
                        AdLoadManager.getInstance().reportAdResult(it.advertReturnInfoId, "1", "")
                        if (binding.layoutContainer.childCount > 0)
                            binding.layoutContainer.removeAllViews()
                        binding.layoutContainer.addView(
                            view,
                        )
                    }

                    // Closing the ad empties the whole container, so the area stays blank until
                    // another load succeeds.
                    override fun onClose() {
                        binding.layoutContainer.removeAllViews()
                    }

                    // Errors send status "2" with the error code and message joined into one text,
                    // and the current view is kept. Timeouts do nothing at all.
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
        // This follows the same flow as loadGTDAd, but with a 20 dp margin and the dp width
        // computed inline in the call.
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
