/*
 * Shows a single routed product list built from title, code, material type, header tabs and a
 * classify flag taken from the route extras. Null extras become "" or false before they reach the
 * view model. Code "117" gets a fixed title and no search menu. Every other code gets a search
 * item that opens the search screen at a platform tab derived from the title. `getLayoutId`
 * injects the extras and resets the shared title bar config, and `observeViewModel` scrolls the
 * list to the top on the view model's event.
 */
package com.norlaro.module_fanli.product.list

import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrevio.mvvm.base.BaseActivity
import com.zalrevio.mvvm.config.AppConfigOptions
import com.zalrevio.mvvm.config.TitleBarConfig
import cn.garnetro.library.mvvmbase.kttop.injectRouter
import cn.garnetro.library.mvvmbase.kttop.buildPostcardPath
import com.norlaro.module_fanli.BR
import com.norlaro.module_fanli.R
import com.norlaro.module_fanli.databinding.ActivitySingleProductListBinding
import com.norlaro.module_fanli.model.ko.TitleClassEntity
import kotlin.jvm.JvmField

@Route(path = "/cash_back/pager_single_product_list")
class SingleProductListActivity : BaseActivity<ActivitySingleProductListBinding, SingleProductListViewModel>() {
    companion object {
        const val TITLE_KEY = "title"
        const val CODE_KEY = "code"
        const val DESCRIPTION_KEY = "miaoshu"
        const val MATERIAL_TYPE_KEY = "materialType"
        const val HEADER_KEY = "header"
        const val JD_CLASSIFY_KEY = "jd_classify"
        const val PRODUCT_LIST_KEY = "product_list"
    }

    @Autowired(name = HEADER_KEY)
    @JvmField
    var header: ArrayList<TitleClassEntity>?=null
    @Autowired(name = TITLE_KEY)
    @JvmField
    var title: String? = ""
    @Autowired(name = CODE_KEY)
    @JvmField
    var code: String? = ""
    @Autowired(name = DESCRIPTION_KEY)
    @JvmField
    var description: String? = ""
    @Autowired(name = MATERIAL_TYPE_KEY)
    @JvmField
    var materialType: String? = ""
    @Autowired(name = JD_CLASSIFY_KEY)
    @JvmField
    var jdClassify: Boolean? = false


    /**
     * `title`, `code` and `materialType` fall back to "" and `jdClassify` to false, while `header`
     * is passed through as it is, possibly null.
     */
    override fun createViewModel(): SingleProductListViewModel? = SingleProductListViewModel(title
            ?: "", code
        ?: "", materialType ?: "", header, jdClassify ?: false)

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getNavigationIcon(): Int{
        return R.mipmap.icon_backb
    }

    /**
     * Only code "117" replaces the routed title; every other code, including "" from a missing
     * extra, shows `title`.
     */
    override fun getTitleText(): CharSequence? = if (code != "117")
        title else
        "限时抢购"

    override fun getMenuId(): Int? =
        if (code != "117")
            // 限时抢购 不显示menu
            R.menu.menu_search
        else
            0

    override fun onMenuItemSelected(item: MenuItem) {
        if (item.itemId == R.id.search) {
            // open the search tab of the platform named in the title
            var index = 0
            title?.let {
                // The first matching branch wins, so a title naming two platforms gets the earlier
                // index. A null title or a title with no match leaves index 0.
                when {
                    it.contains("淘宝") -> index = 0
                    it.contains("京东") -> index = 1
                    it.contains("拼多多") -> index = 2
                    it.contains("唯品会") -> index = 3
                    it.contains("考拉海购") -> index = 4
                    it.contains("苏宁") -> index = 5
                    else -> index = 0
                }
            }

            // The chosen index travels as the "tab_index" int extra of the search route.
            buildPostcardPath("/cash_back/pager_search")
                .withInt("tab_index", index)
                .navigation()
        }
    }


    override fun initData() {
        viewModel?.loadData()
    }




    override fun observeViewModel() {
        viewModel?.run {
            // Every emission of the scroll event moves the recycler view back to position 0.
            scrollToTopEvent()?.observe(this@SingleProductListActivity,
                {
                    findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(0)
                })
        }
    }


    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        // Fills the `@Autowired` fields from the route extras.
        injectRouter(this)
        // Replaces the global title bar config with a fresh `TitleBarConfig` each time the layout
        // is requested, overriding any config set before.
        AppConfigOptions.titleBarConfig = TitleBarConfig()
        return R.layout.activity_single_product_list
    }
}
