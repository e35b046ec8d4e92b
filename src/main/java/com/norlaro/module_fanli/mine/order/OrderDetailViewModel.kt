/*
 * Turns one nullable OrderEntity into observable fields for the detail layout. Every value is
 * computed once in the constructor. The status code "0" to "3" picks the icon, label and rebate
 * line, and a null or unknown status falls back to defaults. The comma-separated detailimg string
 * becomes the list behind OrderImageAdapter, and the same string controls whether that list is
 * visible.
 */
package com.norlaro.module_fanli.mine.order

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zalrevio.mvvm.base.BaseViewModel
import com.norlaro.module_fanli.R
import com.norlaro.module_fanli.model.ko.OrderEntity

class OrderDetailViewModel(val entity: OrderEntity?) : BaseViewModel() {

    /**
     * Any status other than "2" or "3", including a null entity, gets the bought icon.
     */
    val statusIcon: ObservableInt =  ObservableInt(
        when(entity?.status)  {
            "2" -> R.drawable.fanli_order_suc
            "3" -> R.drawable.fanli_order_shixiao
            else -> R.drawable.fanli_order_buyed
        }
    )

    val statusText: ObservableField<String> = ObservableField(
        when(entity?.status)  {
            "0", "1", "2" -> "返利金额"
            "3" -> "交易关闭"
            else -> "未知"
        }
    )

    /**
     * Example: status "1" with fanli 3.5 gives "结算预估返3.5元", the same wording as the list row in
     * OrderAdapter.
     */
    val rebateText: ObservableField<String> = ObservableField(
        when(entity?.status) {
            "0" -> "付款预估返${entity?.fanli}元"
            "1" -> "结算预估返${entity?.fanli}元"
            "2" -> "已返${entity?.fanli}元"
            "3" -> "订单未成功交易关闭"
            else -> "未知"
        }
    )

    /**
     * Holds null if entity or item_img is null; schemeless URLs are given "https:" as
     * in the list.
     */
    val imageUrl: ObservableField<String> = ObservableField(
        entity?.item_img?.run {
            if (this.startsWith("http")) this else "https:$this"
        }
    )

    val titleText: ObservableField<String> = ObservableField(entity?.title)

    /**
     * Assigned in init, after the comma-separated detailimg has been split.
     */
    val imageAdapter: OrderImageAdapter
    val detailImageVisibility: ObservableInt

    val shopName: ObservableField<String> = ObservableField("商城名称：  ${entity?.type}")

    val orderMoneyText: ObservableField<String> = ObservableField("订单金额：  ${entity?.order_je}元")

    val orderIdText: ObservableField<String> = ObservableField("订单编号：  ${entity?.orderId}")

    val orderTimeText: ObservableField<String> = ObservableField("下单时间：  ${entity?.xiadanTime}")

    init {
        val imageUrls = arrayListOf<String>()
        // Example: "a.jpg,,b.jpg" gives ["a.jpg", "b.jpg"]. Empty pieces are dropped, and pieces
        // are not trimmed.
        if (!entity?.detailimg.isNullOrEmpty()) {
            entity?.detailimg?.split(",")?.forEach {
                if (it.isNotEmpty()) imageUrls.add(it)
            }
        }
        imageAdapter =  OrderImageAdapter(imageUrls)

        // The test uses the raw detailimg string, not imageUrls, so a string of only commas still
        // counts as present.
        detailImageVisibility = ObservableInt(
            if (entity?.detailimg.isNullOrEmpty()) View.GONE else View.VISIBLE)

    }

    fun load() {

    }
}
