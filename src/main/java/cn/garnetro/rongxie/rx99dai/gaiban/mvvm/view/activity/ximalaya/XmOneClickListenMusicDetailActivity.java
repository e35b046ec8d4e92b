/*
 * Shows one Ximalaya one-click-listen channel: the intent extras give the channel id, name,
 * subscription flag and cover, and the track list starts from the tracks XmDataManager holds for
 * that channel id. Further pages are fetched through the Ximalaya SDK by the album id of the first
 * track and appended to the same list before the adapter is notified. RxBus events keep the UI in
 * step with the shared player. Code 602 drives the play icon and the highlighted row, and code 608
 * pushes a subscription flag that is stored and re-sent to the server. setupAdapter must run after
 * playerManager is assigned, because its first call reads the current sound.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.MultiItemTypeAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityXmOneclicklistenMusicBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.netservice.XmlyNetService;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.ximalaya.XmOneClickListenMusicListAdapter;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.AppBarLayout;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 一键畅听-喜马拉雅
 **/
public class XmOneClickListenMusicDetailActivity extends BaseBindingActivity<ActivityXmOneclicklistenMusicBinding> {
    private String coverUrl,  channelLike, channelName;
    private int imageModel, channelId;
    private float density;
    private XmOneClickListenMusicListAdapter adapter;
    /**
     * Shared by the adapter, loadTracks and playTrack; rows are only ever appended, so existing
     * indexes stay valid for the row highlight.
     */
    private List<Track> tracks = new ArrayList<>();
    private XmPlayerManager playerManager;
    /**
     * Page number kept as a string because it goes straight into the request map; load-more bumps
     * it before a request and onError steps it back.
     */
    private String page = "1";
    private int offset = 0;

    // 记录当前和上一个播放索引
    private int previousIndex = -1;     // 上一个播放索引（-1 表示尚未记录）
    private int currentIndex = -1;      // 当前播放索引

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xm_oneclicklisten_music;
    }

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(this::onBackClicked);

        density = DensityUtils.getDensity(this.context);
        channelLike =  getIntent().getStringExtra("channel_like");
        channelId =  getIntent().getIntExtra("channel_id", 0);
        channelName =  getIntent().getStringExtra("channel_name");
        imageModel =  getIntent().getIntExtra("image_model", 0);
        coverUrl =  getIntent().getStringExtra("cover_url");

        // The label is "√已订" only when the flag is exactly "1"; any other value shows "+订阅".
        binding.tvSub.setText(channelLike.equals("1") ? "√已订" : "+订阅");
        binding.tvSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(UserInfoModel.getInstance().isLoggedIn()) {
                    // Only "0" and "1" are flipped; any other value is left as is but is still
                    // sent to the server below.
                    switch (channelLike) {
                        case "0":
                            channelLike = "1";
                            break;
                        case "1":
                            channelLike = "0";
                            break;
                    }

                    binding.tvSub.setText(channelLike.equals("1") ? "√已订" : "+订阅");
                    if(channelLike.equals("1")) {
                        ToastUtils.showToast("已订阅");
                    } else {
                        ToastUtils.showToast("取消订阅");
                    }
                    XmlyNetService.INSTANCE.oneClickListenChannelLove(String.valueOf(channelId), channelLike);

                    // The album subscription is sent only when XmDataManager holds a one-click
                    // album id; the channel flag is reported either way.
                    String oneClickAlbumId = XmDataManager.INSTANCE.getOneClickAlbumId();
                    if (oneClickAlbumId != null) {
                        XmlyNetService.INSTANCE.albumSub(channelLike, oneClickAlbumId, channelName);
                    }
                } else {
                    RouterManager.getInstance().navigateToLogin(context);
                }
            }
        });

        binding.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon follows the player's own state rather than a local flag, so it stays
                // right after playback changes elsewhere; the 602 handler sets the same two icons.
                if(playerManager.isPlaying()) {
                    playerManager.pause();
                    binding.ivPlay.setImageResource(R.drawable.xm_yjt_xqmeibo);
                } else {
                    playerManager.play();
                    binding.ivPlay.setImageResource(R.drawable.xm_yjt_xqzb);
                }
            }
        });

        // With no cover URL, imageModel is loaded as a resource id instead; it is 0 when the extra
        // is absent.
        if(coverUrl != null && !coverUrl.isEmpty()) {
            Glide.with(context)
                    .load(coverUrl)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(binding.ivBackground);
        } else {
            Glide.with(context)
                    .load(imageModel)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(binding.ivBackground);
        }

        binding.tvChannelName.setText(channelName);

        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // This local offset shadows the field; it is the collapsed distance in pixels as a
                // positive value.
                int offset = Math.abs(verticalOffset);
                // The threshold depends on screen density: 85 at 1.0, 125 at 1.5, and 255 for
                // every other density.
                int offsetAlpha = (density == 1f ? 85 : density == 1.5f ? 125 : 255);
                if (offset > offsetAlpha) {
                    binding.ivBack.setImageResource(R.drawable.jq_fanhui3x);
                    StatusBarUtil.setLightMode((Activity) context);
                    binding.tvBarTitle.setVisibility(View.VISIBLE);
                } else {
                    binding.ivBack.setImageResource(R.drawable.integral_fanhui_b);
                    StatusBarUtil.setDarkMode((Activity) context);
                    binding.tvBarTitle.setVisibility(View.INVISIBLE);
                }
                offsetAlpha = (density == 1f ? 85 : density == 1.5f ? 125 : 255);
                // Past the threshold the title bar is fully opaque white; below it the distance is
                // scaled into an alpha. At density 1.0 a 40 px scroll gives 120, and 85 px gives
                // 255. At density 1.5, 125 px gives 250, and at other densities the pixel value is
                // used directly.
                if (offset > offsetAlpha)
                    offset = 255;
                else if (density == 1f)
                    offset *= 3;
                else if (density == 1.5f)
                    offset *= 2;
                binding.rlTitle.setBackgroundColor(Color.argb(offset, 255, 255, 255));
            }
        });

        playerManager = XmPlayerManager.getInstance(context);

        subscribeEvents();

        // Tracks saved for this channel id seed the list; with none saved the list stays empty and
        // load-more cannot fetch anything.
        List<Track> tracksSave = XmDataManager.INSTANCE.getOneClickListenTracks().get(channelId);
        if(tracksSave!= null) {
            tracks.addAll(tracksSave);
        }

        setupAdapter();

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: page "1" becomes "2" before the request; if the request fails, onError
                // turns it back into "1" so the next pull asks for the same page.
                page = String.valueOf(Integer.valueOf(page) + 1);
                loadTracks();
            }
        });
    }

    @Override
    protected void releaseResources() {
        if( null != adapter){
            adapter.release();
        }
    }

    @Override
    protected void initParams() { }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    private void loadTracks() {
        // The album id comes from the first track, so an empty list ends the load-more spinner at
        // once without a request.
        if(tracks.isEmpty()) {
            binding.refreshLayout.finishLoadMore(0);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("album_id", String.valueOf(tracks.get(0).getAlbum().getAlbumId()));
        map.put("sort", "asc");
        map.put("page", page);
        // Pages hold 30 tracks, sorted ascending.
        map.put("count", "30");

        CommonRequest.getTracks(map, new IDataCallBack<TrackList>() {
            @Override
            public void onSuccess(@Nullable TrackList nextTrackList) {
                List<Track> newData = nextTrackList.getTracks();

                binding.refreshLayout.finishLoadMore(0);
                // A page shorter than 30 means the album is exhausted, so further load-more is
                // switched off.
                binding.refreshLayout.setNoMoreData(newData.size() < 30);

                tracks.addAll(newData);

                // The adapter already exists here, so this call only notifies it of the appended
                // rows.
                setupAdapter();
            }

            @Override
            public void onError(int i, String s) {
                ToastUtils.showToast("获取数据失败");
                page = String.valueOf(Integer.valueOf(page) - 1);
                binding.refreshLayout.finishLoadMore(0);
            }
        });
    }

    /**
     * The first call builds the adapter and RecyclerView and marks the player's current row. Later
     * calls only refresh all rows after new tracks are added.
     */
    private void setupAdapter() {
        if(adapter == null) {
            adapter = new XmOneClickListenMusicListAdapter(context, R.layout.layout_item_xm_onclicklisten_music, tracks);

            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setAdapter(adapter);

            // 获取当前播放索引并刷新UI
            Track sound = (Track) playerManager.getCurrSound();
            if (sound != null) {
                int currIndex = playerManager.getCurrentIndex();

                String trackTitle = sound.getTrackTitle();
                binding.tvSong.setText(trackTitle);
                binding.tvSong.setSelected(true);
                binding.tvBarTitle.setText(trackTitle);
                binding.tvBarTitle.setSelected(true);

                // Both indexes start at the player's index, so the next switch clears this row as
                // the previous one.
                currentIndex = currIndex;
                previousIndex = currIndex;

                binding.ivPlay.setImageResource(R.drawable.xm_yjt_xqzb);

                adapter.notifyItemChanged(currIndex);
            }

            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }

                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // The whole list and the tapped position go to XmDataManager under this
                    // channel id, which starts playback; the row highlight then follows through
                    // the 602 code-3 event.
                    XmDataManager.INSTANCE.playMusic(channelId, tracks, position);

                    showFloatMusicView();
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads the current subscription flag, "1" when subscribed.
     */
    public String getChannelLike() {
        return channelLike;
    }

    /**
     * Changes only the field; tvSub keeps its old text until the next toggle or 608 event.
     */
    public void setChannelLike(String channelLike) {
        this.channelLike = channelLike;
    }

    private void onBackClicked(View v) {
        closeActivity();
    }

    /**
     * Called on a track switch with the player's index. It updates both title views and moves the
     * highlight from the old row to the new one.
     */
    private void playTrack(int index) {
        // The player has already switched, so only the UI follows its current track here.
        Track sound = (Track) playerManager.getCurrSound();
        if (sound == null) {
            return;
        }
        String trackTitle = sound.getTrackTitle();
        binding.tvSong.setText(trackTitle);
        binding.tvSong.setSelected(true);
        binding.tvBarTitle.setText(trackTitle);
        binding.tvBarTitle.setSelected(true);

        previousIndex = currentIndex;
        // A row is only marked when the playing track is this list's track at that index.
        currentIndex = (index >= 0 && index < tracks.size()
                && tracks.get(index).getDataId() == sound.getDataId()) ? index : -1;
        adapter.refreshPlayItems(previousIndex, currentIndex);
    }

    private void subscribeEvents() {
        // Code 602 carries player state in the message code: 1 pause, 0 play, 3 track switch;
        // other codes are ignored.
        Subscription xmPlayerSub = RxBus.getDefault()
                .toObservable(602, RxBusBaseMessage.class)
                .subscribe(new Action1<RxBusBaseMessage>() {
                    @Override
                    public void call(RxBusBaseMessage message) {
                        switch (message.getCode()) {
                            case 1: // 暂停
                                if(binding.ivPlay != null) {
                                    binding.ivPlay.setImageResource(R.drawable.xm_yjt_xqmeibo);
                                }
                                break;
                            case 0: // 播放
                                if(binding.ivPlay != null) {
                                    binding.ivPlay.setImageResource(R.drawable.xm_yjt_xqzb);
                                }
                                break;
                            case 3: // 切换到播放器当前曲目
                                if (playerManager != null) {
                                    int currIndex = playerManager.getCurrentIndex();

                                    // When the previously marked row is the first one, it is
                                    // redrawn before playTrack passes both indexes to the adapter.
                                    if(previousIndex == 0) {
                                        adapter.notifyItemChanged(0);
                                    }
                                    playTrack(currIndex);
                                }
                                break;
                        }
                    }
                });

        // Code 608 carries a subscription flag in the message object. A null object is ignored;
        // otherwise the flag is stored, shown and reported the same way as a tap on tvSub.
        Subscription channelLoveSub = RxBus.getDefault()
                .toObservable(608, RxBusBaseMessage.class)
                .subscribe(new Action1<RxBusBaseMessage>() {
                    @Override
                    public void call(RxBusBaseMessage message) {
                        String isChannelLove = (String)message.getObject();
                        if (isChannelLove != null) {
                            channelLike = isChannelLove;
                            binding.tvSub.setText(channelLike.equals("1") ? "√已订" : "+订阅");

                            XmlyNetService.INSTANCE.oneClickListenChannelLove(String.valueOf(channelId), channelLike);

                            String oneClickAlbumId = XmDataManager.INSTANCE.getOneClickAlbumId();
                            if(null != oneClickAlbumId) {
                                XmlyNetService.INSTANCE.albumSub(channelLike, oneClickAlbumId, channelName);
                            }
                        }
                    }
                });

        // Both subscriptions are handed to the base activity through addSubscription.
        addSubscription(xmPlayerSub);
        addSubscription(channelLoveSub);
    }
}
