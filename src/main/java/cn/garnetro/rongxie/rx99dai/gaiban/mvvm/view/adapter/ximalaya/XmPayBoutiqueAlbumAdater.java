package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.ximalaya;

import android.content.Context;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.library.mvvmbase.widget.RoundImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ximalaya.ting.android.opensdk.model.album.Album;

import java.util.List;

/**
 * 描述 : 付费精品专辑数据绑定适配器
 */

public class XmPayBoutiqueAlbumAdater extends CommonAdapter<Album> {
    public XmPayBoutiqueAlbumAdater(Context context, int layoutId, List<Album> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, Album item, int position) {
        String title = item.getAlbumTitle();
        String imgUrl = item.getCoverUrlMiddle();
        String intro =item.getAlbumIntro();
        int finish =item.getIsFinished();
        String tags =item.getAlbumTags();
        // tv_finish shows only when getIsFinished() returns 2, and the premium badge shows for any
        // nonzero composed price type. The intro falls back to the tags, then to "暂无简介" when tags
        // are null or empty. A null or empty intro takes the same fallback.
        holder.setText(R.id.tv_title,title)
                .setVisible(R.id.tv_finish,finish==2)
                .setVisible(R.id.iv_jingpin,item.getComposedPriceType()!=0)
                .setText(R.id.tv_intro,(intro==null||intro.isEmpty())?((tags==null||tags.isEmpty())?"暂无简介":tags):intro);
        // The cover view must be a RoundImageView or the cast throws. The image is center-cropped
        // to fill the rounded frame.
        Glide.with(mContext).load(imgUrl).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into((RoundImageView) holder.getView(R.id.iv_cover));

    }
}
