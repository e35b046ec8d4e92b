/*
 * Binds each hour entity into one row of the overwork_adapter_hour layout. It also registers the
 * edit, delete and whole-row views, so taps on them reach the adapter's child-click listener.
 */
package com.norlaro.module.overwork.view.adapter.kt

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter
import com.norlaro.module.overwork.R
import com.norlaro.module.overwork.databinding.OverworkAdapterHourBinding
import com.norlaro.module.overwork.model.pojo.OverworkHourEntity

class OverworkHourAdapter : BaseDataBindingAdapter<OverworkHourEntity, OverworkAdapterHourBinding>(R.layout.overwork_adapter_hour) {
    init {
        //这3个控件需要响应子控件点击
        addChildClickViewIds(R.id.tv_edit,R.id.tv_del, R.id.rl_item)
    }

    /**
     * A null item is assigned unchanged, so the row's hourEntity becomes null.
     */
    override fun bindItem(binding: OverworkAdapterHourBinding?, item: OverworkHourEntity?) {
        binding?.hourEntity = item
    }

}
