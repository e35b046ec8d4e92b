/*
 * Riddle detail screen: shows the riddle at the clickPosition intent extra from
 * RiddlesInfoManager's shared list, lets the user share the app, and fills an ad slot. The entity
 * is bound directly at start and on each new intent. After that it is rebound whenever the view
 * model's currentRiddle LiveData changes. Ads follow the same two-stage flow as the brainteaser
 * home screen: AdLoadManager picks a provider by companyId, the provider SDK loads a view into
 * binding.layoutContainer, and results are reported back.
 */
package com.norlaro.dream.view.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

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
import com.jaeger.library.StatusBarUtil
import com.norlaro.dream.BR
import com.norlaro.dream.R
import com.norlaro.dream.databinding.ActivityBrainteasersDetailBinding
import com.norlaro.dream.model.RiddlesInfoManager
import com.norlaro.dream.viewmodel.BrainteasersDetailViewModel

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Route(path = "/brainteasers/PagerDetail")
class BrainteasersDetailActivity : BaseActivity<ActivityBrainteasersDetailBinding,BrainteasersDetailViewModel>(){
    override fun initViewObservable() {
        // Rebinds the entity on each currentRiddle change. executePendingBindings applies it right
        // away instead of on the next frame.
        viewModel.currentRiddle.observe(this){
            binding.setEntity(it)
            binding.executePendingBindings()
        }
    }

    override fun initData() {
        refreshDetail()
        loadAd()
    }

    private fun refreshDetail(){
        // The extra defaults to 0 and must be a valid index into
        // RiddlesInfoManager.riddlesInfoList. It is stored as currentIndex on the view model and
        // also used to bind that riddle directly.
        intent.getIntExtra("clickPosition", 0).run {
            viewModel.currentIndex = this
            binding.setEntity(RiddlesInfoManager.riddlesInfoList[this])
            binding.executePendingBindings()
        }
        // The loading view is hidden only after the first riddle is bound.
        viewModel.hideLoadingView()
    }

    private fun loadAd() {
        AdLoadManager.getInstance().loadAd("指尖查-安卓-信息流", "1", object : AdLoadManager.AdLoadResultCallback {
            override fun onAdLoaded(data: AdvertisementInfoEntity) {
                when (data.companyId) {
                    "1" -> loadTTAd(data)
                    "3" -> loadGTDAd(data)
                }
            }

            override fun onError() {

            }
        })
    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_brainteasers_detail
    override fun initVariableId(): Int = BR.viewModel

    override fun initStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this,0,null)
    }

    override fun initView() {
        // layoutTop is captured so that the share handler can take its context as the Activity.
        val shareContent : ConstraintLayout = binding.layoutTop
        findViewById<ImageView>(R.id.topBack).setOnClickListener { onTopBackClicked(this, it) }
        // On this screen the moreMenu button shares instead of navigating.
        findViewById<ImageView>(R.id.moreMenu).setOnClickListener{v->
            onShareClicked(shareContent,v)
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent is needed because getIntent otherwise still returns the intent that first
        // started the activity, and refreshDetail would then show the old position.
        setIntent(intent)
        refreshDetail()

    }

    companion object {
        private fun onTopBackClicked(activity: BrainteasersDetailActivity, v: View) {
            activity.goBack()
        }

        /**
         * Sharing runs through an Rx chain so that the storage permission can be requested first.
         * The null item is observed on the main thread, passes through ensurePermission, and the
         * share opens only when the subscriber receives true. Errors go to a handler that does
         * nothing.
         */
        private fun onShareClicked(shareContent:ConstraintLayout,v: View) {
            Log.d("jdoe", "mMoreClickEvent")
            Observable.just<Any?>(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(
                    RxPermissionUtils.ensurePermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
                .subscribe({ permission ->
                    if (permission == true) {
                        // The share uses share code "3025", a fixed title and description, and the
                        // R.mipmap.dream_share image.
                        UmShareUtils.Builder(shareContent.context as Activity).setShareCode("3025")
                            .useDefaults().setTitle("指尖查")
                            .setDescription("指尖查-您的工作生活好帮手")
                            .setImageRes(R.mipmap.dream_share).build().share()
                    }
                }) { { } }

        }
    }


    private fun loadGTDAd(adEntity: AdvertisementInfoEntity) {
        // Width is the screen width minus 15dp, converted to dp; the height argument is 0f.
        val adWidth = DensityUtils.getScreenWidth(this) - DensityUtils.dip2px(this, 15f)
        val adHeight = adWidth * 1920 / 1080
        val adWidthDp = DensityUtils.px2dip(this, adWidth.toFloat()).toFloat()
        DensityUtils.px2dip(this, adHeight.toFloat()).toFloat()
        GtdUtil.getInstance().loadNativeExpressAd(adWidthDp, 0f, adEntity.advertOuterId, object : AdCallback {
            override fun onLoaded(view: View) {
                // Reports "1" on load and "2" with code and message on error. The container is
                // cleared first so a reload leaves one ad view, and it is emptied again when the
                // ad is closed.
                AdLoadManager.getInstance().reportAdResult(adEntity.advertReturnInfoId, "1", "")
                if (binding.layoutContainer.childCount > 0) {
                    binding.layoutContainer.removeAllViews()
                }
                binding.layoutContainer.addView(view)
            }

            override fun onTimeout() {
            }

            override fun onError(code: Int, msg: String) {
                AdLoadManager.getInstance().reportAdResult(adEntity.advertReturnInfoId, "2", "$code:$msg)")
            }

            override fun onClose() {
                binding.layoutContainer.removeAllViews()
            }
        })
    }

    private fun loadTTAd(adEntity: AdvertisementInfoEntity) {
        // Pangle path, the same as loadGTDAd except for the 20dp margin.
        val adWidth = DensityUtils.getScreenWidth(this) - DensityUtils.dip2px(this, 20f)
        PangleUtil.getInstance().loadNativeExpressAd(DensityUtils.px2dip(this, adWidth.toFloat()).toFloat()
            ,0f, adEntity.advertOuterId
            , object : AdCallback {
                override fun onLoaded(view: View) {
                    AdLoadManager.getInstance().reportAdResult(adEntity.advertReturnInfoId, "1", "")
                    if (binding.layoutContainer.childCount > 0) {
                        binding.layoutContainer.removeAllViews()
                    }
                    binding.layoutContainer.addView(view)
                }

                override fun onTimeout() {
                }

                override fun onError(code: Int, msg: String) {
                    AdLoadManager.getInstance().reportAdResult(adEntity.advertReturnInfoId, "2", "$code:$msg)")
                }

                override fun onClose() {
                    binding.layoutContainer.removeAllViews()
                }
            })
    }

}
