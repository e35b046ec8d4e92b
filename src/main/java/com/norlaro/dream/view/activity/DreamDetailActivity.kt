/*
 * Shows one dream-interpretation detail page, driven by the "subCategoryId", "subCategoryName" and
 * "dreamAnalysisId" intent extras. Both initData and onNewIntent route through loadIntentData.
 * That method attaches a footer once, with hot titles and an ad slot, expands the app bar, and
 * asks the view model to load the detail. The ad callback picks loadTTAd or loadGTDAd from the
 * returned companyId, and each fills the footer's layoutContainer. The share button first passes a
 * storage-permission check before UmShareUtils shares.
 */
package com.norlaro.dream.view.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil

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
import com.google.android.material.appbar.AppBarLayout
import com.norlaro.dream.BR
import com.norlaro.dream.R
import com.norlaro.dream.databinding.ActivityDreamDetailBinding
import com.norlaro.dream.databinding.DreamDetailFooterBinding
import com.norlaro.dream.viewmodel.DreamDetailViewModel
import com.norlaro.dream.viewmodel.DreamViewModel

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 梦详情
 */
@Route(path = "/dream/PagerDetail")
class DreamDetailActivity : BaseActivity<ActivityDreamDetailBinding, DreamDetailViewModel>() {

    /**
     * Reads the current intent, so onNewIntent must call setIntent before calling this. Missing
     * extras become empty strings before search runs.
     */
    private fun loadIntentData(){
        intent.apply {

            val subCategoryId = getStringExtra("subCategoryId")
            val subCategoryName = getStringExtra("subCategoryName")
            val dreamAnalysisId = getStringExtra("dreamAnalysisId")

            // The footer and its ad request are created only while the adapter has no footer. A
            // later intent reuses the existing footer and does not request a new ad.
            if (!viewModel.detailAdapter.hasFooterLayout()){
                // 如果尾部没添加，那么就添加
                val footerBinding = DataBindingUtil.inflate<DreamDetailFooterBinding>(
                    LayoutInflater.from(this@DreamDetailActivity),
                    R.layout.dream_detail_footer,
                    null,
                    false
                ).apply {
                    viewModel = this@DreamDetailActivity.viewModel
                    // Splits the comma-separated oftenMeng string into the hot-title list, so
                    // "a,b" becomes [a, b]. A null oftenMeng stores null.
                    viewModel?.flowHotTitles?.set(DreamViewModel.dreamMainEntity.oftenMeng?.split(",")?.toList())
                    executePendingBindings()
                }

                // The ad is requested before the footer is attached, so the callback may run
                // before or after addFooterView(...) adds it; both paths only touch footerBinding.
                AdLoadManager.getInstance().loadAd("指尖查-安卓-信息流", "1", object : AdLoadManager.AdLoadResultCallback {

                    override fun onAdLoaded(data: AdvertisementInfoEntity) {
                        // Only companyId "1" and "3" load an ad; any other value, and onError,
                        // leave the footer's container empty.
                        when(data.companyId){
                            "1" -> loadTTAd(footerBinding, data)
                            "3" -> loadGTDAd(footerBinding, data)
                            else -> {

                            }
                        }
                    }

                    override fun onError() {
                    }

                })

                viewModel.detailAdapter.apply {
                    addFooterView(footerBinding.root)
                }
            }


        binding.run {
            // 不支持下拉
            refreshLayout.setNoMoreData(false)

            // 设为展开状态
            adjustAppBarOffset()
        }

        search(subCategoryId.orEmpty(), subCategoryName.orEmpty(), dreamAnalysisId.orEmpty())

        }
    }

    private fun onBackClick(view: View?) {
        goBack()
    }

    private fun onShareClick(view: View?) {
        Log.d("zhangsan","mMoreClickEvent")
        // Starts a one-item stream so the permission transformer can request
        // WRITE_EXTERNAL_STORAGE. Its result reaches shareDream on the main thread, and a thrown
        // error goes to onShareError.
        Observable.just(null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxPermissionUtils.ensurePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            .subscribe({
                shareDream(it)
            },{
                onShareError(it)
            })
    }

    private fun shareDream(it: Boolean?) {
        // Shares only when the permission result is exactly true; false or null does nothing.
        if (it == true){
            UmShareUtils.Builder(this).setShareCode("3025").useDefaults()
                .setTitle("指尖查")
                .setDescription("指尖查-您的工作生活好帮手")
                .setImageRes(R.mipmap.dream_share)
                .build()
                .share()
        }
    }

    private fun onShareError(it: Throwable) {
    }

    //加载广点通广告
    private fun loadGTDAd(binding: DreamDetailFooterBinding, info: AdvertisementInfoEntity){
        // Leaves a 15dp margin from the screen width. For example, a 1080px screen at density 3
        // gives 1080 - 45 = 1035px, which converts to about 345dp for the ad request.
        val adWidth = DensityUtils.getScreenWidth(this) - DensityUtils.dip2px(this, 15f)
        val adHeight = adWidth * 1920 /1080
        val adWidthDp = DensityUtils.px2dip(this, adWidth.toFloat()).toFloat()
        DensityUtils.px2dip(this, adHeight.toFloat()).toFloat()
        //加载广点通广告
        GtdUtil.getInstance().loadNativeExpressAd(adWidthDp.toFloat(), 0f, info.advertOuterId,
            object : AdCallback {
                override fun onLoaded(view: View) {
                    // Reports a successful load for this advertReturnInfoId before showing the
                    // view.
                    AdLoadManager.getInstance().reportAdResult(info.advertReturnInfoId, "1", "");

                    // Clears any earlier ad view so the container holds at most one ad.
                    if (binding.layoutContainer.childCount > 0) {
                        binding.layoutContainer.removeAllViews()
                    }
                    binding.layoutContainer.addView(view)
                }

                override fun onError(code: Int, msg: String) {
                    // Reports the failure with the text "code:msg)", for example "40020:timeout)".
                    AdLoadManager.getInstance().reportAdResult(info.advertReturnInfoId, "2",  code.toString() + ":" + msg + ")");

                }

                override fun onTimeout() {
                }

                override fun onClose() {
                    // Closing the ad empties the container, and nothing reloads it.
                    binding.layoutContainer.removeAllViews()
                }
            })

    }
    private fun loadTTAd(binding: DreamDetailFooterBinding, info: AdvertisementInfoEntity){
        // Unlike loadGTDAd, this uses the full screen width with no margin. For example, 1080px at
        // density 3 gives 360dp.
        val adWidth = DensityUtils.getScreenWidth(this)
        //加载穿山甲广告
        PangleUtil.getInstance().loadNativeExpressAd(DensityUtils.px2dip(this, adWidth.toFloat()).toFloat()
            .toFloat(), 0f, info.advertOuterId, object : AdCallback {
            override fun onLoaded(view: View) {
                AdLoadManager.getInstance().reportAdResult(info.advertReturnInfoId, "1", "");

                if (binding.layoutContainer.childCount > 0) {
                    binding.layoutContainer.removeAllViews()
                }
                binding.layoutContainer.addView(view)
            }

            override fun onError(code: Int, msg: String) {
                AdLoadManager.getInstance().reportAdResult(info.advertReturnInfoId, "2",  code.toString() + ":" + msg + ")");
            }

            override fun onTimeout() {
            }

            override fun onClose() {
                binding.layoutContainer.removeAllViews()
            }
        })
    }


    // 加载梦的详情
    private fun search(subCategoryId: String, subCategoryName: String, dreamAnalysisId: String){

        // 设置第一页
        viewModel.pageIndex = 1

        // 更新参数
        viewModel.subCategoryId.value = subCategoryId
        // These view-model fields are set before loadDreamDetail, which runs after them, and
        // pageIndex is reset to 1 so the load starts from the first page.
        viewModel.subtitle.value = subCategoryName
        viewModel.analysisId.value = dreamAnalysisId

        viewModel.loadDreamDetail {
             // Hides the top analysis section when the loaded result has no "top" content, and
             // shows it otherwise.
             if (it.top.isNullOrEmpty()){
                 binding.topAnalysisResult.visibility = View.GONE
             } else {
                 binding.topAnalysisResult.visibility = View.VISIBLE
             }
        }


    }


    /**
     * 避免[AppBarLayout]的状态没不展开
     */
    fun adjustAppBarOffset(){
        (binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).apply {
            // Only an AppBarLayout.Behavior is moved; an offset of 0 places the bar in its fully
            // expanded position.
            behavior?.let {
                if (it is AppBarLayout.Behavior){
                    it.setTopAndBottomOffset(0)
                }
            }
        }
    }

    fun onContentReady() {
    }


    /**
     * Replacing the stored intent lets loadIntentData read the new extras instead of the ones that
     * started the activity.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        loadIntentData()

    }


    override fun initContentView(savedInstanceState: Bundle?): Int  = R.layout.activity_dream_detail


    override fun initView() {

        binding.apply {
            layoutTop.apply {
                // The back and more buttons use method references, so the handlers receive the
                // clicked view.
                topBack.setOnClickListener(this@DreamDetailActivity::onBackClick)
                title.text = "周公解梦"
                moreMenu.setOnClickListener(this@DreamDetailActivity::onShareClick)
            }
        }

        // Gives the view model the same refresh layout that loadIntentData configures.
        viewModel.refreshLayout = binding.refreshLayout

    }

    override fun initVariableId(): Int  =  BR.viewModel

    override fun initViewObservable() {
    }

    /**
     * Runs the first load; later loads come from onNewIntent.
     */
    override fun initData() {
        //开始请求接口
        loadIntentData()
    }
}
