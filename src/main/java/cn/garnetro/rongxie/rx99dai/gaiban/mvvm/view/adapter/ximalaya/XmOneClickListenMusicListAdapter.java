/*
 * Lists an album's tracks with title, formatted play count, duration, a download control and a
 * playing marker, and updates the download views as progress messages arrive. convert chooses the
 * icon, spinner and image from the SDK's download records and marks the track that
 * XmFloatMusicViewManager reports as current. A subscription on bus tag 606 is made in the
 * constructor. It maps each message's track to a position in the data list, then maps that
 * position to the last bound holder, and edits the views in place. Every track gets download
 * controls, and a click starts the download through XmDownloadManager directly. release ends the
 * subscription.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.ximalaya;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmFloatMusicViewManager;

import com.github.jdsjlzx.progressindicator.AVLoadingIndicatorView;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.sdkdownloader.XmDownloadManager;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * @des 喜马拉雅 专辑歌曲列表 适配器
 */
public class XmOneClickListenMusicListAdapter extends CommonAdapter<Track> {
    /**
     * Created in the constructor and ended by release.
     */
    private Subscription subscription;
    /**
     * Last holder bound at each position, used by the bus handler. A rebound holder is removed
     * from its old position.
     */
    private SparseArray<ViewHolder> holders = new SparseArray<>();

    /**
     * Subscribes at once, so messages that arrive before a row is bound find no holder, and
     * convert sets that row's state later.
     */
    public XmOneClickListenMusicListAdapter(Context context, int layoutId, List<Track> datas) {
        super(context, layoutId, datas);
        //订阅下载状态消息
        subscribeToBus();
    }

    private void subscribeToBus() {
        subscription = RxBus.getDefault().toObservable(606, RxBusBaseMessage.class)
                .subscribe(new Action1<RxBusBaseMessage>() {
                    @Override
                    public void call(RxBusBaseMessage rxBusBaseMessage) {
                        // The message object is cast to Track; codes other than 0, 1 and 2 fall
                        // through the switch and change nothing.
                        switch (rxBusBaseMessage.getCode()) {
                            case 0://开始下载
                            {
                                Track localMusic = (Track) rxBusBaseMessage.getObject();
                                // Searches the adapter's data list by equals; -1 means the track
                                // is not in this list, and the row update is skipped.
                                int index = mDatas.indexOf(localMusic);
                                if (index != -1) {
                                    // Null for a position never bound, such as one not yet
                                    // scrolled into view.
                                    ViewHolder viewHolder = holders.get(index);
                                    if (viewHolder != null) {
                                        AppCompatImageView icDownload = viewHolder.getView(R.id.iv_download);
                                        AVLoadingIndicatorView downloadLoading = viewHolder.getView(R.id.avi_download);
                                        // The spinner replaces the icon, as convert shows while a
                                        // download is running.
                                        icDownload.setVisibility(View.GONE);
                                        downloadLoading.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            break;
                            case 1://下载成功
                            {
                                Track localMusic = (Track) rxBusBaseMessage.getObject();
                                int index = mDatas.indexOf(localMusic);
                                if (index != -1) {
                                    ViewHolder viewHolder = holders.get(index);
                                    if (viewHolder != null) {
                                        AppCompatImageView icDownload = viewHolder.getView(R.id.iv_download);
                                        AVLoadingIndicatorView downloadLoading = viewHolder.getView(R.id.avi_download);
                                        icDownload.setVisibility(View.VISIBLE);
                                        // Finished image, as convert shows when the SDK returns a
                                        // downloaded record.
                                        icDownload.setImageResource(R.drawable.ts_xiazaiwancheng);
                                        downloadLoading.setVisibility(View.GONE);
                                    }
                                }
                            }
                            break;
                            case 2://删除音频
                            {
                                Track localMusic = (Track) rxBusBaseMessage.getObject();
                                // Cancels by data id before looking the track up, so it runs even
                                // when this list does not hold the track.
                                XmDownloadManager.getInstance().cancelDownloadSingleTrack(localMusic.getDataId());
                                int index = mDatas.indexOf(localMusic);
                                if (index != -1) {
                                    ViewHolder viewHolder = holders.get(index);
                                    if (viewHolder != null) {
                                        AppCompatImageView icDownload = viewHolder.getView(R.id.iv_download);
                                        AVLoadingIndicatorView downloadLoading = viewHolder.getView(R.id.avi_download);
                                        icDownload.setVisibility(View.VISIBLE);
                                        // Plain download image, the same state convert shows when
                                        // the SDK has neither a finished nor a running download.
                                        icDownload.setImageResource(R.drawable.xm_t_ting_download);
                                        downloadLoading.setVisibility(View.GONE);
                                    }
                                }
                            }
                            break;
                        }
                    }
                });
    }

    @Override
    protected void convert(final ViewHolder holder, final Track track, final int pos) {
        // Drops this holder from the position it showed before it was recycled, so an update for
        // that position cannot change the row it shows now; indexOfValue matches by identity.
        int oldIndex = holders.indexOfValue(holder);
        if (oldIndex >= 0) {
            holders.removeAt(oldIndex);
        }
        holders.put(pos, holder);
        final long id = track.getDataId();
        String title = track.getTrackTitle();
        int duration = track.getDuration();
        int playCount = track.getPlayCount();
        boolean isCanDownload = track.isCanDownload();//可否下载

        AppCompatImageView icDownload = holder.getView(R.id.iv_download);
        AVLoadingIndicatorView downloadLoading = holder.getView(R.id.avi_download);
        // This is set again below, once it is known whether a download is running.
        icDownload.setVisibility(isCanDownload ? View.VISIBLE : View.GONE);

        //先看有木有下载好
        Track downloadedTrack = XmDownloadManager.getInstance().getDownloadInfo(id, true);
        //后看有没有正在下载的
        Track downloadingTrack = XmDownloadManager.getInstance().getDownloadInfo(id, false);

        // Example for a downloadable track: a running download hides the icon and shows the
        // spinner; a finished one with none running shows the icon with the finished image;
        // neither shows the icon with the download image.
        icDownload.setVisibility(isCanDownload && downloadingTrack == null ? View.VISIBLE : View.GONE);
        downloadLoading.setVisibility(downloadingTrack != null ? View.VISIBLE : View.GONE);
        icDownload.setClickable(downloadedTrack == null && downloadingTrack == null);
        icDownload.setImageResource(downloadedTrack == null ? R.drawable.xm_t_ting_download : R.drawable.ts_xiazaiwancheng);
        icDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // State is read again on click, because it may have changed after binding. Only a
                // track with neither record starts a download; otherwise a toast is shown.
                Track downloadedTrack = XmDownloadManager.getInstance().getDownloadInfo(id, true);
                Track downloadingTrack = XmDownloadManager.getInstance().getDownloadInfo(id, false);
                if (downloadedTrack == null) {
                    if (downloadingTrack == null){
                        XmDownloadManager.getInstance().downloadSingleTrack(id,null);
                    } else {
                        ToastUtils.showToast("\u8be5\u97f3\u9891\u4e0b\u8f7d\u4e2d");
                    }
                } else {
                    ToastUtils.showToast("\u8be5\u97f3\u9891\u5df2\u4e0b\u8f7d");
                }
            }
        });

        // Example: a current track with id 42 and a row with id 42 get colorPrimaryDark and a
        // visible marker; any other id gets colorText34 and no marker. With no current track, the
        // colour test compares with -1, and the marker test is false. Count and duration text come
        // from XmDataManager's formatters.
        PlayableModel currentMusic = XmFloatMusicViewManager.INSTANCE.getCurrentMemoryPlayTrack();
        holder.setText(R.id.tv_title, title)
                .setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, id == (currentMusic != null ? currentMusic.getDataId() : -1) ? R.color.colorPrimaryDark : R.color.colorText34))
                .setText(R.id.tv_count,XmDataManager.INSTANCE.formatPlayCount(playCount))
                .setVisible(R.id.avi_play, currentMusic!=null&&id == currentMusic.getDataId())
                .setText(R.id.tv_duration,XmDataManager.INSTANCE.formatSecondToMinite(duration));

    }

    /**
     * Rebinds the row that was playing and the row now playing, so convert moves the highlight.
     */
    public void refreshPlayItems(int prePlayIndex, int playIndex) {
        notifyItemChanged(prePlayIndex);
        notifyItemChanged(playIndex);
    }

    /**
     * Stops the bus updates; binds still read download state from the SDK.
     */
    public void release() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
