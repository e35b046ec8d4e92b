/*
 * Adapts product entities to list rows, choosing a plain or grid item layout once at construction.
 * Each `convert` call pushes the item into the row's data binding. It then hands the holder and
 * the current display flags to `ProductBindLogic`, which fills the rest of the row.
 */
package com.norlaro.module_fanli.product.list

import android.annotation.SuppressLint
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrevio.widget.recyclerview.adapter.BaseBindingAdapter
import com.norlaro.module_fanli.R
import com.norlaro.module_fanli.databinding.AdapterItemCashBackList1Binding
import com.norlaro.module_fanli.databinding.AdapterItemCashBackListBinding
import com.norlaro.module_fanli.model.ko.ProductEntity
import com.norlaro.module_fanli.product.ProductBindLogic

/**
 * `gridLayout` is fixed for the adapter's lifetime, because it picks the item layout passed to the
 * base class.
 */
class ProductListAdapter(val gridLayout: Boolean = false) : BaseBindingAdapter<ProductEntity, AdapterItemCashBackListBinding>(
    if (!gridLayout)
        R.layout.adapter_item_cash_back_list
    else
        R.layout.adapter_item_cash_back_list1) {
    val bindLogic = ProductBindLogic()
    /**
     * These three flags are read on every `convert`, so a change shows only on rows bound
     * afterwards.
     */
    var selectable = false
    var showPrice = false
    var showDiscount = false

    init {
        // Registering these ids routes taps on the buy and delete views to the adapter's child
        // click listener.
        addChildClickViewIds(R.id.tv_buy, R.id.iv_delete)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ProductEntity?) {
        if (!gridLayout) {
            val itemBind = getItemBinding(holder)
            itemBind?.product = item
            itemBind?.executePendingBindings()
        } else {
            // The grid row binding is a different class from the adapter's generic binding type,
            // so it is looked up from the item view instead.
            val itemBind = DataBindingUtil.getBinding<AdapterItemCashBackList1Binding>(holder.itemView)
            itemBind?.product = item
            itemBind?.executePendingBindings()
        }
        // This runs after the data binding has been executed, so it works on a row already filled
        // with the product.
        bindLogic.bindAdapterItem(
            this,
            context,
            holder,
            item,
            selectable,
            showPrice,
            showDiscount, gridLayout)
    }

}
