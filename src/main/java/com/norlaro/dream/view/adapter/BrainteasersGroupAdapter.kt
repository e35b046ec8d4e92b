/*
 * Binds each riddle-type entry to the group item layout through the riddlesTypeEntityItem
 * variable; a null binding makes the call do nothing.
 */
package com.norlaro.dream.view.adapter

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter
import com.norlaro.dream.R
import com.norlaro.dream.databinding.ItemBrainteasersGroupBinding
import com.norlaro.dream.model.pojo.RiddlesTypeEntityItem

/**
 * 谜语
 */
class BrainteasersGroupAdapter : BaseDataBindingAdapter<RiddlesTypeEntityItem, ItemBrainteasersGroupBinding>(R.layout.item_brainteasers_group) {

    override fun bindItem(binding: ItemBrainteasersGroupBinding?, item: RiddlesTypeEntityItem?) {
        binding?.riddlesTypeEntityItem = item
    }

}
