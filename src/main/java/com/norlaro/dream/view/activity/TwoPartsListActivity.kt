/*
 * Shows the list page for one sayings type, reached through the "/twoParts/PagerQueryList" route.
 * initView hands the refresh layout to the view model, and initData copies the launching intent's
 * extras into it and requests a feed ad. onNewIntent copies in the new extras the same way, so a
 * reused instance switches to the newly chosen type. A share action, run only after the
 * storage-write permission is granted, sits beside ad loading that follows the same companyId
 * dispatch as the category page.
 */
package com.norlaro.dream.view.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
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
import com.norlaro.dream.BR
import com.norlaro.dream.R
import com.norlaro.dream.databinding.ActivityTwoPartsListBinding
import com.norlaro.dream.model.pojo.RiddlesTypeEntityItem
import com.norlaro.dream.viewmodel.TwoPartsListViewModel
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 歇后语・列表页
 */
@Route(path = "/twoParts/PagerQueryList")
class TwoPartsListActivity : BaseActivity<ActivityTwoPartsListBinding, TwoPartsListViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_two_parts_list
    }

    override fun initViewObservable() {

    }

    /**
     * Names the binding variable that receives this activity's view model.
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        binding.run {
            layoutTop.apply {
                topBack.setOnClickListener(mBackClickEvent)
                title.text = "歇后语"
                moreMenu.visibility = View.GONE
                // The menu is hidden, yet it keeps the share listener, so showing it is enough to
                // turn sharing on.
                moreMenu.setOnClickListener(mShareEvent)
            }
        }
        // The view model keeps this reference to drive the refresh layout; loadIntentData also
        // resets its no-more-data flag directly.
        viewModel.refreshLayout = binding.refreshLayout
    }

    override fun initData() {
        loadIntentData()
        loadAd()
    }

    private val mBackClickEvent = View.OnClickListener {
        goBack()
    }

    private val mShareEvent = View.OnClickListener{
        Log.d("DevTag","mMoreClickEvent")
        // just(null) only starts the chain; the permission transformer turns it into the grant
        // result that reaches the subscriber.
        Observable.just(null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxPermissionUtils.ensurePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            .subscribe({
                // Sharing runs only on an explicit true; a denial or any other value does nothing.
                if(it == true){
                    // Builds a share with a fixed title, description and image from this activity
                    // as context.
                    UmShareUtils.Builder(this)
                            .setShareCode("3025")
                            .useDefaults()
                            .setTitle("指尖查").setDescription("指尖查-您的工作生活好帮手")
                            .setImageRes(R.mipmap.dream_share)
                            .build()
                            .share()
                }
            }, { {} })
    }

    private fun loadIntentData(){
        // The safe cast gives null when the extra is missing or of another type, and null is
        // stored as well.
        val riddlesType: RiddlesTypeEntityItem? = intent.getSerializableExtra("riddlesType") as? RiddlesTypeEntityItem
        val selectRiddlesId = intent.getStringExtra("selectRiddlesId")
        viewModel.riddlesType = riddlesType
        // Writing the LiveData value passes the selected id, or null, to anything observing it.
        viewModel.riddlesIdLiveData.value = selectRiddlesId
        // Code "3" selects the two-part sayings; the view model's loading code reads it.
        viewModel.riddlesCode = "3"
        // Clears the no-more-data state so paging can start over for the newly chosen type.
        binding.refreshLayout.setNoMoreData(false)
        // Second-level types replace the adapter's list only when the type and its sub-list exist;
        // otherwise the adapter is left as it was.
        riddlesType?.riddlesSecondLevelType?.let {
            viewModel.adapter.setList(it)
        }
        // The loading view is hidden whether or not a sub-list was set.
        viewModel.hideLoadingView()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without setIntent, the intent getter would still return the launching intent and
        // loadIntentData would reread the old extras.
        setIntent(intent)
        loadIntentData()
    }

    private fun search(){
        // Starting from page 1 makes the load a fresh query instead of the next page; the
        // completion callback is empty.
        viewModel.pageIndex = 1
        viewModel.loadData {

        }
    }

    private fun loadAd(){
        // Same slot request as the category page; errors are ignored and the container stays
        // unchanged.
        AdLoadManager.getInstance().loadAd(
            "指尖查-安卓-信息流",
            "1", object : AdLoadManager.AdLoadResultCallback {
                override fun onAdLoaded(it: AdvertisementInfoEntity) {
                    // Any companyId other than "1" or "3" loads nothing.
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
        // Gtd ads use the screen width less a 15 margin, with a height of 0f.
        val widthPx = DensityUtils.getScreenWidth(this) - DensityUtils.dip2px(this, 15f)
        val adWidth: Int = DensityUtils.px2dip(this, widthPx.toFloat())
        GtdUtil.getInstance().loadNativeExpressAd(adWidth.toFloat(), 0f, info.advertOuterId, object : AdCallback {
            override fun onLoaded(view: View) {
                AdLoadManager.getInstance().reportAdResult(info.advertReturnInfoId, "1", "")

                // Clearing before adding keeps one ad view at most in the container.
                if (binding.layoutContainer.childCount > 0) {
                    binding.layoutContainer.removeAllViews();
                }
                binding.layoutContainer.addView(view)
            }

            override fun onError(code: Int, msg: String) {
                // The error code and message are reported with status "2"; no view changes.
                AdLoadManager.getInstance().reportAdResult(info.advertReturnInfoId, "2", "${code}:$msg)")
            }

            override fun onTimeout() {
            }

            override fun onClose() {
                // Closing the ad empties the container.
                binding.layoutContainer.removeAllViews();
            }

        })
    }

    private fun loadTTAd(info: AdvertisementInfoEntity) {
        // Pangle ads take a 20 margin off the screen width, not 15.
        val widthPx = DensityUtils.getScreenWidth(this) - DensityUtils.dip2px(this, 20f)
        val adWidth: Int = DensityUtils.px2dip(this, widthPx.toFloat())

        PangleUtil.getInstance().apply {
            loadNativeExpressAd(adWidth.toFloat(), 0f, info.advertOuterId, object : AdCallback {
                override fun onLoaded(view: View) {

                    // Success is reported before the view is added.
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

    /**
     * 隐藏软键盘
     */
    override fun hideSoftInput(view: View){
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides only while the input method is active; HIDE_NOT_ALWAYS leaves a keyboard that was
        // shown with SHOW_FORCED on screen.
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

}
