/*
 * Shows the tracking detail of one shipment passed in through the router, with a native ad below
 * it. At setup, the passed entity fills a header view and the progress list adapter. initData then
 * seeds the view model with the entity and asks it for a fresh query. From there, two LiveData
 * streams drive the screen: a new entity rebinds the header and trims the list to its first entry,
 * and each change of the expanded flag re-attaches the footer and passes the flag to the adapter.
 * For ads, AdLoadManager chooses the provider for the slot, and the matching loader reports the
 * outcome and puts the ad view into layoutContainer.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.detail

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import cn.garnetro.library.mvvmbase.kttop.injectRouter
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils
import cn.garnetro.rongxie.rx99dai.R
import cn.garnetro.rongxie.rx99dai.databinding.ActivityExpressDetailBinding
import cn.garnetro.rongxie.rx99dai.databinding.LayoutExpressDetailFooterBinding
import cn.garnetro.rongxie.rx99dai.databinding.LayoutExpressDetailHeaderBinding
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.ExpressEntity
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.adapter.ExpressDetailProcessAdapter
import cn.garnetro.thirdlib.ad.AdCallback
import cn.garnetro.thirdlib.ad.AdLoadManager
import cn.garnetro.thirdlib.ad.entity.AdvertisementInfoEntity
import cn.garnetro.thirdlib.ad.gtd.GtdUtil
import cn.garnetro.thirdlib.ad.pangle.PangleUtil
import cn.garnetro.thirdlib.ad.pangle.SimpleNativeExpressAdListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.jaeger.library.StatusBarUtil
import kotlin.jvm.JvmField

@Route(path = "/main/page_express_detail")
class ExpressDetailActivity: BaseActivity<ActivityExpressDetailBinding, ExpressDetailViewModel>() {
    /**
     * Filled from the route extras by injectRouter. If the caller passes nothing it stays null,
     * and setup then binds the header to null and hands setList a null list.
     */
    @JvmField @Autowired(name = "key_expres_detail")
    var expressEntity: ExpressEntity? = null

    /**
     * Inflated once and reused, so every later setHeaderView call gives the adapter this same view
     * instead of a new one.
     */
    private var headerBinding : LayoutExpressDetailHeaderBinding? = null
    /**
     * Same lazy, single inflation as the header, so repeated setFooterView calls reuse one footer.
     */
    private var footerView : LayoutExpressDetailFooterBinding? = null
    private var processAdapter : ExpressDetailProcessAdapter? = null
    private val mBannerUrl: String =
        "http://img.example//UpLoadFiles/gongjutubiao/20210628/big/59eb7688-94d0-41df-bec6-d9660a471cfa.jpg"
    private val detailLink: String =
        "https://download.example/down2/index.html?utm_source=app_express"

    override fun initVariableId() = 8

    override fun initContentView(savedInstanceState: Bundle?): Int {
        // Injection runs here, before the layout id is returned, so expressEntity is filled in the
        // earliest setup hook of this class.
        injectRouter(this)
        return R.layout.activity_express_detail
    }

    override fun initView(){
        super.initView()
        initStatusBar()

        binding.processList.apply {
            layoutManager = LinearLayoutManager(this@ExpressDetailActivity)
            processAdapter = ExpressDetailProcessAdapter().also {
                // The header is built before the list is set, so the adapter has it when the first
                // entries arrive.
                it.setHeaderView(getHeaderView(expressEntity))
                it.setList(expressEntity?.logisticsProgressList?.toMutableList())
            }
            adapter = processAdapter
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Method references route each emitted value straight into the two handlers below, tied to
        // this activity's lifecycle.
        viewModel.expressLiveData.observe(this, ::onExpressChanged)
        viewModel.expandedLiveData.observe(this, ::onFooterToggled)
    }

    override fun initData() {
        super.initData()
        // Must come before queryExpress, which reads the express number from this value; with a
        // null entity the query is sent with a null number.
        viewModel.expressLiveData.value = expressEntity
        viewModel.queryExpress()
        loadAd()
    }

    private fun getFooterView(): View{
        if (footerView==null) {
            footerView = LayoutExpressDetailFooterBinding.inflate(layoutInflater)
            footerView?.lifecycleOwner = this
            footerView?.viewModel = viewModel
        }
        // The icon is refreshed on every call, not only on inflation, because this runs each time
        // the flag changes: true shows the close icon and false the expand icon.
        footerView?.imgExpend?.setImageResource(
            if (viewModel.expandedLiveData.value == true) R.drawable.ic_express_detail_close
            else R.drawable.ic_express_detail_expend
        )
        // The !! relies on the inflation above having set footerView on the first call.
        return footerView?.root!!
    }

    private fun getHeaderView(expressDetail: ExpressEntity?) : View{
        if (headerBinding==null) {
            headerBinding = LayoutExpressDetailHeaderBinding.inflate(layoutInflater)
            headerBinding?.lifecycleOwner = this
            headerBinding?.express = expressDetail
            headerBinding?.bannerUrl = mBannerUrl
            // Clicking the banner opens the web view route with detailLink under the key
            // "gongju.URL". The listener and bannerUrl are set only on the first inflation.
            headerBinding?.imgTopBanner?.setOnClickListener {
                RouterManager.getInstance().build2("/webs/webview")
                    .withString("gongju.URL", detailLink)
                    .navigation()
            }
            // Applies the bindings at once rather than on the next frame, so the header already
            // shows its content when the adapter receives it.
            headerBinding?.executePendingBindings()
        } else {
            // Later calls only rebind the entity; the banner and click listener from the first
            // inflation are kept.
            headerBinding?.express = expressDetail
            headerBinding?.executePendingBindings()
        }
        return headerBinding?.root!!
    }

    override fun initStatusBar() {
        // Alpha 0 gives a fully transparent status bar over the image. The title bar is also made
        // transparent and its bottom line hidden, so the header banner shows through.
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
        binding.titleBar.ivBack.setImageResource(R.drawable.base_arrow_left)
        binding.titleBar.rlTitlebar.setBackgroundColor(Color.TRANSPARENT)
        binding.titleBar.bottomLine.visibility = View.GONE
    }

    private fun onExpressChanged(entity: ExpressEntity){
        processAdapter?.let {
            // Rebinding goes through getHeaderView, so the adapter gets the same header view, now
            // holding the new entity.
            it.setHeaderView(getHeaderView(entity))
        }
        // with more than one entry, only the first one is shown at first
        entity.logisticsProgressList?.also {
            // With three entries, process becomes just the first one. With one entry, or an empty
            // list, process keeps whatever it held before.
            if (it.size>1) {
                viewModel.process.value = it.subList(0, 1).toMutableList()
            }
        }
    }

    private fun onFooterToggled(expanded: Boolean){
        processAdapter?.let {
            // Re-attaching the footer refreshes its icon for the new flag, and setClose then hands
            // the same flag to the adapter.
            it.setFooterView(getFooterView())
        }
        processAdapter?.setClose(expanded)
    }

    private fun loadPangleAd(){
        PangleUtil.getInstance().also {
            it.loadNativeExpressAdWithListener(object : SimpleNativeExpressAdListener(){
                override fun onExpressAdLoaded(nativeExpressAd: TTNativeExpressAd) {
                    binding.layoutContainer.addView(nativeExpressAd.expressAdView)
                    binding.layoutContainer.visibility = View.VISIBLE
                    // Rendering starts only after the view is in the container.
                    nativeExpressAd.render()
                }
            })
        }
    }

    private fun loadAd(){
        // Only companyId "1" and "3" load anything; any other id, or an error, leaves the
        // container as it is.
        AdLoadManager.getInstance().loadAd("指尖查-安卓-信息流", "1", object :
            AdLoadManager.AdLoadResultCallback {
            override fun onAdLoaded(it: AdvertisementInfoEntity) {
                // company "1" is served by Pangle, "3" by GDT
                when (it.companyId) {
                    "1" -> {
                        loadTTAd(it)
                    }
                    "3" -> {
                        loadGTDAd(it)
                    }
                }
            }

            override fun onError() {

            }

        })
    }

    private fun loadGTDAd(it: AdvertisementInfoEntity){
        // The width is the screen width minus 45dp, turned back into dp. For example, a 1080px
        // screen at density 3 gives 1080 − 135 = 945px, which is 315dp.
        val adWidth = DensityUtils.getScreenWidth(this) - DensityUtils.dp2px(
            this, 45f)
        val adWidthDp = DensityUtils.px2dp(this, adWidth.toFloat())
        GtdUtil.getInstance().loadNativeExpressAd(
            adWidthDp.toFloat(),
            0f,
            it.advertOuterId,
            object : AdCallback{
                override fun onLoaded(adView: View) {
                    AdLoadManager.getInstance().reportAdResult(it.advertReturnInfoId, "1", "")
                    // Clears any earlier ad so that only one ad view sits in the container.
                    if (binding.layoutContainer.childCount>0) {
                        binding.layoutContainer.removeAllViews()
                    }
                    binding.layoutContainer.addView(adView)
                    binding.layoutContainer.visibility = View.VISIBLE
                }

                override fun onTimeout() {
                    
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    // Reports result "2" with "code:message" text, and the container is left
                    // untouched.
                    AdLoadManager.getInstance().reportAdResult(it.advertReturnInfoId, "2", "$errorCode:$errorMsg)")
                }

                override fun onClose() {
                    // Removes the ad view but leaves the container visible.
                    binding.layoutContainer.removeAllViews()
                }
            }
        )
    }

    private fun loadTTAd(it: AdvertisementInfoEntity){
        val adWidth = DensityUtils.getScreenWidth(this) - DensityUtils.dp2px(
            this, 45f)
        // Uses the same width calculation as loadGTDAd: screen width minus 45dp, in dp.
        PangleUtil.getInstance().loadNativeExpressAd(
            DensityUtils.px2dp(this, adWidth.toFloat()).toFloat(),
            0f, it.advertOuterId,
            object : AdCallback{
                override fun onLoaded(adView: View) {
                    AdLoadManager.getInstance().reportAdResult(it.advertReturnInfoId, "1", "")
                    if (binding.layoutContainer.childCount>0) {
                        binding.layoutContainer.removeAllViews()
                    }
                    binding.layoutContainer.addView(adView)
                    binding.layoutContainer.visibility = View.VISIBLE
                }

                override fun onTimeout() {
                    
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    AdLoadManager.getInstance().reportAdResult(it.advertReturnInfoId, "2", "$errorCode:$errorMsg)")
                }

                override fun onClose() {
                    binding.layoutContainer.removeAllViews()
                }
            }
        )
    }
}
