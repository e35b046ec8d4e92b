/*
 * Binds each RiddlesInfo to the list item layout through the riddlesInfo variable; a null binding
 * makes the call do nothing.
 */
package com.norlaro.dream.view.adapter

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter
import com.norlaro.dream.R
import com.norlaro.dream.databinding.ItemBrainteasersListBinding
import com.norlaro.dream.model.pojo.RiddlesInfo

class BrainteasersListAdapter : BaseDataBindingAdapter<RiddlesInfo, ItemBrainteasersListBinding>(R.layout.item_brainteasers_list) {

    override fun bindItem(binding: ItemBrainteasersListBinding?, item: RiddlesInfo?) {
        binding?.riddlesInfo = item
    }

}
