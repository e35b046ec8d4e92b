/*
 * Shows the result screen after the quiz ends, with a top bar and a feed ad. initView sets up the
 * bar and starts the ad load. The bar's back button calls goBack. Its more-menu is hidden but
 * routes back to the answer screen if clicked. initData and initViewObservable are empty, so this
 * activity loads no quiz data of its own.
 */
package com.norlaro.dream.view.activity

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils
import cn.garnetro.thirdlib.ad.AdManagerHelper

import com.alibaba.android.arouter.facade.annotation.Route
import com.jaeger.library.StatusBarUtil
import com.norlaro.dream.BR
import com.norlaro.dream.R
import com.norlaro.dream.databinding.ActivityIdiomOverBinding
import com.norlaro.dream.viewmodel.IdiomResultViewModel

/**
 *Description:答完题结果界面
 */
@Route(path = "/idiom/PagerOver")
class IdiomOverActivity : BaseActivity<ActivityIdiomOverBinding, IdiomResultViewModel>() {

    override fun initStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
    }

    /**
     * Hides the keyboard only while the input method is active, using the given view's window
     * token.
     */
    override fun hideSoftInput(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        if (imm.isActive) {
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }


    }


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_idiom_over
    }

    fun initOptional() {

    }

    override fun initView() {
        val topLayout = binding.layoutTop
        topLayout.findViewById<ImageView>(R.id.topBack).setOnClickListener {
            goBack()
        }

        topLayout.findViewById<TextView>(R.id.title).text = ""
        // Hidden here, so the click handler set next normally never fires.
        topLayout.findViewById<ImageView>(R.id.moreMenu).visibility = View.GONE

        topLayout.findViewById<ImageView>(R.id.moreMenu).setOnClickListener {
            Log.d("devtag", "mMoreClickEvent")
            RouterManager.getInstance().build2("/idiom/PagerMain").navigation()
        }

        // Screen width minus 45dp, converted to dp. For example, 1080px at density 3 gives 945px,
        // which is 315dp. The same calculation is used on the answer screen.
        var adW = DensityUtils.getScreenWidth(this) - DensityUtils.dp2px(this, 15F * 3)
        adW = DensityUtils.px2dp(this, adW.toFloat())
        // 第一个回调隐藏广告容器，第二个回调显示广告容器
        AdManagerHelper.loadFeedAd(binding.layoutContainer, adW.toFloat(), 0F, {
            binding.layoutContainer.visibility = View.GONE
        }, {
            binding.layoutContainer.visibility = View.VISIBLE
        })
    }

    override fun initViewObservable() {



    }


    override fun initVariableId() = BR.viewModel

    override fun initData() {
    }


}
