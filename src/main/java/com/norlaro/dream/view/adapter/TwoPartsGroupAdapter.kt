/*
 * Shows RiddlesTypeEntityItem categories in item_two_parts_group rows by assigning each to the
 * binding's item variable.
 */
package com.norlaro.dream.view.adapter

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter

import com.norlaro.dream.R
import com.norlaro.dream.databinding.ItemTwoPartsGroupBinding
import com.norlaro.dream.model.pojo.RiddlesTypeEntityItem

class TwoPartsGroupAdapter :
	BaseDataBindingAdapter<RiddlesTypeEntityItem, ItemTwoPartsGroupBinding>(R.layout.item_two_parts_group) {
	override fun bindItem(binding: ItemTwoPartsGroupBinding?, item: RiddlesTypeEntityItem?) {
		// A null binding skips the assignment, and a null item is assigned as is.
		binding?.item = item
	}
}
