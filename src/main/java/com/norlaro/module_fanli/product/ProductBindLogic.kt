/*
 * Binds one product row of a quick adapter. It fills the image, a platform-labelled title, the
 * shop or promo line, coupon, discount, sales and price texts, tag chips, the best-plan text and
 * the buy button, then attaches the click and delete handlers. Which views show depends on the
 * canSwipe, isSearchList, isLoopHole and isGridLayout flags and on the entity's user_type and
 * cp_qudao strings. A content click either opens the product detail route or, for two channels,
 * hands off to PageLogic. Delete removes the row from the adapter first and then launches the
 * entity's own delete.
 */
package com.norlaro.module_fanli.product

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import cn.garnetro.library.mvvmbase.binding.adpter.loadImage
import cn.garnetro.library.mvvmbase.binding.bindFlowContent
import com.zalrevio.mvvm.binding.setImageSpan
import com.zalrevio.mvvm.binding.setShapeBackground
import com.zalrevio.mvvm.coroutines.launch
import com.zalrevio.mvvm.ext.view.gone
import com.zalrevio.mvvm.ext.view.visible
import cn.garnetro.library.mvvmbase.widget.mdui.SwipeMenuLayout
import cn.garnetro.library.mvvmbase.kttop.buildPostcardPath
import com.norlaro.module_fanli.R
import com.norlaro.module_fanli.model.PageLogic
import com.norlaro.module_fanli.model.ko.ProductEntity
import com.nex3z.flowlayout.FlowLayout

/**
 * Holds no per-row state. The only field is a PageLogic created once per instance and shared by
 * every row this instance binds.
 */
class ProductBindLogic {

    /**
     * Built on the first content click of a 考拉海购 or 苏宁 row and reused for later clicks.
     */
    val pageLogic by lazy { PageLogic() }

    /**
     * 绑定列表item数据
     * @param canSwipe 是否开启侧滑
     */
    @SuppressLint("SetTextI18n")
    fun bindAdapterItem(
        adapter: BaseQuickAdapter<*, *>,
        context: Context,
        helper: BaseViewHolder,
        entity: ProductEntity?,
        canSwipe: Boolean = false,
        isSearchList: Boolean = false,
        isLoopHole: Boolean = false,
        isGridLayout: Boolean = false
    ) {
        // With canSwipe false nothing is called, so the swipe layout keeps whatever setting the
        // view already had.
        if (canSwipe) (helper.getView<SwipeMenuLayout>(R.id.swipe_layout)).setSwipeEnable(
            canSwipe
        )
        //商品图
        val imgThumb = helper.getView<AppCompatImageView>(R.id.iv_image)
        var imgUrl = ""
        entity?.pict_url?.also {
            imgUrl = if (!it.startsWith("http")) {
                "https:$it"
            } else {
                it
            }
        } ?: run {
            imgUrl = ""
        }
        imgThumb.loadImage(imgUrl)

        //商品描述:优品标签
        val tvTitle = helper.getView<AppCompatTextView>(R.id.tv_title)
        // user_type picks a bracketed label that prefixes the decoded title. The same label text
        // is passed to setImageSpan so the prefix it replaces matches. Unknown or null types show
        // the title alone.
        when (entity?.user_type) {
            "京东" -> {
                tvTitle.text = "[京东] ${entity?.txtTitleDecode}"
                tvTitle.setImageSpan("[京东]", R.drawable.fanli_cp_jd)
            }
            "天猫" -> {
                tvTitle.text = "[天猫] ${entity?.txtTitleDecode}"
                tvTitle.setImageSpan("[天猫]", R.drawable.fanli_cp_tm)

            }
            "淘宝" -> {
                tvTitle.text = "[淘宝] ${entity?.txtTitleDecode}"
                tvTitle.setImageSpan("[淘宝]", R.drawable.fanli_cp_tb)

            }
            "苏宁" -> {
                tvTitle.text = "[苏宁] ${entity?.txtTitleDecode}"
                tvTitle.setImageSpan("[苏宁]", R.drawable.fanli_icon_suning)

            }
            "唯品会" -> {
                tvTitle.text = "[唯品会] ${entity?.txtTitleDecode}"
                tvTitle.setImageSpan("[唯品会]", R.drawable.fanli_icon_wph)

            }
            "拼多多" -> {
                tvTitle.text = "[拼多多] ${entity?.txtTitleDecode}"
                tvTitle.setImageSpan("[拼多多]", R.drawable.fanli_cp_pdd)

            }
            "饿了么" -> {
                tvTitle.text = "[饿了么] ${entity?.txtTitleDecode}"
                tvTitle.setImageSpan("[饿了么]", R.drawable.fanli_icon_ele1)

            }
            "考拉海购" -> {
                tvTitle.text = "[考拉海购] ${entity?.txtTitleDecode}"
                tvTitle.setImageSpan("[考拉海购]", R.drawable.fanli_icon_kaola)
            }
            else -> {
                tvTitle.text = entity?.txtTitleDecode
            }
        }
        // iv_cnxh shows only on the first row (position 0) of a search list. Outside search lists
        // it is hidden on every row.
        helper.setGone(R.id.iv_cnxh, !isSearchList || isSearchList && helper.adapterPosition != 0)
            .setGone(//店铺
                R.id.iv_shop, if (!entity?.shop_title.isNullOrBlank()) {
                    if (isLoopHole) entity?.cuxiao.isNullOrBlank() else false
                } else {
                    true
                }
            )
            .setImageResource(R.id.iv_shop, if (isLoopHole) R.drawable.fannli_cuxiao1 else R.drawable.fanli_ietm_shop)
            .setText(
                R.id.tv_shop
                , if (isLoopHole) entity?.cuxiao.orEmpty() else entity?.shop_title
            )
            .setTextColor(
                R.id.tv_shop, if (isLoopHole) ContextCompat.getColor(
                    context, R.color.colorButie
                ) else ContextCompat.getColor(context, R.color.text6c)
            )
            .setText(R.id.tv_yhq, "¥${entity?.coupon_amount}")
            .setGone(//优惠券
                R.id.ll_yhq, if (entity?.cp_qudao == "唯品会") {
                    true
                } else {
                    entity?.coupon_amount.isNullOrBlank() || entity?.coupon_amount == "0" || entity?.coupon_amount == "0.0" || entity?.coupon_amount == "0.00"
                }
            )
            .setGone(
                R.id.tv_zhekou, if (entity?.cp_qudao == "唯品会") {
                    if (entity.coupon_amount == "10" || entity.coupon_amount == "0") {
                        true
                    } else {
                        isLoopHole
                    }
                } else {
                    true
                }
            )
            .setText(R.id.tv_zhekou, "${entity?.coupon_amount}折")
            .setText(R.id.tv_fanli, "¥${entity?.fanli_price}")//返利金额
            .setGone(R.id.ll_fanli, true)
            .setGone(
                R.id.tv_yuexiao, if (entity?.cp_qudao == "唯品会" || entity?.cp_qudao == "考拉海购") {
                    true
                } else {
                    isLoopHole
                }
            )
            .setText(R.id.tv_yuexiao, "月销:${entity?.volume}")
            .setText(R.id.tv_qhj, "¥${entity?.zk_final_price}")
            .setText(R.id.tv_yj, "¥${entity?.yuanjia}")
            .setGone(R.id.tv_yj, "0" == entity?.yuanjia)
            .setGone(R.id.tv_buy, !isLoopHole)

        //标签
        val flowlayout = helper.getView<FlowLayout>(R.id.flow_layout)
        if (isGridLayout) {
            flowlayout.gone()
        } else {
            // Chips from the row's previous bind are cleared first, so recycled views don't stack
            // tags. A value of " a,b " is trimmed and split into the chips "a" and "b".
            flowlayout.removeAllViews()
            if (entity?.biaoqian.isNullOrBlank()) {
                flowlayout.gone()
            } else {
                flowlayout.visible()
                flowlayout.bindFlowContent(
                    entity?.biaoqian?.trim()?.split(","), contentColor = R.color.fanliPrimary, contentSize = 9,
                    bg = R.drawable.widget_flowlayout_bg_biaoqian, consumer = null, contentLeftPadding = 3,
                    contentTopPadding = 0, contentRightPadding = 3, contentBottomPadding = 0
                )
            }
        }
        //最优方案
        val tvZyfa = helper.getView<AppCompatTextView>(R.id.tv_zyfa)
        if (isGridLayout) {
            tvZyfa.gone()
        } else {
            // The isGridLayout test here is always false because the grid case returned earlier,
            // so only a blank zuiyoufangan hides the text.
            if (entity?.zuiyoufangan.isNullOrBlank() || isGridLayout) {
                tvZyfa.gone()
            } else {
                tvZyfa.visible()
                tvZyfa.text = entity?.zuiyoufangan.orEmpty()
            }
        }

        // This is the final word on the buy button. It shows only in list mode for 考拉海购 or 苏宁, on
        // a rounded background (radius 25) coloured per channel.
        if (!isGridLayout && (entity?.cp_qudao == "考拉海购" || entity?.cp_qudao == "苏宁")) {
            helper.setGone(R.id.tv_buy, false)
            helper.getView<AppCompatTextView>(R.id.tv_buy).setShapeBackground(
                ContextCompat.getColor(
                    context,
                    if (entity?.cp_qudao == "考拉海购") R.color.colorKaolaBg else R.color.colorSuningBg
                ), 25, 0, 0
            )
        } else {
            helper.setGone(R.id.tv_buy, true)
        }

        //商品item点击事件
        val contentLayout = helper.getView<LinearLayout>(R.id.ll_content)
        contentLayout.setOnClickListener {
            // 考拉海购 and 苏宁 go through openProduct, with missing fields passed as empty strings.
            // Every other channel opens the detail route with the entity parcelled. Inside that
            // branch the 苏宁 test can't be true, so is_collect is true only for 唯品会.
            if (entity?.cp_qudao != "考拉海购" && entity?.cp_qudao != "苏宁") {
                buildPostcardPath("/cash_back/pager_product_detail")
                    .withParcelable("entity", entity)
                    .withBoolean("is_collect", entity?.cp_qudao == "唯品会" || entity?.cp_qudao == "苏宁")
                    .navigation()

            } else {
                pageLogic.openProduct(
                    context,
                    entity?.item_id ?: "",
                    entity?.cp_qudao ?: "",
                    entity?.url ?: "",
                    entity?.encodetitle ?: ""
                )
            }
        }

        //删除
        val ivDelete = helper.getView<AppCompatImageView>(R.id.iv_delete)
        ivDelete.setOnClickListener {
            // The position is read when the click happens, not when the row is bound, because
            // earlier removals shift rows. The row leaves the adapter before the entity's own
            // delete is started in the block passed to launch.
            val position = helper.adapterPosition
            // A negative position means the holder is no longer bound to an adapter row, for
            // example after a fast second tap. Returning here keeps removeAt from getting a
            // negative index.
            if (position < 0) return@setOnClickListener
            adapter.removeAt(position)
            launch {
                // With a null entity the row is still removed from the adapter, but nothing is
                // deleted.
                entity?.delete()
            }
        }
    }
}
