package com.norlaro.module_fanli.product.list

import android.view.View
import cn.garnetro.library.mvvmbase.kttop.buildPostcardPath
import com.norlaro.module_fanli.model.PageLogic
import com.norlaro.module_fanli.model.ko.ProductEntity

/** A tap on a product: its detail page, or the shop's own page for 考拉海购 and 苏宁 (as ProductBindLogic). */
class ProductClickListener(private val entity: ProductEntity?) : View.OnClickListener {
    override fun onClick(v: View) {
        if (entity?.cp_qudao != "考拉海购" && entity?.cp_qudao != "苏宁") {
            buildPostcardPath("/cash_back/pager_product_detail")
                .withParcelable("entity", entity)
                .withBoolean("is_collect", entity?.cp_qudao == "唯品会")
                .navigation(v.context)
        } else {
            PageLogic().openProduct(v.context, entity.item_id ?: "", entity.cp_qudao, entity.url ?: "", entity.encodetitle ?: "")
        }
    }
}
