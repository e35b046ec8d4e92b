/*
 * Binds paid-boutique tag tiles by loading each tag's image URL with Glide into iv_tag,
 * center-cropped with automatic disk caching, and writing the tag name into tv_tag.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.ximalaya;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.ximalaya.XmPayBoutiqueEntity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

/**
 * 描述 : 付费精品标签数据绑定适配器
 */

public class XmPayBoutiqueTagAdapter extends CommonAdapter<XmPayBoutiqueEntity.TopBean> {
    public XmPayBoutiqueTagAdapter(Context context, int layoutId, List<XmPayBoutiqueEntity.TopBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, XmPayBoutiqueEntity.TopBean item, int position) {
        String imgUrl = item.getImg();
        String tagName = item.getTag_name();
        // Glide ties the request to mContext's lifecycle and replaces any earlier load on the same
        // view when a row is recycled.
        Glide.with(mContext).load(imgUrl).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .centerCrop().into((AppCompatImageView) holder.getView(R.id.iv_tag));
        holder.setText(R.id.tv_tag,tagName);
    }
}
