/*
 * Shows each picked image path as a centre-cropped Glide thumbnail. It also keeps the bound
 * ImageView for each layout position in imageViews, which UserSuggestViewModel reads to build the
 * image viewer's list of views.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.suggest

import android.util.SparseArray
import android.widget.ImageView
import cn.garnetro.library.mvvmbase.widget.RoundImageView
import cn.garnetro.rongxie.rx99dai.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UserSuggestInsertImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_suggest_image) {

    var imageViews = SparseArray<ImageView>()

    override fun convert(helper: BaseViewHolder, img_url: String) {
        val imageView = helper.getView<ImageView>(R.id.iv_img) as RoundImageView
        val layoutPosition = helper.layoutPosition
        // Rebinding a position overwrites its entry, so each key holds the view last bound there.
        imageViews.put(layoutPosition, imageView)
        Glide.with(context)
            .load(img_url)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(imageView)
    }
}
