package com.norlaro.module_fanli.mine.purse

import android.os.Bundle

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrevio.mvvm.base.BaseActivity
import com.norlaro.module_fanli.BR
import com.norlaro.module_fanli.R
import com.norlaro.module_fanli.databinding.ActivityWithDrawRecordBinding
import kotlinx.android.synthetic.main.activity_with_draw_record.*

@Route(
    path = "/cash_back/pager_withdrawRecord", extras = 2333
)
/**
 * Screen listing withdrawal records; loading and paging are driven by WithDrawRecordViewModel.
 */
class WithDrawRecordActivity :
    BaseActivity<ActivityWithDrawRecordBinding, WithDrawRecordViewModel>() {

    override fun r0(savedInstanceState: Bundle?): Int {
        return R.layout.activity_with_draw_record
    }

    override fun u0(): Int {
        return  BR.i
    }

    override fun U(): Int {
        return R.mipmap.icon_backb
    }

    override fun W(): CharSequence? {
        return "提现记录"
    }

    override fun r() {
        // Initial load runs with loadMore still false, so it fetches the first page.
        q0()?.getData()
    }

    override fun w() {
        q0()?.refreshLiveData?.observe(this, Observer {
            // A null emission is treated as true.
            refresh_layout.K(it?:true)
        })
    }

}
