/*
 * Shows one riddle, taken by index from the shared RiddlesInfoManager.riddlesInfoList, with a
 * two-digit counter and an ad below it. The clickPosition extra drives loadRiddleAtPosition, which
 * runs from initData and again from onNewIntent. It stores the position in the view model, formats
 * the counter and binds the item at once. Later changes to the view model's currentInfo rebind the
 * layout. loadAd asks AdLoadManager for a placement and, by the returned companyId, hands it to
 * GtdUtil or PangleUtil. Both paths report success or failure back to AdLoadManager and show the
 * loaded view in layoutContainer.
 */
package com.norlaro.dream.view.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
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
import com.norlaro.dream.databinding.ActivityTwisterDetailBinding
import com.norlaro.dream.model.RiddlesInfoManager
import com.norlaro.dream.viewmodel.TwisterDetailViewModel
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Route(path = "/twister/PagerDetail")
class TwisterDetailActivity : BaseActivity<ActivityTwisterDetailBinding, TwisterDetailViewModel>() {


    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_twister_detail

    override fun initVariableId(): Int = BR.viewModel

    override fun initStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    override fun initView() {
        val topLayout = binding.layoutTop
        topLayout.findViewById<ImageView>(R.id.topBack).setOnClickListener {
            goBack()
        }
        topLayout.findViewById<TextView>(R.id.title).text = "绕口令"
        // Unlike the list screen, this more-menu button stays visible. A tap requests storage
        // write permission and opens the share only when the result is true.
        topLayout.findViewById<ImageView>(R.id.moreMenu).setOnClickListener { v ->
            Log.d("devuser", "mMoreClickEvent")
            Observable.just(null).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxPermissionUtils.ensurePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .subscribe({
                    if (it == true) {
                        UmShareUtils.Builder(topLayout.context as Activity)
                            .setShareCode("3025")
                            .useDefaults()
                            .setTitle("指尖查")
                            .setDescription("指尖查-您的工作生活好帮手")
                            .setImageRes(R.mipmap.dream_share)
                            .build()
                            .share()
                    }
                }) {

                }
        }

    }

    override fun initViewObservable() {
        // executePendingBindings applies the new riddle immediately instead of waiting for the
        // next frame.
        viewModel.currentInfo.observe(this) {
            binding.riddlesInfo = it
            binding.executePendingBindings();
        }
    }

    override fun initData() {
        loadRiddleAtPosition()
        loadAd()
    }

    private fun loadRiddleAtPosition() {
        // Defaults to 0 when the extra is missing. The value indexes riddlesInfoList directly, so
        // it must lie within that list's bounds.
        val position = intent.getIntExtra("clickPosition", 0)
        viewModel.position = position
        // Numbers below 10 are shown with a leading zero
        if (position < 9) {
            // Positions are zero-based but shown one-based. Position 0 gives "01" and 8 gives
            // "09", while 9 takes the else branch and gives "10".
            viewModel.jumpCount.value = "0" + (position + 1)
        } else {
            viewModel.jumpCount.value = (position + 1).toString()
        }
        // Binds synchronously here rather than waiting for currentInfo, then hides the loading
        // view.
        binding.riddlesInfo = RiddlesInfoManager.riddlesInfoList[position]
        binding.executePendingBindings()
        viewModel.hideLoadingView()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes loadRiddleAtPosition read the new clickPosition instead of the one from
        // the first launch.
        setIntent(intent)
        loadRiddleAtPosition()
    }

    private fun loadAd() {
        // Only companyId "1" and "3" lead to an ad. Any other value, and onError, leave the
        // container empty.
        AdLoadManager.getInstance().loadAd("指尖查-安卓-信息流", "1", object : AdLoadManager.AdLoadResultCallback {
            override fun onAdLoaded(advertisementInfoEntity: AdvertisementInfoEntity) {
                if (advertisementInfoEntity.companyId == "1") {
                    loadTTAd(advertisementInfoEntity)
                } else if (advertisementInfoEntity.companyId == "3") {
                    loadGTDAd(advertisementInfoEntity)
                }
            }

            override fun onError() {

            }
        })
    }


    private fun loadGTDAd(advertisementInfoEntity: AdvertisementInfoEntity) {
        // The ad width is the screen width less a 15dp margin, converted to dp. On a 1080px screen
        // at density 3, 15dp is 45px, so 1035px becomes 345dp. The height passed is 0f.
        val width = DensityUtils.getScreenWidth(this) - DensityUtils.dip2px(this, 15f);
        val widthDP = DensityUtils.px2dip(this, width.toFloat()).toFloat()
        GtdUtil.getInstance().loadNativeExpressAd(widthDP.toFloat(), 0f, advertisementInfoEntity.advertOuterId,
            object : AdCallback {
                override fun onLoaded(view: View) {
                    AdLoadManager.getInstance().reportAdResult(
                        advertisementInfoEntity.advertReturnInfoId,
                        "1",
                        ""
                    )
                    // Clearing old children first keeps at most one ad view in the container, even
                    // if onLoaded runs again.
                    if (binding.layoutContainer.childCount > 0) {
                        binding.layoutContainer.removeAllViews()
                    }
                    binding.layoutContainer.addView(view)
                }

                override fun onError(code: Int, msg: String) {
                    // Failures report result "2" with a message built from code and msg, while
                    // success reports "1" with an empty message.
                    AdLoadManager.getInstance().reportAdResult(
                        advertisementInfoEntity.advertReturnInfoId,
                        "2",
                        "${code}:${msg}${")"}"
                    )
                }

                override fun onTimeout() {
                }

                // Closing the ad empties the container.
                override fun onClose() {
                    binding.layoutContainer.removeAllViews()
                }
            });
    }


    private fun loadTTAd(
        advertisementInfoEntity: AdvertisementInfoEntity
    ) {
        // Same flow as loadGTDAd but with a 20dp margin. On a 1080px screen at density 3, 60px is
        // removed, leaving 1020px, or 340dp.
        val width = DensityUtils.getScreenWidth(this) - DensityUtils.dip2px(this, 20f);
        val widthDP = DensityUtils.px2dip(this, width.toFloat()).toFloat()
        PangleUtil.getInstance().loadNativeExpressAd(
            widthDP.toFloat(),
            0f,
            advertisementInfoEntity.advertOuterId,
            object : AdCallback {
                override fun onLoaded(view: View) {
                    AdLoadManager.getInstance().reportAdResult(
                        advertisementInfoEntity.advertReturnInfoId,
                        "1",
                        ""
                    )
                    if (binding.layoutContainer.childCount > 0) {
                        binding.layoutContainer.removeAllViews()
                    }
                    binding.layoutContainer.addView(view)
                }

                override fun onError(code: Int, msg: String) {
                    AdLoadManager.getInstance().reportAdResult(
                        advertisementInfoEntity.advertReturnInfoId,
                        "2",
                        "${code}:${msg}${")"}"
                    )
                }

                override fun onTimeout() {
                }

                override fun onClose() {
                    binding.layoutContainer.removeAllViews()
                }

            });
    }
}
