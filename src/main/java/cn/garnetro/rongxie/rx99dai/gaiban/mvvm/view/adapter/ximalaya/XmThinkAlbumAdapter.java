/*
 * Binds album suggestions while searching: the cover loads through Glide into a rounded view, the
 * category shows in square brackets, and the highlighted title is rendered as HTML so that marked
 * words appear in blue.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.ximalaya;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.library.mvvmbase.widget.RoundImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ximalaya.ting.android.opensdk.model.word.AlbumResult;

import java.util.List;

/**
 * 描述 : 搜索联想界面，专辑信息数据绑定适配器
 */

public class XmThinkAlbumAdapter extends CommonAdapter<AlbumResult> {
    public XmThinkAlbumAdapter(Context context, int layoutId, List<AlbumResult> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, AlbumResult item, int position) {
        item.getAlbumId();
        item.getAlbumTitle();
        String highlightTitle = item.getHightlightAlbumTitle();
        String imgUrl = item.getCoverUrlSmall();
        String category=item.getCategoryName();
        TextView tv_title = (AppCompatTextView) holder.getView(R.id.tv_title);
        // Each <em>…</em> pair becomes a font tag that Html.fromHtml colors #0072ff. For example,
        // "a<em>b</em>" turns into "a<font color='#0072ff'>b</font>", drawing b in blue.
        highlightTitle = highlightTitle.replace("<em>", "<font color='#0072ff'>").replace("</em>", "</font>");
        Glide.with(mContext).load(imgUrl).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into((RoundImageView)holder.getView(R.id.iv_cover));
        // Shown as "[name] " with a trailing space. A null category prints "[null] " through
        // string concatenation.
        holder.setText(R.id.tv_display,"["+category+"] ");
        tv_title.setText(Html.fromHtml(highlightTitle));
    }

}
