/*
 * Shows one album's tracks a page at a time, lets the user tick tracks and pass the ticked ones to
 * the download manager, and badges the title bar with the count of finished downloads. initData
 * reads the album and sort order from the intent and calls loadTracks. Its callback uses loadMode
 * to decide whether the fetched page replaces the list (0), is prepended (1, pull to refresh) or
 * is appended (2, load more). The first success wires the header, refresh listeners and bottom
 * buttons once, and builds the list plus a one-second timer that maps the first visible track back
 * to its page to keep the episode-range label current. Bus messages with tag 606 refresh the list
 * and badge, or cancel a track's download.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya;

import android.annotation.SuppressLint;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.widget.badgeview.Badge;
import cn.garnetro.library.mvvmbase.widget.badgeview.QBadgeView;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.MultiItemTypeAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityXmBatchDownloadBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.ximalaya.XmBatchDownloadAdapter;

import com.orhanobut.dialogplus.DialogPlus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;
import com.ximalaya.ting.android.sdkdownloader.XmDownloadManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class XmBatchDownloadActivity extends BaseBindingActivity<ActivityXmBatchDownloadBinding>{

    /**
     * Supplies the id for every track request and the total track count used for paging.
     */
    private Album album;
    /**
     * True requests "desc" order; it defaults to true when the intent has no such extra.
     */
    private boolean invertedOrder;
    private List<String> selectionNames;
    /**
     * Kept as a string because it goes straight into the request parameters; it is parsed with
     * Integer.valueOf wherever a number is needed.
     */
    private String pageSize = "50"; //每页大小
    /**
     * Holds every page fetched so far, keyed by its 1-based page number; onScrollTick searches it
     * to find which page a visible track came from, and re-fetching a page overwrites its entry.
     */
    private SparseArray<List<Track>> pageTracks = new SparseArray<>();
    /**
     * 1-based page of the next request; stepped by refresh and load more, set by onSelectPage, and
     * overwritten by syncSelectedPage.
     */
    private String pageIndex = "1";
    private long trackCount;
    /**
     * Page currently shown in the label; "0" matches no real page, so the first sync always
     * updates it.
     */
    private String lastSelectedPage = "0";
    /**
     * Makes initPageViews a one-time setup that runs on the first successful load.
     */
    private boolean firstLoad = true;
    /**
     * Shared with the adapter by reference, so adapter positions index straight into this list; it
     * is only ever changed in place.
     */
    private List<Track> tracks = new ArrayList<>();
    private XmBatchDownloadAdapter adapter;
    /**
     * -1 until initData sets it; the callback reads it when the request returns, so it acts on
     * whichever mode was set last.
     */
    private int loadMode = -1;
    /**
     * When true, a successful load also syncs the page label.
     */
    private boolean pendingScroll = false;
    private LinearLayoutManager layoutManager;
    /**
     * Page holding the first visible track, as found by onScrollTick.
     */
    private String scrollPage = "1";
    /**
     * Interval timer started in initAdapter and stopped in releaseResources.
     */
    private Subscription timerSubscription;
    private DialogPlus selectionDialog;
    /**
     * Created lazily by the first updateDownloadBadge call.
     */
    private Badge badge;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xm_batch_download;
    }

    @Override
    protected void releaseResources() {
        // Without this the one-second interval keeps posting ticks after the activity has gone.
        if (timerSubscription != null) timerSubscription.unsubscribe();
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        binding.titleBar.backIcon.setOnClickListener(this::onBackClick);
        binding.titleBar.titleText.setText("批量下载");

        // The "album" extra must be present: loadTracks and initPageViews dereference it without a
        // check.
        album = getIntent().getParcelableExtra("album");
        invertedOrder = getIntent().getBooleanExtra("inverted_order", true);

        // Mode 0 makes the first result replace the list and hide the loading layout.
        loadMode = 0; //主动刷新数据更新列表
        loadTracks();

        // Lets the badge reflect downloads that finished before this screen opened.
        initDownloadCount();
        registerRxBus();
    }

    private void initDownloadCount(){
        // The false flag gives the list this screen treats as finished downloads; the download
        // button passes true for those still in progress.
        List<Track> downLoadedTracks = XmDownloadManager.getInstance().getDownloadTracks(false);
        // An empty list leaves the badge uncreated and the title-bar text in its layout state.
        if (!downLoadedTracks.isEmpty()){
            updateDownloadBadge(downLoadedTracks.size());
        }
    }

    private void loadTracks() {
        // For example, album 123, page "2", count "50" and sort "desc" ask for tracks 51 to 100 in
        // descending order.
        Map<String, String> params = new HashMap<>();
        params.put("album_id", String.valueOf(album.getId()));
        params.put("sort", invertedOrder ? "desc" : "asc");
        params.put("page", pageIndex);
        params.put("count", pageSize);
        CommonRequest.getTracks(params, new IDataCallBack<TrackList>() {
            @Override
            public void onSuccess(@Nullable TrackList object) {
                // The callback can arrive after the activity closes, so it returns before touching
                // any view.
                if (isPageDestroyed()){
                    return;
                }
                List<Track> loadedTracks = object.getTracks();
                if (loadedTracks != null){
                    switch (loadMode){
                        case 0:
                            binding.progressBar.loadingLayout.setVisibility(View.GONE);
                            tracks.clear();
                            tracks.addAll(loadedTracks);
                            // A short page means the end: with a page size of 50, a reply of 37
                            // tracks turns load more off.
                            binding.refreshLayout.setNoMoreData(loadedTracks.size() < Integer.valueOf(pageSize));
                            break;

                        case 1:
                            binding.refreshLayout.finishRefresh();
                            // Prepending keeps the earlier page above the current one, which
                            // shifts every existing position by the number of tracks added.
                            tracks.addAll(0, loadedTracks);
                            break;

                        case 2:
                            binding.refreshLayout.finishLoadMore(0);
                            tracks.addAll(loadedTracks);
                            binding.refreshLayout.setNoMoreData(loadedTracks.size() < Integer.valueOf(pageSize));
                            break;
                    }
                    // initPageViews only acts on the first success; initAdapter creates the
                    // adapter once and afterwards just notifies it.
                    initPageViews();
                    initAdapter();
                    // Recorded under the page number that was requested; onScrollTick searches
                    // these entries.
                    pageTracks.put(Integer.valueOf(pageIndex), loadedTracks);

                    if (pendingScroll){
                        syncSelectedPage();
                    }

                }else {
                    ToastUtils.show("获取数据失败");
                }
            }

            @Override
            public void onError(int i, String s) {
                if (isPageDestroyed()){
                    return;
                }
                ToastUtils.show("获取数据失败");
                // Only the indicator for the current loadMode is stopped; pageIndex keeps the
                // value that was stepped before the request.
                switch (loadMode){
                    case 0:
                        binding.progressBar.loadingLayout.setVisibility(View.GONE);
                        break;

                    case 1:
                        binding.refreshLayout.finishRefresh();
                        break;

                    case 2:
                        binding.refreshLayout.finishLoadMore(0);
                        break;
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initPageViews(){
        if (firstLoad){
            firstLoad = false;
            binding.progressBar.loadingLayout.setVisibility(View.GONE);
            binding.llSub.setVisibility(View.VISIBLE);

            // The total comes from the album, not from the response.
            trackCount = album.getIncludeTrackCount();
            binding.tvTotalCount.setText("共" + trackCount + "集");

            // One label per page, looked up by page minus one; XmDataManager derives them from the
            // total, the page size and the order.
            selectionNames = XmDataManager.INSTANCE.getSelectionsList(trackCount, Integer.valueOf(pageSize), invertedOrder);
            String selectionName = selectionNames.get(0);
            binding.tvXuanji.setText("选集(" + selectionName + ")");

            binding.llSub.setVisibility(View.VISIBLE);
            binding.tvXuanji.setOnClickListener(this::onSelectTextClick);
            binding.ivXuanji.setOnClickListener(this::onSelectIconClick);

            // For example, 30 tracks against a page size of 50 fit entirely on page 1, so both
            // gestures are turned off.
            if (trackCount < Integer.valueOf(pageSize)){
                binding.refreshLayout.setEnableRefresh(false);
                binding.refreshLayout.setEnableLoadMore(false);
            }
            binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // Fetches the page after pageIndex; because syncSelectedPage may move
                    // pageIndex to the scrolled page, "next" is relative to that page.
                    pageIndex = String.valueOf(Integer.valueOf(pageIndex) + 1);
                    loadMode = 2;
                    loadTracks();
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Page 1 has nothing before it, so the refresh indicator is just ended.
                    if (pageIndex.equals("1")){
                        binding.refreshLayout.finishRefresh();
                        return;
                    }
                    pageIndex = String.valueOf(Integer.valueOf(pageIndex) - 1);
                    loadMode = 1;
                    loadTracks();
                }
            });

            binding.llBottom.setVisibility(View.VISIBLE);
            binding.tvQuanxuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.selectAll();
                }
            });

            binding.tvDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The checked array maps adapter position to 1 (ticked) or 0; onSelectPage
                    // resets entries to 0 without removing them, so values are checked rather than
                    // the size.
                    boolean hasChecked = false;
                    SparseIntArray checkedArray = adapter.getCheckedArray();
                    for (int i = 0; i < checkedArray.size(); i++) {
                        if (checkedArray.valueAt(i) == 1){
                            hasChecked = true;
                            break;
                        }
                    }
                    if (!hasChecked) {
                        ToastUtils.show("请选择下载音频");
                        return;
                    }

                    // Positions collected here index into tracks, the same list the adapter shows.
                    List<Integer> checkedPositions = new ArrayList<>();
                    for (int i = 0; i < checkedArray.size(); i++) {
                        int position = checkedArray.keyAt(i);
                        int checked =  checkedArray.valueAt(i);
                        if (checked == 1){
                            checkedPositions.add(position);
                        }
                    }
                    //筛选出这些位置对应的下载资源
                    List<Long> trackIds = new ArrayList<>();
                    List<Track> downloadingTracks = XmDownloadManager.getInstance().getDownloadTracks(true);
                    List<Track> downloadedTracks = XmDownloadManager.getInstance().getDownloadTracks(false);
                    for (int i = 0; i < checkedPositions.size(); i++) {
                        Integer position = checkedPositions.get(i);
                        Track track = tracks.get(position);
                        // Relies on Track equality in contains; tracks already downloading or
                        // finished are left out so they are not requested again.
                        if (!downloadingTracks.contains(track) && !downloadedTracks.contains(track)){
                            //既不是下载中的，也不是下载完成的
                            trackIds.add(track.getDataId());
                        }
                    }

                    // Finished downloads plus new ones may not exceed 50, for example 45 done + 6
                    // new = 51 is refused; tracks still in progress are not in this sum.
                    if (downloadedTracks.size() + trackIds.size() > 50){
                        ToastUtils.show("同时下载的音频最多50个");
                        return;
                    }

                    // The second argument is true when the price type of XmDataManager's download
                    // album is 0; that album is read from the manager, not from this screen's
                    // field.
                    XmDataManager.INSTANCE.downloadMusics(trackIds, XmDataManager.INSTANCE.getDownLoadAlbum().getComposedPriceType() == 0);
                }
            });
        }
    }

    private void initAdapter(){
        if (adapter == null){
            // The adapter receives the tracks list itself, together with the order and the total,
            // which it can use for numbering.
            adapter = new XmBatchDownloadAdapter(context, R.layout.layout_item_xm_batch_download, tracks, invertedOrder, trackCount);
            layoutManager = new LinearLayoutManager(context);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    Track track = tracks.get(position);
                    long id = track.getDataId();
                    // Tracks for which getDownloadInfo(id, true) returns an entry cannot be
                    // ticked; only a null result toggles the item.
                    if (XmDownloadManager.getInstance().getDownloadInfo(id, true) == null){
                        adapter.toggleCheck(position);
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            // Periodically sync the selected page label with the first visible track
            timerSubscription = Observable.interval(1000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .subscribe(aLong -> runOnUiThread(() -> onScrollTick(aLong)));
        }else{
            // Later loads changed tracks in place, so a full notify redraws the list.
            adapter.notifyDataSetChanged();
        }
    }

    private void onSelectTextClick(View view){
        showSelectionDialog();
    }

    private void onSelectIconClick(View view){
        showSelectionDialog();
    }

    private void onScrollTick(Long aLong) {
        // The method returns -1 while nothing is laid out, for example when the list is empty.
        int firstVisblePostion = layoutManager.findFirstVisibleItemPosition();
        if (firstVisblePostion == -1){
            return;
        }
        // Matching is by data id rather than by position, because prepends and appends shift
        // positions; the page key that matches becomes scrollPage.
        Track track = tracks.get(firstVisblePostion);
        for (int i = 0; i < pageTracks.size(); i++) {
            List<Track> list = pageTracks.valueAt(i);
            for (int j = 0; j < list.size(); j++) {
                Track compareTrack = list.get(j);
                if (track.getDataId() == compareTrack.getDataId()){
                    scrollPage = String.valueOf(pageTracks.keyAt(i));
                    LogUtils.d("mScrollPageCount--> " + scrollPage);
                    // The label is updated on the UI thread, where this tick runs.
                    runOnUiThread(() -> syncSelectedPage());
                    break;
                }
            }
        }
    }

    private void onBackClick(View view){
        closeActivity();
    }

    /**
     * The dialog gives a 0-based index, which becomes the 1-based pageIndex; for example, 2 loads
     * page "3".
     */
    private void onSelectPage(int page){
        selectionDialog.dismiss();
        pageIndex = String.valueOf(page + 1);
        loadMode = 0;
        binding.progressBar.loadingLayout.setVisibility(View.VISIBLE);
        // Uses the same index as the dialog, since selectionNames has one entry per page.
        String selectionName = selectionNames.get(Integer.valueOf(pageIndex) - 1);
        binding.tvXuanji.setText(selectionName);
        if (adapter != null){
            // Clears every tick by setting it to 0, because the new page replaces the list and its
            // positions are reused.
            SparseIntArray sparseIntArray = adapter.getCheckedArray();
            for (int i = 0; i < sparseIntArray.size(); i++) {
                sparseIntArray.put(sparseIntArray.keyAt(i), 0);
            }
        }
        loadTracks();
    }

    private void updateDownloadBadge(int downLoadCount){
        // Visibility follows the count; on the first call the branch below shows the text and
        // binds a new badge to it, and later calls only change the number.
        binding.titleBar.addMoreText.setVisibility(downLoadCount == 0 ? View.GONE : View.VISIBLE);
        if (badge == null){
            binding.titleBar.addMoreText.setText("下载中");
            binding.titleBar.addMoreText.setVisibility(View.VISIBLE);
            binding.titleBar.addMoreText.setHeight(DensityUtils.dp2px(context, 30));
            binding.titleBar.addMoreText.setWidth(DensityUtils.dp2px(context, 70));
            badge = new QBadgeView(context)
                    .bindTarget(binding.titleBar.addMoreText)
                    .setGravityOffset(0, true)
                    .setBadgeBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
                    .setBadgeTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                    .setShowShadow(false)
                    .setBadgeNumber(downLoadCount);
        }else {
            badge.setBadgeNumber(downLoadCount);
        }
    }

    private void syncSelectedPage() {
        // Nothing changes while the visible page stays the same.
        if (scrollPage.equals(lastSelectedPage)) {
            return;
        }
        lastSelectedPage = scrollPage;
        // Moving pageIndex here makes load more, refresh and the dialog's preselection start from
        // the page being viewed.
        pageIndex = scrollPage;
        // For example, scrollPage "3" reads selectionNames.get(2).
        String selectionName = selectionNames.get(Integer.valueOf(lastSelectedPage) - 1);
        binding.tvXuanji.setText("选集(" + selectionName + ")");
    }

    private void showSelectionDialog(){
        // Title-bar height plus header height plus 22dp, passed to the dialog as its offset.
        int offset = binding.titleBar.titleLayout.getHeight() + binding.llSub.getHeight() + DensityUtils.dp2px(context, 22);
        // pageIndex minus one passes the current page as the 0-based preselection; the chosen
        // index comes back through onSelectPage.
        selectionDialog = XmDataManager.INSTANCE.showSelectionDialog(trackCount, Integer.valueOf(pageSize), invertedOrder, offset, Integer.valueOf(pageIndex) - 1, this::onSelectPage);
        selectionDialog.show();
    }

    private void registerRxBus(){
        // Registered through addSubscription so that the base activity holds it; only tag 606 is
        // received.
        addSubscription(RxBus.getDefault().toObservable(606, RxBusBaseMessage.class)
                .subscribe(new Action1<RxBusBaseMessage>() {
                    @Override
                    public void call(RxBusBaseMessage rxBusBaseMessage) {
                        // Code 0 refreshes both the list and the badge, code 1 only the badge, and
                        // code 2 carries a Track whose download is cancelled.
                        switch (rxBusBaseMessage.getCode()){
                            case 0:

                                if (adapter != null){
                                    adapter.notifyDataSetChanged();
                                }
                                List<Track> downLoadedTracks = XmDownloadManager.getInstance().getDownloadTracks(false);
                                updateDownloadBadge(downLoadedTracks.size());

                                break;

                            case 1:
                                // This local list shadows the field of the same name and holds
                                // only finished downloads.
                                List<Track> tracks = XmDownloadManager.getInstance().getDownloadTracks(false);
                                updateDownloadBadge(tracks.size());
                                break;

                            case 2:
                                Track track = (Track) rxBusBaseMessage.getObject();
                                XmDownloadManager.getInstance().cancelDownloadSingleTrack(track.getDataId());
                                break;
                        }
                    }
                }));
    }
}
