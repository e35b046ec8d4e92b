/*
 * Lists note entries: each row inflates diary_item_note and receives its DiaryListItemEntity
 * through the binding's item variable, with rl_content and iv_del taps reported as child clicks.
 */
package com.norlaro.module.videodiary.view.adapter

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter

import com.norlaro.module.videodiary.R
import com.norlaro.module.videodiary.databinding.DiaryItemNoteBinding
import com.norlaro.module.videodiary.model.pojo.DiaryListItemEntity

class DiaryNoteListAdapter : BaseDataBindingAdapter<DiaryListItemEntity, DiaryItemNoteBinding>(R.layout.diary_item_note) {

    init {
        addChildClickViewIds(R.id.rl_content, R.id.iv_del)
    }

    override fun bindItem(binding: DiaryItemNoteBinding?, item: DiaryListItemEntity?) {
        binding?.item = item
    }

}
