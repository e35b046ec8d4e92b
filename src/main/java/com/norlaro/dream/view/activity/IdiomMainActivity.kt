/*
 * Shows one idiom question and the user's level icon, or moves on to the result screen once the
 * quiz is over. loadData copies the questionIndex and questionId extras from the current intent
 * into the view model and asks it for the question. The callback then either routes to the over
 * screen or binds the question. In both cases it loads a feed ad sized to the screen width.
 * initData makes the first call, and onNewIntent reloads when the activity is reused with a new
 * intent.
 */
package com.norlaro.dream.view.activity

import android.content.Context
import android.content.Intent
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
import com.norlaro.dream.databinding.ActivityIdiomMainBinding
import com.norlaro.dream.viewmodel.IdiomMainViewModel

/**
 *Description:答题界面
 */
@Route(path = "/idiom/PagerMain")
class IdiomMainActivity : BaseActivity<ActivityIdiomMainBinding, IdiomMainViewModel>() {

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


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without this, getIntent would still return the first intent, and loadData would reload
        // the old question ids.
        setIntent(intent)
        loadData()
    }


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_idiom_main
    }

    fun initOptional() {

    }

    override fun initView() {
        val topLayout = binding.layoutTop
        topLayout.findViewById<ImageView>(R.id.topBack).setOnClickListener {
            goBack()
        }

        topLayout.findViewById<TextView>(R.id.title).text = ""
        // The menu is hidden, so its click handler below normally never runs.
        topLayout.findViewById<ImageView>(R.id.moreMenu).visibility = View.GONE

        topLayout.findViewById<ImageView>(R.id.moreMenu).setOnClickListener {
            Log.d("devtag", "mMoreClickEvent")
            RouterManager.getInstance().build2("/idiom/PagerMain").navigation()
        }

        binding.actionCancel.visibility = View.VISIBLE

    }

    override fun initViewObservable() {



    }


    private fun loadData() {

        // A missing extra becomes an empty string, so the view model never receives null ids.
        viewModel.questionIndex = intent.getStringExtra("questionIndex") ?: ""
        viewModel.questionId = intent.getStringExtra("questionId") ?: ""
        viewModel.loadData {
            // Only the string "1" ends the quiz; any other value, including null, shows the
            // question.
            if (it.isOver == "1") {
                // 跳转到结束界面
                RouterManager.getInstance().build2("/idiom/PagerOver").navigation()
            } else {
                binding.setQuestionInfo(it)
                // Applies the new binding values right away, before the level icon is set on the
                // next line.
                binding.executePendingBindings()
                binding.ivLevelIcon.setImageResource(getLevelIcon(it.userLevel))
            }

            // Ad width is the screen width minus 45dp of margins, converted back to dp. For a
            // 1080px screen at density 3: 45dp is 135px, 1080 minus 135 is 945px, and 945px is
            // 315dp. The ad is loaded whether or not the quiz is over.
            var adW = DensityUtils.getScreenWidth(this) - DensityUtils.dp2px(this, 15F * 3)
            adW = DensityUtils.px2dp(this, adW.toFloat())
            // 第一个回调隐藏广告容器，第二个回调显示广告容器
            AdManagerHelper.loadFeedAd(binding.layoutContainer, adW.toFloat(), 0F, {
                binding.layoutContainer.visibility = View.GONE
            }, {
                binding.layoutContainer.visibility = View.VISIBLE
            })
        }

    }

    companion object {
        /**
         * Looks up the level name by exact string match across nine names. Any other value,
         * including an empty string, falls through to the top-rank drawable.
         */
        fun getLevelIcon(level: String): Int {
            when (level) {
                "穷书生" -> return R.drawable.idiom_level_2
                "童生" -> return R.drawable.idiom_level_3
                "秀才" -> return R.drawable.idiom_level_4
                "平民" -> return R.drawable.idiom_level_1
                "举人" -> return R.drawable.idiom_level_5
                "贡士" -> return R.drawable.idiom_level_6
                "进士" -> return R.drawable.idiom_level_7
                "探花" -> return R.drawable.idiom_level_8
                "榜眼" -> return R.drawable.idiom_level_9
            }

            return R.drawable.idiom_zhuangyuan
        }
    }

    override fun initVariableId() = BR.viewModel

    override fun initData() {
        loadData()
    }


}
