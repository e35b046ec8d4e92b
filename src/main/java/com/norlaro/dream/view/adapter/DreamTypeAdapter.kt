/*
 * Shows dream types in a list by assigning each DreamTypeBean to the dreamType variable of an
 * item_dream_type row.
 */
package com.norlaro.dream.view.adapter

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter

import com.norlaro.dream.R
import com.norlaro.dream.databinding.ItemDreamTypeBinding
import com.norlaro.dream.model.pojo.DreamTypeBean

class DreamTypeAdapter: BaseDataBindingAdapter<DreamTypeBean, ItemDreamTypeBinding>(R.layout.item_dream_type) {
	override fun bindItem(binding: ItemDreamTypeBinding?, item: DreamTypeBean?) {
		// A null binding skips the assignment, and a null item is stored as is, which clears the
		// variable.
		binding?.dreamType = item
	}
}
