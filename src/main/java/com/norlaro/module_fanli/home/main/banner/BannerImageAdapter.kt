package com.norlaro.module_fanli.home.main.banner

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.garnetro.library.mvvmbase.binding.adpter.loadImage
import com.norlaro.module_fanli.model.PageLogic
import com.norlaro.module_fanli.model.ko.BannerEntity
import com.youth.banner.adapter.BannerAdapter

/** A banner a picture; a tap opens what the banner leads to. */
class BannerImageAdapter(banners: List<BannerEntity>?) :
    BannerAdapter<BannerEntity, BannerImageAdapter.Holder>(banners ?: emptyList()) {
    private val pageLogic by lazy { PageLogic() }

    class Holder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): Holder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return Holder(imageView)
    }

    override fun onBindView(holder: Holder, data: BannerEntity, position: Int, size: Int) {
        holder.imageView.contentDescription = data.title
        holder.imageView.loadImage(data.img)
        holder.imageView.setOnClickListener { pageLogic.navigate(it.context, data) }
    }
}
