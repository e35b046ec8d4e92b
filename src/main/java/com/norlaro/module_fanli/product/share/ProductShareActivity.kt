/*
 * Opens through the router with a product entity under the "entity" key, and shows it on a share
 * screen titled "分享商品". initData asks the view model to load once the screen is set up.
 */
package com.norlaro.module_fanli.product.share

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrevio.mvvm.base.BaseActivity
import cn.garnetro.library.mvvmbase.kttop.injectRouter
import com.norlaro.module_fanli.BR
import com.norlaro.module_fanli.R
import com.norlaro.module_fanli.databinding.ActivityProductShareBinding
import com.norlaro.module_fanli.model.ko.ProductEntity

@Route(path = "/cash_back/pager_product_share", extras = 2333)
class ProductShareActivity : BaseActivity<ActivityProductShareBinding, ProductShareViewModel>() {

    /**
     * Starts as null and is filled from the router's "entity" extra by injectRouter in
     * getLayoutId.
     */
    @Autowired(name = "entity")
    @JvmField
    var productEntity: ProductEntity? = null

    override fun createViewModel(): ProductShareViewModel? {
        // Passes whatever productEntity holds at this point, which is null if router injection has
        // not yet run or no entity was sent.
        return ProductShareViewModel(productEntity)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        injectRouter(this)
        return R.layout.activity_product_share
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getNavigationIcon(): Int {
        return R.mipmap.icon_backb
    }

    override fun getTitleText(): CharSequence? {
        return "分享商品"
    }

    override fun initData() {
        getViewModel()?.loadData()
    }


}
