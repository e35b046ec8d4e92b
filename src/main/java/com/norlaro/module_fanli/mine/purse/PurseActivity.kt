package com.norlaro.module_fanli.mine.purse

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.norlaro.module_fanli.BR
import com.norlaro.module_fanli.R
import com.norlaro.module_fanli.databinding.ActivityPurseBinding
import com.zalrevio.mvvm.base.BaseActivity

/** The purse: balance, totals and the figures of each period, and the way to withdraw. */
@Route(path = "/cash_back/pager_purse", extras = 2333)
class PurseActivity : BaseActivity<ActivityPurseBinding, PurseViewModel>() {
    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_purse

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getTitleText(): CharSequence? = "我的钱包"

    override fun getNavigationIcon(): Int = R.mipmap.icon_backb

    /** Loaded on each return, so the balance after a withdrawal shows. */
    override fun onResume() {
        super.onResume()
        viewModel?.getData()
    }
}
