/*
 * Binds album results into list rows with a circular cover, a title with optional keyword
 * highlighting, a finished badge, a premium marker, a formatted play count, the episode count and
 * a short description. Highlighting depends on searchKey, which setSearchKey stores for later
 * binds. A tapped row passes only its position to the listener, so the caller maps it back to its
 * own album list.
 */
package cn.garnetro.rongxie.rx99dai.adapter.ximalaya;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.RelativeLayout;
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

public class XimaLaYaGetAlbumListAdapter extends CommonAdapter<Album> {

    private Context context;
    private XimaLaYaGetAlbumListAdapter.OnItemClickListener onItemClickListener;
    private List<Album> albums;
    private String searchKey;

    public XimaLaYaGetAlbumListAdapter(Context context, int layoutId, List<Album> datas) {
        super(context, layoutId, datas);
        this.albums = datas;
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, Album album, int position) {

        RelativeLayout rlGetAlbumList = holder.getView(R.id.rlGetAlbumList);
        AppCompatImageView ivCircleImageView = holder.getView(R.id.ivCircleImageView);
        TextView tvtitleName = (AppCompatTextView) holder.getView(R.id.tvtitleName);
        TextView tvIsEnd = (AppCompatTextView) holder.getView(R.id.tvIsEnd);
        TextView tvDescribeName = (AppCompatTextView) holder.getView(R.id.tvDescribeName);
        TextView tvBoFangSum = (AppCompatTextView) holder.getView(R.id.tvBoFangSum);
        TextView tvJiShuNum = (AppCompatTextView) holder.getView(R.id.tvJiShuNum);

        int isFinished = album.getIsFinished();
        String albumTitle = album.getAlbumTitle();
        long playCount = album.getPlayCount();
        String albumIntro = album.getAlbumIntro();
        long includeTrackCount = album.getIncludeTrackCount();
        String strBoFang = XmDataManager.INSTANCE.formatPlayCount(playCount);

        // a value of 2 marks a finished album
        if (isFinished == 2) {
            tvIsEnd.setVisibility(View.VISIBLE);
        } else {
            tvIsEnd.setVisibility(View.GONE);
        }
        // The premium marker shows for any nonzero composed price type, so only type 0 hides it.
        holder.setVisible(R.id.iv_jingpin, album.getComposedPriceType()!=0);
        // The small logo shows while the cover loads; the image is cropped to fill and then cut to
        // a circle by the transform, and passing the context ties the request to that context's
        // lifecycle.
        Glide.with(context).load(album.getCoverUrlSmall()).centerCrop()
                .placeholder(R.drawable.xm_music_logo_small)
                .transform(new GlideCircleTransform(context))//添加圆角处理效果
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(ivCircleImageView);

        // Highlighting applies only when a non-empty key is set and the title contains it;
        // otherwise the title is shown as plain text.
        if (searchKey != null && !searchKey.isEmpty() ){
            if(albumTitle.contains(searchKey)){
                // replace wraps every occurrence, not just the first: title "ABxAB" with key "AB"
                // becomes two blue font spans, which Html.fromHtml turns into coloured text.
                // Matching is case-sensitive.
                String replace = albumTitle.replace(searchKey, "<font color='#0072ff'>" + searchKey + "</font>");
                Spanned spanned = Html.fromHtml(replace);
                tvtitleName.setText(spanned);//专辑昵称字体颜色不一样
            }else {
                tvtitleName.setText(albumTitle);
            }
        }else {
            tvtitleName.setText(albumTitle);
        }

        tvBoFangSum.setText(strBoFang);
        // The count gets the episode suffix, so 120 included tracks shows as "120集".
        tvJiShuNum.setText(includeTrackCount + "集");

        // Description fallback order is the intro if non-empty, else the album tags, else a fixed
        // "no intro yet" text; with an empty intro and non-empty tags, the tags are shown.
        String albumTags = "";
        if (!albumIntro.isEmpty()) {
            albumTags = albumIntro;
        } else {
            if (album.getAlbumTags().isEmpty()) {
                albumTags = "暂无简介";
            } else {
                albumTags = album.getAlbumTags();
            }

        }

        tvDescribeName.setText(albumTags);


        // The whole row is the tap target, and the listener receives the position captured at bind
        // time.
        rlGetAlbumList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }

            }
        });


    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(XimaLaYaGetAlbumListAdapter.OnItemClickListener mOnItemClickListener) {
        this.onItemClickListener = mOnItemClickListener;
    }

    /**
     * Only stores the key; rows already on screen keep their old highlighting until the caller
     * redraws them, for example with notifyDataSetChanged.
     */
    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
