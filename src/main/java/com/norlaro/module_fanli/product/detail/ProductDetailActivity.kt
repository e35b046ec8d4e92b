package com.norlaro.module_fanli.product.detail

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import cn.garnetro.library.mvvmbase.kttop.injectRouter
import com.norlaro.module_fanli.BR
import com.norlaro.module_fanli.R
import com.norlaro.module_fanli.databinding.ActivityProducDetailBinding
import com.norlaro.module_fanli.model.ko.ProductEntity
import com.zalrevio.mvvm.base.BaseActivity

/** The detail page of a product of the lists (the route ProductBindLogic and ProductClickListener open). */
@Route(path = "/cash_back/pager_product_detail")
class ProductDetailActivity : BaseActivity<ActivityProducDetailBinding, ProductDetailViewModel>() {
    @Autowired(name = "entity")
    @JvmField
    var entity: ProductEntity? = null

    @Autowired(name = "is_collect")
    @JvmField
    var isCollect: Boolean = false

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        injectRouter(this)
        return R.layout.activity_produc_detail
    }

    override fun getBindingVariable(): Int = BR.viewModel

    override fun createViewModel(): ProductDetailViewModel = ProductDetailViewModel(entity, isCollect)

    override fun getTitleText(): CharSequence? = "商品详情"

    override fun getNavigationIcon(): Int = R.mipmap.icon_backb

    override fun observeViewModel() {
        viewModel?.productLiveData?.observe(this) { binding?.product = it }
    }

    override fun initData() {
        viewModel?.load()
    }
}
