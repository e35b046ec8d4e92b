package com.norlaro.module_fanli.product

import android.os.Bundle
import cn.garnetro.library.mvvmbase.kttop.injectRouter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.norlaro.module_fanli.BR
import com.norlaro.module_fanli.R
import com.norlaro.module_fanli.databinding.ActivityProductBinding
import com.zalrevio.mvvm.base.BaseActivity

/** The product search page that the lists' search buttons open, with the shop to search in (tab_index). */
@Route(path = "/cash_back/pager_search")
class ProductActivity : BaseActivity<ActivityProductBinding, ProductViewModel>() {
    @Autowired(name = "tab_index")
    @JvmField
    var tabIndex: Int = 0

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        injectRouter(this)
        return R.layout.activity_product
    }

    override fun getBindingVariable(): Int = BR.viewModel

    override fun createViewModel(): ProductViewModel = ProductViewModel(tabIndex)

    override fun getTitleText(): CharSequence? = "搜索商品"

    override fun getNavigationIcon(): Int = R.mipmap.icon_backb

    override fun initData() {
        viewModel?.loadHotProducts()
    }
}
