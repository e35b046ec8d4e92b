/*
 * Runs the full-screen player page on top of the audio SDK's XmPlayerManager. initData caches the
 * binding views, then bindCurrentTrack fills the page from the track at the player's current
 * index, and subscribeBusEvents listens on RxBus codes 602 (play state, track switch, progress),
 * 606 (downloads), 610 (bought tracks) and 611 (trial end). A playlist bottom dialog pages the
 * current album's tracks 20 at a time into trackList and hands that list to XmDataManager. The
 * purchase hint bar is driven by AlbumBatchCallback and the two bought-status callbacks, which
 * write priceType and payHintLayout. Speed, play mode, order, like and subscription state live in
 * fields and are mirrored to their icons.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.net.RetrofitClient;
import cn.garnetro.library.mvvmbase.net.pojo.AppStatisticsEntity;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.MultiItemTypeAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityXmMusicPlayBinding;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.netservice.XmlyNetService;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.ximalaya.XmListOrderAdapter;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.widget.dialog.XmAlbumPayDialog;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.widget.dialog.XmTracksPayDialog;
import cn.garnetro.rongxie.rx99dai.mvvm.model.CustomModel;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;
import cn.garnetro.library.mvvmbase.widget.RoundImageView;
import cn.garnetro.library.mvvmbase.widget.mdui.ProgressWheel;
import cn.garnetro.library.mvvmbase.widget.dialog.BottomDialog;
import cn.garnetro.thirdlib.utils.UmShareUtils;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.github.jdsjlzx.progressindicator.AVLoadingIndicatorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.album.SubordinatedAlbum;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayListControl;
import com.ximalaya.ting.android.sdkdownloader.XmDownloadManager;
import com.xw.repo.BubbleSeekBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePalApplication;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

/**
 * Xm音频播放页面
 */
public class XmPlayMusicActivity extends BaseBindingActivity<ActivityXmMusicPlayBinding> {

    private XmPlayerManager xmPlayerManager;
    private TextView titleText;
    private LinearLayout shareLayout;
    private ImageView shareImage;
    private RoundImageView coverImage;
    private AppCompatTextView playCountText;
    private AppCompatImageView downloadImage;
    private AVLoadingIndicatorView downloadLoadingView;
    private AppCompatImageView likeImage;
    /**
     * Holds "0" or "1" from the like-status request; toggleLike flips only these two values and
     * sends the result to the server.
     */
    private String likeStatus = "0";//喜欢
    private AppCompatImageView speedImage;
    /**
     * Playback tempo. changeSpeed cycles it through 0.5, 0.75, 1.0, 1.25, 1.5 and 2.0, and
     * bindCurrentTrack picks the icon from it. Exact float comparison works because only these
     * literals are ever assigned.
     */
    private float speed = 1.0f;
    private BubbleSeekBar seekBar;
    private AppCompatTextView currentTimeText;
    private AppCompatTextView totalTimeText;
    private AppCompatImageView playPauseImage;
    private AppCompatImageView nextImage;
    private AppCompatImageView prevImage;
    private AppCompatImageView playlistImage;
    /**
     * Recreated on each playlist click. While it is null, applyPlayMode and switchPlayMode skip
     * the dialog's mode views, which only exist once setupPlaylistDialog has run.
     */
    private BottomDialog playlistDialog;
    private AppCompatImageView dialogModeImage;
    private AppCompatTextView dialogModeText;
    /**
     * Chooses sort "desc" over "asc" in track requests; it is reloaded from XmDataManager each
     * time the playlist dialog is built.
     */
    private boolean invertedOrder = false;
    private AppCompatImageView playModeImage;
    private XmListOrderAdapter listAdapter;
    /**
     * Holds "0" or "1" from the album subscription request; toggleSubscribe flips it and posts it
     * on bus code 608.
     */
    private String subscribeStatus = "0";//收藏
    /**
     * Current track page as a decimal string, starting at "1". It is parsed and re-formatted on
     * each load-more and reset to "1" when the list restarts.
     */
    private String page = "1";
    private CircleImageView albumCoverImage;
    private AppCompatTextView albumTitleText;
    private AppCompatTextView subscribeText;
    /**
     * Package-private so that the bought-status callbacks can hide it once a purchase is
     * confirmed; it is the same view as binding.shitingLayout.
     */
    LinearLayout payHintLayout;
    private AppCompatTextView payHintText;
    private AppCompatTextView buyText;
    /**
     * Rows of the playlist dialog. This list object is passed to the list adapter and to
     * XmDataManager.setPlayTrackList, and it is also played from when an item is tapped.
     */
    private List<Track> trackList = new ArrayList<>();
    /**
     * Player index before the latest switch, so refreshPlayItems can redraw both the old row and
     * the new row.
     */
    private int lastIndex = 0;
    /**
     * Album whose tracks the playlist requests. It is refreshed from the current sound when that
     * sound is a Track with an album, and the 610 handler filters the play list by it.
     */
    private long albumId;
    /**
     * Composed price type of the current album, set by AlbumBatchCallback. It stays 0 until that
     * reply arrives. A value of 0 selects CommonRequest.getTracks; any other value selects
     * getPaidTrackByAlbum. It is also passed to the list adapter.
     */
    int priceType;
    /**
     * Built on the first buy-album click and reused afterwards, keeping the album it was given at
     * that time.
     */
    private XmAlbumPayDialog albumPayDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xm_music_play;
    }

    @Override
    protected void initData() {
        // Views are cached into fields before bindCurrentTrack runs, because that method writes to
        // all of them.
        binding.titleBar.backIcon.setOnClickListener(this::onBackClick);

        titleText = binding.titleBar.titleText;
        shareLayout = binding.titleBar.shareLayout;
        shareImage = binding.titleBar.shareIcon;
        coverImage = binding.coverImage;
        playCountText = binding.bofangliangText;
        downloadImage = binding.xiazaiImage;
        downloadLoadingView = binding.aviDownload;
        likeImage = binding.xihuanImage;
        speedImage = binding.beisuImage;
        seekBar = binding.playBar;
        currentTimeText = binding.curProText;
        totalTimeText = binding.totalProText;
        playPauseImage = binding.bofangImage;
        nextImage = binding.xiayiImage;
        prevImage = binding.shangyiImage;
        playlistImage = binding.xiangxiImage;
        playModeImage = binding.moshiImage;

        albumCoverImage = binding.touxiangImage;
        albumTitleText = binding.titleText;
        subscribeText = binding.dingyueText;
        payHintLayout = binding.shitingLayout;
        payHintText = binding.shitingContentText;
        buyText = binding.goumaiText;


        // lastIndex starts at the player's current index so the first track switch in the playlist
        // dialog redraws the correct old row.
        xmPlayerManager = XmPlayerManager.getInstance(context);
        lastIndex = xmPlayerManager.getCurrentIndex();

        bindCurrentTrack();
        subscribeBusEvents();
    }

    @Override
    protected void initListener() {

    }

    private void exitPage() {
        closeActivity();
    }

    @Override
    public void onBackPressed() {
        exitPage();
    }

    /**
     * Only the list adapter is released here; the bus subscriptions were registered through
     * addSubscription.
     */
    @Override
    protected void releaseResources() {
        if (listAdapter != null) {
            listAdapter.release();
        }
    }

    @Override
    protected void loadData() {

    }

    /**
     * Opens four RxBus streams (602, 606, 610, 611) and registers each Subscription with
     * addSubscription.
     */
    private void subscribeBusEvents() {
        Subscription mSwitchSubscription = RxBus.getDefault().toObservable(602, RxBusBaseMessage.class)
                .subscribe(new Action1<RxBusBaseMessage>() {
                    @Override
                    public void call(RxBusBaseMessage message) {
                        // The cases follow the inline labels: 0 start, 1 pause, 2 rebind, 3 state
                        // refresh, 4 progress, 5 loading. Any other code is ignored.
                        switch (message.getCode()) {
                            //开始播放
                            case 0:
                                playPauseImage.setImageResource(R.drawable.xm_dazaibo);
                                // The trial text is refreshed only when the hint bar is already
                                // visible, so starting playback never makes it appear. This step
                                // also undoes the trial-ended colours that onTrialEndEvent
                                // applies.
                                if (binding.shitingLayout.getVisibility() == View.VISIBLE) {
                                    binding.shitingLayout.setBackgroundColor(Color.parseColor("#DDF1F0D0"));
                                    PlayableModel currSound = xmPlayerManager.getCurrSound();
                                    if (currSound instanceof Track) {
                                        Track track = (Track) currSound;

                                        if (track.isFree())
                                            payHintText.setText("免费试听中，收听更多请");
                                        else if (track.isAudition())
                                            payHintText.setText("试听前" + track.getSampleDuration() + "秒中,收听更多请");
                                        else
                                            payHintText.setText("该声音不支持试听，收听更多请");
                                        // binding.shitingContentText is the same view as
                                        // payHintText, so this overrides any white text left by
                                        // onTrialEndEvent.
                                        binding.shitingContentText.setTextColor(ContextCompat.getColor(context, R.color.colorXmShiting));
                                    }
                                }
                                break;
                            //暂停
                            case 1:
                                playPauseImage.setImageResource(R.drawable.xm_dabofang);
                                break;
                            //重新绑定当前声音
                            case 2:
                                // The progress wheel is shown after rebinding and stays visible
                                // until a code 3 or code 4 message hides it.
                                bindCurrentTrack();
                                binding.progressWheel.setVisibility(View.VISIBLE);
                                break;
                            //播放进度更新
                            case 4:
                                // The object must be an Integer holding milliseconds; the cast
                                // unboxes it, and updateProgress divides it by 1000 for the time
                                // label.
                                int curpos = (int) message.getObject();
                                updateProgress(curpos);
                                binding.progressWheel.setVisibility(View.GONE);
                                break;
                            //加载中
                            case 5:
                                binding.progressWheel.setVisibility(View.VISIBLE);
                                break;
                            // Reloads duration and position into the seek bar. If the playlist
                            // dialog is showing, it redraws the previous row and the now-current
                            // row before remembering the new index.
                            case 3:
                                updateProgressDisplay();
                                if (playlistDialog != null && playlistDialog.isVisible()) {
                                    if (xmPlayerManager != null && listAdapter != null) {
                                        int index = xmPlayerManager.getCurrentIndex();
                                        // lastIndex is passed first so the adapter can redraw the
                                        // old row; lastIndex is then reassigned so the next switch
                                        // starts from this index.
                                        listAdapter.refreshPlayItems(lastIndex, index);
                                        lastIndex = xmPlayerManager.getCurrentIndex();
                                    }
                                }
                                binding.progressWheel.setVisibility(View.GONE);
                                break;
                        }

                    }
                });

        Subscription mDownloadUpdateSubscription = RxBus.getDefault().toObservable(606, RxBusBaseMessage.class)
                .subscribe(this::onDownloadEvent);
        Subscription mTrackPaySubscription = RxBus.getDefault().toObservable(610, RxBusBaseMessage.class)
                .subscribe(new Action1<RxBusBaseMessage>() {
                    @Override
                    public void call(RxBusBaseMessage message) {
                        // Hides the hint bar first. It then stops if
                        // XmDataManager.isHasAlbumBrownUi() returns true; otherwise it marks the
                        // bought tracks as authorized in the player's list.
                        binding.shitingLayout.setVisibility(View.GONE);
                        XmDataManager mgr = XmDataManager.INSTANCE;
                        if (mgr.isHasAlbumBrownUi()) {
                            return;
                        }
                        // With price type 2, every unauthorized track of albumId in the play list
                        // is marked. Any other type marks only the ids that
                        // XmDataManager.getPayTrackIds returns.
                        int type = mgr.getCurrentAlbum().getComposedPriceType();

                        if (type == 2) {
                            // 拿到播放列表
                            XmPlayerManager playerManager = XmPlayerManager.getInstance(context);

                            List<Track> playList = playerManager.getPlayList();
                            // 当前正在播放的声音
                            PlayableModel currTrack = playerManager.getCurrSound();
                            // 正在播放的声音的索引
                            int activePlayerIndex = playerManager.getCurrentIndex();

                            boolean isFind = false;
                            // Tracks without an album, tracks from another album and tracks
                            // already authorized are skipped, so only tracks whose flag actually
                            // changes are pushed back with updateTrackInPlayList.
                            for (int i = 0, len = playList.size(); i < len; i++) {
                                Track trackFromPlayList = playList.get(i);

                                if (trackFromPlayList.getAlbum() == null) {
                                    continue;
                                }

                                if (trackFromPlayList.getAlbum().getAlbumId() != albumId) {
                                    // 过滤掉非该专辑的声音
                                    continue;
                                }

                                if (trackFromPlayList.isAuthorized()) {
                                    // 已授权的声音跳过
                                    continue;
                                }
                                trackFromPlayList.setAuthorized(true);
                                // 更新播放列表中的声音的信息
                                playerManager.updateTrackInPlayList(trackFromPlayList);
                                // isFind records whether the current sound was among the tracks
                                // just authorized; playback is restarted only in that case.
                                if (currTrack instanceof Track) {
                                    Track trackCurr = (Track) currTrack;
                                    if (trackFromPlayList.equals(trackCurr)) {
                                        // 正在播放的声音的状态发生了变化
                                        isFind = true;
                                    }
                                }
                            }

                            if (isFind) {
                                // Replays at activePlayerIndex, which was read before the loop,
                                // when the player is playing or reports status 0; otherwise
                                // nothing is started.
                                if (playerManager.isPlaying() || playerManager.getPlayerStatus() == 0) {
                                    // 如果在播放付费歌曲的过程中购买专辑，那么接着播放
                                    playerManager.play(activePlayerIndex);
                                }
                            }

                        } else {
                            // A null or empty id list, or a null play list, ends the handler with
                            // the hint hidden and no track changed.
                            List<Long> trackIds = mgr.getPayTrackIds();
                            if (trackIds == null || trackIds.size() == 0) {
                                return;
                            }
                            List<Track> playList = XmPlayerManager.getInstance(context).getPlayList();
                            if (playList == null) {
                                return;
                            }
                            XmPlayerManager playerManager = XmPlayerManager.getInstance(context);
                            int activePlayerIndex = playerManager.getCurrentIndex();
                            // 更新播放列表中已购买的声音
                            for (int i = 0, len = playList.size(); i < len; i++) {
                                Track track = playList.get(i);
                                // Every play list entry whose data id appears in trackIds is
                                // marked and pushed back, including one that was already
                                // authorized. Bought ids that are not in the play list are
                                // ignored.
                                if (trackIds.contains(track.getDataId())) {
                                    track.setAuthorized(true);
                                    playerManager.updateTrackInPlayList(track);
                                }
                            }
                            // 如果在播放付费歌曲的过程中购买歌曲，那么接着播放
                            PlayableModel currSound = playerManager.getCurrSound();
                            // Replays only when the current sound's data id is among the bought
                            // ids, using the index read before the loop.
                            if (currSound != null && trackIds.contains(currSound.getDataId())) {
                                if (playerManager.isPlaying() || playerManager.getPlayerStatus() == 0) {
                                    playerManager.play(activePlayerIndex);
                                }
                            }
                        }
                    }
                });
        Subscription mTrailEndSubscription = RxBus.getDefault().toObservable(611, RxBusBaseMessage.class)
                .subscribe(this::onTrialEndEvent);
        addSubscription(mDownloadUpdateSubscription);
        addSubscription(mSwitchSubscription);
        addSubscription(mTrackPaySubscription);
        addSubscription(mTrailEndSubscription);
    }

    /**
     * 处理下载事件，设置下载按钮
     */
    private void onDownloadEvent(RxBusBaseMessage message) {
        // Each case acts only when the message's track has the same data id as the player's
        // current track, so events for other downloads leave the button untouched. Code 0 shows
        // the spinner, code 1 shows the finished icon, and code 2 cancels the download, shows a
        // toast and restores the download icon.
        switch (message.getCode()) {
            case 0:
                Track startedTrack = (Track) message.getObject();
                if (startedTrack.getDataId() == xmPlayerManager.getTrack(xmPlayerManager.getCurrentIndex()).getDataId()) {
                    downloadLoadingView.setVisibility(View.VISIBLE);
                    downloadImage.setVisibility(View.INVISIBLE);
                }
                break;
            case 1:
                Track downloadedTrack = (Track) message.getObject();
                if (downloadedTrack.getDataId() == xmPlayerManager.getTrack(xmPlayerManager.getCurrentIndex()).getDataId()) {
                    downloadImage.setImageResource(R.drawable.ts_xiazaiwancheng);
                    downloadImage.setVisibility(View.VISIBLE);
                    downloadLoadingView.setVisibility(View.GONE);
                }
                break;
            case 2:
                Track failedTrack = (Track) message.getObject();
                if (failedTrack.getDataId() == xmPlayerManager.getTrack(xmPlayerManager.getCurrentIndex()).getDataId()) {
                    XmDownloadManager.getInstance().cancelDownloadSingleTrack(failedTrack.getDataId());
                    ToastUtils.showToast("下载失败，请重试");
                    downloadImage.setImageResource(R.drawable.xm_t_ting_download);
                    downloadImage.setVisibility(View.VISIBLE);
                    downloadLoadingView.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Restyles the hint bar with the trial-ended text and colours without changing its visibility.
     * The next code 0 message on 602 restores the trial styling if the bar is visible.
     */
    private void onTrialEndEvent(RxBusBaseMessage message) {
        binding.shitingLayout.setBackgroundColor(Color.parseColor("#eee77d6f"));
        binding.shitingContentText.setText("试听结束,收听完整版请");
        binding.shitingContentText.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
    }

    /**
     * Shows the hint bar with text chosen by the track: free first, then audition with its sample
     * duration in seconds, else a no-trial message. The buy button builds a fresh track pay dialog
     * from XmDataManager's current album and the player's current sound at click time, not from
     * the track passed in.
     */
    final void showTrackPurchaseHint(Track track) {
        binding.shitingLayout.setVisibility(View.VISIBLE);

        if (track.isFree()) {
            payHintText.setText("免费试听中，收听更多请");
        } else if (track.isAudition()) {
            payHintText.setText("试听前" + track.getSampleDuration() + "秒中,收听更多请");
        } else {
            payHintText.setText("该声音不支持试听，收听更多请");
        }
        payHintText.setSelected(true);

        // Setting a new listener replaces the earlier one, so the button follows whichever hint
        // was shown last.
        buyText.setText("购买选集");
        buyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XmTracksPayDialog().setAlbum(XmDataManager.INSTANCE.getCurrentAlbum())
                        .setTrack((Track) XmPlayerManager.getInstance(context).getCurrSound())
                        .show(getSupportFragmentManager());
            }
        });
    }

    /**
     * Differs from showTrackPurchaseHint in two ways: its wording points to the full version, and
     * its button opens the album pay dialog. For example, an audition track with a sample duration
     * of 30 shows the trial prefix, 30, and the full-version suffix.
     */
    @SuppressLint("SetTextI18n")
    final void showAlbumPurchaseHint(Track track) {

        payHintLayout.setVisibility(View.VISIBLE);
        if (track.isFree()) {
            payHintText.setText("免费试听中，收听完整版请");
        } else if (track.isAudition()) {
            payHintText.setText("试听前" + track.getSampleDuration() + "秒中,收听完整版请");
        } else {
            payHintText.setText("该声音不支持试听，收听完整版请");
        }
        payHintText.setSelected(true);
        buyText.setText("购买专辑");

        buyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is created on the first click only; later clicks show the same
                // instance.
                if (albumPayDialog == null) {
                    albumPayDialog = new XmAlbumPayDialog().setAlbum(XmDataManager.INSTANCE.getCurrentAlbum());
                }
                albumPayDialog.show(getSupportFragmentManager());
            }
        });
    }

    /**
     * Handles the first page of the playlist. It hides the wheel, replaces trackList with the
     * returned tracks, publishes the list to XmDataManager and builds a new adapter with the
     * current priceType. A tapped item records the old index, then asks XmDataManager to play
     * trackList from the tapped position.
     */
    private void showTrackList(@NonNull TrackList trackList, ProgressWheel progressWheel, RecyclerView recyclerView) {
        progressWheel.setVisibility(View.GONE);
        List<Track> list = trackList.getTracks();

        this.trackList.clear();
        this.trackList.addAll(list);

        XmDataManager.INSTANCE.setPlayTrackList(this.trackList);
        listAdapter = new XmListOrderAdapter(context, R.layout.layout_item_xm_dialog_list, this.trackList, priceType);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                // trackList is cleared when the sort order flips, so a tap made before the reload
                // returns does nothing.
                if (XmPlayMusicActivity.this.trackList.isEmpty()) {
                    return;
                }
                // 记录切换前的播放位置
                lastIndex = xmPlayerManager.getCurrentIndex();
                XmDataManager.INSTANCE.playMusic(XmPlayMusicActivity.this.trackList, position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                return false;
            }

        });
    }

    /**
     * Moves speed one step along 0.5, 0.75, 1.0, 1.25, 1.5, 2.0 and back to 0.5, updating the icon
     * and toast; for example, 1.25 becomes 1.5. It then applies the value with setTempo, and a
     * value outside the cycle is reapplied unchanged.
     */
    private void changeSpeed(View v) {
        if (speed == 0.5f) {
            speed = 0.75f;
            speedImage.setImageResource(R.drawable.xm_0_75bei);
            ToastUtils.showToast("0.75倍速");
        } else if (speed == 0.75f) {
            speed = 1.0f;
            speedImage.setImageResource(R.drawable.xm_1bei);
            ToastUtils.showToast("1.0倍速");
        } else if (speed == 1.0f) {
            speed = 1.25f;
            speedImage.setImageResource(R.drawable.xm_1_25bei);
            ToastUtils.showToast("1.25倍速");
        } else if (speed == 1.25f) {
            speed = 1.5f;
            speedImage.setImageResource(R.drawable.xm_1_5bei);
            ToastUtils.showToast("1.5倍速");
        } else if (speed == 1.5f) {
            speed = 2.0f;
            speedImage.setImageResource(R.drawable.xm_2bei);
            ToastUtils.showToast("2.0倍速");
        } else if (speed == 2.0f) {
            speed = 0.5f;
            speedImage.setImageResource(R.drawable.xm_0_5bei);
            ToastUtils.showToast("0.5倍速");
        }
        xmPlayerManager.setTempo(speed);
    }

    /**
     * Only reads invertedOrder; callers flip the flag before calling.
     */
    private void updateOrderViews(AppCompatTextView modeText, AppCompatImageView modeIcon) {
        if (invertedOrder) {
            modeText.setText("倒序");
            modeIcon.setImageResource(R.drawable.xm_daoxu);
        } else {
            modeText.setText("正序");
            modeIcon.setImageResource(R.drawable.xm_zhengxu);
        }
    }

    /**
     * Rebuilds the seek bar's range from 0 to the player's duration and sets the current position,
     * both in milliseconds. Both values are then shown as whole seconds; for example, 95400 ms is
     * formatted from 95.
     */
    private void updateProgressDisplay() {
        int totalPro = xmPlayerManager.getDuration();
        int currentPro = xmPlayerManager.getPlayCurrPositon();
        seekBar.getConfigBuilder()
                .min(0)
                .max(totalPro)
                .progress(currentPro)
                .build();
        int currentPos = currentPro / 1000;
        currentTimeText.setText(XmDataManager.INSTANCE.formatSecondToMinite(currentPos));
        int totalPos = totalPro / 1000;
        totalTimeText.setText(XmDataManager.INSTANCE.formatSecondToMinite(totalPos));
    }

    /**
     * Moves only the position. The bar's range remains whatever updateProgressDisplay last built.
     */
    private void updateProgress(int curpos) {
        int currentPos = curpos / 1000;
        currentTimeText.setText(XmDataManager.INSTANCE.formatSecondToMinite(currentPos));
        seekBar.setProgress(curpos);
    }

    /**
     * Maps the stored int to a player mode: 0 random, 1 list, 2 single loop, 3 list loop. Any
     * other value, including the -1 that switchPlayMode can store, falls back to list play. The
     * dialog's views are updated only once the dialog exists.
     */
    private void applyPlayMode() {
        if (xmPlayerManager != null) {
            switch (SpUtils.getInt("music_play_mode")) {
                case 0:
                    xmPlayerManager.setPlayMode(XmPlayListControl.PlayMode.PLAY_MODEL_RANDOM);
                    playModeImage.setImageResource(R.drawable.xm_suiji);
                    if (playlistDialog != null) {
                        dialogModeImage.setImageResource(R.drawable.xm_suiji);
                        dialogModeText.setText("随机播放");
                    }
                    break;
                case 1:
                    xmPlayerManager.setPlayMode(XmPlayListControl.PlayMode.PLAY_MODEL_LIST);
                    playModeImage.setImageResource(R.drawable.xm_shunxu);
                    if (playlistDialog != null) {
                        dialogModeImage.setImageResource(R.drawable.xm_shunxu);
                        dialogModeText.setText("顺序播放");
                    }
                    break;
                case 2:
                    xmPlayerManager.setPlayMode(XmPlayListControl.PlayMode.PLAY_MODEL_SINGLE_LOOP);
                    playModeImage.setImageResource(R.drawable.xm_xunhuanyi);
                    if (playlistDialog != null) {
                        dialogModeImage.setImageResource(R.drawable.xm_xunhuanyi);
                        dialogModeText.setText("单曲循环");
                    }
                    break;
                case 3:
                    xmPlayerManager.setPlayMode(XmPlayListControl.PlayMode.PLAY_MODEL_LIST_LOOP);
                    playModeImage.setImageResource(R.drawable.xm_xunhuan);
                    if (playlistDialog != null) {
                        dialogModeImage.setImageResource(R.drawable.xm_xunhuan);
                        dialogModeText.setText("循环播放");
                    }
                    break;
                default:
                    xmPlayerManager.setPlayMode(XmPlayListControl.PlayMode.PLAY_MODEL_LIST);
                    playModeImage.setImageResource(R.drawable.xm_shunxu);
                    if (playlistDialog != null) {
                        dialogModeImage.setImageResource(R.drawable.xm_shunxu);
                        dialogModeText.setText("顺序播放");
                    }
                    break;
            }
        }
    }

    /**
     * Advances the player's mode along list, single loop, random, list loop and back to list, then
     * saves the matching int that applyPlayMode reads. For example, from list it sets single loop
     * and stores 2.
     */
    private void switchPlayMode() {
        int modeValue = 0;
        switch (xmPlayerManager.getPlayMode()) {
            case PLAY_MODEL_SINGLE_LOOP:
                xmPlayerManager.setPlayMode(XmPlayListControl.PlayMode.PLAY_MODEL_RANDOM);
                modeValue = 0;
                if (playlistDialog != null) {
                    dialogModeImage.setImageResource(R.drawable.xm_suiji);
                    dialogModeText.setText("随机播放");
                }
                playModeImage.setImageResource(R.drawable.xm_suiji);
                ToastUtils.showToast("随机播放");
                break;
            case PLAY_MODEL_LIST_LOOP:
                xmPlayerManager.setPlayMode(XmPlayListControl.PlayMode.PLAY_MODEL_LIST);
                if (playlistDialog != null) {
                    dialogModeImage.setImageResource(R.drawable.xm_shunxu);
                    dialogModeText.setText("列表播放");
                }
                playModeImage.setImageResource(R.drawable.xm_shunxu);
                ToastUtils.showToast("列表播放");
                modeValue = 1;
                break;
            case PLAY_MODEL_LIST:
                xmPlayerManager.setPlayMode(XmPlayListControl.PlayMode.PLAY_MODEL_SINGLE_LOOP);
                if (playlistDialog != null) {
                    dialogModeImage.setImageResource(R.drawable.xm_xunhuanyi);
                    dialogModeText.setText("单曲循环");
                }
                playModeImage.setImageResource(R.drawable.xm_xunhuanyi);
                ToastUtils.showToast("单曲循环");
                modeValue = 2;
                break;
            case PLAY_MODEL_RANDOM:
                xmPlayerManager.setPlayMode(XmPlayListControl.PlayMode.PLAY_MODEL_LIST_LOOP);
                if (playlistDialog != null) {
                    dialogModeImage.setImageResource(R.drawable.xm_xunhuan);
                    dialogModeText.setText("列表循环");
                }
                playModeImage.setImageResource(R.drawable.xm_xunhuan);
                ToastUtils.showToast("列表循环");
                modeValue = 3;
                break;
            // An unrecognised mode leaves the player unchanged and stores -1, which applyPlayMode
            // later reads as list play.
            default:
                modeValue = -1;
                break;
        }
        SpUtils.putInt("music_play_mode", modeValue);
    }

    /**
     * Requests page 1 of the album's tracks in the chosen order, 20 per page, and passes the
     * result to showTrackList, which builds a new adapter. priceType 0 uses the free request and
     * any other value the paid one. On error the wheel is hidden and a toast is shown.
     */
    private void loadPlaylist(AppCompatTextView modeText, AppCompatImageView modeIcon,
                              RecyclerView recyclerView, ProgressWheel progressWheel) {
        updateOrderViews(modeText, modeIcon);
        progressWheel.setVisibility(View.VISIBLE);
        PlayableModel currSound = xmPlayerManager.getCurrSound();
        if (currSound instanceof Track && ((Track) currSound).getAlbum() != null) {
            // albumId is only refreshed when the current sound is a Track with an album; otherwise
            // the last album stays in use.
            albumId = ((Track) currSound).getAlbum().getAlbumId();
        }
        // Resets paging so the first load-more after opening the dialog asks for page 2.
        page = "1";
        Map<String, String> param = new HashMap<>();
        param.put("album_id", String.valueOf(albumId));
        param.put("sort", invertedOrder ? "desc" : "asc");
        param.put("page", page + "");
        param.put("count", "20");
        if (priceType == 0) {
            CommonRequest.getTracks(param, new IDataCallBack<TrackList>() {
                @Override
                public void onSuccess(@Nullable TrackList trackList) {
                    showTrackList(trackList, progressWheel, recyclerView);
                }

                @Override
                public void onError(int i, String s) {
                    progressWheel.setVisibility(View.GONE);
                    ToastUtils.showToast("获取数据失败");
                }
            });
        } else {
            CommonRequest.getPaidTrackByAlbum(param, new IDataCallBack<TrackList>() {
                @Override
                public void onSuccess(@Nullable TrackList trackList) {
                    showTrackList(trackList, progressWheel, recyclerView);
                }

                @Override
                public void onError(int i, String s) {
                    progressWheel.setVisibility(View.GONE);
                    ToastUtils.showToast("获取数据失败");
                }
            });

        }
    }

    private void loadMoreTracks(RefreshLayout refreshLayout) {
        // Page is advanced before the request; a failed request steps it back, so that page is
        // asked for again next time.
        page = String.valueOf(Integer.valueOf(page) + 1);
        loadTracks(refreshLayout);
    }

    /**
     * Requests the page held in page for the current album and appends the result to trackList
     * instead of replacing it. This method builds no adapter, so rows are redrawn only when
     * listAdapter already exists.
     */
    private void loadTracks(final RefreshLayout refreshLayout) {
        // 在播放的声音专辑ID
        PlayableModel currSound = xmPlayerManager.getCurrSound();
        if (currSound instanceof Track && ((Track) currSound).getAlbum() != null) {
            albumId = ((Track) currSound).getAlbum().getAlbumId();
        }
        Map<String, String> param = new HashMap<>();
        param.put("album_id", String.valueOf(albumId));
        param.put("sort", invertedOrder ? "desc" : "asc");
        param.put("page", page + "");
        param.put("count", "20");
        if (priceType == 0) {
            CommonRequest.getTracks(param, new IDataCallBack<TrackList>() {
                @Override
                public void onSuccess(@Nullable TrackList trackList) {
                    List<Track> list = trackList.getTracks();

                    XmPlayMusicActivity.this.trackList.addAll(list);

                    XmDataManager.INSTANCE.setPlayTrackList(XmPlayMusicActivity.this.trackList);

                    // new Handler() uses the calling thread's looper; the post defers the adapter
                    // refresh and finishLoadMore to a later message.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (listAdapter != null) {
                                listAdapter.notifyDataSetChanged();
                            }
                            refreshLayout.finishLoadMore(0);
                        }
                    });
                }

                @Override
                public void onError(int i, String s) {
                    ToastUtils.showToast("获取数据失败");
                    // The guard keeps page at 1 when a page-1 request, as sent by an order flip,
                    // fails.
                    if (Integer.valueOf(page) > 1) {
                        page = String.valueOf(Integer.valueOf(page) - 1);
                    }
                    refreshLayout.finishLoadMore(0);
                }
            });
        } else {
            CommonRequest.getPaidTrackByAlbum(param, new IDataCallBack<TrackList>() {
                @Override
                public void onSuccess(@Nullable TrackList trackList) {
                    List<Track> list = trackList.getTracks();

                    XmPlayMusicActivity.this.trackList.addAll(list);

                    XmDataManager.INSTANCE.setPlayTrackList(XmPlayMusicActivity.this.trackList);

                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (listAdapter != null) {
                                listAdapter.notifyDataSetChanged();
                            }
                            refreshLayout.finishLoadMore(0);
                        }
                    });
                }

                @Override
                public void onError(int i, String s) {
                    ToastUtils.showToast("获取数据失败");
                    if (Integer.valueOf(page) > 1) {
                        page = String.valueOf(Integer.valueOf(page) - 1);
                    }
                    refreshLayout.finishLoadMore(0);
                }
            });
        }
    }

    /**
     * Runs when the bottom dialog's view is bound. The dialog's mode views are assigned before
     * applyPlayMode so the saved mode reaches them. It then reads the album's order flag, loads
     * page 1 and wires the order, close and load-more handlers.
     */
    private void setupPlaylistDialog(View v) {
        dialogModeImage = v.findViewById(R.id.iv_bofang_leixing);
        dialogModeText = v.findViewById(R.id.tv_bofang_leixing);
        AppCompatTextView modeText = v.findViewById(R.id.tv_bofang_fangshi);
        AppCompatImageView modeIcon = v.findViewById(R.id.iv_bofang_fangshi);
        RecyclerView recyclerView = v.findViewById(R.id.recycler_view);
        TextView closeText = v.findViewById(R.id.tv_guanbi);
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) v.findViewById(R.id.refresh_layout);
        ProgressWheel progressWheel = v.findViewById(R.id.progress_wheel);

        applyPlayMode();

        dialogModeImage.setOnClickListener(this::onPlayModeIconClick);

        dialogModeText.setOnClickListener(this::onPlayModeTextClick);

        // Must be read before loadPlaylist, because the first request takes its sort parameter
        // from invertedOrder.
        invertedOrder = XmDataManager.INSTANCE.isCurrentAlbumIsInvertedOrder();
        loadPlaylist(modeText, modeIcon, recyclerView, progressWheel);

        modeText.setOnClickListener(view -> onInvertOrderTextClick(modeText, modeIcon, refreshLayout, view));

        modeIcon.setOnClickListener(view -> onInvertOrderIconClick(modeText, modeIcon, refreshLayout, view));

        closeText.setOnClickListener(this::dismissPlaylistDialog);

        refreshLayout.setOnLoadMoreListener(this::loadMoreTracks);
    }

    private void onPlayModeIconClick(View view) {
        switchPlayMode();
    }

    private void onPlayModeTextClick(View view) {
        switchPlayMode();
    }

    /**
     * Flips the order, then empties the list and refreshes the adapter so the old rows disappear
     * at once. It then reloads page 1 through loadTracks, which appends to the emptied list. The
     * flipped flag stays in this activity only.
     */
    private void onInvertOrderTextClick(AppCompatTextView modeText, AppCompatImageView modeIcon,
                                        SmartRefreshLayout refreshLayout, View view) {
        invertedOrder = !invertedOrder;
        updateOrderViews(modeText, modeIcon);
        trackList.clear();
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
        page = "1";
        loadTracks(refreshLayout);
    }

    /**
     * Performs the same steps as onInvertOrderTextClick, wired to the order icon.
     */
    private void onInvertOrderIconClick(AppCompatTextView modeText, AppCompatImageView modeIcon,
                                        SmartRefreshLayout refreshLayout, View view) {
        invertedOrder = !invertedOrder;
        updateOrderViews(modeText, modeIcon);
        trackList.clear();
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
        page = "1";
        loadTracks(refreshLayout);
    }

    private void dismissPlaylistDialog(View view) {
        if (playlistDialog != null) {
            playlistDialog.dismiss();
        }
    }

    /**
     * 绑定当前播放的声音
     */
    private void bindCurrentTrack() {
        // Returns with the page unchanged when the player has no current index (-1) or no track at
        // it. Otherwise every view and listener is rebound to this track, which is why the method
        // can rerun on each code 2 message.
        int trackIndex = xmPlayerManager.getCurrentIndex();
        if (trackIndex == -1) {
            return;
        }
        Track track = xmPlayerManager.getTrack(trackIndex);
        if (track == null) {
            return;
        }

        shareLayout.setVisibility(View.VISIBLE);
        shareImage.setImageResource(R.drawable.xm_fenxianghei);
        titleText.setText(track.getTrackTitle());
        // A fixed 250dp width combined with single line, marquee ellipsizing, a repeat limit of -1
        // (repeat forever) and the selected state makes a long title scroll.
        titleText.setWidth(DensityUtils.dp2px(context, 250));
        titleText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        titleText.setHorizontallyScrolling(true);
        titleText.setSingleLine(true);
        titleText.setMarqueeRepeatLimit(-1);
        titleText.setSelected(true);
        shareLayout.setOnClickListener(v -> shareTrack(track, v));

        Glide.with(context)
                .load(track.getCoverUrlLarge())
                .centerCrop()
                .placeholder(R.drawable.xm_music_logo_big)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(coverImage);
        int i = track.getPlayCount();
        playCountText.setText(XmDataManager.INSTANCE.formatPlayCount(i));
        //下载按钮设置
        Track downloadedTrack = XmDownloadManager.getInstance().getDownloadInfo(track.getDataId(), true);
        Track downloadingTrack = XmDownloadManager.getInstance().getDownloadInfo(track.getDataId(), false);
        // An in-progress download record takes precedence and shows the spinner; only without one
        // does the icon reflect whether a finished record exists.
        if (downloadingTrack != null) {
            downloadLoadingView.setVisibility(View.VISIBLE);
            downloadImage.setVisibility(View.INVISIBLE);
        } else {
            if (downloadedTrack == null) {
                downloadImage.setImageResource(R.drawable.xm_t_ting_download);
            } else {
                downloadImage.setImageResource(R.drawable.ts_xiazaiwancheng);
            }
        }
        // The click queries the download manager again rather than trusting the icon. A paid track
        // downloads only when authorized and passes that flag; a free track passes false.
        downloadImage.setOnClickListener(v -> {
            Track downloaded = XmDownloadManager.getInstance().getDownloadInfo(track.getDataId(), true);
            Track downloading = XmDownloadManager.getInstance().getDownloadInfo(track.getDataId(), false);
            if (downloaded == null) {
                if (downloading == null) {
                    boolean isAuthorized = track.isAuthorized();
                    if (track.isPaid()) {
                        if (!isAuthorized) {
                            ToastUtils.showToast("付费后可下载");
                            return;
                        } else {
                            XmDataManager.INSTANCE.downloadMusic(track.getDataId(), isAuthorized);
                        }
                    } else {
                        XmDataManager.INSTANCE.downloadMusic(track.getDataId(), false);
                    }

                } else {
                    ToastUtils.showToast("该音频正在下载");
                }
            } else {
                ToastUtils.showToast("音频已下载");
            }
        });
        likeImage.setOnClickListener(v -> toggleLike(track, v));

        // The like icon is refreshed only for logged-in users; request errors are ignored, so
        // likeStatus keeps its previous value.
        if (UserInfoModel.getInstance().isLoggedIn()) {
            XmlyNetService.INSTANCE.getTrackLoveStatus(String.valueOf(track.getDataId()))
                    .subscribe(new Subscriber<BaseBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(BaseBean baseBean) {
                            // No like value from the server means the track is not liked.
                            String like = baseBean.getLike() == null ? "0" : baseBean.getLike();
                            likeStatus = like;
                            if (like != null) {
                                if (like.equals("0")) {
                                    likeImage.setImageResource(R.drawable.xm_xihuan);
                                } else if (like.equals("1")) {
                                    likeImage.setImageResource(R.drawable.xm_xihuan_2);
                                }
                            }
                        }
                    });
        }

        // Restores the icon for the speed kept in this activity; the tempo itself is not reapplied
        // here.
        if (speed == 0.5f) {
            speedImage.setImageResource(R.drawable.xm_0_5bei);
        } else if (speed == 0.75f) {
            speedImage.setImageResource(R.drawable.xm_0_75bei);
        } else if (speed == 1.0f) {
            speedImage.setImageResource(R.drawable.xm_1bei);
        } else if (speed == 1.25f) {
            speedImage.setImageResource(R.drawable.xm_1_25bei);
        } else if (speed == 1.5f) {
            speedImage.setImageResource(R.drawable.xm_1_5bei);
        } else if (speed == 2.0f) {
            speedImage.setImageResource(R.drawable.xm_2bei);
        }
        speedImage.setOnClickListener(view -> changeSpeed(view));

        updateProgressDisplay();

        seekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            // Seeks only when the finger is released. The bar's value is in milliseconds and is
            // shown as whole seconds.
            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int i, float v) {
                xmPlayerManager.seekTo(i);
                currentTimeText.setText(XmDataManager.INSTANCE.formatSecondToMinite(i / 1000));
            }

            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int i, float v) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int i, float v) {

            }
        });

        // The icon follows the player's state at bind time; later 602 messages keep it in sync.
        playPauseImage.setImageResource(xmPlayerManager.isPlaying() ? R.drawable.xm_dazaibo : R.drawable.xm_dabofang);
        playPauseImage.setOnClickListener(view -> togglePlayPause(view));

        nextImage.setOnClickListener(view -> playNext(view));

        prevImage.setOnClickListener(view -> playPrevious(view));

        // Releases the old adapter before building a new dialog; setupPlaylistDialog then finds
        // the new views and showTrackList creates a new adapter.
        playlistImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (listAdapter != null) {
                    listAdapter.release();
                }
                playlistDialog = BottomDialog.create(getSupportFragmentManager())
                        .setLayoutRes(R.layout.layout_music_list)
                        .setCancelOutside(true)
                        .setViewListener(new BottomDialog.ViewListener() {
                            @Override
                            public void bindView(View v) {
                                setupPlaylistDialog(v);
                            }
                        });
                playlistDialog.show();
            }
        });

        // Re-applies the saved mode to the player on every rebind, not only when the dialog opens.
        applyPlayMode();
        playModeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                switchPlayMode();
            }
        });

        // Without an album, the album views and their clicks are skipped and no batch lookup runs,
        // so the hint bar keeps its current state.
        SubordinatedAlbum album = track.getAlbum();
        if (album != null) {
            String coverUrlSmall = album.getCoverUrlSmall();
            String albumTitle = album.getAlbumTitle();
            Glide.with(context)
                    .load(coverUrlSmall)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(albumCoverImage);
            albumTitleText.setText(albumTitle);
            albumTitleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When isHasAlbumBrownUi() is true, the click closes this activity instead of
                    // starting another XmAlbumBrowseActivity.
                    if (!XmDataManager.INSTANCE.isHasAlbumBrownUi()) {
                        IntentUtils.Builder intent = new IntentUtils.Builder(context);
                        intent.setClass(XmAlbumBrowseActivity.class)
                                .putExtra("album_id", String.valueOf(album.getAlbumId()))
                                .build().startActivity(true);
                    } else {
                        XmPlayMusicActivity.this.closeActivity();
                    }
                }
            });
            albumCoverImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!XmDataManager.INSTANCE.isHasAlbumBrownUi()) {
                        IntentUtils.Builder intent = new IntentUtils.Builder(context);
                        intent.setClass(XmAlbumBrowseActivity.class)
                                .putExtra("album_id", String.valueOf(album.getAlbumId()))
                                .build().startActivity(true);
                    } else {
                        XmPlayMusicActivity.this.closeActivity();
                    }
                }
            });

        }
        // Wired even when album is null; in that case toggleSubscribe still flips the local state
        // and reports to the channel but skips the album request.
        subscribeText.setOnClickListener(v -> toggleSubscribe(album, v));

        if (UserInfoModel.getInstance().isLoggedIn()) {
            if (album != null) {
                long albumId = album.getAlbumId();
                XmlyNetService.INSTANCE.getAlbumSubStatus(String.valueOf(albumId))
                        .subscribe(new Subscriber<BaseBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(BaseBean baseBean) {
                                // No subscription value from the server means the album is not subscribed.
                                String shoucang = baseBean.getShoucang() == null ? "0" : baseBean.getShoucang();
                                subscribeStatus = shoucang;
                                if (shoucang.equals("0")) {
                                    subscribeText.setText("+订阅");
                                    subscribeText.setBackgroundResource(R.drawable.xm_sub_primary);
                                } else if (shoucang.equals("1")) {
                                    subscribeText.setText("√已订");
                                    subscribeText.setBackgroundResource(R.drawable.xm_sub_gray);
                                }
                            }
                        });
            }
        }


        // The batch lookup continues in AlbumBatchCallback, which sets priceType and decides the
        // purchase hint for this track.
        if (album != null) {
            Map<String, String> params = new HashMap<>();
            params.put("ids", String.valueOf(album.getAlbumId()));
            CommonRequest.getBatch(params, new AlbumBatchCallback(this, track));
        }
    }

    /**
     * The icon changes immediately instead of waiting for the 602 message.
     */
    private void togglePlayPause(View v) {
        if (xmPlayerManager.isPlaying()) {
            xmPlayerManager.pause();
            playPauseImage.setImageResource(R.drawable.xm_dabofang);
        } else {
            xmPlayerManager.play();
            playPauseImage.setImageResource(R.drawable.xm_dazaibo);
        }
    }

    /**
     * At the end of the list, playback restarts from index 0. It goes through the channel overload
     * when XmDataManager's channel id is not "-1"; that id is parsed with Integer.valueOf, so it
     * must be numeric.
     */
    private void playNext(View v) {
        if (xmPlayerManager.hasNextSound()) {
            xmPlayerManager.playNext();
            playPauseImage.setImageResource(R.drawable.xm_dazaibo);
        } else {
            List<Track> playList = xmPlayerManager.getPlayList();
            String cId = XmDataManager.INSTANCE.getChannelId();
            if (cId.equals("-1")) {
                XmDataManager.INSTANCE.playMusic(playList, 0);
            } else {
                int channelId = Integer.valueOf(cId);
                XmDataManager.INSTANCE.playMusic(channelId, playList, 0);
            }
        }
    }

    /**
     * At the start of the list, playback wraps to the last index, size - 1; for example, a list of
     * 12 resumes at index 11.
     */
    private void playPrevious(View v) {
        if (xmPlayerManager.hasPreSound()) {
            xmPlayerManager.playPre();
            playPauseImage.setImageResource(R.drawable.xm_dazaibo);
        } else {
            List<Track> playList = xmPlayerManager.getPlayList();
            String cId = XmDataManager.INSTANCE.getChannelId();
            if (cId.equals("-1")) {
                XmDataManager.INSTANCE.playMusic(playList, playList.size() - 1);
            } else {
                int channelId = Integer.valueOf(cId);
                XmDataManager.INSTANCE.playMusic(channelId, playList, playList.size() - 1);
            }
        }
    }

    /**
     * A logged-out user is sent to login. Otherwise the status flips locally and the UI updates
     * before any server call. The status is then posted on bus code 608, sent for the album when
     * there is one, and sent for the channel when its id is not "-1".
     */
    private void toggleSubscribe(SubordinatedAlbum album, View v) {
        if (UserInfoModel.getInstance().isLoggedIn()) {
            switch (subscribeStatus) {
                case "0":
                    subscribeStatus = "1";
                    break;
                case "1":
                    subscribeStatus = "0";
                    break;
            }
            if (subscribeStatus.equals("0")) {
                subscribeText.setText("+订阅");
                subscribeText.setBackgroundResource(R.drawable.xm_sub_primary);
                ToastUtils.showToast("取消订阅");
            } else if (subscribeStatus.equals("1")) {
                subscribeText.setText("√已订");
                subscribeText.setBackgroundResource(R.drawable.xm_sub_gray);
                ToastUtils.showToast("已订阅");
            }
            RxBus.getDefault().post(608, new RxBusBaseMessage(0, subscribeStatus));
            if (album != null) {
                long albumId = album.getAlbumId();
                XmlyNetService.INSTANCE.albumSub(subscribeStatus, String.valueOf(albumId), album.getAlbumTitle());
            }
            String cId = XmDataManager.INSTANCE.getChannelId();
            if (!cId.equals("-1")) {
                XmlyNetService.INSTANCE.oneClickListenChannelLove(cId, subscribeStatus);
            }
        } else {
            RouterManager.getInstance().navigateToLogin(context);
        }
    }

    /**
     * A logged-out user is sent to login. Otherwise likeStatus flips and the icon updates before
     * the server call.
     */
    private void toggleLike(Track track, View v) {
        if (UserInfoModel.getInstance().isLoggedIn()) {
            switch (this.likeStatus) {
                // A missing server value is stored as "0"; a null here would make the switch
                // throw.
                case "0":
                    this.likeStatus = "1";
                    break;
                case "1":
                    this.likeStatus = "0";
                    break;
            }
            if (this.likeStatus.equals("0")) {
                likeImage.setImageResource(R.drawable.xm_xihuan);
                ToastUtils.showToast("取消喜欢");
            } else if (this.likeStatus.equals("1")) {
                likeImage.setImageResource(R.drawable.xm_xihuan_2);
                ToastUtils.showToast("已喜欢");
                // Only a new like records statistics, with the track title and the current user
                // id; removing a like sends only trackLove.
                CustomModel.getInstance().trackListenBooksLoveVoice(track.getTrackTitle());

                AppStatisticsEntity data = new AppStatisticsEntity("1011", track.getTrackTitle(), UserInfoStatusConfig.getUserId(), false);
                RetrofitClient.getInstance(LitePalApplication.getContext()).postStatistics(data);
            }
            // The flipped status is sent as the track's new like state.
            XmlyNetService.INSTANCE.trackLove(String.valueOf(track.getDataId()), this.likeStatus);
        } else {
            RouterManager.getInstance().navigateToLogin(context);
        }
    }

    /**
     * context is cast to Activity, so this page's context must be one. The shared link carries the
     * track's data id as track_id.
     */
    private void shareTrack(Track track, View v) {
        new UmShareUtils.Builder((Activity) context)
                .setImageUrl(track.getCoverUrlSmall())
                .setPlatforms(UmShareUtils.getDefaultPlatforms())
                .setDescription(track.getTrackIntro())
                .setTitle(track.getTrackTitle())
                .setUrl("https://tools.example/Html/ximalaya/voice.html?track_id=" + track.getDataId())
                .build()
                .share();
    }

    private void onBackClick(View v) {
        exitPage();
    }
}
