/*
 * Shows one riddle, chosen by the position passed in the launching intent, by putting the matching
 * RiddlesInfoManager entry and the view model's counter strings into the data binding. The view
 * model's currentRiddle LiveData is also observed, so a riddle it publishes later replaces the
 * bound one. A relaunch into the existing instance goes through onNewIntent, which swaps in the
 * new intent before the position is read again. The top bar's more button asks for storage write
 * permission and opens the share sheet only when the permission result is true.
 */
package com.norlaro.dream.view.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.TextView

import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils
import cn.garnetro.thirdlib.utils.UmShareUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.jaeger.library.StatusBarUtil
import com.norlaro.dream.BR
import com.norlaro.dream.R
import com.norlaro.dream.databinding.ActivityRiddlesDetailBinding
import com.norlaro.dream.model.RiddlesInfoManager
import com.norlaro.dream.model.pojo.RiddlesInfo
import com.norlaro.dream.viewmodel.RiddlesDetailViewModel

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

@Route(path = "/riddles/PagerDetail")
class RiddlesDetailActivity : BaseActivity<ActivityRiddlesDetailBinding, RiddlesDetailViewModel>() {
    override fun initStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
    }

    /**
     * setIntent has to run before showCurrentRiddle, because that method reads its extras through
     * getIntent, which would otherwise still return the first launch intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        showCurrentRiddle()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_riddles_detail
    }

    override fun initView() {
        binding.layoutTop.run {
            findViewById<ImageView>(R.id.topBack).setOnClickListener { goBack() }
            findViewById<TextView>(R.id.title).setText("猜谜语")
            findViewById<ImageView>(R.id.moreMenu).setOnClickListener {
                Log.d("tester", "mMoreClickEvent")
                // The single emission moves to an IO thread, then back to the main thread, and
                // then passes through the permission transformer. The first action shares only
                // when it receives true, so false or null does nothing; errors reach the second
                // action.
                Observable.just(null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxPermissionUtils.ensurePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    .subscribe(object: Action1<Boolean>{
                        override fun call(t: Boolean?) {
                            if (t == true) {
                                UmShareUtils.Builder(context as Activity)
                                    .setShareCode("3025")
                                    .useDefaults()
                                    .setTitle("易搜宝")
                                    .setDescription("易搜宝-您的工作生活好帮手")
                                    .setImageRes(com.norlaro.dream.R.mipmap.dream_share)
                                    .build()
                                    .share()//分享
                            }
                        }

                    }, object : Action1<Throwable> {
                        override fun call(t: Throwable?) {

                        }

                    })


            }
        }
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    fun onRetry() {
    }

    override fun initViewObservable() {
        this.viewModel.currentRiddle.observe(this) { riddleInfo: RiddlesInfo? ->
            this.binding.setRiddlesInfo(riddleInfo)
            this.binding.executePendingBindings()
        }
    }

    override fun initData() {
        showCurrentRiddle()
    }

    private fun showCurrentRiddle() {
        // A missing extra gives position 0. The value must be a valid index into riddlesInfoList,
        // or the get call below throws.
        val index: Int = intent.getIntExtra("clickPosition", 0)
        this.viewModel.currentIndex = index
        // Both counters are one-based. For example, index 2 with totalCount 10 gives jumpTotal
        // "3/10" and jumpCount "第3题".
        this.viewModel.jumpTotal.setValue((index + 1).toString() + "/" + com.norlaro.dream.model.RiddlesInfoManager.totalCount)
        this.viewModel.jumpCount.setValue("第" + (index + 1) + "题")
        this.binding.setRiddlesInfo(com.norlaro.dream.model.RiddlesInfoManager.riddlesInfoList.get(index))
        // executePendingBindings applies the riddle immediately, so it is on screen before the
        // loading view is hidden.
        this.binding.executePendingBindings()
        this.viewModel.hideLoadingView()
    }
}
