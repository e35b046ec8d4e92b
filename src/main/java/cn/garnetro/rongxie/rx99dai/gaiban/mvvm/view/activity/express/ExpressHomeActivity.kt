/*
 * Runs the express-query home screen: a RecyclerView of ExpressEntity items with a footer bound to
 * the view model, a title-bar link to the record page, a camera-gated scanner and a feed ad shown
 * in layoutContainer. initData asks the view model to refresh and requests an ad whose companyId
 * selects the PangleUtil or GtdUtil loader. Scanner results return through onActivityResult into
 * viewModel.expressNo. Each onResume offers the clipboard text in a dialog that calls
 * queryExpress, and ClipboardUtils remembers offered texts so they are not offered again.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import cn.garnetro.library.mvvmbase.utils.IntentUtils
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils
import cn.garnetro.rongxie.rx99dai.R
import rxjava.jiujiudai.cn.module_erweima.view.erweima.ScannerActivity
import cn.garnetro.rongxie.rx99dai.databinding.ActivityExpressHomeBinding
import cn.garnetro.rongxie.rx99dai.databinding.LayoutExpressHomeEmptyBinding
import cn.garnetro.rongxie.rx99dai.databinding.LayoutExpressHomeFooterBinding
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.ExpressEntity
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.adapter.ExpressHomeAdapter
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.adapter.OnExpressHomeItemUserActionListener
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils
import cn.garnetro.thirdlib.ad.AdCallback
import cn.garnetro.thirdlib.ad.AdLoadManager
import cn.garnetro.thirdlib.ad.AdManagerHelper
import cn.garnetro.thirdlib.ad.entity.AdvertisementInfoEntity
import cn.garnetro.thirdlib.ad.gtd.GtdUtil
import cn.garnetro.thirdlib.ad.pangle.PangleUtil
import cn.garnetro.thirdlib.ad.pangle.SimpleNativeExpressAdListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import me.drakeet.materialdialog.MaterialDialog

@Route(path = "/main/page_express_query")
class ExpressHomeActivity :
    BaseActivity<ActivityExpressHomeBinding, ExpressHomeViewModel>() {
    /**
     * Both bindings are inflated on first use and then reused; see createEmptyView and
     * createFooterView.
     */
    private var emptyBinding: LayoutExpressHomeEmptyBinding? = null
    private var footerBinding: LayoutExpressHomeFooterBinding? = null
    private var adapter: ExpressHomeAdapter? = null
    private var dialog: MaterialDialog? = null

    // 弹窗当前展示的单号
    private var dialogText: String? = null


    /**
     * Inflates the empty-state layout on the first call only and returns the same root afterwards,
     * so repeated empty lists reuse one view.
     */
    private fun createEmptyView(): View {
        if (emptyBinding == null) {
            val inflate = LayoutExpressHomeEmptyBinding.inflate(layoutInflater)
            inflate.setLifecycleOwner(this)
            emptyBinding = inflate
        }
        return emptyBinding!!.root
    }

    private fun createFooterView(): View {
        if (footerBinding == null) {
            val inflate = LayoutExpressHomeFooterBinding.inflate(layoutInflater)
            inflate.setLifecycleOwner(this)
            // Binds the footer layout to viewModel so the footer's content follows the view
            // model's state.
            inflate.setViewModel(viewModel)
            footerBinding = inflate
        }
        return footerBinding!!.root
    }


    /**
     * 请求相机权限
     */
    private fun initScanListener() {
        // The click first requests CAMERA. If it is granted, the scanner is opened from the
        // loadFullVideoAd callback; if it is denied, a toast is shown.
        RxViewUtils.setOnClickWithPermissions(binding.imgScan, { granted ->
            if (granted) {
                AdManagerHelper.loadFullVideoAd(this@ExpressHomeActivity) {
                    // 打开扫码页，识别结果在 onActivityResult 中接收
                    val intent = IntentUtils.Builder(context)
                        .setClass(
                            ScannerActivity::class.java
                        )
                        .putBooleanExtra(
                            "return_scanner_result",
                            false
                        )
                        .putBooleanExtra(
                            "EXTRA_SHOW_THUMBNAIL", false
                        )
                        .putBooleanExtra(
                            "EXTRA_SCAN_FULL_SCREEN", false
                        )
                        .putBooleanExtra(
                            "EXTRA_HIDE_LASER_FRAME", false
                        )
                        .putBooleanExtra(
                            "extra_express_scan", true
                        )
                        .putIntExtra(
                            "extra_laser_line_mode", 1
                        )
                        .putIntExtra(
                            "extra_scan_mode",
                            0
                        )
                        .build()
                    // Started with REQUEST_SCAN_CODE so onActivityResult can tell the scanner's
                    // reply apart from other results.
                    intent.startForResult(REQUEST_SCAN_CODE)
                }
            } else {
                ToastUtils.show("权限永久被拒绝了,无法启动相机或相册!")
            }
        }, Manifest.permission.CAMERA)
    }

    private fun initTitleBar() {
        val titleBar = binding.titleBar
        titleBar.tvTitlebarTitle.setText("查快递")
        val addMore = titleBar.tvAddMore
        addMore.setVisibility(View.VISIBLE)
        addMore.setText("查件记录")
        addMore.setTextColor(Color.parseColor("#FF9865"))
        addMore.setTextSize(14f)
        // Opens the express record page by its router path.
        addMore.setOnClickListener { v: View? ->
            RouterManager.getInstance().build2("/main/page_express_record").navigation()
        }
    }

    /**
     * Adds the loaded ad's view to layoutContainer and makes the container visible before calling
     * render.
     */
    private fun loadNativeAd() {
        PangleUtil.getInstance()
            .loadNativeExpressAdWithListener(object : SimpleNativeExpressAdListener() {
                override fun onExpressAdLoaded(nativeExpressAd: TTNativeExpressAd) {
                    binding.layoutContainer.addView(nativeExpressAd.expressAdView)
                    binding.layoutContainer.setVisibility(View.VISIBLE)
                    nativeExpressAd.render()
                }
            })
    }

    private fun loadAdvertisements() {
        AdLoadManager.getInstance().loadAd(
            "指尖查-安卓-信息流", "1",
            object : AdLoadManager.AdLoadResultCallback {

                override fun onAdLoaded(it: AdvertisementInfoEntity) {
                    // companyId "1" goes to loadTTAd and "3" goes to loadGTDAd; any other value,
                    // or onError, leaves the container unchanged.
                    when (it.companyId) {
                        "1" -> loadTTAd(it)
                        "3" -> loadGTDAd(it)
                    }
                }

                override fun onError() {
                }
            }
        )
    }

    /**
     * 显示广点通广告
     */
    private fun loadGTDAd(info: AdvertisementInfoEntity) {

        // 广告的宽，高

        val width: Int = DensityUtils.getScreenWidth(this) - DensityUtils.dp2px(this, 45f)
        // Keeps a 1080:1920 aspect ratio from the width. For example, a width of 1035 px gives
        // 1035 * 1920 / 1080 = 1840 px, with integer division truncating.
        val height: Int = width * 1920 / 1080
        // The loader takes the width in dp, while the height is passed as 0f.
        val adWidth: Int = DensityUtils.px2dp(this, width.toFloat())
        // 高度的换算结果未被使用
        DensityUtils.px2dp(this, height.toFloat())
        GtdUtil.getInstance().loadNativeExpressAd(
            adWidth.toFloat(),
            0f,
            info.getAdvertOuterId(),
            object : AdCallback {
                override fun onTimeout() {
                }

                override fun onError(code: Int, msg: String) {
                    // Reports status "2" for this ad's return-info id, with the error code and
                    // message joined by a colon.
                    AdLoadManager.getInstance()
                        .reportAdResult(info.getAdvertReturnInfoId(), "2", code.toString() + ":" + msg + ")")
                }

                override fun onLoaded(expressAdView: View) {
                    AdLoadManager.getInstance()
                        .reportAdResult(info.getAdvertReturnInfoId(), "1", "")
                    // Clears any earlier ad so that only one view sits in the container.
                    if (binding.layoutContainer.getChildCount() > 0) {
                        binding.layoutContainer.removeAllViews()
                    }
                    binding.layoutContainer.addView(expressAdView)
                    binding.layoutContainer.setVisibility(View.VISIBLE)
                }

                override fun onClose() {
                    // Closing removes the ad view but leaves the container's visibility as it was.
                    binding.layoutContainer.removeAllViews()
                }
            }
        )
    }

    /**
     * 显示穿山甲广告
     */
    private fun loadTTAd(info: AdvertisementInfoEntity) {

        // Same width rule as loadGTDAd: the screen width less 45 dp, converted back to dp.
        val width: Int = DensityUtils.px2dp(
            this,
            (DensityUtils.getScreenWidth(this) - DensityUtils.dp2px(this, 45f)).toFloat()
        )
        PangleUtil.getInstance().loadNativeExpressAd(
            width.toFloat(), 0f, info.getAdvertOuterId(), object : AdCallback {
                override fun onTimeout() {
                }

                override fun onError(code: Int, msg: String) {
                    AdLoadManager.getInstance()
                        .reportAdResult(info.getAdvertReturnInfoId(), "2", code.toString() + ":" + msg + ")")
                }

                override fun onLoaded(expressAdView: View) {
                    // Success is reported as status "1" before the view is added, as in loadGTDAd.
                    AdLoadManager.getInstance()
                        .reportAdResult(info.getAdvertReturnInfoId(), "1", "")
                    if (binding.layoutContainer.getChildCount() > 0) {
                        binding.layoutContainer.removeAllViews()
                    }
                    binding.layoutContainer.addView(expressAdView)
                    binding.layoutContainer.setVisibility(View.VISIBLE)
                }

                override fun onClose() {
                    binding.layoutContainer.removeAllViews()
                }
            }

        )
    }

    /**
     * 从剪贴板中识别到快递单号，则弹窗显示
     */
    private fun showClipboardDialog(text: String) {
        // Texts already offered once are skipped, so resuming with the same clipboard content does
        // not prompt again.
        if (ClipboardUtils.isRemembered(text)) return
        if (dialog == null) {
            // The dialog is built once and reused. Its positive-button lambda captures the first
            // call's text, so it reads dialogText first to query whatever number is currently
            // shown.
            dialog = MaterialDialog(this)
                .setTitle("快速查询以下单号")
                .setCanceledOnTouchOutside(true)
                .setPositiveButton(
                    "确定"
                ) { v ->
                    viewModel.queryExpress(dialogText ?: text)
                    if (dialog != null) dialog!!.dismiss()
                }
                .setNegativeButton("取消") { v -> if (dialog != null) dialog!!.dismiss() }
        }
        if (dialog != null) {
            // The text is remembered before the dialog shows, so it counts as handled even if the
            // user cancels.
            ClipboardUtils.rememberText(text)
            dialogText = text
            dialog!!.setMessage(text)
            dialog!!.show()
        }
    }


    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (REQUEST_SCAN_CODE == requestCode) {
            when (resultCode) {
                RESULT_OK -> {
                    // 扫码识别结果
                    if (data == null) return
                    val result = data.getStringExtra("result")
                    if (result != null) {
                        // Only fills the number in the view model and starts no query here. A
                        // cancelled scan or a missing "result" extra changes nothing.
                        viewModel.expressNo.value = result
                    }
                }
            }
        }
    }

    fun onPostInit() {}
    protected override fun onResume() {
        super.onResume()
        // Checked on every resume, including the return from the scanner; null or empty clipboard
        // text shows no dialog.
        val clipboardText = ClipboardUtils.getClipboardText()
        if (clipboardText != null && !clipboardText.isEmpty()) showClipboardDialog(clipboardText)
    }

    override fun initView() {
        initTitleBar()
        binding.listExpress.setLayoutManager(LinearLayoutManager(this))
        adapter = ExpressHomeAdapter(object : OnExpressHomeItemUserActionListener {
            override fun onItemClick(item: ExpressEntity) {
                // An item click deletes that entry by its expressId.
                viewModel.deleteExpress(item.expressId)
            }
        })
        // The footer is added before the adapter is attached to the list.
        adapter!!.addFooterView(createFooterView()) // Add footer
        binding.listExpress.setAdapter(adapter)
        initScanListener()
    }

    // 观察者
    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.data.observe(this) { expressList: List<ExpressEntity>? ->
            if (expressList == null || expressList.isEmpty()) {
                if (adapter != null) {
                    adapter!!.setEmptyView(createEmptyView())
                }
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_express_home
    }

    override fun initData() {
        // Asks the view model for the list first, then requests the feed ad.
        viewModel.refresh()

        loadAdvertisements()
    }

    // data binding 变量 id
    override fun initVariableId(): Int {
        return 8
    }

    companion object {
        /**
         * Used both to start the scanner and to match its result in onActivityResult.
         */
        const val REQUEST_SCAN_CODE = 1021
    }
}
