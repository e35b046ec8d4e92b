/*
 * Shows an album's paid tracks page by page so the user can pick several and buy them together.
 * initView reads the album, a track and a per-track price from the intent, then calls loadTracks.
 * Each load-more gesture bumps the page counter and calls loadTracks again, which appends a
 * 50-item page to the shared tracks list. setupRecyclerView builds the adapter and the bottom bar
 * on the first page and only refreshes them after that. The pay button turns the adapter's
 * selection states into an id list and a comma-joined id string, stores the list in XmDataManager
 * and opens XmPayActivity with the total price.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.MultiItemTypeAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityXmChoiceTracksPayBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.ximalaya.XmChoiceTracksPayAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 喜马拉雅->批量购买.
 */
public class XmChoiceTracksPayActivity extends BaseBindingActivity<ActivityXmChoiceTracksPayBinding> {
    /**
     * Null until the first successful load; setupRecyclerView uses that null to decide between
     * building the list and only refreshing it.
     */
    private XmChoiceTracksPayAdapter adapter;
    private Album album;
    /**
     * Kept as a string because it goes straight into the request params; each load-more parses,
     * increments and re-stringifies it.
     */
    private String page = "1";
    /**
     * Grows with every loaded page; positions reported by the adapter index into this list.
     */
    private List<Track> tracks = new ArrayList();
    private Track track;
    /**
     * Per-track price from the intent, 0 when the extra is absent; the pay total is this times the
     * number of selected tracks.
     */
    private double price;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xm_choice_tracks_pay;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initView() {
        binding.titleBar.backIcon.setOnClickListener(this::onBackClick);
        binding.titleBar.titleText.setText("选集购买");

        // These extras must be read before loadTracks, which calls album.getId().
        album = getIntent().getParcelableExtra("album");
        track = getIntent().getParcelableExtra("track");
        price = getIntent().getDoubleExtra("price", 0);
        loadTracks();
    }

    private void onBackClick(View view) {
        closeActivity();
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, "1" becomes "2" before the next request is sent.
                page = String.valueOf(Integer.valueOf(page) + 1);
                loadTracks();
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void loadTracks() {
        Map<String, String> params = new HashMap<>();
        params.put("album_id", String.valueOf(album.getId()));
        // Asks for descending order when XmDataManager marks the current album as inverted, and
        // ascending otherwise.
        boolean currentAlbumIsInvertedOrder = XmDataManager.INSTANCE.isCurrentAlbumIsInvertedOrder();
        params.put("sort", currentAlbumIsInvertedOrder ? "desc" : "asc");
        params.put("page", page);
        // The page size must match the 50 used below to detect the last page.
        params.put("count", "50");
        CommonRequest.getPaidTrackByAlbum(params, new IDataCallBack<TrackList>() {
            @Override
            public void onSuccess(@Nullable final TrackList object) {
                List<Track> trackList = object.getTracks();
                tracks.addAll(trackList);
                binding.refreshLayout.finishLoadMore(0);
                // A short page means the last page: 50 tracks keep load-more enabled, while 23
                // tracks turn it off.
                binding.refreshLayout.setNoMoreData(trackList.size() < 50);
                setupRecyclerView();
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show("获取数据失败");
                // Ends the load-more spinner so the user can pull again.
                binding.refreshLayout.finishLoadMore(0);
            }
        });
    }

    private void setupRecyclerView() {
        // First page only: creates the adapter, the layout manager, the click handlers and the
        // bottom bar once.
        if (adapter == null) {
            adapter = new XmChoiceTracksPayAdapter(context, R.layout.layout_item_xm_batch_download, tracks);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    Track track = tracks.get(position);
                    // Tracks that are already authorized cannot be selected, so tapping them does
                    // nothing.
                    if (!track.isAuthorized()) {
                        adapter.toggleSelection(position);
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            // The bottom bar only appears once there is a list to select from.
            binding.llBottom.setVisibility(View.VISIBLE);
            binding.tvQuanxuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.toggleSelectAll();
                }
            });
            binding.tvPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    SparseIntArray selectionStates = adapter.getSelectionStates();
                    boolean isTrue = false;
                    // This check reads by index with valueAt, like the collecting loop below.
                    for (int i = 0; i < selectionStates.size(); i++) {
                        int index = selectionStates.valueAt(i);
                        if (index == 1) {
                            isTrue = true;
                            break;
                        }
                    }
                    if (!isTrue) {
                        ToastUtils.show("请选择付费音频");
                        return;
                    }
                    List<Long> trackIds = new ArrayList<>();
                    StringBuilder ids = new StringBuilder();
                    // 收集选中音频的 id
                    for (int i = 0; i < selectionStates.size(); i++) {
                        // Keys are list positions and a value of 1 means selected, so the key
                        // picks the track out of tracks.
                        int index = selectionStates.keyAt(i);
                        int state = selectionStates.valueAt(i);
                        if (state == 1) {
                            long trackId = tracks.get(index).getDataId();
                            ids.append(trackId).append(",");
                            trackIds.add(trackId);
                        }
                    }
                    String str = ids.toString();
                    // Drops the trailing comma. The check above guarantees at least one id, so the
                    // string is never empty here. For example, ids 11 and 12 give "11,12," and
                    // then "11,12".
                    str = str.substring(0, str.length() - 1);
                    LogUtils.d("ids :" + str + " size :" + trackIds.size());
                    XmDataManager.INSTANCE.setPayTrackIds(trackIds);
                    //跳转购买页面
                    IntentUtils.Builder builder = new IntentUtils.Builder(context).setClass(XmPayActivity.class)
                            .putString("pay_type", String.valueOf(XmDataManager.INSTANCE.clipDouble2Digit(price * trackIds.size())))
                            .putString("tracks_pay_index", "1")
                            .putParcelable("track", track)
                            .putString("track_ids", str)
                            .putString("track_size", String.valueOf(trackIds.size()));
                    builder.build().startActivity(true);
                }
            });

        } else {
            // Later pages were appended to tracks, so the existing adapter only needs a data-set
            // refresh.
            adapter.notifyDataSetChanged();
        }

    }
}
