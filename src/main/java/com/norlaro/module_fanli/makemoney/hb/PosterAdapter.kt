package com.norlaro.module_fanli.makemoney.hb

import android.graphics.Bitmap
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.collection.ArrayMap
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrevio.mvvm.binding.c
import com.zalrevio.mvvm.config.AppParameter
import com.zalrevio.mvvm.ext.d
import com.zalrevio.mvvm.utils.ScreenUtils
import com.norlaro.module_fanli.R

class PosterAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.fanli_adapter_item_poster) {

    private val viewHolders: ArrayMap<Int, BaseViewHolder> = ArrayMap()

    private var qrCodeBitmap: Bitmap? = null

    /**
     * Each bind records the holder under its adapter position, replacing any holder stored there
     * before.
     */
    override fun convert(helper: BaseViewHolder, item: String) {
        viewHolders.put(helper.adapterPosition, helper)
        helper.c<ImageView>(R.id.iv_image).c(item, 2, 10)
        val tv_yqm = R.id.tv_yqm
        helper.setText(tv_yqm, "邀请码：").h(tv_yqm, !AppParameter.i())

        // With no QR bitmap set, the iv_ewm image is left as it is. Setting the bitmap later does
        // not rebind, so only items bound afterwards show it.
        qrCodeBitmap?.let {
            helper.setImageBitmap(R.id.iv_ewm, it)
        }

        // Bottom margins of the invite code and QR code depend on the screen height
        val width = ScreenUtils.b(j0())
        // The ranges cover every value exactly once: above 1920, 1281 to 1920, and 1280 or less.
        // Each range sets both bottom margins, so a reused holder never keeps the margins of
        // another range.
        when {
            width > 1920 -> {
                val view = helper.c<AppCompatTextView>(tv_yqm)
                val view1 = helper.c<AppCompatImageView>(R.id.iv_ewm)
                val params = view.layoutParams as FrameLayout.LayoutParams
                params.bottomMargin = d(240)
                view.layoutParams = params
                val params1 = view1.layoutParams as FrameLayout.LayoutParams
                params1.bottomMargin = d(135)
                view1.layoutParams = params1
            }
            width in 1281..1920 -> {
                val view = helper.c<AppCompatTextView>(tv_yqm)
                val view1 = helper.c<AppCompatImageView>(R.id.iv_ewm)
                val params = view.layoutParams as FrameLayout.LayoutParams
                params.bottomMargin = d(170)
                view.layoutParams = params
                val params1 = view1.layoutParams as FrameLayout.LayoutParams
                params1.bottomMargin = d(65)
                view1.layoutParams = params1
            }
            width <= 1280 -> {
                val view = helper.c<AppCompatTextView>(tv_yqm)
                val view1 = helper.c<AppCompatImageView>(R.id.iv_ewm)
                val params = view.layoutParams as FrameLayout.LayoutParams
                params.bottomMargin = d(165)
                view.layoutParams = params
                val params1 = view1.layoutParams as FrameLayout.LayoutParams
                params1.bottomMargin = d(60)
                view1.layoutParams = params1
            }
        }
    }

    /**
     * Returns the live map, not a copy.
     */
    fun getViewHolders(): ArrayMap<Int, BaseViewHolder> {
        return viewHolders
    }

    fun getQrCodeBitmap(): Bitmap? {
        return qrCodeBitmap
    }

    fun setQrCodeBitmap(qrCodeBitmap: Bitmap?) {
        this.qrCodeBitmap = qrCodeBitmap
    }
}
