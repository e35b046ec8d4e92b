/*
 * A base class for multi-layout BaseMultiItemQuickAdapter subclasses that attaches a data binding
 * to each new holder's item view, so executeBinding can later find it.
 */
package cn.garnetro.library.mvvmbase.binding.adpter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 最简的多布局recyclerView adapter，创建ViewHolder时绑定DataBinding
 */
abstract class SimpleMultiBindingAdapter<T:MultiItemEntity>(data: MutableList<T>? = null) :
    BaseMultiItemQuickAdapter<T, BaseViewHolder>(data) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // This runs after super, once per holder rather than on every bind, and the result is
        // dropped because it is looked up from the view later.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
