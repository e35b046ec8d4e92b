/*
 * Shows the user's parcel-lookup history as a paged list with status tabs, a search box, a camera
 * scan button and one feed ad slot. The view drives ExpressRecordViewModel: picking a tab,
 * pressing search or scrolling to the end calls filterByStatus, searchExpress or loadMore. The
 * results come back through LiveData observers. The page-size observer ends each load-more round,
 * the total count rebuilds the list header, and an empty list shows a lazily built empty view. A
 * scan result is written into keywordLiveData, and initData starts the first refresh and then
 * requests an ad.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.record

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.base.SimpleOnTabSelectedListener
import cn.garnetro.library.mvvmbase.utils.IntentUtils
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils
import cn.garnetro.rongxie.rx99dai.R
import rxjava.jiujiudai.cn.module_erweima.view.erweima.ScannerActivity
import cn.garnetro.rongxie.rx99dai.databinding.ActivityExpressRecordBinding
import cn.garnetro.rongxie.rx99dai.databinding.LayoutExpressHomeEmptyBinding
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.adapter.ExpressRecordAdapter
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils
import cn.garnetro.thirdlib.ad.AdCallback
import cn.garnetro.thirdlib.ad.AdLoadManager
import cn.garnetro.thirdlib.ad.entity.AdvertisementInfoEntity
import cn.garnetro.thirdlib.ad.gtd.GtdUtil
import cn.garnetro.thirdlib.ad.pangle.PangleUtil
import cn.garnetro.thirdlib.ad.pangle.SimpleNativeExpressAdListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.google.android.material.tabs.TabLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.verticalPadding

/**
 * Routed by path, so it can be opened through the router as well as by class; the binding and view
 * model types come from the BaseActivity generics.
 */
@Route(path = "/main/page_express_record")
class ExpressRecordActivity :
    BaseActivity<ActivityExpressRecordBinding, ExpressRecordViewModel>() {

    /**
     * Built lazily and kept for the activity's life, so the same empty view is reused on every
     * empty result.
     */
    private var emptyBinding: LayoutExpressHomeEmptyBinding? = null
    private var adapter: ExpressRecordAdapter? = null
    /**
     * The list header, created once and only updated after that, so setHeaderView always gets the
     * same instance.
     */
    private var countView: TextView? = null

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_express_record

    override fun initVariableId(): Int = 8

    private fun getEmptyView(): View {
        if (null == emptyBinding) {
            emptyBinding = LayoutExpressHomeEmptyBinding.inflate(layoutInflater).apply {
                lifecycleOwner = this@ExpressRecordActivity
                imgIcon.setImageResource(R.drawable.ic_express_record_empty)
            }
        }
        return emptyBinding!!.root
    }

    /**
     * Turns the total count into the header text, with null shown as 0; for example, a total of 5
     * gives "近期收到5件快递".
     */
    private fun buildCountView(expressCount: Int?): TextView {
        if (null == countView) {
            countView = TextView(this).apply {
                text = "近期收到3件快递"
                textSize = 12f
                setTextColor(Color.parseColor("#999999"))
                horizontalPadding = DensityUtils.dp2px(this@ExpressRecordActivity, 12f)
                verticalPadding = DensityUtils.dp2px(this@ExpressRecordActivity, 10f)
            }
        }
        countView?.text = "近期收到${expressCount ?: 0}件快递"
        return countView!!
    }

    override fun initView() {
        setTitleText()
        requestScanPermission()
        // The IME search action starts searchExpress, which reads the keyword from keywordLiveData
        // and not from this callback. Returning true consumes the action, while other actions fall
        // through to default handling.
        binding.inputExpressNo.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.searchExpress()
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }
        binding.listExpress.layoutManager = LinearLayoutManager(this)
        adapter = ExpressRecordAdapter().apply {
            // Reaching the list end asks the view model for the next page; the observer on
            // expressCountLiveData closes each round.
            loadMoreModule?.setOnLoadMoreListener {
                viewModel.loadMore()
            }
        }

        binding.listExpress.adapter = adapter
        binding.tabLayout.addOnTabSelectedListener(object : SimpleOnTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab label text is mapped to the status code sent to the view model; a label
                // outside the four known ones returns early and changes no filter.
                viewModel.filterByStatus(
                    when (tab?.text) {
                        "未签收" -> 2
                        "已签收" -> 4
                        "回收站" -> -1
                        "全部" -> -2
                        else -> return
                    }
                )
            }
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // null means the list request failed
        viewModel.expressCountLiveData.observe(this) {
            // expressCountLiveData carries the size of the page just fetched. Null fails the
            // load-more round so it can be retried, zero marks the end of the data, and any
            // positive size finishes the round so more can load.
            if (null == it) {
                adapter?.loadMoreModule?.loadMoreFail()
            } else if (it == 0) {
                adapter?.loadMoreModule?.loadMoreEnd()
            } else {
                adapter?.loadMoreModule?.loadMoreComplete()
            }
        }

        viewModel.totalCountLiveData.observe(this) {
            adapter?.setHeaderView(buildCountView(it))
        }

        viewModel.expressList.observe(this) {
            // Only the empty or null case is handled here; a non-empty list does not clear the
            // empty view in this observer.
            if (null == it || it.isEmpty())
                adapter?.setEmptyView(getEmptyView())
        }
    }

    private fun setTitleText() {
        binding.titleBar.tvTitlebarTitle.text = "查件记录"
    }

    private fun requestScanPermission() {
        // RxViewUtils asks for camera and storage permission on each click of the scan icon and
        // passes the grant result to startScanner as a boolean.
        RxViewUtils.setOnClickWithPermissions(
            binding.imgScan,
            { startScanner(this, it) },
            "android.permission.CAMERA",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        )
    }

    private fun loadNativeAd() {
        PangleUtil.getInstance().loadNativeExpressAdWithListener(object : SimpleNativeExpressAdListener() {
            override fun onExpressAdLoaded(nativeExpressAd: TTNativeExpressAd) {
                binding.layoutContainer.addView(nativeExpressAd.expressAdView)
                binding.layoutContainer.visibility = View.VISIBLE

                nativeExpressAd.render()
            }
        })
    }

    private fun loadAdvertisement() {
        // Asks AdLoadManager for the slot's ad configuration. companyId picks the SDK: "1" goes to
        // PangleUtil and "3" goes to GtdUtil. Any other value, or an error, leaves the ad
        // container as it is.
        AdLoadManager.getInstance().loadAd("指尖查-安卓-信息流", "1", object : AdLoadManager.AdLoadResultCallback {
            override fun onAdLoaded(info: AdvertisementInfoEntity) {
                when (val type = info.companyId) {
                    "1", "3" -> when (type) {
                        "1" -> loadTtAd(info)
                        "3" -> loadGtdAd(info)
                    }

                    else -> {}
                }
            }

            override fun onError() {
            }
        })
    }

    private fun loadGtdAd(info: AdvertisementInfoEntity) {
        // The ad width is the screen width minus 45dp, converted to dp; a height of 0 is passed as
        // the second size argument. For example, a 1080px screen at density 3 gives 1080 − 135 =
        // 945px, which is 315dp.
        val width = DensityUtils.getScreenWidth(this) - DensityUtils.dip2px(this, 45f)

        val widthDp = DensityUtils.px2dp(this, width.toFloat())
        GtdUtil.getInstance().loadNativeExpressAd(widthDp.toFloat(), 0f, info.advertOuterId, object : AdCallback {
            override fun onLoaded(view: View) {
                // Reports a successful show with code "1" for this configuration id. The container
                // is then emptied so that only one ad view is in it.
                AdLoadManager.getInstance().reportAdResult(info.advertReturnInfoId, "1", "")
                if (binding.layoutContainer.childCount > 0) {
                    binding.layoutContainer.removeAllViews()
                }
                binding.layoutContainer.addView(view)
                binding.layoutContainer.visibility = View.VISIBLE
            }

            override fun onClose() {
                binding.layoutContainer.removeAllViews()
            }

            override fun onTimeout() {
            }

            override fun onError(code: Int, msg: String) {
                // Reports a failure with code "2" and the SDK's code and message.
                AdLoadManager.getInstance().reportAdResult(info.advertReturnInfoId, "2", "$code:$msg)")
            }
        })
    }

    private fun loadTtAd(info: AdvertisementInfoEntity) {
        // Uses the same width rule as loadGtdAd, screen width minus 45dp converted to dp, but
        // loads through PangleUtil.
        val width = DensityUtils.getScreenWidth(this) - DensityUtils.dip2px(this, 45f)
        PangleUtil.getInstance().loadNativeExpressAd(DensityUtils.px2dp(this, width.toFloat()).toFloat(), 0f, info.advertOuterId, object : AdCallback {
            override fun onLoaded(view: View) {
                AdLoadManager.getInstance().reportAdResult(info.advertReturnInfoId, "1", "")
                if (binding.layoutContainer.childCount > 0) {
                    binding.layoutContainer.removeAllViews()
                }
                binding.layoutContainer.addView(view)
                binding.layoutContainer.visibility = View.VISIBLE
            }

            override fun onClose() {
                binding.layoutContainer.removeAllViews()
            }

            override fun onTimeout() {
            }

            override fun onError(code: Int, msg: String) {
                AdLoadManager.getInstance().reportAdResult(info.advertReturnInfoId, "2", "$code:$msg)")
            }
        })
    }

    companion object {
        /**
         * boolean is the permission result. When it is true, the scanner opens in express-scan
         * mode with request code 1021, which onActivityResult checks. When it is false, only a
         * toast is shown.
         */
        private fun startScanner(activity: ExpressRecordActivity, boolean: Boolean) {
            if (boolean) {
                IntentUtils.Builder(activity.context)
                    .setClass(ScannerActivity::class.java)
                    .putBooleanExtra("return_scanner_result", false)
                    .putBooleanExtra("EXTRA_SHOW_THUMBNAIL", false)
                    .putBooleanExtra("EXTRA_SCAN_FULL_SCREEN", false)
                    .putBooleanExtra("EXTRA_HIDE_LASER_FRAME", false)
                    .putBooleanExtra("extra_express_scan", true)
                    .putIntExtra("extra_laser_line_mode", 1)
                    .putIntExtra("extra_scan_mode", 0)
                    .build()
                    .startForResult(1021)
            } else {
                ToastUtils.showToast("权限永久被拒绝了,无法启动相机或相册!")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the scanner request code is handled. A non-null "result" string
        // replaces the search keyword, but this does not start a search by itself.
        if (1021 == requestCode && Activity.RESULT_OK == resultCode) {
            if (null != data) {
                val qrVal = data.getStringExtra("result")
                if (qrVal != null) {
                    viewModel.keywordLiveData.value = qrVal
                }
            }
        }
    }

    override fun initParam() {

    }

    override fun initData() {
        // Loads page 1 under the current status filter (all, -2 by default) and replaces the list;
        // the ad request is made right after it.
        viewModel.refresh()

        loadAdvertisement()
    }

}
