/*
 * Routed activity that shows the invite page on its own screen. initData adds a new
 * CashackMakeMoneyFragment into fl_content under the tag "0", with a back icon and a fixed title.
 * commitAllowingStateLoss lets the add go through even after the activity state has been saved.
 */
package com.norlaro.module_fanli.makemoney

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrevio.mvvm.base.BaseActivity
import com.norlaro.module_fanli.BR
import com.norlaro.module_fanli.R
import com.norlaro.module_fanli.databinding.ActivityMakeMoneySingleBinding

/**
 *  邀请赚钱主 有两种形式，一个是 fragment，另一个是单开activity
 */
@Route(path = "/cash_back/pager_make_money", extras = 2333)
class MakeMoneySingleActivity :
    BaseActivity<ActivityMakeMoneySingleBinding, MakeMoneySingleViewModel>() {
    override fun getNavigationIcon(): Int {
        return R.mipmap.icon_backb
    }

    override fun initData() {
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_content, CashackMakeMoneyFragment(), "0")
            .commitAllowingStateLoss()
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_make_money_single
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getTitleText(): CharSequence? {
        return "邀请赚钱规则"
    }
}
