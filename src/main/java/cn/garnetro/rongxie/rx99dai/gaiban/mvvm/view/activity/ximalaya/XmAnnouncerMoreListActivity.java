/*
 * Shows one announcer's full album list or full track list, picking which from the "show_flag"
 * intent extra, and pages through it with the pull-to-refresh layout. The pageIndex and loadType
 * fields are shared state: the refresh listener sets them before calling requestAlbums or
 * requestTracks, and the SDK callback reads loadType to decide whether to append, replace or only
 * stop the spinner. Each callback fills a list that its adapter holds, then notifies that adapter.
 * Tapping a track starts playback. An RxBus subscription then moves the playing highlight in the
 * track list.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.MultiItemTypeAdapter;
import cn.garnetro.rongxie.rx99dai.adapter.ximalaya.XimaLaYaGetAlbumListAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityXmAnnouncerMoreBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.ximalaya.XmAnnouncerTrackListAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.AlbumList;
import com.ximalaya.ting.android.opensdk.model.album.Announcer;
import com.ximalaya.ting.android.opensdk.model.track.AnnouncerTrackList;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class XmAnnouncerMoreListActivity extends BaseBindingActivity<ActivityXmAnnouncerMoreBinding> {

    private Announcer announcer;
    private XimaLaYaGetAlbumListAdapter albumAdapter;
    /**
     * Kept as a String because it goes straight into the request map; paging parses it, adds or
     * subtracts one, and stores it back.
     */
    private String pageIndex = "1";
    /**
     * Also the end-of-data threshold: a page with fewer items than this is treated as the last
     * one.
     */
    private String pageSize = "20";

    /**
     * Both indices use -1 for no item; subscribePlayingEvents updates them to move the highlight.
     */
    private int lastPlayingPosition = -1;
    private int currentPlayingIndex = -1;

    /**
     * The adapters hold these exact list instances, so they are only ever cleared and refilled,
     * never reassigned, or the adapter would keep showing the old list.
     */
    private List<Album> albums = new ArrayList<>();
    private List<Track> tracks = new ArrayList<>();
    private XmAnnouncerTrackListAdapter trackAdapter;
    // 0: first load, 1: pull to refresh, 2: load more
    private int loadType = 0;
    /**
     * 0 shows albums, 1 shows tracks; any other value, including the -1 default, loads nothing.
     */
    private int showFlag;

    /**
     * Fetches one page of the announcer's albums; what happens to the result depends on loadType
     * at callback time.
     */
    private void requestAlbums() {
        Map<String, String> map = new HashMap<>();
        map.put("aid", String.valueOf(announcer.getAnnouncerId()));
        map.put("page", pageIndex);
        map.put("count", pageSize);
        CommonRequest.getAlbumsByAnnouncer(map, new IDataCallBack<AlbumList>() {
            @Override
            public void onSuccess(@Nullable AlbumList albumList) {
                // The SDK can answer after the activity is gone, so the binding must not be
                // touched then.
                if (isPageDestroyed()) {
                    return;
                }
                List<Album> data = albumList.getAlbums();
                // 0 hides the first-load overlay and appends, 1 ends the refresh and replaces the
                // list, 2 ends load-more and appends.
                switch (loadType){
                    case 0:
                        binding.progressBar.loadingLayout.setVisibility(View.GONE);
                        albums.addAll(data);
                        break;
                    case 1:
                        binding.refreshLayout.finishRefresh();
                        albums.clear();
                        albums.addAll(data);
                        break;
                    case 2:
                        binding.refreshLayout.finishLoadMore(0);
                        albums.addAll(data);
                        break;
                    default:
                        break;
                }
                // The adapter is created on the first successful response and bound to the
                // recycler view; later pages only need a notify because the adapter shares the
                // albums list.
                if (albumAdapter == null) {
                    albumAdapter = new XimaLaYaGetAlbumListAdapter(
                            context, R.layout.adapter_xmly_get_album_list, albums);
                    albumAdapter.setOnItemClickListener(new XimaLaYaGetAlbumListAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Stores the tapped album in the XmDataManager singleton before
                            // opening XmAlbumBrowseActivity.
                            XmDataManager.INSTANCE.setCurrentAlbum(albums.get(position));
                            new IntentUtils.Builder(context).setTargetClass(XmAlbumBrowseActivity.class).build().launch(true);
                        }
                    });
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    binding.recyclerView.setHasFixedSize(true);
                    binding.recyclerView.setAdapter(albumAdapter);
                } else {
                    albumAdapter.notifyDataSetChanged();
                }
                // With pageSize 20, a page of 13 albums turns load-more off; a full page of 20
                // leaves it on, even if the next page turns out empty.
                binding.refreshLayout.setNoMoreData(data.size() < Integer.valueOf(pageSize));
            }

            @Override
            public void onError(int i, String s) {
                if (isPageDestroyed()) {
                    return;
                }
                // The list keeps its current contents on failure; only the spinner or overlay for
                // this load type is cleared.
                ToastUtils.showToast("获取数据失败");
                switch (loadType){
                    case 0:
                        binding.progressBar.loadingLayout.setVisibility(View.GONE);
                        break;
                    case 1:
                        binding.refreshLayout.finishRefresh();
                        break;
                    case 2:
                        binding.refreshLayout.finishLoadMore(0);
                        // Undoes the increment made in onLoadMore, so a retry asks for the same
                        // page: a failed page 3 sets pageIndex back to 2, and the next load-more
                        // requests 3 again.
                        pageIndex = String.valueOf(Integer.valueOf(pageIndex) - 1);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Same paging flow as requestAlbums, but for the announcer's tracks, with tap-to-play items.
     */
    private void requestTracks() {
        Map<String, String> map = new HashMap<>();
        map.put("aid", String.valueOf(announcer.getAnnouncerId()));
        map.put("page", pageIndex);
        map.put("count", pageSize);
        CommonRequest.getTracksByAnnouncer(map, new IDataCallBack<AnnouncerTrackList>() {
            @Override
            public void onSuccess(@Nullable AnnouncerTrackList announcerTrackList) {
                if (isPageDestroyed()) {
                    return;
                }
                List<Track> data = announcerTrackList.getTracks();
                switch (loadType){
                    case 0:
                        binding.progressBar.loadingLayout.setVisibility(View.GONE);
                        tracks.addAll(data);
                        break;
                    case 1:
                        binding.refreshLayout.finishRefresh();
                        tracks.clear();
                        tracks.addAll(data);
                        break;
                    case 2:
                        binding.refreshLayout.finishLoadMore(0);
                        tracks.addAll(data);
                        break;
                    default:
                        break;
                }
                if (trackAdapter == null) {
                    trackAdapter = new XmAnnouncerTrackListAdapter(context, R.layout.layout_item_xm_announcer_track, tracks);
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    binding.recyclerView.setHasFixedSize(true);
                    binding.recyclerView.setAdapter(trackAdapter);
                    // Long clicks return false, so they are not consumed.
                    trackAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                            return false;
                        }

                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                            // Hands the whole loaded list to the player, starting at the tapped
                            // row, so playback can continue through the loaded tracks; then shows
                            // the floating player view.
                            XmDataManager.INSTANCE.playMusic(
                                    tracks, position);
                            showFloatMusicView();
                        }
                    });
                } else {
                    trackAdapter.notifyDataSetChanged();
                }

                binding.refreshLayout.setNoMoreData(data.size() < Integer.valueOf(pageSize));
            }

            @Override
            public void onError(int i, String s) {
                if (isPageDestroyed()) {
                    return;
                }
                ToastUtils.showToast("获取数据失败");
                switch (loadType){
                    case 0:
                        binding.progressBar.loadingLayout.setVisibility(View.GONE);
                        break;
                    case 1:
                        binding.refreshLayout.finishRefresh();
                        break;
                    case 2:
                        binding.refreshLayout.finishLoadMore(0);
                        pageIndex = String.valueOf(Integer.valueOf(pageIndex) - 1);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void onBackClick(View view) {
        closeActivity();
    }

    /**
     * Listens on RxBus channel 602 and reacts only to messages with code 3; the subscription goes
     * through addSubscription.
     */
    private void subscribePlayingEvents() {

        addSubscription(RxBus.getDefault().toObservable(602, RxBusBaseMessage.class)
                .subscribe(new Action1<RxBusBaseMessage>() {
                    @Override
                    public void call(RxBusBaseMessage msg) {
                        // Move the playing highlight from the previous item to the current one
                        if (msg.getCode() == 3) {
                            // No track adapter exists before the first track page arrives, or when
                            // the screen shows albums, so there is nothing to highlight.
                            if (trackAdapter == null) return;

                            // The row the adapter currently marks is the one to clear; if it marks
                            // none, the last index stored here is used instead.
                            int index = trackAdapter.getPlayIndex();

                            if (index != -1) {
                                lastPlayingPosition = index;
                            } else {
                                lastPlayingPosition = currentPlayingIndex;
                            }

                            // The new highlight comes from the player's current queue position.
                            currentPlayingIndex = XmPlayerManager.getInstance(context).getCurrentIndex();

                            trackAdapter.changePlayIndex(lastPlayingPosition, currentPlayingIndex);
                        }
                    }
                }));
    }

    @Override
    protected void initData() {
        // requestAlbums and requestTracks both read the announcer's id, so this extra must be
        // present before either runs.
        announcer = getIntent().getParcelableExtra("Announcer");
        showFlag = getIntent().getIntExtra("show_flag", -1);

        binding.titleBar.backIcon.setOnClickListener(view -> onBackClick(view));

        // The first request runs with loadType still 0, so its callback hides the loading overlay.
        switch (showFlag) {
            case 0:
                binding.titleBar.titleText.setText("全部专辑");
                requestAlbums();
                break;
            case 1:
                binding.titleBar.titleText.setText("全部声音");
                requestTracks();
                break;
            default:
                break;
        }

        // Subscribing after the request is started does no harm, because events are ignored until
        // trackAdapter exists.
        subscribePlayingEvents();
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xm_announcer_more;
    }

    @Override
    protected void initListener() {
        // Both gestures send the request chosen by showFlag; each sets pageIndex and loadType
        // first, because the callbacks rely on them.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page moves forward before the request; onError moves it back if the page
                // fails.
                pageIndex = String.valueOf(Integer.valueOf(pageIndex) + 1);
                loadType = 2;
                switch (showFlag) {
                    case 0:
                        requestAlbums();
                        break;
                    case 1:
                        requestTracks();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // loadType 1 makes a successful response clear the list before filling it with
                // page 1.
                pageIndex = "1";
                loadType = 1;
                switch (showFlag) {
                    case 0:
                        requestAlbums();
                        break;
                    case 1:
                        requestTracks();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void loadData() {

    }
}
