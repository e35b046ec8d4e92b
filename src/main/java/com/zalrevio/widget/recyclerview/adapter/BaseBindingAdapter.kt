/*
 * Generic BaseQuickAdapter base that binds each item view with Android data binding when its
 * holder is created, so subclasses can later fetch the typed binding B. The item list is copied
 * into a new mutable list, and null items are skipped during convert.
 */
package com.zalrevio.widget.recyclerview.adapter

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class BaseBindingAdapter<T, B : ViewDataBinding>
@JvmOverloads
constructor(@LayoutRes private val layoutResId: Int, data: List<T>? = null)
    : BaseQuickAdapter<T?, BaseViewHolder>(layoutResId, data?.toMutableList()) {
    /**
     * 在子类中 使用 getItemBinding(holder).apply{}  进行控件的操作
     * @param holder 通过 holder ,调用 DataBindingUtil.getBinding<B>(holder.itemView) 获取item绑定后的控件实例
     * @return 获取子类的布局绑定实例
     * 以此进行控件的操作
     */
    @Suppress("UNCHECKED_CAST")
    fun getItemBinding(holder: BaseViewHolder): B? {
        return DataBindingUtil.getBinding<B>(holder.itemView)
    }

    /**
     * Binding here, once per holder, is what lets getItemBinding and getBinding return a non-null
     * binding later.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    /**
     * executePendingBindings applies queued binding changes immediately, so the row shows current
     * values when drawn.
     */
    override fun convert(helper: BaseViewHolder, item: T?) {
        if (item == null) return
        helper.getBinding<B>()?.apply {
            executePendingBindings()
        }
    }
}
