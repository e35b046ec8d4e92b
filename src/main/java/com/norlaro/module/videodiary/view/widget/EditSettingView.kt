/*
 * A horizontal strip of edit options: a RecyclerView inflated from a layout sits inside the
 * ScrollView. A tap marks that item selected and reports a matching EditType through
 * clickListener. After construction a posted call selects the first item without notifying the
 * listener.
 */
package com.norlaro.module.videodiary.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norlaro.module.videodiary.R
import com.bradalio.richtext.EditType

class EditSettingView @JvmOverloads constructor(context: Context, attr: AttributeSet?=null, defStyleAttr:Int=0): ScrollView(context,attr,defStyleAttr) {



    /**
     * Declared before init so the adapter already exists when createRecyclerView attaches it.
     */
    val adapter = DiaryEditSettingAdapter(normalIcons)

    /**
     * Defaults to a no-op until a caller assigns it.
     */
    var clickListener: (EditType) -> Unit = {}

    init {
        addView(createRecyclerView(context))
        post(::selectDefaultItem)
    }

    private fun createRecyclerView(context: Context): RecyclerView {
        val layout = inflate(context, R.layout.diary_edit_view, null)
        // Throws ClassCastException if the layout's root is not a RecyclerView.
        layout as RecyclerView
        layout.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        layout.adapter = adapter
        adapter.setOnItemClickListener(this::onItemClick)
        return layout
    }

    private fun selectDefaultItem() {
        adapter.selectItem(0)
    }

    // Item positions map to text, image, video and voice in that order
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        this.adapter.selectItem(position)
        // Positions past 3 are selected but send no EditType.
        when (position) {
            0 -> clickListener.invoke(EditType.TEXT)
            1 -> clickListener.invoke(EditType.IMAGE)
            2 -> clickListener.invoke(EditType.VIDEO)
            3 -> clickListener.invoke(EditType.VOICE)
        }
    }


}
