/*
 * Binds a ranked list of Albums. convert chooses a rank display from the row position, then fills
 * the circular cover, title, description, formatted play count and track count. Positions 0 to 2
 * use medal images, and later positions show the number position+1. The description falls back
 * from intro to tags and then to a fixed placeholder text. updateData replaces the contents of the
 * list held by the adapter and rebinds.
 */
package cn.garnetro.rongxie.rx99dai.adapter.ximalaya;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.library.mvvmbase.utils.ui.GlideCircleTransform;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ximalaya.ting.android.opensdk.model.album.Album;

import java.util.List;

/**
 * 喜马拉雅榜单内容Adapter
 */
public class XiMaTopContentAdapter extends CommonAdapter<Album> {
    /**
     * Holds the list reference that was also given to the superclass constructor, so updateData
     * can change it in place.
     */
    private List<Album> albums;

    private XiMaTopContentAdapter.OnItemClickListener itemClickListener;


    public XiMaTopContentAdapter(Context context, int layoutId, List<Album> datas) {
        super(context, layoutId, datas);
        this.albums = datas;
        // mContext is not declared in this class, so it comes from CommonAdapter; convert uses it
        // for Glide.
        this.mContext = context;

    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void convert(ViewHolder holder, Album item, int position) {
        AppCompatImageView ivNum = holder.getView(R.id.ivNum);//排名图标
        AppCompatTextView tvNum = holder.getView(R.id.tvNum);
        AppCompatImageView ivTitleIcon = holder.getView(R.id.ivTitleIcon);//图片
        TextView tvIsEnd = holder.getView(R.id.tvIsEnd);//完结标识
        TextView tvTitle = holder.getView(R.id.tvTitleName);//标题
        TextView tvMiaoShu = holder.getView(R.id.tvMiaoShu);//描述
        TextView tvSanJiaoBoFang = holder.getView(R.id.tvSanJiaoBoFang);//播放量
        TextView tvBoFang = holder.getView(R.id.tvBoFang);//集数
        // 前三名显示排名图标，其余显示数字
        switch (position) {
            case 0:
                // Each case sets both views' visibility, because a recycled holder may come from a
                // row that used the other display.
                ivNum.setVisibility(View.VISIBLE);
                ivNum.setImageResource(R.drawable.xmly_diyi3x);
                tvNum.setVisibility(View.GONE);
                break;
            case 1:
                ivNum.setVisibility(View.VISIBLE);
                ivNum.setImageResource(R.drawable.xmly_dier3x);
                tvNum.setVisibility(View.GONE);
                break;
            case 2:
                ivNum.setVisibility(View.VISIBLE);
                ivNum.setImageResource(R.drawable.xmly_disan3x);
                tvNum.setVisibility(View.GONE);
                break;
            default:
                tvNum.setText(String.valueOf(position + 1));
                ivNum.setVisibility(View.GONE);
                tvNum.setVisibility(View.VISIBLE);
                break;
        }
        int isFinished = item.getIsFinished();
        String albumTitle = item.getAlbumTitle();
        String coverUrlSmall = item.getCoverUrlSmall();
        String albumTags = item.getAlbumIntro();
        long playCount = item.getPlayCount();
        long includeTrackCount = item.getIncludeTrackCount();
        // Only 2 shows the end label, and other values hide it.
        if (isFinished == 2) {
            tvIsEnd.setVisibility(View.VISIBLE);
        } else {
            tvIsEnd.setVisibility(View.GONE);
        }

        // A nonzero composed price type shows iv_jingpin.
        holder.setVisible(R.id.iv_jingpin, item.getComposedPriceType() != 0);
        String playcount = XmDataManager.INSTANCE.formatPlayCount(playCount);
        Glide.with(mContext).load(coverUrlSmall)
                .centerCrop()
                .placeholder(R.drawable.xm_music_logo_small)
                .transform(new GlideCircleTransform(mContext))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(ivTitleIcon);

        tvTitle.setText(albumTitle);
        // If the intro is empty, the tags are used; if those are empty too, the placeholder text
        // is shown. For example, an empty intro with tags "a,b" displays "a,b".
        if (albumTags.isEmpty()) {
            if (item.getAlbumTags().isEmpty()) {
                albumTags = "暂无简介";
            }else {
                albumTags = item.getAlbumTags();
            }
        }
        tvMiaoShu.setText(albumTags);
        tvSanJiaoBoFang.setText(playcount);
        // A count of 30 displays as "30集".
        tvBoFang.setText(includeTrackCount + "集");

    }

    public void setOnItemClickListener(XiMaTopContentAdapter.OnItemClickListener mOnItemClickListener) {
        this.itemClickListener = mOnItemClickListener;
    }

    /**
     * A null argument keeps the current albums but still rebinds all rows.
     */
    public void updateData(List<Album> listBean) {
        if (listBean != null) {
            albums.clear();
            albums.addAll(listBean);
        }
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
