/*
 * Binds an album's track rows and keeps their download and purchase controls current. The
 * constructor subscribes to download events on RxBus. Each event finds the track's row through
 * holders, a map from position to the holder last bound there, and swaps the icon and spinner
 * without a full rebind. convert fills a row from the track, from XmDownloadManager's download
 * records and from the play track held by XmFloatMusicViewManager, while albumPayFlag decides
 * whether download, trial and lock controls appear. The subscription stays active until
 * unsubscribeDownloadListener is called, so the owner must call it when the list is discarded.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.ximalaya;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmFloatMusicViewManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.widget.dialog.XmTracksPayDialog;

import com.github.jdsjlzx.progressindicator.AVLoadingIndicatorView;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.sdkdownloader.XmDownloadManager;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 描述 : 章节列表数据绑定适配器
 */

public class XmTrackListAdapter extends CommonAdapter<Track> {
    /**
     * When true, order numbers come from getTrackDescOrder with totalCount. Otherwise
     * getTrackAscOrder uses orderNum alone.
     */
    private boolean invertedOrder = false;
    private long totalCount;
    /**
     * The same list handed to the base adapter, so indexOf on it yields adapter positions that
     * match the keys in holders.
     */
    private List<Track> tracks;
    private Subscription downloadSubscription;
    /**
     * Position to holder last bound there. Only rows bound at least once can be changed by
     * download events.
     */
    private SparseArray<ViewHolder> holders = new SparseArray<>();
    /**
     * 0 hides trial and lock controls and offers download on every downloadable track. Nonzero
     * values gate download on isFree or isAuthorized. Only 1 leaves the lock icon enabled.
     */
    private int albumPayFlag;

    public XmTrackListAdapter(Context context, int layoutId, List<Track> datas, boolean invertedOrder, long totalCount, int albumPayFlag) {
        super(context, layoutId, datas);
        this.tracks = datas;
        this.invertedOrder = invertedOrder;
        this.totalCount = totalCount;
        this.albumPayFlag = albumPayFlag;
        registerDownloadListener();
    }

    /**
     * Listens on code 606 of the default RxBus, and the message code picks the row change. 0 swaps
     * the download icon for the spinner. 1 shows the completed icon. 2 cancels the track in
     * XmDownloadManager and restores the download icon.
     */
    private void registerDownloadListener() {
        downloadSubscription = RxBus.getDefault().toObservable(606, RxBusBaseMessage.class).subscribe(new Action1<RxBusBaseMessage>() {
            @Override
            public void call(RxBusBaseMessage baseMessage) {
                switch (baseMessage.getCode()) {
                    case 0:
                        Track track = (Track) baseMessage.getObject();
                        // Tracks not in this list (index -1) and positions with no stored holder
                        // are ignored. Those rows read their state from XmDownloadManager on their
                        // next bind.
                        int index = tracks.indexOf(track);
                        if (index != -1) {
                            ViewHolder lastHolder = holders.get(index);
                            if (null != lastHolder) {
                                ImageView iv_download = (AppCompatImageView) lastHolder.getView(R.id.iv_download);
                                AVLoadingIndicatorView aviview = (AVLoadingIndicatorView) lastHolder.getView(R.id.avi_download);
                                iv_download.setVisibility(View.GONE);
                                aviview.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case 1:
                        Track downloadedTrack = (Track) baseMessage.getObject();
                        index = tracks.indexOf(downloadedTrack);
                        if (index != -1) {
                            ViewHolder lastHolder = holders.get(index);
                            if (null != lastHolder) {
                                AppCompatImageView iv_download = (AppCompatImageView) lastHolder.getView(R.id.iv_download);
                                AVLoadingIndicatorView aviview = (AVLoadingIndicatorView) lastHolder.getView(R.id.avi_download);
                                iv_download.setVisibility(View.VISIBLE);
                                iv_download.setImageResource(R.drawable.ts_xiazaiwancheng);
                                aviview.setVisibility(View.GONE);
                            }
                        }
                        break;
                    case 2:
                        Track failedTrack = (Track) baseMessage.getObject();
                        // The cancel runs before the lookup, so it happens even when the track is
                        // not in this list or its row was never bound.
                        XmDownloadManager.getInstance().cancelDownloadSingleTrack(failedTrack.getDataId());
                        index = tracks.indexOf(failedTrack);
                        if (index != -1) {
                            ViewHolder lastHolder = holders.get(index);
                            if (null != lastHolder) {
                                AppCompatImageView iv_download = (AppCompatImageView) lastHolder.getView(R.id.iv_download);
                                AVLoadingIndicatorView aviview = (AVLoadingIndicatorView) lastHolder.getView(R.id.avi_download);
                                iv_download.setVisibility(View.VISIBLE);
                                iv_download.setImageResource(R.drawable.xm_t_ting_download);
                                aviview.setVisibility(View.GONE);
                            }
                        }
                        break;
                }
            }
        });
    }


    @Override
    protected void convert(ViewHolder holder, final Track item, int position) {
        // A recycled holder may still be stored under its old position. Removing that entry first
        // keeps a download event for the old position from changing a row that now shows another
        // track.
        int staleIndex = holders.indexOfValue(holder);
        if (staleIndex >= 0) {
            holders.removeAt(staleIndex);
        }
        holders.put(position, holder);
        final long dataId = item.getDataId();
        String trackTitle = item.getTrackTitle();
        int playDuration = item.getDuration();
        int playCount = item.getPlayCount();
        final boolean isDownable = item.isCanDownload();
        final int orderNum = item.getOrderNum();
        long updateDate = item.getUpdatedAt();
        boolean isFree = item.isFree();
        final boolean isAuthorized = item.isAuthorized();
        final AppCompatImageView iv_download = (AppCompatImageView) holder.getView(R.id.iv_download);
        final AVLoadingIndicatorView aviview = (AVLoadingIndicatorView) holder.getView(R.id.avi_download);
        if (albumPayFlag == 0 || isAuthorized || isFree) {//专辑非付费、已购买或免费时显示下载入口
            iv_download.setVisibility(isDownable ? View.VISIBLE : View.GONE);
            // Two lookups by data id, with true and with false. Their results, named downloaded
            // and downloading, set the icon, spinner and image below.
            Track downloadedTrack = XmDownloadManager.getInstance().getDownloadInfo(dataId, true);
            Track downloadingTrack = XmDownloadManager.getInstance().getDownloadInfo(dataId, false);
            // Final icon rule: hidden while a download record is in progress or the track cannot
            // be downloaded. Example: a downloadable track with a finished download shows the icon
            // with the completed image and no spinner.
            iv_download.setVisibility(null != downloadingTrack || !isDownable ? View.GONE : View.VISIBLE);
            aviview.setVisibility(null == downloadingTrack ? View.GONE : View.VISIBLE);
            iv_download.setClickable(null == downloadedTrack && null == downloadingTrack);
            iv_download.setImageResource(downloadedTrack == null ? R.drawable.xm_t_ting_download : R.drawable.ts_xiazaiwancheng);
            //下载点击
            iv_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // State is read again at tap time. A finished or running download only shows a
                    // toast, and downloadMusic runs only when neither record exists, passing
                    // isAuthorized along.
                    Track downloadedTrack = XmDownloadManager.getInstance().getDownloadInfo(dataId, true);
                    Track downloadingTrack = XmDownloadManager.getInstance().getDownloadInfo(dataId, false);
                    if (null == downloadedTrack) {
                        if (downloadingTrack == null) {
                            XmDataManager.INSTANCE.downloadMusic(dataId, isAuthorized);
                        } else {
                            ToastUtils.showToast("该音频下载中");
                        }
                    } else {
                        ToastUtils.showToast("该音频已下载");
                    }
                }
            });

        } else {
            // Paid album and a track neither free nor authorized: no download control or spinner
            // at all.
            iv_download.setVisibility(View.GONE);
            aviview.setVisibility(View.GONE);
        }
        // Rows compare their data id with the current track's. With no current track the
        // comparison is against -1L.
        PlayableModel mCurTrack = XmFloatMusicViewManager.INSTANCE.getCurrentMemoryPlayTrack();
        holder.setText(R.id.tv_order_num, invertedOrder ? XmDataManager.INSTANCE.getTrackDescOrder(orderNum, totalCount) : XmDataManager.INSTANCE.getTrackAscOrder(orderNum))
                .setText(R.id.tv_title, trackTitle)
                .setTextColor(R.id.tv_title,
                        item.getDataId() == ((null != mCurTrack) ? mCurTrack.getDataId() : -1L) ?
                                ContextCompat.getColor(mContext, R.color.colorPrimaryDark) : ContextCompat.getColor(mContext, R.color.colorText34))
                .setText(R.id.tv_time, XmDataManager.INSTANCE.formatTrackTimestamp(updateDate)).setText(R.id.tv_count, XmDataManager.INSTANCE.formatPlayCount(playCount)).setText(R.id.tv_duration, XmDataManager.INSTANCE.formatSecondToMinite(playDuration));
        TextView tv_ordernum = (AppCompatTextView) holder.getView(R.id.tv_order_num);
        AVLoadingIndicatorView aviview_play = (AVLoadingIndicatorView) holder.getView(R.id.avi_play);
        // The playing row hides its order number with INVISIBLE, which keeps the layout space, and
        // shows the play animation in its place. Every other row does the reverse.
        tv_ordernum.setVisibility(item.getDataId() != ((null != mCurTrack) ? mCurTrack.getDataId() : -1L) ? View.VISIBLE : View.INVISIBLE);
        aviview_play.setVisibility(item.getDataId() == ((null != mCurTrack) ? mCurTrack.getDataId() : -1L) ? View.VISIBLE : View.INVISIBLE);
        TextView textView = (AppCompatTextView) holder.getView(R.id.tv_shiting);
        ImageView iv_suole = (AppCompatImageView) holder.getView(R.id.iv_suole);
        if (albumPayFlag != 0) {
            // A free but unauthorized track shows the trial label. A paid unauthorized track shows
            // the lock. An authorized track shows neither.
            textView.setVisibility(isFree && !isAuthorized ? View.VISIBLE : View.GONE);
            iv_suole.setVisibility(!isFree && !isAuthorized ? View.VISIBLE : View.GONE);
            // The lock stays visible for any nonzero flag but responds to taps only when
            // albumPayFlag is 1.
            iv_suole.setEnabled(albumPayFlag==1);
            iv_suole.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mContext must be a FragmentActivity for this cast. The dialog receives
                    // XmDataManager's current album together with this row's track.
                    new XmTracksPayDialog().setAlbum(XmDataManager.INSTANCE.getCurrentAlbum()).setTrack(item).show(((FragmentActivity) mContext).getSupportFragmentManager());
                }
            });
        } else {
            textView.setVisibility(View.GONE);
            iv_suole.setVisibility(View.GONE);
        }

    }

    /**
     * Rebinds one row, re-reading its download and play state through convert.
     */
    public void refreshItem(int index) {
        notifyItemChanged(index);
    }

    /**
     * Rebinds two positions at once, such as a row that stopped playing and one that started,
     * without redrawing the rest of the list.
     */
    public void refreshItemPair(int right, int wrong) {
        notifyItemChanged(right);
        notifyItemChanged(wrong);
    }

    /**
     * Does nothing when no subscription exists. Afterwards, download events no longer reach these
     * rows.
     */
    public void unsubscribeDownloadListener() {
        if (null != downloadSubscription) {
            downloadSubscription.unsubscribe();
        }
    }

    /**
     * Only stores the flag. Rows already on screen keep their old numbers until they are rebound.
     */
    public void setInvertedOrder(boolean invertedOrder) {
        this.invertedOrder = invertedOrder;
    }


}
