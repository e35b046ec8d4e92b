/*
 * Shows a screen with a top bar whose back button leaves it, and a feed ad loaded into
 * layoutContainer. The container is hidden or shown through the ad helper's two callbacks. The
 * activity loads no data and registers no observers of its own. It makes the status bar fully
 * transparent over its content. The companion object exposes a fixed token string through
 * getToken.
 */
package com.norlaro.dream.view.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.view.inputmethod.InputMethodManager

import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils
import cn.garnetro.thirdlib.ad.AdManagerHelper

import com.alibaba.android.arouter.facade.annotation.Route
import com.jaeger.library.StatusBarUtil
import com.norlaro.dream.BR
import com.norlaro.dream.R
import com.norlaro.dream.databinding.ActivityIdiomInitBinding
import com.norlaro.dream.viewmodel.IdiomInitViewModel

@Route(path = "/idiom/PagerInit")
class IdiomInitActivity : BaseActivity<ActivityIdiomInitBinding, IdiomInitViewModel>() {

    companion object {
        private val idiomToken: String = "YOUR_IDIOM_TOKEN"

        public fun getToken(): String = idiomToken
    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_idiom_init

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() = Unit

    override fun initView() {
        binding.layoutTop.apply {
            findViewById<ImageView>(R.id.topBack).setOnClickListener { onBackClick(it) }
            findViewById<TextView>(R.id.title).text = ""
            // The more-menu icon is hidden; the listener set next would route to /idiom/PagerMain.
            findViewById<ImageView>(R.id.moreMenu).visibility = View.GONE
            findViewById<ImageView>(R.id.moreMenu).setOnClickListener { onMoreClick(it) }
        }
        // The ad width in dp is the screen width minus 45 dp. For example, on a 1080 px screen at
        // density 3: 1080 − 135 = 945 px, which is 315 dp.
        val adWidth = DensityUtils.px2dp(this, (DensityUtils.getScreenWidth(this) - DensityUtils.dp2px(this, 45f)).toFloat()).toFloat()
        // The first callback hides the container and the second shows it again.
        AdManagerHelper.loadFeedAd(
            binding.layoutContainer,
            adWidth,
            0f,
            { binding.layoutContainer.visibility = View.GONE },
            { binding.layoutContainer.visibility = View.VISIBLE }
        )
    }

    override fun initViewObservable() = Unit

    private fun onBackClick(v: View) {
        goBack()
    }

    private fun onMoreClick(v: View) {
        Log.d("zhangsan", "mMoreClickEvent")
        RouterManager.getInstance()
            .build2("/idiom/PagerMain")
            .navigation()
    }

    override fun initStatusBar() {
        // Alpha 0 with a null view makes the status bar fully transparent over the activity
        // content.
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
    }

    /**
     * 隐藏 软件盘
     */
    override fun hideSoftInput(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
