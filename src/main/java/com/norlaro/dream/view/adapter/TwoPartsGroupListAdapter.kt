/*
 * Lists second-level types by assigning each RiddlesSecondLevelTypeEntity to the secondLevelType
 * variable of an item_two_parts_group_list row.
 */
package com.norlaro.dream.view.adapter

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter

import com.norlaro.dream.R
import com.norlaro.dream.databinding.ItemTwoPartsGroupListBinding
import com.norlaro.dream.model.pojo.RiddlesSecondLevelTypeEntity

class TwoPartsGroupListAdapter :
    BaseDataBindingAdapter<RiddlesSecondLevelTypeEntity, ItemTwoPartsGroupListBinding>(R.layout.item_two_parts_group_list) {
    override fun bindItem(binding: ItemTwoPartsGroupListBinding?, item: RiddlesSecondLevelTypeEntity?) {
        // Both parameters are nullable: a null binding is skipped, while a null item is stored and
        // clears the variable.
        binding?.secondLevelType = item
    }
}
