/*
 * Shows the outcome of a recharge order on the screen opened at the route path below. The
 * injection call in initContentView fills the two string fields from the launching intent before
 * the layout is returned. initData then reads orderResult to choose the title, image and message
 * for success or failure.
 */
package com.norlaro.module.recharge.view.activity

import android.os.Bundle

import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.component.router.RouterManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.norlaro.module.recharge.R
import com.norlaro.module.recharge.databinding.RechargeActivityResultBinding

import kotlin.jvm.JvmField

@Route(path = "/recharge/pager_result")
class RechargeResultActivity :
    BaseActivity<RechargeActivityResultBinding, RechargeResultViewModel>() {

    /**
     * Outcome code: "0" selects the success view and "1" selects the failure view.
     */
    @JvmField
    @Autowired(name = "order_result")
    var orderResult: String = ""

    @JvmField
    @Autowired(name = "order_desc")
    var orderDesc: String = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        RouterManager.getInstance().inject2(this)
        return R.layout.recharge_activity_result
    }

    override fun initVariableId(): Int = 0

    override fun initListener() {

    }

    override fun initData() {
        // Any other value, including the empty default when the extra is missing, leaves the
        // layout as it was inflated.
        if (orderResult == "0") {
            binding.titleBar.tvTitlebarTitle.text = "充值成功"
            binding.imageView.setImageResource(R.drawable.recharge_result_suc)
            binding.resultText.text = "充值成功"
            binding.desText.text = "您的订单充值成功"
        } else if (orderResult == "1") {
            binding.titleBar.tvTitlebarTitle.text = "充值失败"
            binding.imageView.setImageResource(R.drawable.recharge_result_fail)
            binding.resultText.text = "充值失败"
            // On failure the description comes from the caller's order_desc extra, not from fixed
            // text.
            binding.desText.text = orderDesc
        }
    }
}
