/*
 * Shows the tracks of one album page by page: each page is fetched from the audio SDK and then
 * replaces, prepends to or appends to one shared track list, depending on loadMode. The recycler
 * adapter and XmDataManager's play list both read that list. Results come back through
 * onTracksLoaded or showLoadError, and both expect loadMode and pageNumber to be set before
 * loadTracks is called. The first successful load wires the header controls once. After the user
 * jumps to a page from the dialog, a half-second poll finds the page of the top visible row and
 * updates the page title. Bus messages refresh the playing rows, unlock bought tracks or reload
 * from page one.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.ximalaya;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.MultiItemTypeAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.FragmentXmTracklistBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmFloatMusicViewManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmAlbumBrowseActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmBatchDownloadActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.ximalaya.XmTrackListAdapter;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.orhanobut.dialogplus.DialogPlus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.ximalaya.ting.android.opensdk.player.advertis.IXmAdsStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * 专辑声音列表页
 */
public class XmTrackListFragment extends BaseBindingFragment<FragmentXmTracklistBinding> {
    //当前专辑
    private Album album;
    //当前播放器对象
    private XmPlayerManager playerManager;

    //专辑Id
    private long albumId;
    //专辑付费类型(0为免费，2为需要购买)
    private int payFlag;
    //专辑是否已购买
    private boolean albumHasBought;
    //是否可以下载
    private boolean canDownload;
    //声音列表(20个为一页)
    private List<Track> tracks = new ArrayList<Track>();
    //声音列表适配器
    private XmTrackListAdapter adapter;

    //播放列表里当前播放的要标识出来重绘单个条目
    private int playingIndex = -1;
    //总共节目数量
    private long trackCount;
    //页数选择数组
    private List<String> selections;
    //当前选择的页数
    private String pageNumber = "1";
    /**
     * Starts as "0" so the first page found after a jump differs from it and updates the title.
     */
    private String lastSelectedPage = "0";
    /**
     * Page holding the first visible row; written by checkVisibleTrackPage and read by
     * showSelectedPage.
     */
    private String selectedPage = "1";

    //分页数量
    public final static String PAGE_SIZE = "20";
    //用来存每页声音对象
    private SparseArray<List<Track>> pageTracks = new SparseArray<>();
    //是否要初始化控件(只在第一次加载时做初始化，后面加载不做)
    private boolean viewsInitialized = true;
    //专辑列表键名
    public static final String ALBUM_KEY = "album";
    //权限类型标签键名
    public static final String PAY_FLAG_KEY = "pay_flag";
    //专辑是否已购买标签键名
    public static final String ALBUM_HAS_BOUGHT_KEY = "album_has_bought";
    //专辑正倒序标签键名
    public static final String INVERTED_ORDER_KEY = "inverted_order";
    /**
     * Created in setupAdapter in the same block that starts the scroll poll, so the poll never
     * runs before it exists.
     */
    private LinearLayoutManager layoutManager;


    //定时扫描当前显示条目的页数
    private Subscription scrollPollSubscription;
    //是否倒序(默认为倒序)
    private boolean invertedOrder = true;

    //控件加载模式 0 初始加载 1.下拉刷新  2.上拉加载更多
    private int loadMode = -1;
    /**
     * Set true only when a page is picked in the dialog and never set back here; it turns on
     * scroll-based title updates.
     */
    private boolean pageJumped = false;
    /**
     * Kept so a second tap on the page label can dismiss the open dialog instead of stacking
     * another.
     */
    private DialogPlus pageDialog;

    //实例化为不同权限的专辑参数
    public static XmTrackListFragment newInstance(Album album, int payFlag, boolean albumHasBought) {
        // The arguments bundle is the only input channel; initData reads these three keys back.
        XmTrackListFragment fragment = new XmTrackListFragment();
        Bundle data = new Bundle();
        data.putParcelable(ALBUM_KEY, album);
        data.putInt(PAY_FLAG_KEY, payFlag);
        data.putBoolean(ALBUM_HAS_BOUGHT_KEY, albumHasBought);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xm_tracklist;
    }

    /**
     * 正倒序切换
     */
    private void toggleSortOrder() {
        //切换正倒序
        invertedOrder = !invertedOrder;
        //设置正倒序文字和图标
        binding.sortText.setText(invertedOrder ? "倒序" : "正序");
        // Must match the same text and icon choice made in setupViews so the header stays
        // consistent after toggling.
        binding.sortIcon.setImageResource(invertedOrder ? R.drawable.xm_daoxu : R.drawable.xm_zhengxu);
        //清空页数标签
        selections.clear();
        selections = null;
        //重设正倒序页数标签
        selections = XmDataManager.INSTANCE.getSelectionsList(trackCount, Integer.valueOf(PAGE_SIZE), invertedOrder);
        //从第一页开始加载数据
        pageNumber = "1";
        // Mode 0 makes onTracksLoaded replace the whole list with page one in the new order.
        loadMode = 0;
        //传递正倒序标签
        if (adapter != null) adapter.setInvertedOrder(invertedOrder);
        //清空所以页数据集合
        pageTracks.clear();
        //从第一页加载声音列表
        loadTracks();
    }

    /**
     * 请求声音数据失败
     */
    private void showLoadError() {
        ToastUtils.showMessage("获取数据失败");
        // Undoes the page step made before the request so the next pull retries the same page,
        // e.g. load-more from page 3 moved pageNumber to 4, and failure puts it back to 3.
        switch (loadMode) {
            //初始化请求
            case 0:
                // Initial or jump load: only the spinner needs hiding, since pageNumber was set
                // directly and not stepped.
                binding.progressBar.loadingLayout.setVisibility(View.GONE);
                break;
            //下拉刷新
            case 1:
                binding.refreshLayout.finishRefresh();
                // Refresh had stepped pageNumber down, e.g. 4 to 3; failure restores 4.
                pageNumber = String.valueOf(Integer.valueOf(pageNumber) + 1);
                break;
            //上拉加载
            case 2:
                // A delay of 0 ends the load-more animation at once.
                binding.refreshLayout.finishLoadMore(0);
                pageNumber = String.valueOf(Integer.valueOf(pageNumber) - 1);
                break;
        }
    }

    /**
     * 请求声音数据成功
     */
    private void onTracksLoaded(@Nullable TrackList trackList) {
        LogUtils.d("trackList : " + trackList);
        //符合条件的声音列表
        List<Track> ls = trackList.getTracks();
        //用来按页数保存数据
        pageTracks.put(Integer.valueOf(pageNumber), ls);
        // pageTracks keeps each page by number whatever the mode, so checkVisibleTrackPage can map
        // a row back to its page.
        switch (loadMode) {
            //初始化请求
            case 0:
                // Mode 0 discards earlier rows because the loaded page may not follow on from
                // them, as after a jump or a sort toggle.
                binding.progressBar.loadingLayout.setVisibility(View.GONE);
                //清空适配数据集合、填入请求的数据
                tracks.clear();
                tracks.addAll(ls);
                break;
            //下拉刷新
            case 1:
                // Refresh loads the page before the current one, so its rows go in front of the
                // existing ones.
                binding.refreshLayout.finishRefresh();
                //往前插入数
                tracks.addAll(0, ls);
                break;
            //上拉加载
            case 2:
                // Load-more loads the next page, so its rows go after the existing ones.
                binding.refreshLayout.finishLoadMore(0);
                //往后插入数
                tracks.addAll(ls);
                break;
        }
        //跳页处理
        if (pageJumped) showSelectedPage();
        //设置适配器
        setupAdapter();
        //初始化控件(只在第一次执行)
        setupViews();
        // A full page means more may follow; e.g. 13 tracks of 20 marks the end and disables
        // load-more.
        int pageSize = Integer.valueOf(PAGE_SIZE);
        // Same as setNoMoreData(ls.size() < pageSize).
        binding.refreshLayout.setNoMoreData(ls.size() >= pageSize ? false : true);
    }

    /**
     * 请求某页声音数据
     */
    private void loadTracks() {
        // Request parameters for the SDK: album, sort direction from invertedOrder, the 1-based
        // page in pageNumber and a fixed page size of 20.
        Map<String, String> param = new HashMap<>();
        param.put("album_id", String.valueOf(albumId));
        param.put("sort", invertedOrder ? "desc" : "asc");
        param.put("page", pageNumber);
        param.put("count", PAGE_SIZE);
        // Both callbacks route to methods that branch on the current loadMode, so it must already
        // be set for this request.
        IDataCallBack<TrackList> callBack = new IDataCallBack<TrackList>() {
            @Override
            public void onSuccess(@Nullable TrackList trackList) {
                onTracksLoaded(trackList);
            }

            @Override
            public void onError(int i, String s) {
                showLoadError();
            }
        };
        //免费声音
        if (payFlag == 0) {
            // Free albums use the plain track query; any other payFlag uses the paid-album query
            // with the same parameters.
            CommonRequest.getTracks(param, callBack);
        } else {
            //请求付费专辑的声音
            CommonRequest.getPaidTrackByAlbum(param, callBack);
        }
    }


    @Override
    protected void initData() {
        // Expects the bundle built by newInstance; payFlag defaults to 0, the free path, when
        // absent.
        album = getArguments().getParcelable(ALBUM_KEY);
        payFlag = getArguments().getInt(PAY_FLAG_KEY, 0);
        albumHasBought = getArguments().getBoolean(ALBUM_HAS_BOUGHT_KEY);
        // The player is a singleton; its current index is saved so the first state-change message
        // can redraw the old row.
        this.playerManager = XmPlayerManager.getInstance(context);
        playingIndex = playerManager.getCurrentIndex();
        //专辑普通属性存起来
        albumId = album.getId();
        // Only used below to decide the sort order.
        int isFinished = album.getIsFinished();
        // Track total drives the page labels, the count text and the adapter.
        trackCount = album.getIncludeTrackCount();
        //正倒序处理
        if (album.isTracksNaturalOrdered() || isFinished == 2)
            invertedOrder = false;
        // Read once; setupViews uses it to show or hide batch download.
        canDownload = album.isCanDownload();
        //初始化加载
        loadMode = 0;
        //获取当前分页参数
        selections = XmDataManager.INSTANCE.getSelectionsList(trackCount, Integer.valueOf(PAGE_SIZE), invertedOrder);
        //加载声音列表
        loadTracks();
        //保存当前专辑的正倒序
        XmDataManager.INSTANCE.setCurrentAlbumIsInvertedOrder(invertedOrder);
        //注册事件总线(来接收播放器状态变化、权限变化)
        registerBusEvents();
    }

    /**
     * 注册总线
     */
    private void registerBusEvents() {
        //播放器状态发生变化
        Subscription subscribe = RxBus.getDefault().toObservable(602, RxBusBaseMessage.class).subscribe(this::onPlayerStateChanged);
        //专辑权限发生变化
        Subscription authorizationSubscription = RxBus.getDefault().toObservable(610, RxBusBaseMessage.class).subscribe(this::onAlbumAuthorizationChanged);
        //重新加载列表
        Subscription refreshSubscription = RxBus.getDefault().toObservable(612, RxBusBaseMessage.class).subscribe(this::onRefreshRequested);
        // Handed to the base class so all three bus listeners are tracked together with its other
        // subscriptions.
        addSubscription(subscribe);
        addSubscription(authorizationSubscription);
        addSubscription(refreshSubscription);

    }

    /**
     * 第一次加载成功后初始化控件
     */
    @SuppressLint("SetTextI18n")
    private void setupViews() {
        // Cleared before the wiring so later successful loads skip it and listeners are not set
        // twice.
        if (viewsInitialized) {
            viewsInitialized = false;
            //上部分：切换正倒序和页数选择控件
            binding.subLayout.setVisibility(View.VISIBLE);
            //隐藏进度条
            binding.progressBar.loadingLayout.setVisibility(View.GONE);
            //总共节目数量
            binding.totalCountText.setText("共" + trackCount + "个节目");

            //付费专辑未购买时不显示批量下载，其他情况按专辑是否可下载显示
            if (payFlag == 0 || albumHasBought) {
                // Icon and text follow the album's download flag only when the album is free or
                // bought.
                binding.batchDownloadIcon.setVisibility(canDownload ? View.VISIBLE : View.GONE);
                binding.batchDownloadText.setVisibility(canDownload ? View.VISIBLE : View.GONE);
                //批量下载
                binding.batchDownloadText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The album is stored in XmDataManager and also sent in the intent
                        // together with the current sort order.
                        XmDataManager.INSTANCE.setDownLoadAlbum(album);
                        new IntentUtils.Builder(context)
                                .setClass(XmBatchDownloadActivity.class)
                                .putParcelable(ALBUM_KEY, album)
                                .putBoolean(INVERTED_ORDER_KEY, invertedOrder)
                                .build()
                                .startActivity(true);
                    }
                });
            } else {
                binding.batchDownloadIcon.setVisibility(View.GONE);
                binding.batchDownloadText.setVisibility(View.GONE);
            }

            //分页选择图标和文字点击事件
            binding.xuanjiIcon.setOnClickListener(this::onPageLabelClick);
            // Icon and text both open the same page dialog.
            binding.xuanjiText.setOnClickListener(this::onPageTitleClick);
            //顶部切换正倒序文字和图标
            binding.sortText.setText(invertedOrder ? "倒序" : "正序");
            binding.sortIcon.setImageResource(invertedOrder ? R.drawable.xm_daoxu : R.drawable.xm_zhengxu);
            //点击图标切换正倒序
            binding.sortIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleSortOrder();
                }
            });

            //点击文字切换正倒序
            binding.sortText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleSortOrder();
                }
            });
            //刷新和加载更多事件
            binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    //加载更多
                    String pageCount = String.valueOf(Integer.valueOf(pageNumber) + 1);
                    // pageNumber is stepped before the request; showLoadError steps it back on
                    // failure.
                    pageNumber = pageCount;
                    LogUtils.d("onLoadMore mPageCount :" + pageNumber);
                    // Mode 2 makes onTracksLoaded append the new page.
                    loadMode = 2;
                    loadTracks();
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Page one has nothing before it, so the refresh indicator is just closed.
                    if (pageNumber.equals("1")) {
                        //第一页不刷新
                        binding.refreshLayout.finishRefresh();
                    } else {
                        //刷新
                        String pageCount = String.valueOf(Integer.valueOf(pageNumber) - 1);
                        // Moves to the previous page, e.g. 3 to 2, and mode 1 makes its rows be
                        // prepended.
                        pageNumber = pageCount;
                        loadMode = 1;
                        loadTracks();
                    }
                }
            });
        }
    }

    /**
     * 初始化、更新adapter
     */
    private void setupAdapter() {
        //保存播放列表数据，播放时要用
        XmDataManager.INSTANCE.setPlayTrackList(tracks);
        //recyclerview更新
        if (adapter == null) {
            // Built over the same tracks list this class mutates, so later changes show after
            // notifyDataSetChanged.
            adapter = new XmTrackListAdapter(context, R.layout.layout_item_track_music, tracks, invertedOrder, trackCount, payFlag);
            // Kept in a field because checkVisibleTrackPage asks it for the first visible
            // position.
            layoutManager = new LinearLayoutManager(context);
            binding.recyclerView.setLayoutManager(layoutManager);
            //高度确定，该属性可以提高些
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setAdapter(adapter);
            // Click position is used directly as an index into tracks, since the adapter shows
            // that list.
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    //播放之前，先保存之前播放的位置索引
                    playingIndex = playerManager.getCurrentIndex();
                    //播放当前点击的节目
                    XmDataManager.INSTANCE.playMusic(tracks, position);
                    //显示记忆盒子
                    ((BaseBindingActivity) getActivity()).showFloatMusicView();
                    //获取当前播放器的Listener
                    XmFloatMusicViewManager instance = XmFloatMusicViewManager.INSTANCE;
                    // The two listeners are fetched only to log their hash codes.
                    IXmAdsStatusListener adsStatusListener = instance.getAdsStatusListener();
                    IXmPlayerStatusListener playerStatusListener = instance.getPlayerStatusListener();
                    LogUtils.d("adsStatusListener -->" + adsStatusListener.hashCode() + "  playerStatusListener -->" + playerStatusListener.hashCode());
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
            //每个半秒检测一次可见项的页数
            scrollPollSubscription = Observable.interval(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .subscribe(time -> (binding).recyclerView.post(() -> checkVisibleTrackPage(time)));
        } else {
            // Later loads only change the contents of tracks, so redrawing the existing adapter is
            // enough.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 播放器状态变化接收
     */
    private void onPlayerStateChanged(RxBusBaseMessage playStatusChangedMessage) {
        // Only code 3 triggers a redraw; other codes on this bus topic are ignored.
        if (playStatusChangedMessage.getCode() == 3) {
            if (playerManager != null && adapter != null) {
                int currentIndex = playerManager.getCurrentIndex();
                //刷新上一次点击的item和这次点击的item，减少不必要的刷新
                adapter.refreshItemPair(playingIndex, currentIndex);
                // Becomes the previous index for the next state change.
                playingIndex = playerManager.getCurrentIndex();
            }
        }
    }

    /**
     * 专辑权限改变
     */
    private void onAlbumAuthorizationChanged(RxBusBaseMessage playStatusChangedMessage) {
        //界面上需要做变化显示的有：声音条目、批量下载图标和文字
        //付费专辑：payFlag = 2
        if (payFlag == 2) {
            //权限改变
            albumHasBought = true;
            //显示批量下载
            binding.batchDownloadIcon.setVisibility(View.VISIBLE);
            // Once bought, the paid album shows batch download without checking canDownload.
            binding.batchDownloadText.setVisibility(View.VISIBLE);
            //批量下载
            binding.batchDownloadText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    XmDataManager.INSTANCE.setDownLoadAlbum(album);
                    new IntentUtils.Builder(context)
                            .setClass(XmBatchDownloadActivity.class)
                            .putParcelable(ALBUM_KEY, album)
                            .putBoolean(INVERTED_ORDER_KEY, invertedOrder)
                            .build()
                            .startActivity(true);
                }
            });
            //改变该专辑的所有未授权声音(当前播放列表和当前显示列表)
            XmPlayerManager playerManager = XmPlayerManager.getInstance(context);
            // Set when the sound now playing gets unlocked; playback is restarted once after the
            // loop, not per track.
            boolean needReplay = false;
            // The player's own play list is updated as well as the displayed list, since playback
            // reads the player's copy.
            List<Track> trackList = playerManager.getPlayList();
            PlayableModel currSound = playerManager.getCurrSound();
            int currentIndex = playerManager.getCurrentIndex();
            //修改播放列表里的权限
            for (int i = 0; i < trackList.size(); i++) {
                Track track = trackList.get(i);
                //album为null的不需对比
                if (track.getAlbum() != null) {
                    //只处理当前专辑的声音
                    if (track.getAlbum().getAlbumId() == album.getId()) {
                        //未授权的声音改为授权
                        if (track.isAuthorized() == false) {
                            // updateTrackInPlayList pushes the changed authorization back into the
                            // player.
                            track.setAuthorized(true);
                            //更新播放列表里的该声音
                            playerManager.updateTrackInPlayList(track);
                            //如果是当前声音，需要重新播放才能使用新权限(更新完所有后一次播放)
                            if (currSound instanceof Track) {
                                if (track.equals(currSound)) {
                                    // Only a Track that equals the current sound triggers a
                                    // replay.
                                    needReplay = true;
                                }
                            }

                        }
                    }
                }
            }
            // Replays at the saved index only if something was unlocked and the player is playing
            // or reports status 0.
            if (needReplay && (playerManager.isPlaying() || playerManager.getPlayerStatus() == 0))
                playerManager.play(currentIndex);
            //修改当前显示列表
            for (int i = 0; i < tracks.size(); i++) {
                Track track = tracks.get(i);
                //album为null的不需对比
                if (track.getAlbum() != null) {
                    //只处理当前专辑的声音
                    if (track.getAlbum().getAlbumId() == album.getId()) {
                        //未授权的声音改为授权
                        if (track.isAuthorized() == false) {
                            // Changes the Track objects in place; the adapter shows them after the
                            // redraw below.
                            track.setAuthorized(true);
                        }
                    }
                }
            }
            // Redraws all rows so every unlocked track changes its look.
            adapter.notifyDataSetChanged();
        } else {
            // Not a bought paid album: only the track ids listed in XmDataManager are unlocked.
            List<Long> trackIds = XmDataManager.INSTANCE.getPayTrackIds();
            // A null or empty id list changes nothing.
            if (trackIds != null && trackIds.size() != 0) {
                //改变已购买的声音(当前播放列表和当前显示列表)
                XmPlayerManager playerManager = XmPlayerManager.getInstance(context);
                List<Track> trackList = playerManager.getPlayList();
                // With no player list this returns early, so the displayed list is not updated
                // either.
                if (trackList == null) return;
                XmPlayerManager instance = XmPlayerManager.getInstance(context);
                // Index saved so the replay below restarts the same entry.
                int currentIndex = instance.getCurrentIndex();
                //修改播放列表里的权限
                for (int i = 0; i < trackList.size(); i++) {
                    Track track = trackList.get(i);
                    // Matches by data id, so tracks of any album on the list can be unlocked.
                    if (trackIds.contains(track.getDataId())) {
                        track.setAuthorized(true);
                        playerManager.updateTrackInPlayList(track);
                    }
                }
                //修改当前播放权限
                PlayableModel currSound = instance.getCurrSound();
                // Replay only when the sound now playing is one of the unlocked ids.
                if (currSound != null && trackIds.contains(currSound.getDataId())) {
                    //需重新播放才能使用新权限
                    if (instance.isPlaying() || instance.getPlayerStatus() == 0) {
                        // Needed so the player uses the new authorization, limited to playing or
                        // status 0.
                        instance.play(currentIndex);
                    }

                }
                //当前显示列表
                for (int i = 0; i < tracks.size(); i++) {
                    Track track = tracks.get(i);
                    if (trackIds.contains(track.getDataId())) {
                        track.setAuthorized(true);
                    }
                }
                // Redraw picks up the authorized flags set on the shown tracks.
                adapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * 刷新请求
     */
    private void onRefreshRequested(RxBusBaseMessage result) {
        //当成是初始加载即可
        loadMode = 0;
        // Reload starts at page one in mode 0, so the result replaces the list.
        pageNumber = "1";
        // The spinner is hidden again by whichever result callback runs.
        binding.progressBar.loadingLayout.setVisibility(View.VISIBLE);
        loadTracks();
    }

    private void onPageLabelClick(View v) {
        // Label and title clicks both open the dialog.
        showSelectionDialog();
    }

    private void onPageTitleClick(View v) {
        showSelectionDialog();
    }

    /**
     * 定时检测可见项的当前页数
     */
    private void checkVisibleTrackPage(Long time) {
        // Before any jump nothing is tracked, and the tick does nothing.
        if (pageJumped) {
            //可见的第一个条目的位置
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            // NO_POSITION while the list has no laid-out rows.
            if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                //可见条目位置超出列表数量时不处理
                if (firstVisibleItemPosition > tracks.size() - 1)
                    return;
                //可见的条目
                Track visibleTrack = tracks.get(firstVisibleItemPosition);
                //遍历所有页面数据，找到与可见条目Id相同的条目所在的页面
                for (int i = 0; i < pageTracks.size(); i++) {
                    //页面每条数据
                    List<Track> pageData = pageTracks.valueAt(i);
                    //遍历该页数据比较Id
                    for (int j = 0; j < pageData.size(); j++) {
                        //依次遍历每个数据
                        Track track = pageData.get(j);
                        // Rows are matched to pages by data id; e.g. a top row found in the list
                        // stored under key 4 sets selectedPage to "4".
                        if (visibleTrack.getDataId() == track.getDataId()) {
                            //Id相同，记录当前页数
                            selectedPage = String.valueOf(pageTracks.keyAt(i));
                            // break below leaves only the inner loop, so later pages are still
                            // scanned.
                            LogUtils.d("mScrollPageCount--> " + selectedPage);
                            //回调要加主线程
                            getActivity().runOnUiThread(() -> {
                                showSelectedPage();
                            });
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * 页面滑动切换标题页数
     */
    private void showSelectedPage() {
        //只在跳页后处理
        if (pageJumped) {
            // The title and animation only change when the page differs from the last one shown,
            // so 500 ms ticks on the same page do nothing.
            if (!selectedPage.equals(lastSelectedPage)) {
                lastSelectedPage = selectedPage;
                // pageNumber follows the visible page, so refresh and load-more then step from it.
                pageNumber = selectedPage;
                // Labels are 0-based and pages 1-based, e.g. page 3 uses selections.get(2).
                String title = selections.get(Integer.valueOf(selectedPage) - 1);
                binding.xuanjiText.setText(title);
                // Both the text and the icon flip for half a second.
                YoYo.with(Techniques.FlipInX).duration(500).playOn(binding.xuanjiText);
                YoYo.with(Techniques.FlipInX).duration(500).playOn(binding.xuanjiIcon);
            }
        }
    }

    /**
     * 显示页数选择Dialog
     */
    private void showSelectionDialog() {
        // The host must be XmAlbumBrowseActivity; its scroll range plus the header height sets
        // where the dialog is placed.
        int scrollRange = ((XmAlbumBrowseActivity) getActivity()).getScrollRange();
        // A second tap while the dialog is open only closes it.
        if(pageDialog != null && pageDialog.isShowing()) {
            pageDialog.dismiss();
            return;
        }
        // The current page minus one is passed as the 0-based item to highlight.
        pageDialog = XmDataManager.INSTANCE.showSelectionDialog(trackCount, Integer.valueOf(PAGE_SIZE), invertedOrder,
                binding.subLayout.getHeight() + scrollRange, Integer.valueOf(pageNumber) - 1, new XmDataManager.OnSelectionsItemCallBack() {
                    @Override
                    public void onItemSelected(int position) {
                        //关闭弹出框
                        pageDialog.dismiss();
                        //点击之后的页数索引
                        pageNumber = String.valueOf(position + 1);
                        //加载更新列表
                        loadMode = 0;
                        //显示加载进度
                        binding.progressBar.loadingLayout.setVisibility(View.VISIBLE);
                        // Enables the scroll poll, so the title then follows the visible page.
                        pageJumped = true;
                        //目标页
                        String title = selections.get(Integer.valueOf(pageNumber) - 1);
                        // The title is set at once from the chosen label, before the page arrives.
                        binding.xuanjiText.setText(title);
                        loadTracks();
                    }
                });
        // The dialog is shown only after the reference is stored, so the callback and the toggle
        // above can dismiss it.
        pageDialog.show();
    }

    @Override
    protected void initListener() {

    }

    /**
     * Stops the half-second poll, which would otherwise keep posting to the recycler view, and
     * releases the adapter's download listener.
     */
    @Override
    protected void releaseResources() {
        //停止定时检测
        if (scrollPollSubscription != null) scrollPollSubscription.unsubscribe();
        //adapter解除订阅
        if (adapter != null) adapter.unsubscribeDownloadListener();
    }


}
