/*
 * Binding adapters for layout XML that load an ImageView from a URL through Glide or from a
 * drawable resource, and hand a list to a RecyclerView's BaseQuickAdapter.
 */
@file:JvmName("BindingAdapterExtKt")

package cn.garnetro.library.mvvmbase.binding.adpter

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

@BindingAdapter(value = ["bindImage"])
fun ImageView.loadImage(imgUrl: String?) {
    // Null or blank URLs skip Glide entirely, leaving the current image.
    if (!imgUrl.isNullOrBlank()) {
        Glide.with(this).load(imgUrl).into(this)
    }
}

@BindingAdapter(value = ["bindSrc"])
fun ImageView.setImageRes(@DrawableRes drawableRes: Int) {
    this.setImageResource(drawableRes)
}

@BindingAdapter(value = ["data"], requireAll = false)
fun RecyclerView.setRecyclerData(data: List<Any>?) {
    // A linear manager is the default only when XML set none.
    if (layoutManager == null) {
        layoutManager = LinearLayoutManager(context)
    }
    // Other adapter types ignore the data; toList hands over a copy.
    if (adapter is BaseQuickAdapter<*, *>) {
        (adapter as BaseQuickAdapter<Any, BaseViewHolder>).setList(data?.toList())
    }
}
