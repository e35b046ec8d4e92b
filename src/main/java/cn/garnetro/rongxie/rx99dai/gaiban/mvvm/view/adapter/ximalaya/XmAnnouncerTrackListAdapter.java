/*
 * Renders SDK Track rows with a circular cover, a title, a duration, an intro and a play count. A
 * row is highlighted when its data id matches the track currently held by XmFloatMusicViewManager.
 * That match is worked out again on every bind, so a row's highlight changes only once
 * notifyItemChanged rebinds it. setPlayIndex and changePlayIndex store an index and trigger that
 * rebind for one or two rows.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.ximalaya;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import cn.garnetro.library.mvvmbase.utils.ui.GlideCircleTransform;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmFloatMusicViewManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.List;

public class XmAnnouncerTrackListAdapter extends CommonAdapter<Track> {

    /**
     * Row index kept for callers through getPlayIndex; it is -1 until an index is set.
     */
    private int playIndex = -1;

    public XmAnnouncerTrackListAdapter(Context context, int layoutId, List<Track> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, Track track, int position) {
        long id = track.getDataId();
        String cover = track.getCoverUrlSmall();
        String title = track.getTrackTitle();
        track.getUpdatedAt();
        String describe = track.getTrackIntro();
        String tag = track.getTrackTags();
        int count = track.getPlayCount();
        int duration = track.getDuration();

        PlayableModel tempPlayModel = XmFloatMusicViewManager.INSTANCE.getCurrentMemoryPlayTrack();
        // With no current track the id falls back to -1, so no row matches unless a track's own id
        // is -1.
        long tempId = tempPlayModel != null ? tempPlayModel.getDataId() : -1;

        // The cover is center-cropped and then circle-transformed, and the small logo is shown
        // while the image loads.
        Glide.with(mContext)
                .load(cover)
                .centerCrop()
                .placeholder(R.drawable.xm_music_logo_small)
                .transform(new GlideCircleTransform(mContext))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into((AppCompatImageView) holder.getView(R.id.iv_cover));
        // The matching row gets a colorPrimaryDark title and the xm_gm_zaibo icon, and other rows
        // get colorText34 and xm_gm_meibo. The intro falls back from the track intro to its tags,
        // and to 暂无简介 when both are empty.
        holder.setText(R.id.tv_title, title)
                .setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, id == tempId ? R.color.colorPrimaryDark : R.color.colorText34))
                .setImageResource(R.id.iv_play, id == tempId ? R.drawable.xm_gm_zaibo : R.drawable.xm_gm_meibo)
                .setText(R.id.tv_time, XmDataManager.INSTANCE.formatSecondToMinite(duration))
                .setText(R.id.tv_intro, describe.isEmpty() ? (tag.isEmpty()?"暂无简介":tag) : describe)
                .setText(R.id.tv_count, XmDataManager.INSTANCE.formatPlayCount(count));

    }

    public int getPlayIndex() {
        return playIndex;
    }

    public void setPlayIndex(int playIndex) {
        this.playIndex = playIndex;
        notifyItemChanged(playIndex);
    }

    /**
     * Both the previous and the new rows are notified, so the old highlight clears and the new one
     * appears; equal indices just notify the same row twice.
     */
    public void changePlayIndex(int originIndex, int currentIndex) {
        playIndex = currentIndex;
        notifyItemChanged(originIndex);
        notifyItemChanged(currentIndex);
    }
}
