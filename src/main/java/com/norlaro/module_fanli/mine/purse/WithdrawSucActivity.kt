/*
 * A success page registered under the route that WithDrawViewModel navigates to. It shows the
 * withdraw-success layout, bound through BR.viewModel, with a titled toolbar and a back icon.
 */
package com.norlaro.module_fanli.mine.purse

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrevio.mvvm.base.BaseActivity
import com.norlaro.module_fanli.BR
import com.norlaro.module_fanli.R
import com.norlaro.module_fanli.databinding.ActivityWithdrawSucBinding

@Route(path = "/cash_back/pager_withdraw_suc")
class WithdrawSucActivity : BaseActivity<ActivityWithdrawSucBinding, WithdrawSucViewModel>() {

	override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_withdraw_suc

	override fun getBindingVariable(): Int = BR.viewModel
	override fun getTitleText(): CharSequence? = "提现成功"

	override fun getNavigationIcon(): Int = R.mipmap.icon_backb

	override fun initData() {
		// The safe call skips release while viewModel is null.
		viewModel?.release()
	}
}
