/*
 * Detail screen for one order. ARouter injects the OrderEntity under ENTITY_KEY, and an
 * OrderDetailViewModel built from that entity supplies every bound field. Because createViewModel
 * reads entity, it depends on injectRouter having already run in getLayoutId.
 */
package com.norlaro.module_fanli.mine.order

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrevio.mvvm.base.BaseActivity
import cn.garnetro.library.mvvmbase.kttop.injectRouter
import com.norlaro.module_fanli.BR
import com.norlaro.module_fanli.R
import com.norlaro.module_fanli.databinding.ActivityOrderDetailBinding
import com.norlaro.module_fanli.model.ko.OrderEntity

@Route(path = "/cash_back/pager_order_detail")
class OrderDetailActivity : BaseActivity<ActivityOrderDetailBinding, OrderDetailViewModel>() {

    @JvmField
    @Autowired(name = ENTITY_KEY)
    var entity: OrderEntity? = null

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        injectRouter(this)
        return R.layout.activity_order_detail
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun createViewModel(): OrderDetailViewModel? {
        // A null entity still yields a view model; its fields then show the default icon and the
        // "未知" texts.
        return OrderDetailViewModel(entity)
    }

    override fun getNavigationIcon(): Int {
        return R.mipmap.icon_backb
    }

    companion object {
        /**
         * Callers that route here must put the entity under this key.
         */
        const val ENTITY_KEY = "entity"
    }

    override fun getTitleText(): CharSequence? {
        return "订单信息"
    }

    override fun initView() {
        // Asks the view model to load after the view is set up.
        viewModel?.load()
    }
}
