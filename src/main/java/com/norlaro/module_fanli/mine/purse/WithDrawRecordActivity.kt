/*
 * Shows the withdrawal record list. It gives BaseActivity the layout, binding variable, back icon
 * and title, asks the view model for the first page in initData, and follows refreshLiveData to
 * switch load-more on the refresh layout.
 */
package com.norlaro.module_fanli.mine.purse

import android.os.Bundle

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrevio.mvvm.base.BaseActivity
import com.norlaro.module_fanli.BR
import com.norlaro.module_fanli.R
import com.norlaro.module_fanli.databinding.ActivityWithDrawRecordBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout

@Route(
    path = "/cash_back/pager_withdrawRecord", extras = 2333
)
class WithDrawRecordActivity :
    BaseActivity<ActivityWithDrawRecordBinding, WithDrawRecordViewModel>() {

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_with_draw_record
    }

    override fun getBindingVariable(): Int {
        return  BR.viewModel
    }

    override fun getNavigationIcon(): Int {
        return R.mipmap.icon_backb
    }

    override fun getTitleText(): CharSequence? {
        return "提现记录"
    }

    override fun initData() {
        viewModel?.getData()
    }

    override fun observeViewModel() {
        viewModel?.refreshLiveData?.observe(this, Observer {
            // A null value counts as true, so only an explicit false turns load-more off; the view
            // model posts that false when the first page comes back empty.
            findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!.setEnableLoadMore(it?:true)
        })
    }

}
