/*
 * Binds tracks into list rows using the parent album's title and cover, with the track's formatted
 * play count and its own intro as the description. Each tap reports the row position to a
 * registered listener. refreshData refills the list handed to the constructor before redrawing
 * every row.
 */
package cn.garnetro.rongxie.rx99dai.adapter.ximalaya;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.orhanobut.logger.Logger;
import com.ximalaya.ting.android.opensdk.model.album.SubordinatedAlbum;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class XimaLaYaGetTracksListAdapter extends CommonAdapter<Track> {

    private Context context;
    private XimaLaYaGetTracksListAdapter.OnItemClickListener onItemClickListener;
    private List<Track> tracks;
    String title;
    double progress;
    String searchKey;

    public XimaLaYaGetTracksListAdapter(Context context, int layoutId, List<Track> datas) {
        super(context, layoutId, datas);
        this.tracks = datas;
        this.context = context;
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void convert(ViewHolder holder, Track track, int position) {

        RelativeLayout rlGetAlbumList = holder.getView(R.id.rlGetAlbumList);
        CircleImageView ivCircleImageView = holder.getView(R.id.ivCircleImageView);
        TextView tvtitleName = (AppCompatTextView) holder.getView(R.id.tvtitleName);
        TextView tvDescribeName = (AppCompatTextView) holder.getView(R.id.tvDescribeName);
        LinearLayout llCaoZuo = holder.getView(R.id.llCaoZuo);
        LinearLayout llSanJiaoBoFang = holder.getView(R.id.llSanJiaoBoFang);
        AppCompatImageView ivSanJiaoBoFang = holder.getView(R.id.ivSanJiaoBoFang);
        TextView tvSanJiaoBoFang = (AppCompatTextView) holder.getView(R.id.tvSanJiaoBoFang);
        LinearLayout llBoFang = holder.getView(R.id.llBoFang);
        AppCompatImageView ivBoFang = holder.getView(R.id.ivBoFang);
        AppCompatTextView tvBoFang = holder.getView(R.id.tvBoFang);

        // Title and cover come from the track's album rather than the track, so rows for tracks of
        // one album share the same title and cover.
        SubordinatedAlbum subordinatedAlbum = track.getAlbum();
        String albumTitle = subordinatedAlbum.getAlbumTitle();
        long playCount = track.getPlayCount();
        String trackIntro= track.getTrackIntro();
        String strBoFang = XmDataManager.INSTANCE.formatPlayCount(playCount);


        // The small logo shows while loading and the image is center-cropped; CircleImageView
        // clips to a circle itself, so no transform is added here as it is in the album list.
        Glide.with(context).load(subordinatedAlbum.getCoverUrlSmall()).centerCrop()
                .placeholder(R.drawable.xm_music_logo_small)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(ivCircleImageView);

        tvtitleName.setText(albumTitle);
        // The formatted play count goes into the text beside the triangle play icon.
        tvSanJiaoBoFang.setText(strBoFang);
        tvDescribeName.setText(trackIntro);

        // The whole row is the tap target, and the listener gets the position captured when this
        // row was bound.
        rlGetAlbumList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }

            }
        });


        // Logs the album title at error level on every bind, so scrolling emits one line per bound
        // row.
        Logger.e("XimaLaYaGetAlbumListAdapter--->" + albumTitle);


    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(XimaLaYaGetTracksListAdapter.OnItemClickListener mOnItemClickListener) {
        this.onItemClickListener = mOnItemClickListener;
    }

    /**
     * A null list leaves the items unchanged but still redraws every row; otherwise the
     * constructor's list is cleared and refilled in place.
     */
    public void refreshData(List<Track> listBean) {
        if (listBean != null) {
            tracks.clear();
            tracks.addAll(listBean);
        }
        notifyDataSetChanged();
    }
}
