/*
 * Shows the current user's liked tracks in a list, fetched through the view model, checked for
 * failure and empty replies, parsed into a TrackList and rendered by a XiMaLikesAdapter that
 * shares the tracks list. The title-bar text toggles an edit mode, and while the bottom bar is
 * visible, item taps flip adapter selections and keep selectedCount and selectedIds in step;
 * otherwise a tap plays the list from that row. Single deletes (the adapter's delete listener) and
 * batch deletes (the delete button) both go through deleteTracks, which on a "suc" result removes
 * rows from tracks and from the adapter's selection array. loadMode decides which loading
 * indicator onNext and finishRefresh close; initView sets it to 0 and onRefresh sets it to 1
 * before reloading.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.ximalaya;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.ximalaya.XiMaLikesAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityAlteamLikesBinding;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.utils.ui.StatusBarUtils;
import cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.viewmodel.XiMaViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.jaeger.library.StatusBarUtil;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/**
 * 喜马拉雅-我的喜欢
 */
public class XiMaAlteamLikesActivity extends BaseBindingActivity<ActivityAlteamLikesBinding> {

    /**
     * Number shown in the delete button label; every path that could push it below zero clamps it
     * back to 0.
     */
    private int selectedCount = 0;
    private boolean allSelected = false;
    /**
     * Used as a set of track data ids (key and value are the same id); its keys become the
     * comma-separated list sent for a batch delete.
     */
    private Map<Long, Long> selectedIds = new HashMap<>();
    /**
     * The same list instance is handed to the adapter, so clearing and refilling it followed by a
     * notify call is how the view is updated.
     */
    private List<Track> tracks = new ArrayList<>();
    private XiMaLikesAdapter adapter;
    private XiMaViewModel viewModel;
    /**
     * Counts keys while building the batch-delete string so the last id gets no trailing comma.
     */
    private int iterCount = 0;
    /**
     * onNext and finishRefresh each have a branch for 0, 1 and 2.
     */
    private int loadMode = -1;
    //0 = first load; 1 = refresh

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alteam_likes;
    }

    @Override
    protected void initStatusBar() {
        // From Android M the status bar is white with light-mode icons; below M only a translucent
        // bar is applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, resources.getColor(R.color.colorWhite), 1);
            StatusBarUtils.setLightMode(this);
        } else {
            StatusBarUtil.setTranslucent(this, 68);
        }
    }

    @Override
    protected void initView() {
        viewModel = ViewModelProviders.of(this).get(XiMaViewModel.class);
        binding.titleBar.titleText.getPaint().setFakeBoldText(true);
        binding.titleBar.addMoreText.setTextColor(getResources().getColor(R.color.a0072ff));
        binding.titleBar.titleText.setText("喜欢");
        // With loadMode 0, a reply hides the full-screen loading view instead of finishing a
        // pull-to-refresh.
        loadMode = 0;
    }

    @Override
    protected void initListener() {
        binding.titleBar.backIcon.setOnClickListener(this::onBackClick);

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        RxViewUtils.setOnClick(binding.titleBar.addMoreText, this::onEditClick);

        RxViewUtils.setOnClick(binding.allSelectText, this::onSelectAllClick);

        RxViewUtils.setOnClick(binding.delText, this::onDeleteClick);
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void initData() {
        String currentUserId = String.valueOf(UserInfoModel.getInstance().getUserId());
        // Each filter ends the loading state and shows the empty view itself before returning
        // false, so onNext only ever receives a parsed list with at least one track.
        viewModel.getLikeList(currentUserId)
                //接口调用异常处理
                .filter(response -> checkFailResponse(response))
                .filter(response -> checkEmptyResponse(response))
                .map(data -> GsonUtil.fromJson(data, TrackList.class))
                .subscribe(new Subscriber<TrackList>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("zidingLikeList-->" + e);
                        finishRefresh();
                    }

                    @Override
                    public void onNext(TrackList entity) {
                        final List<Track> beans = entity.getTracks();
                        // 0 replaces the list and hides the loader, 1 replaces it and ends the
                        // refresh, 2 appends and ends load-more.
                        switch (loadMode) {
                            case 0:
                                binding.progressBar.loadingView.setVisibility(View.GONE);
                                tracks.clear();
                                tracks.addAll(beans);
                                // A page with fewer than 20 tracks, e.g. 12, marks that there is
                                // no more data; a full page of 20 leaves loading more enabled.
                                binding.refreshLayout.setNoMoreData(beans.size() < Integer.valueOf("20"));
                                break;
                            case 1:
                                tracks.clear();
                                binding.refreshLayout.finishRefresh();
                                tracks.addAll(beans);
                                break;
                            case 2:
                                binding.refreshLayout.finishLoadMore(0);
                                tracks.addAll(beans);
                                binding.refreshLayout.setNoMoreData(beans.size() < Integer.valueOf("20"));
                                break;
                        }
                        if (null == tracks || tracks.isEmpty()) {
                            showEmptyView();
                            return;
                        }
                        final int size = tracks.size();
                        binding.purchasedText.setText(String.format("我喜欢的声音(%s个)", size));
                        binding.titleBar.addMoreText.setText("编辑");
                        binding.titleBar.addMoreText.setVisibility(View.VISIBLE);
                        final LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                        binding.recyclerView.setLayoutManager(layoutManager);
                        // The adapter is built once with the shared tracks list and its listeners;
                        // later replies only need notifyDataSetChanged.
                        if (null == adapter) {
                            adapter = new XiMaLikesAdapter(context, R.layout.adapter_xmly_alteam_likes_list, tracks, false);
                            binding.recyclerView.setAdapter(adapter);
                            adapter.setOnItemClickListener(new XiMaLikesAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    // The bottom bar's visibility acts as the edit-mode flag:
                                    // onEditClick shows it, and onRefresh or leaving edit mode
                                    // hides it.
                                    if (binding.diBuLayout.getVisibility() == View.VISIBLE) {
                                        adapter.toggleSelection(position);
                                        long dataId = tracks.get(position).getDataId();
                                        // The selection is read after toggling, so false here
                                        // means this tap just deselected the row.
                                        if (!adapter.getSelections().get(position)) {
                                            --selectedCount;
                                            // Removes the matching id; the comparison unboxes the
                                            // Long key to compare with the primitive dataId.
                                            Iterator<Long> iterator = selectedIds.keySet().iterator();
                                            while (iterator.hasNext()) {
                                                Long i = iterator.next();
                                                if (i == dataId) {
                                                    selectedIds.remove(i);
                                                    break;
                                                }
                                            }
                                        } else {
                                            ++selectedCount;
                                            selectedIds.put(dataId, dataId);
                                        }
                                        // The label carries the count only while it is positive,
                                        // e.g. three selections give "删除(3)".
                                        if (selectedCount <= 0) {
                                            selectedCount = 0;
                                            binding.delText.setText("删除");
                                        } else {
                                            binding.delText.setText(String.format("删除(%s)", selectedCount));
                                        }
                                    } else {
                                        // Outside edit mode the whole list is queued and playback
                                        // starts at the tapped row.
                                        XmDataManager.INSTANCE.playMusic(tracks, position);
                                        showFloatMusicView();
                                    }
                                }
                            });
                            adapter.setOnDeleteClickListener(position -> deleteTrack(position));
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                        binding.noDataText.setVisibility(View.GONE);
                        binding.titleBar.addMoreText.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Turns the row's data id into the string deleteTracks expects; the real position is passed so
     * only that row is removed on success.
     */
    private void deleteTrack(int position) {
        final String trackId = String.valueOf(tracks.get(position).getDataId());
        deleteTracks(trackId, position);
    }

    /**
     * 显示空界面
     */
    private void showEmptyView() {
        binding.noDataText.setVisibility(View.VISIBLE);
        binding.titleBar.addMoreText.setVisibility(View.GONE);
        binding.diBuLayout.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    /**
     * 功能：接口调用异常处理
     */
    private Boolean checkFailResponse(String res) {
        // Matches a quoted fail token anywhere in the raw reply text, before any JSON parsing.
        if (res.contains("\"fail\"")) {
            ToastUtils.showToast("网络错误");
            finishRefresh();
            return false;
        }
        return true;
    }

    /**
     * 功能：接口返回结果处理
     */
    private Boolean checkEmptyResponse(String res) {
        // A reply whose track list is missing or empty is read as an empty list.
        TrackList list = GsonUtil.fromJson(res, TrackList.class);
        // finishRefresh also shows the empty view, so an empty reply looks the same as a failure,
        // only without the toast.
        if (null == list || null == list.getTracks() || list.getTracks().isEmpty()) {
            finishRefresh();
            return false;
        }
        return true;
    }

    private void onBackClick(View view) {
        closeActivity();
    }

    /**
     * Selection state is reset before reloading, so ids and selection flags from the old list
     * cannot refer to rows of the new one.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        selectedCount = 0;
        selectedIds.clear();
        if (null != adapter) {
            adapter.getSelections().clear();
        }
        binding.delText.setText("删除");
        binding.diBuLayout.setVisibility(View.GONE);
        loadMode = 1;
        initData();
    }

    private void onEditClick(View view) {
        // The label text is the mode state: "编辑" enters edit mode; anything else, e.g. "取消",
        // leaves it and clears all selection state.
        if (binding.titleBar.addMoreText.getText().toString().equals("编辑")) {
            int bottom = DensityUtils.dp2px(context, 50);
            // Bottom padding is added exactly when the bottom bar is shown and removed when it is
            // hidden.
            binding.recyclerView.setPadding(0, 0, 0, bottom);
            binding.titleBar.addMoreText.setText("取消");
            binding.diBuLayout.setVisibility(View.VISIBLE);
            adapter.setSelectMode(true);
        } else {
            binding.recyclerView.setPadding(0, 0, 0, 0);
            binding.titleBar.addMoreText.setText("编辑");
            binding.diBuLayout.setVisibility(View.GONE);
            adapter.setSelectMode(false);
            selectedCount = 0;
            selectedIds.clear();
            binding.delText.setText("删除");
        }
    }

    /**
     * Closes whichever indicator the current loadMode uses, then shows the empty view; it is
     * called only on error, failure or empty replies.
     */
    private void finishRefresh() {
        switch (loadMode) {
            case 0:
                binding.progressBar.loadingView.setVisibility(View.GONE);
                break;
            case 1:
                binding.refreshLayout.finishRefresh();
                break;
            case 2:
                binding.refreshLayout.finishLoadMore(0);

                break;
        }
        showEmptyView();
    }

    private void onSelectAllClick(View view) {
        // Each call flips the state; with 8 tracks, turning it on sets selectedCount to 8 and the
        // label to "删除(8)".
        allSelected = !allSelected;
        // selectedIds holds every track id after select-all and none after it is turned off.
        selectedIds.clear();
        final int size = tracks.size();
        for (int i = 0; allSelected && i < size; i++) {
            long dataId = tracks.get(i).getDataId();
            selectedIds.put(dataId, dataId);
        }
        if (allSelected) {
            selectedCount = size;
            binding.delText.setText("删除" + "(" + selectedCount + ")");
        } else {
            selectedCount = 0;
            binding.delText.setText("删除");
        }
        // The adapter keeps its own selection state, so this call must stay paired with the
        // allSelected flip above.
        adapter.toggleSelectAll();
    }

    private void onDeleteClick(View view) {
        if (selectedCount == 0) {
            ToastUtils.showToast("请选择删除项");
            return;
        }
        StringBuilder builder = new StringBuilder();
        iterCount = 0;
        // Ids follow HashMap iteration order, e.g. ids 11 and 22 give "11,22" or "22,11".
        for (Long l : selectedIds.keySet()) {
            if (++iterCount == selectedIds.size()) {
                builder.append(l);
            } else {
                builder.append(l).append(",");
            }
        }
        LogUtils.log("mStringBuilder-->" + builder.toString());
        deleteTracks(builder.toString(), -1);
    }

    /**
     * A position of -1 means a batch delete driven by the adapter's selections; any other value
     * removes that single row.
     */
    private void deleteTracks(String trackId, int position) {
        viewModel
                .likeTrack(trackId, "0")
                //接口调用异常处理
                .filter(response -> {
                    // A failed reply is dropped here with a toast, but the stream still completes,
                    // so onCompleted hides the loading dialog.
                    if (response.contains("\"fail\"")) {
                        ToastUtils.showToast("网络错误");
                        return false;
                    }
                    return true;
                })
                .map(data -> GsonUtil.fromJson(data, BaseBean.class))  //bean数据转换
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        LogUtils.log("zidingIsLike-->" + e);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("删除中");
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Only a "suc" result changes the list; any other result leaves tracks and
                        // selections untouched.
                        switch (baseBean.getResult()) {
                            case "suc":
                                final SparseBooleanArray selections = adapter.getSelections();
                                // Walking from the end keeps the indices still to be visited
                                // valid; with rows 1 and 3 selected, row 3 is removed before row
                                // 1.
                                if (position == -1) {
                                    final int size = tracks.size() - 1;
                                    for (int i = size; i >= 0; i--) {
                                        final boolean selected = selections.get(i);
                                        if (selected) {
                                            tracks.remove(i);
                                            selections.delete(i);
                                            adapter.notifyItemRemoved(i);
                                        }
                                    }
                                    binding.delText.setText("删除");
                                    selectedCount = 0;
                                } else {
                                    // The single delete keeps the count correct when the removed
                                    // row was also selected.
                                    if (selections.get(position)) {
                                        --selectedCount;
                                    }
                                    selections.delete(position);
                                    // Keys above the removed row shift down by one so selections
                                    // keep matching tracks; a selection at 5 becomes 4 after row 2
                                    // is removed.
                                    for (int i = 0; i < selections.size(); i++) {
                                        final int key = selections.keyAt(i);
                                        if (key > position) {
                                            final boolean value = selections.valueAt(i);
                                            selections.delete(key);
                                            selections.put(key - 1, value);
                                        }
                                    }
                                    // The id is looked up before the track is removed, since the
                                    // lookup reads from tracks.
                                    selectedIds.remove(tracks.get(position).getDataId());
                                    tracks.remove(position);
                                    adapter.notifyItemRemoved(position);
                                    if (selectedCount <= 0) {
                                        selectedCount = 0;
                                        binding.delText.setText("删除");
                                    } else {
                                        binding.delText.setText(String.format("删除(%s)", selectedCount));
                                    }
                                }
                                // Rebinds every row after the item-level removals so the positions
                                // held by visible rows are refreshed.
                                adapter.notifyDataSetChanged();
                                binding.purchasedText.setText(String.format("我喜欢的声音(%s个)", tracks.size()));
                                if (tracks.isEmpty()) {
                                    showEmptyView();
                                }
                                break;
                        }
                    }
                });
    }
}
