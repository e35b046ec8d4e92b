/*
 * Binds each RecommendEntity to the item layout, then sets the valid icon and label and tints the
 * level text by the level name.
 */
package com.norlaro.module_fanli.mine.team

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrevio.widget.recyclerview.adapter.BaseBindingAdapter
import com.norlaro.module_fanli.R
import com.norlaro.module_fanli.databinding.AdapterItemActivityRecommendListBinding
import com.norlaro.module_fanli.model.ko.RecommendEntity

class RecommendListAdapter :
    BaseBindingAdapter<RecommendEntity, AdapterItemActivityRecommendListBinding>(R.layout.adapter_item_activity_recommend_list) {

    override fun convert(helper: BaseViewHolder, item: RecommendEntity?) {
        // The item is set on the binding before super.convert runs.
        helper.getBinding<AdapterItemActivityRecommendListBinding>()?.setItem(item)
        super.convert(helper, item)
        helper.setImageResource(
            R.id.iv_effective,
            if ("1" == item?.isyouxiao) R.drawable.fanli_yq_youxiao else R.drawable.fanli_yq_wuxiao
        )
        helper.setText(R.id.tv_effective, if ("1" == item?.isyouxiao) "有效" else "无效")
        // With a null level the color step is skipped, so the view keeps whatever color it last
        // had.
        item?.viplevel ?: return
        helper.setTextColor(
            R.id.tv_level,
            if (item.viplevel!!.contains("青铜")) Color.parseColor("#996600") else if (item.viplevel!!.contains(
                    "白银"
                )
            ) Color.parseColor("#666666") else Color.parseColor("#CC9900")
        )
    }
}
