/*
 * Shows a vertical list of videos that starts with the item passed in the launching intent and
 * pages in more from DiscoverNewModel as the user reaches the bottom. Each request sends the
 * pipe-joined majorid of every loaded item, and each page's ids are appended before the subscriber
 * adds its items and notifies the adapter of the inserted range. Scroll listeners release players
 * that leave the screen and, when scrolling stops, play the first fully visible item. An Integer
 * bus event moves the list to the item after the one playing. A title-bar button and a system
 * volume observer keep mIsVolume and the speaker icon in step, and onDestroy releases the
 * observer, the bus subscription and the adapter's subscriptions.
 */
package com.norlaro.module.discover.view.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxSubscriptions;
import cn.garnetro.library.mvvmbase.receiver.VolumeChangeObserver;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.utils.ui.RecyclerViewUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.norlaro.module.discover.R;
import com.norlaro.module.discover.databinding.DiscoverActivityVideoListBinding;
import com.norlaro.module.discover.model.DiscoverNewModel;
import com.norlaro.module.discover.model.pojo.DiscoverItemEntity;
import com.norlaro.module.discover.view.adapter.DiscoverVideoListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

/**
 * Registered with ARouter under this path, so other modules open it by path; the caller must put a
 * DiscoverItemEntity extra named discover_detail, or no list is built.
 */
@Route(path = "/discover/PagerVideoList")
public class DiscoverVideoListActivity extends BaseActivity<DiscoverActivityVideoListBinding, BaseViewModel> {
    /**
     * Both are created once in initRecyclerView; a null adapter means the list has not been built
     * yet.
     */
    private LinearLayoutManager layoutManager;
    private DiscoverVideoListAdapter adapter;

    /**
     * Its id goes with every page request, and its majorid seeds majorIds.
     */
    private DiscoverItemEntity detailEntity;
    /**
     * The same list instance is handed to the adapter, so new pages are appended here and then
     * announced with notifyItemRangeInserted; index 0 is always the detail item.
     */
    private List<DiscoverItemEntity> items = new ArrayList<>();

    /**
     * True means sound on; the mute button flips it, and the volume observer sets it from the
     * system volume.
     */
    private boolean mIsVolume = true;
    private VolumeChangeObserver volumeObserver;

    /**
     * Created in initView and used by loadVideos for every page request.
     */
    private DiscoverNewModel model;

    /**
     * 已加载视频的 majorid，以 | 分隔，随请求一起发送
     */
    private StringBuilder majorIds = new StringBuilder();

    private Subscription busSubscription;
    /**
     * Size of items just before the latest page was added; it is the start index for the
     * inserted-range notification.
     */
    private int oldItemCount;

    /**
     * The first onResume raises this from 0 to 1. Each later resume, while the adapter exists,
     * replays the playing position and returns without counting. If the adapter is null at that
     * point, the count goes to 2 and replay never happens again.
     */
    private int resumeCount = 0;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.discover_activity_video_list;
    }

    @Override
    public void initView() {
        binding.titleBar.ivBack.setImageResource(R.drawable.fanhui_b);
        binding.titleBar.tvFinish.setVisibility(View.GONE);
        binding.titleBar.ivBack.setOnClickListener(this::onBackClick);
        binding.titleBar.rlTitlebar.setBackgroundColor(ContextCompat.getColor(context, R.color.base_colorTransform));

        binding.titleBar.ivShare.setImageResource(R.drawable.discover_video_labadakai);
        binding.titleBar.ivShare.setVisibility(View.VISIBLE);
        binding.titleBar.ivShare.setOnClickListener(this::onVolumeClick);

        // Pull-to-refresh is off, so the refresh layout only drives loading more at the bottom.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        
        model = new DiscoverNewModel(getApplication());
    }

    @Override
    public void initData() {
        // Without this extra, no list, load-more listener or first request is set up, but the bus
        // and volume observer still are.
        DiscoverItemEntity detail = getIntent().getParcelableExtra("discover_detail");
        this.detailEntity = detail;
        if (detail != null) {
            items.add(detail);
            String majorid = detailEntity.getMajorid();
            majorIds.append(majorid);

            // The adapter is built here with only the detail item, so every page later arrives
            // through the notify branch of initRecyclerView.
            initRecyclerView();
            loadVideos();

            binding.refreshLayout.setOnLoadMoreListener(this::onRefreshLoad);
        }

        subscribeRxBus();

        initVolumeObserver();
    }

    /**
     * Set by smoothScrollToItem when the target lies below the last attached child and the scroll
     * has to go through smoothScrollToPosition.
     */
    private boolean pendingScroll;
    /**
     * Guards against overlapping requests, because both the bottom-of-list scroll check and the
     * refresh layout's auto load-more call loadVideos.
     */
    private boolean loading;
    private int pendingPosition;

    private void loadVideos() {
        if (loading) {
            return;
        }
        loading = true;
        // appendMajorIds runs in doOnNext, ahead of the subscriber, so the ids of this page are
        // already in majorIds when the next request is built.
        model.getItemsPage("getvideoinfov1", "0", "", majorIds.toString(), true, detailEntity.getId())
                .doOnNext(this::appendMajorIds)
                .compose(RxUtils.applyIoToMainSchedulers())
                .compose(RxUtils.bindContextLifecycle(context))
                .subscribe(new Subscriber<List<DiscoverItemEntity>>() {
                    @Override
                    public void onNext(List<DiscoverItemEntity> datas) {
                        // For example, with 1 item and a page of 5, oldItemCount becomes 1 and
                        // initRecyclerView announces 5 items inserted at index 1.
                        oldItemCount = items.size();
                        // addAll returns false only when the page is empty, which is the case that
                        // calls finishLoadMoreWithNoMoreData() on the refresh layout.
                        if (!items.addAll(datas)) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        initRecyclerView();
                    }

                    @Override
                    public void onCompleted() {
                        // Both completion and error clear the flag and end the footer animation
                        // with no delay, so the next bottom reach can request again.
                        loading = false;
                        binding.refreshLayout.finishLoadMore(0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        binding.refreshLayout.finishLoadMore(0);
                        // The same network message is shown for any error.
                        ToastUtils.show("网络未连接,请检查网络!");
                    }
                });
    }

    private void subscribeRxBus() {
        // Listens for Integer events on bus code 0; the subscription is registered with
        // RxSubscriptions and removed in onDestroy.
        busSubscription = RxBus.getDefault().toObservable(0, Integer.class)
                .subscribe(this::handleBusEvent);
        RxSubscriptions.add(busSubscription);
    }

    private void initRecyclerView(){
        if(adapter == null) {
            adapter = new DiscoverVideoListAdapter(context, items);

            layoutManager = new LinearLayoutManager(context);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setAdapter(adapter);

            // When a row whose player holds the current data source leaves the window, all videos
            // are released, unless the current player's currentScreen is 2.
            binding.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View view) {
                }

                @Override
                public void onChildViewDetachedFromWindow(View view) {
                    JZVideoPlayer jzVideoPlayer = view.findViewById(R.id.video_view);
                    if (jzVideoPlayer != null && JZUtils.dataSourceObjectsContainsUri(jzVideoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                        JZVideoPlayer currentJzVd = JZVideoPlayerManager.getCurrentJzvd();
                        if (currentJzVd != null && currentJzVd.currentScreen != 2) {
                            JZVideoPlayer.releaseAllVideos();
                        }
                    }
                }
            });

            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Reacts only to vertical movement. For example, visible items 3 to 5 are
                    // passed as start 3 and count 3.
                    if (dy != 0) {
                        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                        JZVideoPlayer.onScrollReleaseAllVideos(null, firstVisibleItem, lastVisibleItem - firstVisibleItem + 1, 0);
                    }
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    LogUtils.d("onScrollStateChanged newState: " + newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                        // Returns -1 when no item is fully visible, and in that case nothing new
                        // is played.
                        int position = layoutManager.findFirstCompletelyVisibleItemPosition();

                        LogUtils.d("first: " + firstVisibleItem + " pos: " + position);

                        // Items whose leibie is not "2" play at once; items with leibie "2" play
                        // only when the adapter has a non-null proxy URL entry for that position;
                        // a null leibie plays nothing.
                        if (position != adapter.getPlayingPosition() && position != -1) {
                            String leibie = items.get(position).getLeibie();
                            if (leibie != null && !leibie.equals("2")) {
                                adapter.playAt(position);
                            }
                            else if (leibie != null && leibie.equals("2")) {
                                if (adapter.getProxyUrls().get(position) != null) {
                                    adapter.playAt(position);
                                }
                            }

                        }


                        // The title appears once the scroll offset passes the adapter's content
                        // height and is hidden again above it.
                        if ((float) binding.recyclerView.computeVerticalScrollOffset() > adapter.getContentHeight()) {
                            binding.titleBar.tvTitlebarTitle.setText("更多视频");
                            binding.titleBar.tvTitlebarTitle.setTextColor(ContextCompat.getColor(context, R.color.base_colorWhite));
                            binding.titleBar.tvTitlebarTitle.setVisibility(View.VISIBLE);
                        }
                        else {
                            binding.titleBar.tvTitlebarTitle.setVisibility(View.GONE);
                        }

                        // Reaching the bottom while idle requests the next page; the loading flag
                        // makes this a no-op if auto load-more already started one.
                        if (RecyclerViewUtils.isScrolledToBottom(recyclerView)) {
                            loadVideos();
                        }
                    }
                }
            });

            // Posted so that playback of the detail item starts after the first layout pass.
            binding.recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapter.playAt(0);
                }
            });
        } else {
            // An empty page gives a count of 0, so nothing is inserted.
            adapter.notifyItemRangeInserted(oldItemCount, items.size() - oldItemCount);
        }
    }

    /**
     * Each entity adds "|" plus its majorid; for example "m1" with a page of m2 and m3 becomes
     * "m1|m2|m3". Null or empty pages leave it unchanged.
     */
    private void appendMajorIds(List datas) {
        if (datas != null && !datas.isEmpty()) {
            for (DiscoverItemEntity entity : (List<DiscoverItemEntity>) datas) {
                String majorid = entity.getMajorid();
                majorIds.append("|").append(majorid);
            }
        }
    }

    private void onRefreshLoad(RefreshLayout refreshLayout) {
        loadVideos();
    }

    private void handleBusEvent(Integer integer) {
        // Moves to the next item only when the adapter exists and the playing item is not the last
        // in items.
        if (integer == 6002) {
            if (adapter != null) {
                int playingPosition = adapter.getPlayingPosition();
                if (playingPosition != items.size() - 1) {
                    smoothScrollToItem(binding.recyclerView, playingPosition+1);
                }
            }
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Changes the shared media player's volume on both channels and swaps the icon, without
     * touching the system volume.
     */
    private void onVolumeClick(View view) {
        //开关静音
        mIsVolume = !mIsVolume;
        if (mIsVolume) {
            JZMediaManager.instance().jzMediaInterface.setVolume(1.0f, 1.0f);
        } else {
            JZMediaManager.instance().jzMediaInterface.setVolume(0.0f, 0.0f);
        }

        binding.titleBar.ivShare.setImageResource(mIsVolume ? R.drawable.discover_video_labadakai : R.drawable.discover_video_llabaguanbi);
    }

    /**
     * The reverse of onVolumeClick: a system volume of zero shows the muted icon and clears the
     * flag, and any other value shows the unmuted icon. The player's own volume is left as it is.
     */
    private void onVolumeChanged(int value) {
        LogUtils.d("onVolumeChanged()--->volume = " + value);
        if (value == 0) {
            binding.titleBar.ivShare.setImageResource(R.drawable.discover_video_llabaguanbi);
            mIsVolume = false;
        } else {
            binding.titleBar.ivShare.setImageResource(R.drawable.discover_video_labadakai);
            mIsVolume = true;
        }
    }

    private void initVolumeObserver() {
        // Registered here and unregistered in onDestroy.
        volumeObserver = new VolumeChangeObserver(this);
        volumeObserver.register();
        volumeObserver.setVolumeChangeListener(this::onVolumeChanged);
    }

    /**
     * Picks a strategy from the layout positions of the first and last attached children. Targets
     * above them use smoothScrollToPosition. Targets among them scroll by the child's top minus 69
     * dp. Targets below them scroll by position and record the pending target.
     */
    private void smoothScrollToItem(RecyclerView mRecyclerView, int position) {
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                // For example, with target 4, first attached item 3 and a child top of 900 px, at
                // density 3 (207 px for 69 dp) the list scrolls by 693 px.
                int top = mRecyclerView.getChildAt(movePosition).getTop()- DensityUtils.dp2px(context, 69);
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            mRecyclerView.smoothScrollToPosition(position);
            pendingPosition = position;
            pendingScroll = true;
        }
    }

    @Override
    protected void initStatusBar() {
        // Makes the status bar fully transparent, with alpha 0, over the content.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the UMeng share SDK, which expects to receive them for its
        // share flows.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // JZVideoPlayer.backPress() returns true when the player handles the back press itself,
        // and then the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // These orientation fields are static on JZVideoPlayer, so they are reset to sensor for
        // full screen and portrait for normal, and every later player starts from those values.
        JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
        JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

        if (adapter != null) {
            adapter.unsubscribeAll();
        }

        if (volumeObserver != null) {
            volumeObserver.unregister();
        }

        RxSubscriptions.remove(busSubscription);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops whenever the screen is paused; onResume restarts the playing position
        // from the second resume onward.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (resumeCount == 1) {
            if (adapter != null) {
                int playingPosition = adapter.getPlayingPosition();
                adapter.playAt(playingPosition);
                return;
            }
        }
        resumeCount++;
    }
}
