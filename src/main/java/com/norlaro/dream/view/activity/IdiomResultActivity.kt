/*
 * Shows the outcome of one answered idiom question. initData copies the question index, id and
 * serialized IdiomQuestionInfo from the launching intent into the view model, then calls
 * requestAnswer. Its callback binds the result, shows one of three panels (already answered,
 * normal answer, level up) filled with the question's answer, then loads a feed ad. Both the back
 * arrow and the system back button first navigate to "/idiom/PagerMain" and then close this
 * screen, so leaving always lands on the idiom main page.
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
import com.norlaro.dream.databinding.ActivityIdiomResultBinding
import com.norlaro.dream.model.pojo.IdiomQuestionInfo
import com.norlaro.dream.viewmodel.IdiomResultViewModel

@Route(path = "/idiom/PagerResult")
class IdiomResultActivity : BaseActivity<ActivityIdiomResultBinding, IdiomResultViewModel>() {
    override fun initStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this@IdiomResultActivity, 0, null)
    }

    /**
     * 隐藏键盘
     */
    override fun hideSoftInput(view: View) {
        val imm: InputMethodManager =
            this@IdiomResultActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is only hidden while the input method is active; otherwise the call is
        // skipped.
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun initView() {
        val navView = binding.layoutTop
        val mBackEvent = View.OnClickListener {
            // Routing to the main page happens before goBack, so the main page is opened and then
            // this result screen is finished.
            RouterManager.getInstance().build2("/idiom/PagerMain").navigation()
            goBack()
        }
        navView.findViewById<ImageView>(R.id.topBack).setOnClickListener(mBackEvent)
        navView.findViewById<TextView>(R.id.title).text = "" //小标题
        // The menu icon is hidden here, so the listener set below gets no clicks while it stays
        // hidden.
        navView.findViewById<ImageView>(R.id.moreMenu).visibility = View.GONE //右上角的图标1
        val mMoreClickEvent = View.OnClickListener {
            Log.d("zhangsan", "mMoreClickEvent")
            RouterManager.getInstance().build2("/idiom/PagerMain").navigation()
        }
        navView.findViewById<ImageView>(R.id.moreMenu).setOnClickListener(mMoreClickEvent)
    }

    override fun onBackPressed() {
        // Mirrors the back arrow: open the main page, then let the default back handling finish
        // this activity.
        RouterManager.getInstance().build2("/idiom/PagerMain").navigation()
        super.onBackPressed()
    }
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_idiom_result
    }

    fun onEmptyHook() {

    }

    override fun initVariableId() = BR.viewModel

    override fun initData() {
        viewModel.apply {
            // Missing string extras become empty strings, but the "info" extra has no fallback and
            // must be an IdiomQuestionInfo.
            questionIndex = intent.getStringExtra("questionIndex") ?: ""
            questionId = intent.getStringExtra("questionId") ?: ""
            questionInfo = intent.getSerializableExtra("info")as IdiomQuestionInfo
        }
        viewModel.requestAnswer {
            binding.apply {
                answerResult = it
                // isAnswer "1" wins over isShowType; otherwise isShowType "0" shows the normal
                // panel and any other value, including null, shows the level-up panel.
                if (it.isAnswer == "1") { //已作答   直接显示答案
                    clPassNormal.visibility = View.GONE
                    clPassUp.visibility = View.GONE
                    clPassRepeat.visibility = View.VISIBLE
                    tvAnswerRepeat.text = this@IdiomResultActivity.viewModel.questionInfo.answer
                } else {
                    if (it.isShowType == "0") {    //普通答案
                        clPassNormal.visibility = View.VISIBLE
                        clPassUp.visibility = View.GONE
                        clPassRepeat.visibility = View.GONE
                        tvAnswerNormal.text = this@IdiomResultActivity.viewModel.questionInfo.answer
                    } else {    //等级提升
                        clPassNormal.visibility = View.GONE
                        clPassUp.visibility = View.VISIBLE
                        clPassRepeat.visibility = View.GONE
                        tvAnswerUp.text = this@IdiomResultActivity.viewModel.questionInfo.answer
                        // The level-up panel also shows an icon chosen from the user's level via
                        // IdiomMainActivity.getLevelIcon.
                        ivLevelIcon.setImageResource(IdiomMainActivity.getLevelIcon(it.userLevel))
                    }
                }
                // Forces the answerResult binding to apply now, before the ad request starts.
                executePendingBindings()
                // Ad width in dp is the screen width minus a 45dp margin. For example, a 1080px
                // screen at density 3 gives 1080 - 135 = 945px, which is 315dp.
                val adWidth = DensityUtils.px2dp(
                    this@IdiomResultActivity,
                    DensityUtils.getScreenWidth(this@IdiomResultActivity) - DensityUtils.dp2px(
                        this@IdiomResultActivity,
                        45F
                    ).toFloat()
                ).toFloat()
                // A height of 0f is passed with the width. The first lambda hides the ad container
                // and the second shows it.
                AdManagerHelper.loadFeedAd(binding.layoutContainer, adWidth, 0f, {
                    binding.layoutContainer.visibility = View.GONE
                }, {
                    binding.layoutContainer.visibility = View.VISIBLE
                })
            }
        }
    }

    override fun initListener() {

    }
}
