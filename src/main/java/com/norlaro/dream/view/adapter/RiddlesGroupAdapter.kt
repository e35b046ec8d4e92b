/*
 * Shows riddle categories, one RiddlesTypeEntityItem per item_riddles_group row, bound through the
 * item variable.
 */
package com.norlaro.dream.view.adapter

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter

import com.norlaro.dream.R
import com.norlaro.dream.databinding.ItemRiddlesGroupBinding
import com.norlaro.dream.model.pojo.RiddlesTypeEntityItem

class RiddlesGroupAdapter :
    BaseDataBindingAdapter<RiddlesTypeEntityItem, ItemRiddlesGroupBinding>(R.layout.item_riddles_group) {
    override fun bindItem(binding: ItemRiddlesGroupBinding?, item: RiddlesTypeEntityItem?) {
        // Binding and item are both nullable. A null binding is skipped, and a null item clears
        // the variable.
        binding?.item = item
    }
}
