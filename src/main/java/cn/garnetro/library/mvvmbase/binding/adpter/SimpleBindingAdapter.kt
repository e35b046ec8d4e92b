package cn.garnetro.library.mvvmbase.binding.adpter

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 最简的recyclerView adapter，创建ViewHolder时绑定DataBinding
 */
abstract class SimpleBindingAdapter<T> (@LayoutRes layoutId: Int) : BaseQuickAdapter<T, BaseViewHolder>
(layoutId, null), LoadMoreModule {

    /**
     * The parent runs first so the holder is fully set up before the item view gets its data
     * binding.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Binding here, once per created holder, lets later conversions fetch the existing binding
        // from the item view.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}

/**
 * Runs block on the binding made for this holder's item view in onItemViewHolderCreated, then
 * applies it at once.
 */
fun <T : ViewDataBinding> BaseViewHolder.executeBinding(block: T.() -> Unit) {
    DataBindingUtil.getBinding<T>(itemView)?.apply {
        block()
        executePendingBindings()
    }
}
