/*
 * Lists tracks for batch download and keeps each row's selection in a SparseIntArray keyed by
 * adapter position, where 1 means selected and 0 means not. A track that XmDownloadManager reports
 * in either lookup is forced to 0 and drawn with the xm_yixiazai icon, both on bind and in
 * selectAll. Callers read the map through getCheckedArray and change it with selectAll or
 * toggleCheck, and both of those refresh the list.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.ximalaya;

import android.content.Context;
import android.util.SparseIntArray;

import androidx.core.content.ContextCompat;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.sdkdownloader.XmDownloadManager;

import java.util.List;

public class XmBatchDownloadAdapter extends CommonAdapter<Track> {

    private List<Track> tracks;
    /**
     * SparseIntArray.get returns 0 for a missing key, so rows that were never touched count as
     * unselected.
     */
    private SparseIntArray selectionStates;
    /**
     * Flipped on each selectAll call, so calls alternate between selecting every eligible row and
     * clearing them all.
     */
    private boolean allSelected = false;

    public XmBatchDownloadAdapter(Context context, int layoutId, List<Track> datas, boolean isInvertedOrder, long totalCount) {
        super(context, layoutId, datas);
        selectionStates = new SparseIntArray();
        this.tracks = datas;
    }

    @Override
    protected void convert(ViewHolder holder, Track track, int position) {

        // Writing the read value back makes every bound position a key in the map, even when its
        // value is 0.
        int selectionState = selectionStates.get(position);
        selectionStates.put(position, selectionState);

        long id = track.getDataId();
        String title = track.getTrackTitle();

        // Both lookups use the data id, once with true and once with false; if either returns a
        // track, the row cannot be selected.
        Track downloadedTrack = XmDownloadManager.getInstance().getDownloadInfo(id,true);
        Track downloadingTrack = XmDownloadManager.getInstance().getDownloadInfo(id,false);

        // 已下载或下载中的音频不可选
        if (downloadingTrack != null || downloadedTrack != null) {
            selectionState = 0;
            selectionStates.put(position, selectionState);
        }
        // The title color and the icon use the same test: taken rows get colorText6 and
        // xm_yixiazai, and other rows get colorText34 with a checked or unchecked icon taken from
        // the stored state.
        holder.setText(R.id.tv_title, title)
                .setTextColor(R.id.tv_title, downloadedTrack==null&&downloadingTrack==null ? ContextCompat.getColor(mContext,R.color.colorText34) : ContextCompat.getColor(mContext,R.color.colorText6))
                .setImageResource(R.id.iv_xuanze, downloadedTrack!=null||downloadingTrack!=null?R.drawable.xm_yixiazai:(selectionStates.get(position) == 0 ? R.drawable.xm_weixuanzhong2 : R.drawable.xm_xuanzhong2));
    }


    public SparseIntArray getCheckedArray() {
        return selectionStates;
    }

    public boolean isAllSelected() {
        return allSelected;
    }

    public void selectAll() {
        allSelected = !allSelected;
        int newState = allSelected ? 1 : 0;
        // The loop walks the backing list instead of the bound rows, so off-screen tracks are set
        // too. Example: when allSelected goes from false to true, every track found in neither
        // lookup gets 1 and every other track gets 0.
        for (int i = 0; i < tracks.size(); i++) {
            long id = tracks.get(i).getDataId();
            Track downloadedTrack = XmDownloadManager.getInstance().getDownloadInfo(id,true);
            Track downloadingTrack = XmDownloadManager.getInstance().getDownloadInfo(id,false);
            if (downloadingTrack == null && downloadedTrack == null) {
                selectionStates.put(i, newState);
            }else {
                selectionStates.put(i, 0);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Flips between 0 and 1 without a download check. For a downloaded or downloading track, the
     * rebind caused by notifyItemChanged sets the state back to 0.
     */
    public void toggleCheck(int position) {
        int currentState = selectionStates.get(position);
        int newState = currentState == 0 ? 1 : 0;
        selectionStates.put(position, newState);
        notifyItemChanged(position);
    }
}
