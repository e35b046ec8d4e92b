/*
 * Binds each dayoff entity into one row of the overwork_adapter_dayoff layout. It also registers
 * the edit, delete and whole-row views, so taps on them reach the adapter's child-click listener.
 */
package com.norlaro.module.overwork.view.adapter.kt

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter
import com.norlaro.module.overwork.R
import com.norlaro.module.overwork.databinding.OverworkAdapterDayoffBinding
import com.norlaro.module.overwork.model.pojo.OverworkDayoffEntity

class OverworkDayoffAdapter : BaseDataBindingAdapter<OverworkDayoffEntity, OverworkAdapterDayoffBinding>(R.layout.overwork_adapter_dayoff) {
    init {
        //这3个控件需要响应子控件点击
        addChildClickViewIds(R.id.tv_edit,R.id.tv_del, R.id.rl_item)
    }

    /**
     * A null item is assigned unchanged, so the row's model becomes null.
     */
    override fun bindItem(binding: OverworkAdapterDayoffBinding?, item: OverworkDayoffEntity?) {
        binding?.model = item
    }

}
