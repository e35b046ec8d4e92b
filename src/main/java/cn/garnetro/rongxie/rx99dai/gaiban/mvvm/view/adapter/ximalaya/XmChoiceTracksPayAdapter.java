/*
 * Lists tracks for choosing which ones to pay for, using the same 0 or 1 per-position
 * SparseIntArray selection as the batch download list. A track that is free or already authorized
 * shows the xm_yixiazai icon, is kept at 0 by toggleSelectAll, and is ignored by toggleSelection.
 * getSelectionStates gives callers the map, and both toggles refresh the list after they change
 * it.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.ximalaya;

import android.content.Context;
import android.util.SparseIntArray;

import androidx.core.content.ContextCompat;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.List;

public class XmChoiceTracksPayAdapter extends CommonAdapter<Track> {

    private List<Track> tracks;
    /**
     * Keyed by position; SparseIntArray.get returns 0 for a missing key, so new rows start
     * unselected.
     */
    private SparseIntArray selectionStates;
    private boolean allSelected = false;

    public XmChoiceTracksPayAdapter(Context context, int layoutId, List<Track> datas) {
        super(context, layoutId, datas);
        selectionStates = new SparseIntArray();
        this.tracks = datas;
    }

    @Override
    protected void convert(ViewHolder holder, Track track, int position) {

        // Writing the read value back makes every bound position a key in the map.
        int selectionState = selectionStates.get(position);
        selectionStates.put(position, selectionState);

        track.getDataId();
        String title = track.getTrackTitle();

        // The title color depends only on authorization: colorText34 when not authorized and
        // colorText6 when authorized. The icon also treats free tracks as not selectable.
        boolean isAuthorized = track.isAuthorized();
        boolean isFree = track.isFree();

        // 已购买或免费的音频不可选
        holder.setText(R.id.tv_title, title)
                .setTextColor(R.id.tv_title, !isAuthorized ? ContextCompat.getColor(mContext, R.color.colorText34) : ContextCompat.getColor(mContext, R.color.colorText6))
                .setImageResource(R.id.iv_xuanze, isAuthorized || isFree ? R.drawable.xm_yixiazai : (selectionStates.get(position) == 0 ? R.drawable.xm_weixuanzhong2 : R.drawable.xm_xuanzhong2));
    }


    public SparseIntArray getSelectionStates() {
        return selectionStates;
    }

    public boolean isAllSelected() {
        return allSelected;
    }

    /**
     * Flips allSelected, then gives each track that is neither free nor authorized the new state
     * and every other track 0. Example: with three tracks where the second is free, the first call
     * yields states 1, 0, 1.
     */
    public void toggleSelectAll() {
        allSelected = !allSelected;
        int newState = allSelected ? 1 : 0;
        for (int i = 0; i < tracks.size(); i++) {
            Track itemTrack = tracks.get(i);
            boolean isAuthorized = itemTrack.isAuthorized();
            boolean isFree = itemTrack.isFree();
            if (!isFree && !isAuthorized) {
                selectionStates.put(i, newState);
            } else {
                selectionStates.put(i, 0);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Reads the track from the backing list, so position must be within tracks; a free or
     * authorized track returns without a refresh.
     */
    public void toggleSelection(int position) {
        int currentState = selectionStates.get(position);
        Track itemTrack = tracks.get(position);
        boolean isFree = itemTrack.isFree();
        boolean isAuthorized = itemTrack.isAuthorized();
        if (isFree || isAuthorized) {
            return;
        }
        int newState = currentState == 0 ? 1 : 0;
        selectionStates.put(position, newState);
        notifyItemChanged(position);
    }
}
