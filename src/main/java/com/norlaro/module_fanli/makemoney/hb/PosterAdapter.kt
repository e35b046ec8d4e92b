/*
 * Binds each poster image URL to an item that overlays an invite-code label and a QR code on the
 * poster. Every bound holder is recorded by adapter position so the view model can capture a
 * rendered poster later. One shared QR bitmap, set by the view model, is drawn into items bound
 * after it is set.
 */
package com.norlaro.module_fanli.makemoney.hb

import android.graphics.Bitmap
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.collection.ArrayMap
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import cn.garnetro.library.mvvmbase.binding.adpter.loadImage
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils
import cn.garnetro.userinfo.config.UserInfoStatusConfig
import com.zalrevio.mvvm.utils.ScreenUtils
import com.norlaro.module_fanli.R

class PosterAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.fanli_adapter_item_poster) {

    /**
     * Maps each adapter position to the holder last bound there. A rebind replaces the entry, and
     * nothing here removes entries.
     */
    private val viewHolders: ArrayMap<Int, BaseViewHolder> = ArrayMap()

    /**
     * Shared by all items. While it is null, the QR view is left untouched.
     */
    private var qrCodeBitmap: Bitmap? = null

    override fun convert(helper: BaseViewHolder, item: String) {
        // Recorded first so the capture step can find the item view for a page index.
        viewHolders.put(helper.adapterPosition, helper)
        helper.getView<ImageView>(R.id.iv_image).loadImage(item)
        val tv_yqm = R.id.tv_yqm
        // setGone hides the label whenever the user is not logged in.
        helper.setText(tv_yqm, "邀请码：").setGone(tv_yqm, !UserInfoStatusConfig.isLoggedIn())

        qrCodeBitmap?.let {
            helper.setImageBitmap(R.id.iv_ewm, it)
        }

        // Bottom margins of the invite code and QR code depend on the screen height
        val width = ScreenUtils.getScreenHeight(context)
        // The three ranges cover every integer. A 2340 px screen height takes the first branch and
        // gets 240 dp and 135 dp bottom margins. A 1600 px height gets 170 dp and 65 dp.
        when {
            width > 1920 -> {
                val view = helper.getView<AppCompatTextView>(tv_yqm)
                val qrCodeView = helper.getView<AppCompatImageView>(R.id.iv_ewm)
                // The casts require both views to sit directly in a FrameLayout. Reassigning
                // layoutParams applies the new margin.
                val params = view.layoutParams as FrameLayout.LayoutParams
                params.bottomMargin = DensityUtils.dp2px(context, 240f)
                view.layoutParams = params
                val qrCodeParams = qrCodeView.layoutParams as FrameLayout.LayoutParams
                qrCodeParams.bottomMargin = DensityUtils.dp2px(context, 135f)
                qrCodeView.layoutParams = qrCodeParams
            }
            width in 1281..1920 -> {
                val view = helper.getView<AppCompatTextView>(tv_yqm)
                val qrCodeView = helper.getView<AppCompatImageView>(R.id.iv_ewm)
                val params = view.layoutParams as FrameLayout.LayoutParams
                params.bottomMargin = DensityUtils.dp2px(context, 170f)
                view.layoutParams = params
                val qrCodeParams = qrCodeView.layoutParams as FrameLayout.LayoutParams
                qrCodeParams.bottomMargin = DensityUtils.dp2px(context, 65f)
                qrCodeView.layoutParams = qrCodeParams
            }
            width <= 1280 -> {
                val view = helper.getView<AppCompatTextView>(tv_yqm)
                val qrCodeView = helper.getView<AppCompatImageView>(R.id.iv_ewm)
                val params = view.layoutParams as FrameLayout.LayoutParams
                params.bottomMargin = DensityUtils.dp2px(context, 165f)
                view.layoutParams = params
                val qrCodeParams = qrCodeView.layoutParams as FrameLayout.LayoutParams
                qrCodeParams.bottomMargin = DensityUtils.dp2px(context, 60f)
                qrCodeView.layoutParams = qrCodeParams
            }
        }
    }

    fun getViewHolders(): ArrayMap<Int, BaseViewHolder> {
        return viewHolders
    }

    fun getQrCodeBitmap(): Bitmap? {
        return qrCodeBitmap
    }

    /**
     * Only items bound after this call show the new bitmap.
     */
    fun setQrCodeBitmap(qrCodeBitmap: Bitmap?) {
        this.qrCodeBitmap = qrCodeBitmap
    }
}
