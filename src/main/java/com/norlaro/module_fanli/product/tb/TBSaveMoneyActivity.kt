/*
 * Opens through the router with a title, draws a transparent title bar over a translucent status
 * bar, and shows a banner above a scrolling list. Setup and cleanup share the global
 * AppConfigOptions.titleBarConfig. initTitleBar colors it transparent with white text, and both
 * the search action and onDestroy replace it with a fresh TitleBarConfig so later screens do not
 * inherit those colors. initData calls reload. The view model's banner data then rebuilds the
 * banner, and its refresh signal returns the list to the top.
 */
package com.norlaro.module_fanli.product.tb

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrevio.mvvm.base.BaseActivity
import com.zalrevio.mvvm.config.AppConfigOptions
import com.zalrevio.mvvm.config.TitleBarConfig
import com.zalrevio.mvvm.utils.ScreenUtils
import com.jaeger.library.StatusBarUtil
import cn.garnetro.library.mvvmbase.kttop.buildPostcardPath
import cn.garnetro.library.mvvmbase.kttop.injectRouter
import com.norlaro.module_fanli.BR
import com.norlaro.module_fanli.R
import com.norlaro.module_fanli.databinding.ActivityTBSaveMoneyBinding
import com.norlaro.module_fanli.home.main.banner.BannerImageAdapter
import com.norlaro.module_fanli.home.main.banner.MarginItemDecoration
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils

@Route(path = "/cash_back/pager_tb_channel")
class TBSaveMoneyActivity : BaseActivity<ActivityTBSaveMoneyBinding, TBSaveMoneyViewModel>() {

    companion object {
        const val KEY_TITLE = "title"
    }

    /**
     * Starts as an empty string until injectRouter in getLayoutId fills it from the "title" extra;
     * used as the title bar text.
     */
    @Autowired(name = KEY_TITLE)
    @JvmField
    var title: String? = ""

    override fun initStatusBar(): Boolean {
        // Zero alpha and no offset view let the layout draw under the status bar; initTitleBar
        // then moves the title bar down by the status bar height.
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
        return true
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        injectRouter(this)
        return R.layout.activity_t_b_save_money
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getNavigationIcon(): Int {
        return R.mipmap.icon_backw
    }

    override fun getTitleText(): CharSequence? {
        return title
    }

    override fun onMenuItemSelected(item: MenuItem) {
        if (item.itemId == R.id.search) {
            // Reset before navigating so the search screen starts from a default config rather
            // than the transparent one set by this screen.
            AppConfigOptions.titleBarConfig = TitleBarConfig()
            // Opens the search screen on tab index 0.
            buildPostcardPath("/cash_back/pager_search")
                .withInt("tab_index",0)
                .navigation()
        }
    }

    override fun getMenuId(): Int? {
        return R.menu.menu_searchw
    }

    override fun initData() {
        getViewModel()?.reload()
    }

    override fun observeViewModel() {
        // Each emission replaces the adapter; the lifecycle observer and the margin decoration are
        // added to the banner once.
        getViewModel()?.bannerLiveData?.observe(this) { t ->
            val banner = getBinding()!!.banner
            // The margin decoration is the only decoration added here, so a count of zero marks
            // the first emission.
            val firstSetup = banner.viewPager2.itemDecorationCount == 0
            banner.setAdapter(BannerImageAdapter(t))
                .setIndicator(CircleIndicator(this))
                .setIndicatorSelectedColorRes(R.color.fanliSecondPrimary)
                .setIndicatorNormalColorRes(R.color.colorWhite)
                .setIntercept(false)
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setIndicatorSpace(BannerUtils.dp2px(8f).toInt())
                .setIndicatorMargins(
                    IndicatorConfig.Margins(
                        BannerUtils.dp2px(15f).toInt()
                    )
                )
                .setIndicatorWidth(15, 20)
                .setLoopTime(3000)
            // Repeating this on later emissions would stack extra margin decorations and register
            // the lifecycle observer more than once.
            if (firstSetup) {
                banner.addBannerLifecycleObserver(this)
                    .addItemDecoration(MarginItemDecoration(BannerUtils.dp2px(15f).toInt()))
            }
        }
        getViewModel()?.refreshLiveData?.observe(this){
            getBinding()!!.recyclerView.scrollToPosition(0)
            getBinding()!!.recyclerView.scrollToPosition(0)
            // Only a value of 0 also expands the app bar, with animation; any other value just
            // scrolls the list.
            if (it == 0){
                getBinding()!!.appBar.setExpanded(true,true)
            }
        }

    }

    override fun initTitleBar(): Boolean {
        // These calls change the shared global config and are made before super.initTitleBar()
        // runs below.
        AppConfigOptions.titleBarConfig.backgroundColor(android.R.color.transparent)
        AppConfigOptions.titleBarConfig.titleTextColor(ContextCompat.getColor(this, android.R.color.white))
        val toolbar = findViewById<View>(R.id.title_bar)
        // The cast requires the title bar's parent to be a FrameLayout; a top margin equal to the
        // status bar height keeps the bar below the transparent status bar.
        val layoutParams = toolbar.layoutParams as FrameLayout.LayoutParams
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight(this)
        toolbar.layoutParams = layoutParams
        return super.initTitleBar()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Restores a default config so the transparent colors set in initTitleBar do not carry
        // over to other screens.
        AppConfigOptions.titleBarConfig = TitleBarConfig()
    }
}
