/*
 * Binds each diary list item to the note-select row layout: the base adapter inflates
 * diary_item_note_select and hands each row's binding and item here.
 */
package com.norlaro.module.videodiary.view.adapter

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter
import com.norlaro.module.videodiary.R
import com.norlaro.module.videodiary.databinding.DiaryItemNoteSelectBinding
import com.norlaro.module.videodiary.model.pojo.DiaryListItemEntity

class DiaryNoteListSelectAdapter(data: MutableList<DiaryListItemEntity>) : BaseDataBindingAdapter<DiaryListItemEntity, DiaryItemNoteSelectBinding>(R.layout.diary_item_note_select, data) {
    override fun bindItem(binding: DiaryItemNoteSelectBinding?, item: DiaryListItemEntity?) {
        // A null binding skips the assignment.
        binding?.item = item
    }

}
