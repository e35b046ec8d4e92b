/*
 * Shows a search page for one category of entries: the launching intent supplies a type item whose
 * second-level list fills the view model's adapter, plus default and selected ids that go into the
 * view model. Every new intent reapplies these extras and re-expands the app bar. The view model's
 * search text triggers keyboard dismissal, and its result keyword triggers a rebuild of the
 * history chips from stored history. Alongside this, initData requests one feed ad and loads it
 * through one of two ad helpers, chosen by the returned company id, into a container. Each load
 * success or failure is reported back to the ad manager.
 */
package com.norlaro.dream.view.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer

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
import com.norlaro.dream.databinding.ActivityTwoPartsSearchBinding
import com.norlaro.dream.model.pojo.RiddlesTypeEntityItem
import com.norlaro.dream.viewmodel.TwoPartsSearchViewModel
import com.nex3z.flowlayout.FlowLayout

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Route(path = "/twoParts/PagerQuery")
class TwoPartsSearchActivity : BaseActivity<ActivityTwoPartsSearchBinding, TwoPartsSearchViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_two_parts_search
    }

    override fun initView() {
        val layoutTop = binding.layoutTop
        layoutTop.topBack.setOnClickListener(::onBackClick)
        layoutTop.title.setText("歇后语")
        layoutTop.moreMenu.setVisibility(View.GONE)
        layoutTop.moreMenu.setOnClickListener(::onShareClick)
        viewModel.refreshLayout = binding.refreshLayout
    }

    override fun initData() {
        loadIntentExtras()
        loadAd()
    }

    override fun initViewObservable() {
        viewModel.searchText.observe(this, Observer {
            onSearchSubmitted(it)
        })
        viewModel.resultKeyword.observe(this, Observer {
            onHistoryChanged(it)
        })
    }

    override fun initVariableId(): Int = BR.viewModel

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes the intent property return this new intent, so loadIntentExtras reads
        // its extras rather than those of the first launch.
        setIntent(intent)
        loadIntentExtras()
    }

    private fun loadIntentExtras() {
        val defaultRiddlesId = intent.getStringExtra("defaultRiddlesId")
        val selectRiddlesId = intent.getStringExtra("selectRiddlesId")
        // The non-null cast requires a riddlesType extra of this type; otherwise it throws before
        // any view model field is set.
        val riddlesTypeEntityItem = intent.getSerializableExtra("riddlesType") as RiddlesTypeEntityItem

        // Missing ids become empty strings, so the view model never receives null for either of
        // them.
        viewModel.defaultRiddlesId = defaultRiddlesId ?: ""
        viewModel.selectedRiddlesId.setValue(selectRiddlesId ?: "")
        viewModel.riddlesCode = "3"
        binding.refreshLayout.setEnableAutoLoadMore(false)
        adjustAppBarOffset()
        // When the second-level list is null, the adapter keeps whatever list it already held.
        riddlesTypeEntityItem.riddlesSecondLevelType?.let {
            viewModel.adapter.setList(it)
        }
    }

    private fun onBackClick(view: View) {
        goBack()
    }

    private fun onShareClick(view: View) {
        Log.d("xiaoming", "mMoreClickEvent")
        // The single null only starts the chain; the permission transformer yields the Boolean
        // passed on, and errors go to ignoreError.
        Observable.just<Boolean>(null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxPermissionUtils.ensurePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            .subscribe(::onSharePermissionResult, ::ignoreError)
    }

    private fun onSharePermissionResult(granted: Boolean?) {
        // Only an explicit true shares; a null or false result ends here.
        if (granted == true) {
            UmShareUtils.Builder(this)
                .setShareCode("3025")
                .useDefaults().setTitle("指尖查")
                .setDescription("指尖查-您的工作生活好帮手")
                .setImageRes(R.mipmap.dream_share).build()
                .share()
        }
    }

    private fun ignoreError(e: Throwable) {
    }

    private fun onSearchSubmitted(keyword: String?) {
        binding.etSearch.clearFocus()
        hideSoftInput(binding.etSearch)
    }

    private fun searchRiddles() {
        viewModel.pageIndex = 1
        viewModel.loadData {
        }
    }

    /**
     * Null clears the history chips. Any other value clears them too, then republishes
     * the stored history so observers rebuild them.
     */
    private fun onHistoryChanged(histories: String?) {
        val flowLayout = binding.flowLayoutHistory
        if (histories == null) {
            flowLayout.removeAllViews()
        }else {
            flowLayout.removeAllViews()
            // The history comes from the view model's store and is not parsed from histories; the
            // argument only decides whether the chips are rebuilt.
            viewModel.flowTitles.setValue(viewModel.loadHistory())
        }
    }

    /**
     * Returns the app bar to its expanded position by zeroing the behavior's offset. The cast
     * assumes the app bar's parent is a CoordinatorLayout and throws otherwise; with any other
     * behavior, nothing changes.
     */
    fun adjustAppBarOffset() {
        val layoutParams = binding.appBarLayout.getLayoutParams()
        val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior is AppBarLayout.Behavior) {
            behavior.topAndBottomOffset = 0
        }
    }

    override fun hideSoftInput(view: View) {
        val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (manager.isActive) {
            manager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    private fun loadAd() {
        // onAdLoaded dispatches on companyId, so any company id other than the two handled, like
        // an error, leaves the container as it is.
        AdLoadManager.getInstance().loadAd("指尖查-安卓-信息流", "1", object : AdLoadManager.AdLoadResultCallback {
            override fun onAdLoaded(info: AdvertisementInfoEntity) {
                when(info.companyId) {
                    "1" -> {
                        loadTtAd(info)
                    }
                    "3" -> {
                        loadGtdAd(info)
                    }
                }

            }

            override fun onError() {
            }
        })
    }

    private fun loadTtAd(info: AdvertisementInfoEntity) {
        val screenWidthPx = DensityUtils.getScreenWidth(this)
        val paddingHorMargin = DensityUtils.dp2px(this, 20f)
        // The width is the screen width minus a 20 dp margin in pixels, turned back into dp. For
        // example, if 20 dp is 60 px, a 1080 px screen gives 1020 px before the conversion.
        val paddingWidth = screenWidthPx - paddingHorMargin

        val expressViewWidth = DensityUtils.px2dp(this, paddingWidth.toFloat()).toFloat()
        val expressViewHeight = 0f
        PangleUtil.getInstance().loadNativeExpressAd(expressViewWidth, expressViewHeight, info.advertOuterId, object : AdCallback {
            override fun onLoaded(view: View) {
                // Each successful load is reported as "1" with an empty detail and each error as
                // "2" with the code and message, both keyed by advertReturnInfoId.
                AdLoadManager.getInstance().reportAdResult(info.advertReturnInfoId, "1", "")
                // Clearing first keeps at most one ad view in the container when a later load
                // succeeds.
                if (binding.layoutContainer.childCount > 0) {
                    binding.layoutContainer.removeAllViews()
                }
                binding.layoutContainer.addView(view)
            }

            override fun onError(code: Int, message: String) {
                AdLoadManager.getInstance().reportAdResult(info.advertReturnInfoId, "2", "${code}:$message)")
            }

            // A timeout is neither reported nor shown, so the container keeps its previous
            // content.
            override fun onTimeout() {
            }

            override fun onClose() {
                binding.layoutContainer.removeAllViews()
            }
        })
    }

    /**
     * 通过 GtdUtil 加载广告
     */
    private fun loadGtdAd(info: AdvertisementInfoEntity) {
        val screenWidthPx = DensityUtils.getScreenWidth(this)
        val paddingHorMargin = DensityUtils.dp2px(this, 15f)
        // Same width rule as loadTtAd but with a 15 dp margin, so on the same screen this ad comes
        // out about 5 dp wider.
        val paddingWidth = screenWidthPx - paddingHorMargin
        val expressViewWidth = DensityUtils.px2dp(this, paddingWidth.toFloat()).toFloat()

        // Zero is what is passed as the height.
        val expressViewHeight = 0f
        GtdUtil.getInstance().loadNativeExpressAd(expressViewWidth.toFloat(), expressViewHeight, info.advertOuterId, object : AdCallback {
            override fun onLoaded(view: View) {
                AdLoadManager.getInstance().reportAdResult(info.advertReturnInfoId, "1", "")
                // Same single-view rule and the same reporting codes as the other loader.
                if (binding.layoutContainer.childCount > 0) {
                    binding.layoutContainer.removeAllViews()
                }
                binding.layoutContainer.addView(view)
            }

            override fun onError(code: Int, message: String) {
                AdLoadManager.getInstance().reportAdResult(info.advertReturnInfoId, "2", "${code}:$message)")
            }

            override fun onTimeout() {
            }

            override fun onClose() {
                // Closing the ad empties the container.
                binding.layoutContainer.removeAllViews()
            }
        })
    }


    fun emptyHook() = Unit
}
