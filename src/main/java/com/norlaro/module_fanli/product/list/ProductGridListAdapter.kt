/*
 * Binds one ProductEntity into a grid list item. It sets the binding's product, loads the image,
 * puts a platform tag image in front of the title, shows or hides the coupon, discount, sales and
 * price views, and attaches a ProductClickListener to the content view. All of this happens in one
 * convert pass for each bound item.
 */
package com.norlaro.module_fanli.product.list

import android.annotation.SuppressLint
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import cn.garnetro.library.mvvmbase.binding.adpter.loadImage
import com.zalrevio.mvvm.binding.setImageSpan
import com.zalrevio.widget.recyclerview.adapter.BaseBindingAdapter
import com.norlaro.module_fanli.R
import com.norlaro.module_fanli.databinding.AdapterItemCashBackList1Binding
import com.norlaro.module_fanli.model.ko.ProductEntity

class ProductGridListAdapter :
    BaseBindingAdapter<ProductEntity, AdapterItemCashBackList1Binding>(R.layout.adapter_item_cash_back_list1) {

    /**
     * Runs for each bound item. After the title, ll_shop is hidden when shop_title is null or
     * blank. ll_yhq is hidden for two cp_qudao channels, or when coupon_amount is null, blank,
     * "0", "0.0" or "0.00". tv_zhekou shows only for one channel, and only when coupon_amount is
     * neither "10" nor "0"; there coupon_amount is shown as a discount, so "8.5" becomes "8.5折".
     * tv_yuexiao is hidden for the same two channels, and tv_yj only when yuanjia is exactly "0".
     */
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: ProductEntity?) {
        // The product goes into the binding first, and the views are set directly after
        // super.convert.
        getItemBinding(helper)?.setProduct(item)
        super.convert(helper, item)

        //---------------------------图片---------------------------------
        helper.getView<AppCompatImageView>(R.id.iv_image).loadImage(
            if (item?.pict_url != null && !item.pict_url.startsWith("http")) {
                "https:" + item.pict_url
            } else {
                // Any URL that does not start with "http" gets "https:" put in front. A null URL
                // becomes an empty string.
                item?.pict_url ?: ""
            }
        )

        //-------------------------标题-----------------------------------
        //商品标题
        val tvTitle = helper.getView<AppCompatTextView>(R.id.tv_title)
        // user_type chooses a bracketed tag, and the same bracketed text is handed to setImageSpan
        // with that platform's drawable. A null or unknown user_type shows only the decoded title.
        when (item?.user_type) {
            "京东" -> {
                tvTitle.setText("[京东] ${item?.txtTitleDecode}")
                tvTitle.setImageSpan("[京东]", R.drawable.fanli_cp_jd)
            }
            "苏宁" -> {
                tvTitle.setText("[苏宁] ${item?.txtTitleDecode}")
                tvTitle.setImageSpan("[苏宁]", R.drawable.fanli_icon_suning)
            }
            "天猫" -> {
                tvTitle.setText("[天猫] ${item?.txtTitleDecode}")
                tvTitle.setImageSpan("[天猫]", R.drawable.fanli_cp_tm)
            }
            "淘宝" -> {
                tvTitle.setText("[淘宝] ${item?.txtTitleDecode}")
                tvTitle.setImageSpan("[淘宝]", R.drawable.fanli_cp_tb)
            }
            "拼多多" -> {
                tvTitle.setText("[拼多多] ${item?.txtTitleDecode}")
                tvTitle.setImageSpan("[拼多多]", R.drawable.fanli_cp_pdd)
            }
            "考拉海购" -> {
                tvTitle.setText("[考拉海购] ${item?.txtTitleDecode}")
                tvTitle.setImageSpan("[考拉海购]", R.drawable.fanli_icon_kaola)
            }
            "饿了么" -> {
                tvTitle.setText("[饿了么] ${item?.txtTitleDecode}")
                tvTitle.setImageSpan("[饿了么]", R.drawable.fanli_icon_ele1)
            }
            "唯品会" -> {
                tvTitle.setText("[唯品会] ${item?.txtTitleDecode}")
                tvTitle.setImageSpan("[唯品会]", R.drawable.fanli_icon_wph)
            }

            else -> {
                tvTitle.setText(item?.txtTitleDecode)
            }
        }

        //----------------------------商铺名----------------------------
        //判断显示隐藏
        helper.setGone(R.id.ll_shop, item?.shop_title.isNullOrBlank())
            ?.setText(R.id.tv_yhq, "¥${item?.coupon_amount}")
            ?.setText(R.id.tv_fxz, "分享赚¥${item?.fenxiang_fanli_price}")
            ?.setGone(
                R.id.ll_yhq,
                (item?.cp_qudao == "唯品会" || item?.cp_qudao == "考拉海购") ||
                        (item?.coupon_amount == null || item.coupon_amount.isBlank() || item?.coupon_amount == "0"
                                || item?.coupon_amount == "0.0" || item?.coupon_amount == "0.00")
            )
            ?.setGone(
                R.id.tv_zhekou,
                item?.cp_qudao != "唯品会" ||
                        (item?.cp_qudao == "唯品会" &&
                                (item?.coupon_amount == "10" || item?.coupon_amount == "0"))
            )?.setText(R.id.tv_zhekou, "${item?.coupon_amount}折")

            ?.setText(R.id.tv_fanli, "购买返¥${item?.fanli_price}")
            ?.setGone(
                R.id.tv_yuexiao,
                item?.cp_qudao == "唯品会" || item?.cp_qudao == "考拉海购"
            )?.setText(R.id.tv_yuexiao, "月销:${item?.volume}")
            ?.setText(R.id.tv_qhj, "¥${item?.zk_final_price}")
            ?.setText(R.id.tv_yj, "¥${item?.yuanjia}")
            ?.setGone(R.id.tv_yj, "0" == (item?.yuanjia ?: ""))


        //点击事件
        helper.getView<LinearLayout>(R.id.ll_content).setOnClickListener(ProductClickListener(item))
    }
}
