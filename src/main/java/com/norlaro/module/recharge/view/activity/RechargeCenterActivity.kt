/*
 * Shows the recharge center screen registered at "/recharge/pager_center", which requires a
 * recharge id. It asks for router injection of rechargeId before handing over its layout, then
 * tells its view model to load that id in initData.
 */
package com.norlaro.module.recharge.view.activity

import android.os.Bundle
import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.norlaro.module.recharge.BR
import com.norlaro.module.recharge.R
import com.norlaro.module.recharge.databinding.RechargeActivityCenterBinding
import kotlin.jvm.JvmField

@Route(path = "/recharge/pager_center")
class RechargeCenterActivity : BaseActivity<RechargeActivityCenterBinding, RechargeCenterViewModel>() {

    @Autowired(name = "recharge_id", required = true)
    @JvmField
    var rechargeId: String = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        // Injection is requested here, ahead of initData, which reads rechargeId. Without it the
        // field keeps its empty default.
        RouterManager.getInstance().inject2(this)
        return R.layout.recharge_activity_center
    }

    override fun initData() {
        viewModel.loadRechargeCenter(rechargeId)
    }

    override fun initViewObservable() {
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }
}
