/*
 * Lists idiom levels and styles each row by its isLock flag before the base convert runs. bindItem
 * sets the BdcyUserQuestion record as the row's question variable.
 */
package com.norlaro.dream.view.adapter

import android.text.TextUtils
import android.view.View

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norlaro.dream.R
import com.norlaro.dream.databinding.ItemIdiomLevelBinding
import com.norlaro.dream.model.pojo.BdcyUserQuestion

class IdiomLevelListAdapter :
    BaseDataBindingAdapter<BdcyUserQuestion, ItemIdiomLevelBinding>(R.layout.item_idiom_level) {

    override fun bindItem(binding: ItemIdiomLevelBinding?, item: BdcyUserQuestion) {
        binding?.question = item
    }

    override fun convert(helper: BaseViewHolder, item: BdcyUserQuestion) {
        helper?.getBinding<ItemIdiomLevelBinding>()?.also {
            // Only the exact string "0" marks a level locked. Null or any other value takes the
            // unlocked branch.
            if (TextUtils.equals(item.isLock, "0")) {
                // Both branches set the background and the status visibility because rows are
                // recycled and would otherwise keep the previous level's look.
                it.content.setBackgroundResource(R.drawable.idiom_lock_bg)
                it.status.visibility = View.VISIBLE
            } else {
                it.content.setBackgroundResource(R.drawable.idiom_unlock_bg)
                it.status.visibility = View.GONE
            }
        }
        super.convert(helper, item)
    }
}
