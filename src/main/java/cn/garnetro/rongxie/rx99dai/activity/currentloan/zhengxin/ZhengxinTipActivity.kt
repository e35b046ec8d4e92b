/*
 * Shows a static tip page about checking a credit report, with no view model logic beyond a plain
 * BaseViewModel. initView sets up the top bar and fills two text views from string resources as
 * HTML. In each text, one phrase becomes a coloured clickable span that routes to "/webs/webview"
 * with a URL under "gongju.URL" and "urlFlag" set to "1". The back arrow finishes the page through
 * goBack.
 */
package cn.garnetro.rongxie.rx99dai.activity.currentloan.zhengxin

import android.graphics.Color
import android.os.Bundle
import android.view.View
import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.base.BaseModel
import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.binding.consumer.toConsumer
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import cn.garnetro.library.mvvmbase.utils.setClickableSpan
import cn.garnetro.library.mvvmbase.utils.setHtmlText
import cn.garnetro.rongxie.rx99dai.R
import cn.garnetro.rongxie.rx99dai.databinding.ActivityZhengxinTipBinding

/**
 * 查征信的提示页面
 */
class ZhengxinTipActivity : BaseActivity<ActivityZhengxinTipBinding, BaseViewModel<BaseModel>>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_zhengxin_tip
    }

    override fun initVariableId(): Int {
        return 8
    }

    override fun initViewModel(): BaseViewModel<BaseModel> {
        return BaseViewModel(this.application)
    }

    override fun initView() {
        // topBarBinding is nullable, so run skips the whole title and back-button setup when it is
        // null.
        binding.topBarBinding?.run {
            title.setText("查征信")
            moreMenu.setVisibility(View.GONE)
            topBack.setOnClickListener { view: View -> this@ZhengxinTipActivity.onBackClick(view) }
        }

        val clickStart = binding.clickStartText
        val startTxt = getString(R.string.zhengxin_start)
        // The HTML text is set before the span call, which targets the phrase "查询入口" inside that
        // text.
        clickStart.setHtmlText(startTxt)
        // The clicked view is unused; each tap builds a fresh route to the web view page carrying
        // the external URL and urlFlag "1".
        clickStart.setClickableSpan("查询入口", Color.parseColor("#ff265eb4"), toConsumer<View> { view ->
            RouterManager.getInstance().build2("/webs/webview")
                .withString("gongju.URL", "https://ipcrs.pbccrc.org.cn/")
                .withString("urlFlag", "1")
                .navigation()
        }, false)

        val clickInfo = binding.clickInfoText
        val infoTxt = getString(R.string.zhengxin_info)
        clickInfo.setHtmlText(infoTxt)
        // The second text follows the same pattern as the first, making the phrase "这个链接" open a
        // document URL in the same web view route.
        clickInfo.setClickableSpan("这个链接", Color.parseColor("#ff265eb4"), toConsumer<View> { view ->
            RouterManager.getInstance().build2("/webs/webview")
                .withString(
                    "gongju.URL",
                    "http://www.pbccrc.org.cn/zxzx/jgyhfw/201506/41b6c0f430e0405aaca371e9a837a9a8/files/8571efbe9b36491e8fdd7412f1529847.pdf"
                )
                .withString("urlFlag", "1")
                .navigation()
        }, false)
    }

    override fun initListener() {}

    override fun initViewObservable() {}


    /**
     * Wired to the top bar's back arrow in initView; the view argument is ignored.
     */
    private fun onBackClick(view: View) {
        goBack()
    }

    fun onRetry() {}
}
