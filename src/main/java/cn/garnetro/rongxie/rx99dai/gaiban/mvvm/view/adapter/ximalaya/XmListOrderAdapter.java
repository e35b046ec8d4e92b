/*
 * Shows an album's tracks as list rows and keeps each row's download controls in step with
 * download progress. convert reads the SDK's download records to choose the icon, spinner and
 * image, and highlights the track that XmFloatMusicViewManager reports as current. A subscription
 * on bus tag 606 is made in the constructor. Between binds, it maps each message's track to a
 * position with indexOf, then maps that position to the last bound holder, and edits the views in
 * place. Download controls appear only when priceType is 0 or the track is free or authorized.
 * refreshPlayItem and refreshPlayItems rebind rows after the playing track changes, and release
 * ends the subscription.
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
 * @des 喜马拉雅专辑列表
 */
public class XmListOrderAdapter extends CommonAdapter<Track> {
    /**
     * Holds the list given to the constructor; the bus handler searches it with indexOf to turn a
     * track into an adapter position.
     */
    private List<Track> tracks;
    private Subscription subscription;
    /**
     * When 0, every track gets download controls; any other value limits them to free or
     * authorized tracks.
     */
    private int priceType;
    /**
     * Last holder bound at each adapter position. A rebound holder is removed from its old
     * position, so a bus update only touches the row that shows that track.
     */
    private SparseArray<ViewHolder> holders = new SparseArray<>();

    /**
     * The subscription starts before any row is bound, so messages that arrive early find no
     * holder and change nothing.
     */
    public XmListOrderAdapter(Context context, int layoutId, List<Track> datas, int priceType) {
        super(context, layoutId, datas);
        tracks = datas;
        this.priceType=priceType;
        //订阅下载状态消息
        subscribeToBus();
    }

    private void subscribeToBus() {
        // The message code picks the case, and the message object is cast to Track; codes other
        // than 0, 1 and 2 fall through and change nothing.
        subscription = RxBus.getDefault().toObservable(606, RxBusBaseMessage.class)
                .subscribe(new Action1<RxBusBaseMessage>() {
                    @Override
                    public void call(RxBusBaseMessage rxBusBaseMessage) {
                        switch (rxBusBaseMessage.getCode()) {
                            case 0://开始下载
                            {
                                Track localMusic = (Track) rxBusBaseMessage.getObject();
                                // indexOf matches by equals; -1 means this list does not hold the
                                // track, and the row update is skipped.
                                int index = tracks.indexOf(localMusic);
                                if (index != -1) {
                                    // Null for a position that was never bound, such as a row not
                                    // yet scrolled into view; that row gets its state from the SDK
                                    // when convert binds it.
                                    ViewHolder viewHolder = holders.get(index);
                                    if (viewHolder != null) {
                                        AppCompatImageView icDownload = viewHolder.getView(R.id.iv_download);
                                        AVLoadingIndicatorView downloadLoading = viewHolder.getView(R.id.avi_download);
                                        // Swaps the icon for the spinner, the same state convert
                                        // shows while the SDK reports a running download.
                                        icDownload.setVisibility(View.GONE);
                                        downloadLoading.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            break;
                            case 1://下载成功
                            {
                                Track localMusic = (Track) rxBusBaseMessage.getObject();
                                int index = tracks.indexOf(localMusic);
                                if (index != -1) {
                                    ViewHolder viewHolder = holders.get(index);
                                    if (viewHolder != null) {
                                        AppCompatImageView icDownload = viewHolder.getView(R.id.iv_download);
                                        AVLoadingIndicatorView downloadLoading = viewHolder.getView(R.id.avi_download);
                                        icDownload.setVisibility(View.VISIBLE);
                                        icDownload.setImageResource(R.drawable.ts_xiazaiwancheng);
                                        downloadLoading.setVisibility(View.GONE);
                                    }
                                }
                            }
                            break;
                            case 2://删除音频
                            {
                                Track localMusic = (Track) rxBusBaseMessage.getObject();
                                // The cancel runs before the list lookup, so it happens for every
                                // code 2 track, even one this list does not show.
                                XmDownloadManager.getInstance().cancelDownloadSingleTrack(localMusic.getDataId());
                                int index = tracks.indexOf(localMusic);
                                if (index != -1) {
                                    ViewHolder viewHolder = holders.get(index);
                                    if (viewHolder != null) {
                                        AppCompatImageView icDownload = viewHolder.getView(R.id.iv_download);
                                        AVLoadingIndicatorView downloadLoading = viewHolder.getView(R.id.avi_download);
                                        icDownload.setVisibility(View.VISIBLE);
                                        // Back to the plain download image, as convert shows when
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
        // A recycled holder may still be stored under the position it showed before. Removing that
        // entry before the put means a bus update for the old position cannot rewrite the row this
        // holder shows now. indexOfValue matches by identity.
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
        boolean isAuthorized = track.isAuthorized();//有无权限
        boolean isFree = track.isFree();//免费

        AppCompatImageView icDownload = holder.getView(R.id.iv_download);
        AVLoadingIndicatorView downloadLoading = holder.getView(R.id.avi_download);
        // Example: priceType 1 with a paid, unauthorized track goes to the else branch, and both
        // download views stay hidden.
        if (priceType == 0 || isAuthorized || isFree) {
            icDownload.setVisibility(isCanDownload ? View.VISIBLE : View.GONE);

            //先看有木有下载好
            Track downloadedTrack = XmDownloadManager.getInstance().getDownloadInfo(id, true);
            //后看有没有正在下载的
            Track downloadingTrack = XmDownloadManager.getInstance().getDownloadInfo(id, false);

            // The icon shows only for downloadable tracks with no download running.
            icDownload.setVisibility(isCanDownload && downloadingTrack == null ? View.VISIBLE : View.GONE);
            // Worked cases for a downloadable track: a running download hides the icon and shows
            // the spinner; a finished one with none running shows the icon with the finished
            // image; neither shows the icon with the download image.
            downloadLoading.setVisibility(downloadingTrack != null ? View.VISIBLE : View.GONE);
            icDownload.setClickable(downloadedTrack == null && downloadingTrack == null);
            icDownload.setImageResource(downloadedTrack == null ? R.drawable.xm_t_ting_download : R.drawable.ts_xiazaiwancheng);
            icDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // State is read again at click time, because a download may have started or
                    // finished after this row was bound.
                    Track downloadedTrack = XmDownloadManager.getInstance().getDownloadInfo(id, true);
                    Track downloadingTrack = XmDownloadManager.getInstance().getDownloadInfo(id, false);
                    if (downloadedTrack == null) {
                        if (downloadingTrack == null){
                            XmDataManager.INSTANCE.downloadMusic(id,track.isAuthorized());
                        } else {
                            ToastUtils.showToast("\u8be5\u97f3\u9891\u4e0b\u8f7d\u4e2d");
                        }
                    } else {
                        ToastUtils.showToast("\u8be5\u97f3\u9891\u5df2\u4e0b\u8f7d");
                    }
                }
            });
        }else {
            icDownload.setVisibility(View.GONE);
            downloadLoading.setVisibility(View.GONE);
        }

        // Example: a current track with id 42 and a row with id 42 get colorPrimaryDark and a
        // visible play marker; any other id gets colorText34 and no marker. When this is null, the
        // id is compared with 0 instead.
        PlayableModel currentMusic = XmFloatMusicViewManager.INSTANCE.getCurrentMemoryPlayTrack();
        holder.setText(R.id.tv_title, title)
                .setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, id == (currentMusic != null ? currentMusic.getDataId() : 0) ? R.color.colorPrimaryDark : R.color.colorText34))
                .setVisible(R.id.avi_play, id == (currentMusic != null ? currentMusic.getDataId() : 0));

    }

    /**
     * notifyItemChanged rebinds the row through convert, which reads the current play track again.
     */
    public void refreshPlayItem(int index) {
        notifyItemChanged(index);
    }

    /**
     * Rebinds the row that lost the highlight and the row that gained it.
     */
    public void refreshPlayItems(int prePlayIndex, int playIndex) {
        notifyItemChanged(prePlayIndex);
        notifyItemChanged(playIndex);
    }

    /**
     * After this, download messages no longer reach the rows, though binds still read download
     * state from the SDK.
     */
    public void release() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
