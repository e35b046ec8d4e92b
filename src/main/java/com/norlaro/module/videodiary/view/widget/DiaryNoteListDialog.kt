/*
 * Material dialog that lists the notebooks from entity in a RecyclerView and shows itself from
 * init. A tap sends the notebook id to onNoteIdClick, then the item to onEntityClick, then closes
 * the dialog. Callbacks assigned after construction still take effect because they are read only
 * when a row is tapped.
 */
package com.norlaro.module.videodiary.view.widget

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norlaro.module.videodiary.model.pojo.DiaryListItemEntity
import com.norlaro.module.videodiary.model.pojo.DiaryNoteListEntity
import com.norlaro.module.videodiary.view.adapter.DiaryNoteListSelectAdapter

import me.drakeet.materialdialog.MaterialDialog

/**
 * 日记本列表弹窗
 */
class DiaryNoteListDialog(
    context: Context,
    entity: DiaryNoteListEntity,
    title: String
) : MaterialDialog(context) {
    /**
     * Called with the tapped notebook's id, before onEntityClick, and before the dialog
     * closes.
     */
    var onNoteIdClick: (String) -> Unit = {}
    /**
     * Receives the tapped notebook item; defaults to doing nothing.
     */
    var onEntityClick: (DiaryListItemEntity) -> Unit = {}

    init {
        val list = entity.list
        // 构建弹窗
        val contentView =
            RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                overScrollMode = View.OVER_SCROLL_NEVER
                // The adapter gets a copy, but the click handler indexes the original list by
                // position, so the two must stay the same length and order.
                adapter = DiaryNoteListSelectAdapter(list.toMutableList()).apply {
                    setOnItemClickListener { _, _, position ->
                        // 回调日记本id
                        onNoteIdClick(list[position].id)
                        onEntityClick(list[position])
                        // Runs after both callbacks, so they execute while the dialog is still
                        // open.
                        dismiss()
                    }
                }
            }


        // 显示弹窗
        setTitle(title)
            .setContentView(contentView)
            .setCanceledOnTouchOutside(true)
            .show()
    }
}
