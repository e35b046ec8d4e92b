/*
 * Lists one-click-listen channels grouped by category, with a tab strip kept in step with
 * scrolling, and plays a channel's tracks when it is tapped or when a bus message asks for it.
 * initView fetches the channel list on an IO thread, builds the category groups there, and then
 * builds the list on the main thread. playChannel serves both list taps (sourceMode 0) and RxBus
 * code 604 messages (sourceMode 1). It uses tracks cached in XmDataManager when present; otherwise
 * it resolves the channel to an album id and loads that album's first 30 tracks. The fields
 * channelId, playingChannelId and playIcons are shared between these paths and let
 * refreshPlayIcons highlight only the current channel's icon.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityXmOneclicklistenBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.ximalaya.XmOneClickListenEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.ximalaya.XmOneClickListenListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.netservice.XmlyNetService;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.ximalaya.XmOneClickListenListAdapter;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

@SuppressWarnings({"rawtypes", "unchecked"})
public class XmOneClickListenActivity extends BaseBindingActivity<ActivityXmOneclicklistenBinding> {

    // Category names in first-seen order. Index i is both tab i and group i, and the scroll and
    // tab listeners rely on that match.
    private List<String> categories = new ArrayList<>();
    // Number of entities per category name, used in the group titles.
    private ArrayMap<String, Integer> categoryCounts = new ArrayMap<>();
    // One group per category, in the same order as categories.
    private List<XmOneClickListenListEntity> groups = new ArrayList();

    private LinearLayoutManager layoutManager;
    private XmOneClickListenListAdapter adapter;
    // The channel that playChannel acts on. It is set from the tapped item in list mode or from
    // the message code in bus mode.
    int channelId;
    String channelName;
    private XmPlayerManager playerManager;
    // The channel currently playing. It is seeded from XmDataManager in initView and compared in
    // playChannel to tell a channel switch from a repeat.
    int playingChannelId = -1;
    // playChannel reads this to decide whether to take the channel from the tapped item and
    // whether to open the detail page.
    int sourceMode = 0;// 0：列表点击，1：RxBus 消息触发

    /**
     * key ：channelId
     * Value :播放按钮
     */
    private SparseArray<AppCompatImageView> playIcons = new SparseArray<>();

    // Intent extra keys used when opening XmOneClickListenMusicDetailActivity.
    public static final String KEY_CHANNEL_ID = "channel_id";
    public static final String KEY_CHANNEL_NAME = "channel_name";
    public static final String KEY_IMAGE_MODEL = "image_model";
    public static final String KEY_COVER_URL = "cover_url";
    public static final String KEY_CHANNEL_LIKE = "channel_like";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xm_oneclicklisten;
    }

    @Override
    protected void initParams() {
        subscribeRxBus();
    }

    @Override
    protected void initView() {
        binding.titleBar.titleText.setText("一键听");
        binding.titleBar.backIcon.setOnClickListener(this::onBackClick);
        playerManager = XmPlayerManager.getInstance(context);
        // The stored channel id must be numeric text, or Integer.valueOf throws
        // NumberFormatException here.
        playingChannelId = Integer.valueOf(XmDataManager.INSTANCE.getChannelId());

        // buildGroups runs in doOnNext on the IO thread, before observeOn moves to the main
        // thread, so categories and groups are already filled when onNext calls setupList.
        XmlyNetService.INSTANCE.getOneClickListenData().subscribeOn(Schedulers.io()).doOnNext(new Action1<List<XmOneClickListenEntity>>() {
            @Override
            public void call(List<XmOneClickListenEntity> xmOneClickListenEntities) {
                if (xmOneClickListenEntities != null && !xmOneClickListenEntities.isEmpty()) {
                    buildGroups(xmOneClickListenEntities);
                }
            }
        }).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(new Subscriber<List<XmOneClickListenEntity>>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoading("获取中");
            }

            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                ToastUtils.show("网络不稳定,请稍后再试");
            }

            @Override
            public void onNext(List<XmOneClickListenEntity> xmOneClickListenEntities) {
                // An empty or null result only shows a toast; no tabs or list are built.
                if (xmOneClickListenEntities == null || xmOneClickListenEntities.isEmpty()) {
                    ToastUtils.show("当前暂无数据");
                } else {
                    setupList();
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    // Works in two passes. The first pass records each category once in first-seen order and
    // counts its items. The second pass collects the matching entities for each category into a
    // group titled name(count). For example, types A, B, A give categories [A, B], counts A=2 and
    // B=1, and titles "A(2)" and "B(1)". Results are appended to the fields.
    private void buildGroups(List<XmOneClickListenEntity> xmOneClickListenEntities) {
        for (int i = 0; i < xmOneClickListenEntities.size(); i++) {
            XmOneClickListenEntity xmOneClickListenEntity = xmOneClickListenEntities.get(i);
            String catgoryType = xmOneClickListenEntity.getCatgory_type();
            if (!categories.contains(catgoryType)) {
                categories.add(catgoryType);
                categoryCounts.put(catgoryType, 1);
            } else {
                int count = categoryCounts.get(catgoryType);
                if (count != 0) {
                    categoryCounts.put(catgoryType, ++count);
                }
            }
        }
        for (int i = 0; i < categories.size(); i++) {
            String category = categories.get(i);
            int count = categoryCounts.get(category);
            List<XmOneClickListenEntity> entities = new ArrayList<>();
            for (int j = 0; j < xmOneClickListenEntities.size(); j++) {
                XmOneClickListenEntity xmOneClickListenEntity = xmOneClickListenEntities.get(j);
                if (category.equals(xmOneClickListenEntity.getCatgory_type())) {
                    entities.add(xmOneClickListenEntity);
                }
            }
            groups.add(new XmOneClickListenListEntity(category + "(" + count + ")", entities));
        }
    }

    private void setupList() {
        // The tabs come from categories, in the same order as the groups handed to the adapter.
        binding.tabLayout.setTabDataWithNoViewPager(categories);
        adapter = new XmOneClickListenListAdapter(context, R.layout.layout_item_xm_oneclicklisten_list, groups, playIcons);
        layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        adapter.setItemClickCallBack(new XmOneClickListenListAdapter.XmItemClickCallBack() {
            @Override
            public void onItemClick(View view, List<XmOneClickListenEntity> data, int position, int imageModel) {
                sourceMode = 0;
                playChannel(view, data, position, imageModel);
            }
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Treats the first visible adapter position as a tab index, which depends on
                // groups and categories sharing order.
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                binding.tabLayout.setCurrentTab(firstPosition);
            }
        });

        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Scrolls the group with the same index as the tab to the top of the list.
                layoutManager.scrollToPositionWithOffset(position, 0);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void playChannel(View playIcon, List<XmOneClickListenEntity> data, int position, int imageModel) {
        // List mode only: the channel and its play icon come from the tapped item. In bus mode the
        // subscriber has already set both.
        if (sourceMode == 0) {
            XmOneClickListenEntity xmOneClickListenEntity = data.get(position);
            channelId = xmOneClickListenEntity.getChannel_id();
            channelName = xmOneClickListenEntity.getChannel_name();
            AppCompatImageView bofang = playIcon.findViewById(R.id.iv_bofang);
            // Remembers this row's play icon under its channel so refreshPlayIcons can update it
            // later.
            playIcons.put(channelId, bofang);
        }
        // Tracks cached by an earlier play of this channel; null sends the call down the network
        // path.
        List<Track> tracks = XmDataManager.INSTANCE.getOneClickListenTracks().get(channelId);
        if (tracks == null) {
            // The service emits the album id for the channel, and that id is then used to request
            // the tracks.
            XmlyNetService.INSTANCE.getOnClickListenNextData(String.valueOf(channelId)).compose(bindToLifecycle()).subscribe(new Subscriber<Long>() {
                @Override
                public void onStart() {
                    super.onStart();
                    showLoading("获取中");
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    hideLoading();
                    ToastUtils.show("获取失败，请重试");

                }

                @Override
                public void onNext(Long aLong) {
                    Map<String, String> params = new HashMap<>();
                    params.put("album_id", String.valueOf(aLong));
                    params.put("sort", "asc");
                    params.put("page", "1");
                    params.put("count", "30");
                    CommonRequest.getTracks(params, new IDataCallBack<TrackList>() {
                        @Override
                        public void onSuccess(@Nullable final TrackList object) {
                            hideLoading();
                            // The loading dialog is hidden first so it closes even when the page
                            // is already destroyed.
                            if (isPageDestroyed()) {//生命周期销毁
                                return;
                            }
                            List<Track> tracks = object.getTracks();
                            LogUtils.d("tracks --> " + tracks);
                            if (tracks == null || tracks.isEmpty()) {
                                ToastUtils.show("未获取到音频数据,请重试");
                                return;
                            }
                            // Records the album, starts playback at track 0, and caches the tracks
                            // so the next play of this channel takes the cached branch.
                            XmDataManager.INSTANCE.setOneClickAlbumId(String.valueOf(aLong));
                            XmDataManager.INSTANCE.playMusic(channelId, tracks, 0);
                            XmDataManager.INSTANCE.setOneClickListenTracks(channelId, tracks);
                            refreshPlayIcons();
                            playingChannelId = channelId;
                            // data is null for bus-triggered calls, so only list taps open the
                            // detail page.
                            if (data != null) {
                                new IntentUtils.Builder(context).setClass(XmOneClickListenMusicDetailActivity.class)
                                        .putInt(KEY_CHANNEL_ID, channelId)
                                        .putString(KEY_CHANNEL_NAME, channelName)
                                        .putString(KEY_CHANNEL_LIKE, data.get(position).getLike())
                                        .putInt(KEY_IMAGE_MODEL, imageModel)
                                        .putString(KEY_COVER_URL, data.get(position).getCover_url())
                                        .build().start(true);
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            hideLoading();
                            LogUtils.error("code : " + code + "msg : " + message);
                            ToastUtils.show("获取到音频数据失败,请重试");

                        }
                    });
                }
            });
        } else {
            // A different channel restarts playback from its first cached track and moves the
            // highlight to it.
            if (playingChannelId != channelId) {
                playingChannelId = channelId;
                XmDataManager.INSTANCE.playMusic(channelId, tracks, 0);
                refreshPlayIcons();
            } else {
                // Same channel again: a bus message toggles between play and pause and swaps that
                // channel's icon, while a list tap leaves playback as it is and only opens the
                // detail page below.
                if (sourceMode != 0) {
                    AppCompatImageView iconPlay = playIcons.get(channelId);
                    if (playerManager.isPlaying()) {
                        playerManager.pause();
                        iconPlay.setImageResource(R.drawable.xm_bofang);
                    } else {
                        playerManager.play();
                        iconPlay.setImageResource(R.drawable.xm_bofangzhong2);
                    }
                }
            }
            if (sourceMode == 0) {
                new IntentUtils.Builder(context).setClass(XmOneClickListenMusicDetailActivity.class)
                        .putInt(KEY_CHANNEL_ID, channelId)
                        .putString(KEY_CHANNEL_NAME, channelName)
                        .putInt(KEY_IMAGE_MODEL, imageModel)
                        .putString(KEY_CHANNEL_LIKE, data.get(position).getLike())
                        .putString(KEY_COVER_URL, data.get(position).getCover_url())
                        .build().start(true);
            }
        }
    }

    // Marks the icon of channelId as playing and every other recorded icon as idle, so at most one
    // channel looks active.
    final void refreshPlayIcons() {
        for (int i = 0; i < playIcons.size(); i++) {
            int iconChannelId = playIcons.keyAt(i);
            AppCompatImageView appCompatImageView = playIcons.valueAt(i);
            if (iconChannelId == channelId) {
                appCompatImageView.setImageResource(R.drawable.xm_bofangzhong2);
            } else {
                appCompatImageView.setImageResource(R.drawable.xm_bofang);
            }
        }
    }

    private void onBackClick(View v) {
        closeActivity();
    }


    private void subscribeRxBus() {
        addSubscription(RxBus.getDefault().toObservable(604, RxBusBaseMessage.class)
                .subscribe(new Action1<RxBusBaseMessage>() {
                    @Override
                    public void call(RxBusBaseMessage rxBusBaseMessage) {
                        // The message code carries the channel id and its object carries the icon
                        // to update. Setting sourceMode to 1 makes playChannel skip the item
                        // lookup, so the null data and position -1 are never read.
                        channelId = rxBusBaseMessage.getCode();
                        AppCompatImageView appCompatImageView = (AppCompatImageView) rxBusBaseMessage.getObject();
                        playIcons.put(channelId, appCompatImageView);
                        sourceMode = 1;
                        playChannel(null, null, -1, 0);
                    }
                }));
    }
}
