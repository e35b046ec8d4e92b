/*
 * Binds each OrderEntity to a list row. Each row gets the entity's binding variable and the
 * product image, with "https:" added to URLs that have no scheme. It also gets a status-specific
 * rebate line and colour, and the purchase time. Clicks on tv_detail are reported through the
 * adapter's child-click listener.
 */
package com.norlaro.module_fanli.mine.order

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import cn.garnetro.library.mvvmbase.binding.adpter.loadImage
import com.zalrevio.widget.recyclerview.adapter.BaseBindingAdapter
import com.norlaro.module_fanli.R
import com.norlaro.module_fanli.databinding.AdapterItemActivityOrderBinding
import com.norlaro.module_fanli.model.ko.OrderEntity

class OrderAdapter :
    BaseBindingAdapter<OrderEntity, AdapterItemActivityOrderBinding>(R.layout.adapter_item_activity_order) {

    init {
        // After this registration, taps on tv_detail reach whoever sets the child-click listener.
        this.addChildClickViewIds(R.id.tv_detail)
    }

    override fun convert(helper: BaseViewHolder, item: OrderEntity?) {
        val dataBing = helper.getBinding<AdapterItemActivityOrderBinding>()
        // The binding variable is set before super.convert runs.
        dataBing?.setOrderEntity(item)
        super.convert(helper, item)
        val iamgeView = helper.getView<AppCompatImageView>(R.id.iv_image)
        iamgeView.loadImage(
            item!!.item_img?.let { if (!it.startsWith("http")) "https:$it" else it })
        // Codes "0" to "2" show the fanli amount in the accent colour, and "3" shows the
        // closed-order text in gray. These are the same codes OrderActivity assigns to its tabs.
        when (item.status) {
            "0" -> helper.setText(R.id.tv_content, "付款预估返${item.fanli}元")
                .setTextColor(R.id.tv_content, ContextCompat.getColor(context, R.color.fanliSecondPrimary))
            "1" -> helper.setText(R.id.tv_content, "结算预估返${item.fanli}元")
                .setTextColor(R.id.tv_content, ContextCompat.getColor(context, R.color.fanliSecondPrimary))
            "2" -> helper.setText(R.id.tv_content, "已返${item.fanli}元")
                .setTextColor(R.id.tv_content, ContextCompat.getColor(context, R.color.fanliSecondPrimary))
            "3" -> helper.setText(R.id.tv_content, "交易关闭")
                .setTextColor(R.id.tv_content, ContextCompat.getColor(context, R.color.textGray))
        }
        // Appends the purchase suffix to the raw xiadanTime text.
        helper.setText(R.id.tv_paytime, "${item!!.xiadanTime}购买")
    }
}
