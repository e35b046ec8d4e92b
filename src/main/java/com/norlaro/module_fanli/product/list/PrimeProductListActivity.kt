/*
 * Shows a product list screen, reached by route, with a banner, a tab layout and a scrolling list,
 * all driven by a PrimeProductListViewModel built from the routed title. Whether the title
 * contains certain keywords decides the title text, whether it is centered, which menu is used and
 * whether the banner shows. initTitleBar changes the shared AppConfigOptions.titleBar settings,
 * and onDestroy puts a default config back. initData asks the view model to load, and
 * observeViewModel turns its LiveData into updates to the banner, the scroll position and the
 * selected tab.
 */
package com.norlaro.module_fanli.product.list

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrevio.mvvm.base.BaseActivity
import com.zalrevio.mvvm.binding.setSelectedIndex
import com.zalrevio.mvvm.binding.updateSelectedTab
import com.zalrevio.mvvm.config.AppConfigOptions
import com.zalrevio.mvvm.config.TitleBarConfig
import com.zalrevio.mvvm.ext.view.gone
import com.zalrevio.mvvm.utils.ScreenUtils
import com.zalrevio.mvvm.utils.StatusBarUtils
import cn.garnetro.library.mvvmbase.kttop.injectRouter
import com.norlaro.module_fanli.BR
import com.norlaro.module_fanli.R
import com.norlaro.module_fanli.databinding.ActivityPrimeProductListBinding
import com.norlaro.module_fanli.home.main.banner.BannerImageAdapter
import com.norlaro.module_fanli.home.main.banner.MarginItemDecoration
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils
import kotlinx.android.synthetic.main.activity_prime_product_list.*

@Route(path = "/cash_back/pager_single_product_prime")
class PrimeProductListActivity : BaseActivity<ActivityPrimeProductListBinding, PrimeProductListViewModel>() {

    companion object {
        const val TITLE_KEY: String = "title"
    }

    // Filled from the route extra named TITLE_KEY when injectRouter runs. Until then it holds the
    // empty default. Every keyword check below uses `== true`, so a null title matches nothing.
    @Autowired(name = TITLE_KEY)
    @JvmField
    var title: String? = ""

    override fun createViewModel(): PrimeProductListViewModel? {
        // A null title reaches the view model as an empty string.
        return PrimeProductListViewModel(title ?: "")
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        // injectRouter fills title here, so anything that reads title before this call sees the
        // empty default.
        injectRouter(this)
        return R.layout.activity_prime_product_list
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun isTitleCenter(): Boolean {
        // Centers the title when any of three keywords is present. The same three keywords come
        // back in getTitleText, getMenuId and the banner observer.
        return title?.contains("唯品会") == true
                || title?.contains("考拉海购") == true
                || title?.contains("苏宁") == true
    }

    override fun getTitleText(): CharSequence? {
        return if (title?.contains("唯品会") == true
            || title?.contains("考拉海购") == true
            || title?.contains("苏宁") == true
        ) {
            // The first match wins when a title holds more than one keyword. For example, a title
            // with both the first and third keyword gets the first fixed text.
            when {
                title?.contains("唯品会") == true -> "享唯品会VIP折扣价"
                title?.contains("考拉海购") == true -> "搜考拉产品"
                else -> "领苏宁优惠券"
            }
        } else if (title?.contains("拼多多") == true) {
            "拼多多精选"
        } else {
            // Any other title is shown as it is, which may be null.
            title
        }
    }

    override fun getNavigationIcon(): Int {
        return R.mipmap.icon_backw
    }

    override fun initStatusBar(): Boolean {
        // Makes the status bar transparent and draws content under it. That is why initTitleBar
        // pushes the title bar down by the status bar height.
        StatusBarUtils.setFullScreen(this, Color.TRANSPARENT, null)
        return true
    }

    override fun getMenuId(): Int? {
        return if (title?.contains("漏洞") == true
            || title?.contains("唯品会") == true
            || title?.contains("考拉海购") == true
            || title?.contains("苏宁") == true
        ) {
            // Returns 0 in place of the search menu resource for the three title keywords plus one
            // more keyword.
            0
        } else {
            R.menu.menu_searchw
        }
    }

    override fun onMenuItemSelected(item: MenuItem) {
        if (item.itemId == R.id.search) {
            // Only the search item is handled, and any other item is ignored.
            viewModel?.navigateToSearchProduct()
        }
    }

    override fun initTitleBar(): Boolean {
        //配置标题栏
        AppConfigOptions.titleBar.backgroundColor(android.R.color.transparent)
        // These calls change the shared title bar config, not just this screen's copy, so
        // onDestroy has to reset it.
        AppConfigOptions.titleBar.titleTextColor(ContextCompat.getColor(this, android.R.color.white))
        if (title?.contains("唯品会") == true) {
            // Only the first keyword sets size 16f. Other titles keep whatever size the shared
            // config already has.
            AppConfigOptions.titleBar.titleTextSize(16f)
        }
        //标题栏下移状态栏高度
        var params: FrameLayout.LayoutParams = title_bar.layoutParams as FrameLayout.LayoutParams
        // The top margin equals the status bar height, so the bar sits just below the transparent
        // status bar. The cast above throws if title_bar's layout params are not
        // FrameLayout.LayoutParams.
        params.topMargin = ScreenUtils.getStatusHeight(this)
        title_bar.layoutParams = params
        return super.initTitleBar()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Puts a fresh TitleBarConfig in place so later screens do not inherit the transparent
        // background, white text or 16f size.
        AppConfigOptions.titleBar(TitleBarConfig())
    }


    override fun initData() {
        // Starts the load, and its results arrive through vm.data, which observeViewModel watches.
        viewModel?.updatePrimeProductList()
    }

    override fun observeViewModel() {
        viewModel?.let { vm ->
            vm.data?.let {
                // A null or empty list hides the banner, and the three title keywords hide it even
                // when there is data. Otherwise each update builds a new adapter from that
                // update's list.
                it.observe(
                    this,
                    Observer { data ->
                        if (data.isNullOrEmpty()) {
                            banner.gone()
                        } else {
                            if (title?.contains("唯品会") == true
                                || title?.contains("考拉海购") == true
                                || title?.contains("苏宁") == true
                            ) {
                                banner.gone()
                                // This leaves only the observer lambda, so the banner setup below
                                // is skipped.
                                return@Observer
                            }
                            //Banner设置
                            var mAdapter: BannerImageAdapter
                            mAdapter = BannerImageAdapter(data)
                            // Ties the banner to this activity's lifecycle, sets up a centered
                            // circle indicator with 15dp margins, and auto-scrolls every 3000 ms.
                            banner.setAdapter(mAdapter)
                                .addBannerLifecycleObserver(this)
                                .setIndicator(CircleIndicator(contextOf()))
                                .setIndicatorSelectedColorRes(R.color.fanliSecondPrimary)
                                .setIndicatorNormalColorRes(R.color.colorWhite)
                                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                                .setIndicatorSpace(BannerUtils.dp2px(8f).toInt())
                                .setIndicatorMargins(
                                    IndicatorConfig.Margins(
                                        BannerUtils.dp2px(
                                            15f
                                        ).toInt()
                                    )
                                )
                                .setIndicatorWidth(15, 20)
                                .addItemDecoration(MarginItemDecoration(BannerUtils.dp2px(15f).toInt()))
                                .setDelayTime(3000)
                        }
                    })
            }

            vm.rvContentScrollTop?.observe(
                this,
                Observer {
                    // Every update scrolls the list to the top. The app bar also expands, with
                    // animation, only when the value is 0.
                    recycler_view.scrollToPosition(0)
                    if (it == 0) {
                        appbar_layout.setExpanded(true, true)
                    }
                }
            )

            vm.tabSelected?.observe(this, Observer {
                // A null index counts as 0, and the same index goes to both the selection and the
                // tab update.
                tab_layout.setSelectedIndex(it ?: 0)
                tab_layout.updateSelectedTab(it ?: 0)
            })
        }
    }

}
