package com.norlaro.module_fanli.mine.purse

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.norlaro.module_fanli.BR
import com.norlaro.module_fanli.R
import com.norlaro.module_fanli.databinding.ActivityWithDrawBinding
import com.zalrevio.mvvm.base.BaseActivity

/** Withdrawal to an Alipay account of at most the balance the purse passes ("withdraw"). */
@Route(path = "/cash_back/pager_withdraw", extras = 2333)
class WithDrawActivity : BaseActivity<ActivityWithDrawBinding, WithDrawViewModel>() {
    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_with_draw

    override fun getBindingVariable(): Int = BR.viewModel

    override fun createViewModel(): WithDrawViewModel = WithDrawViewModel(intent.getDoubleExtra("withdraw", 0.0))

    override fun getTitleText(): CharSequence? = "提现"

    override fun getNavigationIcon(): Int = R.mipmap.icon_backb
}
