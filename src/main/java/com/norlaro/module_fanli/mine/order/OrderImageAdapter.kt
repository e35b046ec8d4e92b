/*
 * Shows each detail image URL of an order as a row, using the same "https:" prefix rule as
 * OrderAdapter for URLs without a scheme.
 */
package com.norlaro.module_fanli.mine.order

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import cn.garnetro.library.mvvmbase.binding.adpter.loadImage
import com.zalrevio.widget.recyclerview.adapter.BaseBindingAdapter
import com.norlaro.module_fanli.R
import com.norlaro.module_fanli.databinding.FanliAdapterItemOrderImageBinding

class OrderImageAdapter(datas: List<String>?) :
    BaseBindingAdapter<String, FanliAdapterItemOrderImageBinding>(
        R.layout.fanli_adapter_item_order_image,
        datas
    ) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        val dataBing = helper.getBinding<FanliAdapterItemOrderImageBinding>()
        // The URL is set on the binding first, then the image view is loaded directly.
        dataBing?.setItem(item)
        super.convert(helper, item)
        val iamgeView = helper.getView<AppCompatImageView>(R.id.iv_image)
        iamgeView.loadImage(
            item!!.let { if (!it.startsWith("http")) "https:$it" else it })

    }
}
