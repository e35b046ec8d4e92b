/*
 * A base class for sectioned adapters that attaches a data binding to each newly created holder's
 * item view, ready for executeBinding.
 */
package cn.garnetro.library.mvvmbase.binding.adpter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.entity.SectionEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * sectionHeadResId is the layout for header rows, and layoutId is the layout for ordinary rows.
 */
abstract class SimpleSectionBindingAdapter<T : SectionEntity> (
    sectionHeadResId: Int,
    layoutId: Int, data: MutableList<T>? = null
) : BaseSectionQuickAdapter<T, BaseViewHolder>(sectionHeadResId, layoutId, data) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // The binding is made once per holder here, not on each bind.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
