/*
 * Lists idiom questions in item_idiom_question rows, with each IdiomQuestionItem set as the
 * binding's item variable. convert passes the holder on to the base convert.
 */
package com.norlaro.dream.view.adapter

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norlaro.dream.R
import com.norlaro.dream.databinding.ItemIdiomQuestionBinding
import com.norlaro.dream.model.pojo.IdiomQuestionItem

class IdiomQuestionAdapter :
    BaseDataBindingAdapter<IdiomQuestionItem, ItemIdiomQuestionBinding>(R.layout.item_idiom_question) {

    override fun bindItem(binding: ItemIdiomQuestionBinding?, item: IdiomQuestionItem) {
        // With a null binding the assignment is skipped. The item parameter is declared non-null.
        binding?.item = item
    }

    override fun convert(helper: BaseViewHolder, item: IdiomQuestionItem) {
        helper?.getBinding<ItemIdiomQuestionBinding>()
        super.convert(helper, item)
    }
}
