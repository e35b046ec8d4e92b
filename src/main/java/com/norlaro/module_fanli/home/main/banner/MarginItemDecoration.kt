package com.norlaro.module_fanli.home.main.banner

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A margin of the given pixels at both sides of each banner page. */
class MarginItemDecoration(private val margin: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = margin
        outRect.right = margin
    }
}
