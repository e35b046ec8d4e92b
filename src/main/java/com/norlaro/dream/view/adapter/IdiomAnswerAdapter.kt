/*
 * Lists idiom answer choices. Each IdiomQuestionItem becomes the item variable of an
 * item_idiom_question_answer row, and convert hands the holder on to the base adapter's convert.
 */
package com.norlaro.dream.view.adapter

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norlaro.dream.R
import com.norlaro.dream.databinding.ItemIdiomQuestionAnswerBinding
import com.norlaro.dream.model.pojo.IdiomQuestionItem

class IdiomAnswerAdapter :
    BaseDataBindingAdapter<IdiomQuestionItem, ItemIdiomQuestionAnswerBinding>(R.layout.item_idiom_question_answer) {

    override fun bindItem(binding: ItemIdiomQuestionAnswerBinding?, item: IdiomQuestionItem) {
        // A null binding skips the assignment. The item parameter is non-null, so a real item is
        // always assigned when a binding exists.
        binding?.item = item
    }

    override fun convert(helper: BaseViewHolder, item: IdiomQuestionItem) {
        helper?.getBinding<ItemIdiomQuestionAnswerBinding>()
        super.convert(helper, item)
    }
}
