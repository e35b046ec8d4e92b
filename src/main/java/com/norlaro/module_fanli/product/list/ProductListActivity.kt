/*
 * Shows a routed product list whose view model receives the keyword and tab index from the route
 * extras. `injectRouter` runs inside `getLayoutId`, so the `@Autowired` fields hold their route
 * values only after the base class has asked for the layout. Until then they keep their defaults
 * of "" and 0. `initData` starts the product load and subscribes to the view model's reset event.
 * Each time the screen resumes, the tab strip is scrolled when a far tab is selected.
 */
package com.norlaro.module_fanli.product.list

import android.os.Bundle
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrevio.library.tab.AdvancedTabLayout
import com.zalrevio.mvvm.base.BaseActivity
import com.zalrevio.mvvm.coroutines.launch
import cn.garnetro.library.mvvmbase.kttop.injectRouter
import com.norlaro.module_fanli.BR
import com.norlaro.module_fanli.R
import com.norlaro.module_fanli.databinding.ActivityProductListBinding
import kotlin.jvm.JvmField
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

@Route(path = "/cash_back/pager_product_list")
class ProductListActivity : BaseActivity<ActivityProductListBinding, ProductListViewModel>() {
    companion object {
        const val KEYWORD_KEY = "keyword"
        const val TAB_INDEX_KEY = "tab_index"
    }

    @Autowired(name = KEYWORD_KEY)
    @JvmField
    var keyword: String? = ""

    @Autowired(name = TAB_INDEX_KEY)
    @JvmField
    var tabIndex: Int? = 0


    override fun onResume() {
        super.onResume()
        launch {
            // tabs from the fourth one on may sit outside the visible strip
            val tabPosition = viewModel?.currentTabIndex()?.get()
            // The check fails when the view model or its current index is null. For example, index
            // 2 skips the scroll and index 4 scrolls the strip to the selected tab.
            if (tabPosition != null && tabPosition >= 3) {
                val tabLayout = findViewById<AdvancedTabLayout>(R.id.tab_layout)!!
                tabLayout.scrollToCurrentTab()
            }
        }
    }

    /**
     * Koin passes `keyword` then `tabIndex` in this order to the view model definition, so both
     * fields must already be injected when this runs.
     */
    override fun createViewModel(): ProductListViewModel? = getViewModel<ProductListViewModel> {
        parametersOf(keyword, tabIndex)
    }

    override fun getBindingVariable(): Int = BR.viewModel

    override fun initData() {
        viewModel?.loadProducts()
        viewModel?.run {
            // Every reset emission jumps the list back to the first item and drops focus from the
            // search field.
            resetListEvent()?.observe(this@ProductListActivity, {
                findViewById<RecyclerView>(R.id.rv_list)!!.scrollToPosition(0)
                findViewById<AppCompatEditText>(R.id.et_search)!!.clearFocus()
            })
        }
    }


    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        injectRouter(this)
        return R.layout.activity_product_list
    }
}
