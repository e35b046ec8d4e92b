/*
 * Shows the locally stored play history as a list that can be played, refreshed and edited.
 * loadData reads the history rows from XmDataManager on an io thread and parses each row's stored
 * Track JSON. It then delivers the tracks to showTracks on the main thread, which refills the
 * tracks field and builds the adapter on the first non-empty load. The tracks field and
 * historyEntities stay index-aligned, so every delete removes the same position from both and
 * deletes the database row. loadMode decides which loading indicator is stopped, and selectedCount
 * follows the adapter's selections to label the delete button.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.ximalaya;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.ximalaya.XiMaPlayHistoryAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityXiMaPlayHistoryListBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.XmTrackPlayHistoryEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.utils.ui.StatusBarUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @description: 历史播放记录列表
 */
public class XiMaPlayHistoryListActivity extends BaseBindingActivity<ActivityXiMaPlayHistoryListBinding> {
    private String pageNum = "1";
    private int loadMode = -1;//0：加载数据，1：下拉刷新，2：加载更多
    private List<Track> tracks = new ArrayList<>();
    private XiMaPlayHistoryAdapter historyAdapter;
    /**
     * Database rows behind the shown tracks, position for position; loadHistoryTracks reassigns it
     * on the io thread on every load.
     */
    private List<XmTrackPlayHistoryEntity> historyEntities;
    private int selectedCount = 0;//选中的条目个数
    private boolean allSelected = false;//是否全选

    @Override
    protected void initStatusBar() {
        // Context.getColor(int) exists only from API 23, so the white status bar with light mode
        // is set only there; older devices get a translucent bar with alpha 68.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, activity.getColor(R.color.colorWhite), 1);
            StatusBarUtils.setLightMode(this);
        } else {
            StatusBarUtil.setTranslucent(this, 68);
        }
    }

    @Override
    protected void initView() {
        binding.titleBar.titleText.getPaint().setFakeBoldText(true);
        binding.titleBar.addMoreText.setTextColor(getResources().getColor(R.color.a0072ff));
        binding.titleBar.titleText.setText("历史");
        loadMode = 0;//加载数据
    }

    @Override
    protected void initListener() {
        binding.titleBar.backIcon.setOnClickListener(this::onBackClick);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        RxViewUtils.setOnClick(binding.titleBar.addMoreText, this::toggleEditMode);
        RxViewUtils.setOnClick(binding.selectAllButton, this::toggleSelectAll);
        RxViewUtils.setOnClick(binding.deleteButton, this::deleteSelected);
    }

    //返回
    private void onBackClick(View view) {
        closeActivity();
    }

    //刷新
    private void onRefresh(RefreshLayout refreshLayout) {
        // A refresh rebuilds the list, so the selection count and the edit bar are reset before
        // reloading.
        selectedCount = 0;
        loadMode = 1;//下拉刷新
        binding.editLayout.setVisibility(View.GONE);
        loadData();
    }

    //切换编辑模式
    private void toggleEditMode(View view) {
        // The button label doubles as the mode flag. "编辑" means editing is off, so this branch
        // turns it on; any other label turns it off.
        if (binding.titleBar.addMoreText.getText().toString().equals("编辑")) {
            int dp = DensityUtils.dp2px(context, 50.0F);
            binding.recyclerView.setPadding(0, 0, 0, dp);
            binding.titleBar.addMoreText.setText("取消");
            binding.editLayout.setVisibility(View.VISIBLE);
            //显示编辑
            historyAdapter.setSelectMode(true);
        } else {
            binding.recyclerView.setPadding(0, 0, 0, 0);
            binding.titleBar.addMoreText.setText("编辑");
            binding.editLayout.setVisibility(View.GONE);
            //取消编辑
            historyAdapter.setSelectMode(false);
            selectedCount = 0;
            binding.deleteButton.setText("删除");
        }
    }

    //全选
    private void toggleSelectAll(View view) {
        allSelected = !allSelected;
        if (allSelected){
            // Select-all counts every shown track, so 7 tracks give the label 删除(7). Deselecting
            // drops the count back to 0 and restores the plain label.
            selectedCount = tracks.size();
            binding.deleteButton.setText("删除" + "(" + selectedCount + ")");
        }else {
            selectedCount = 0;
            binding.deleteButton.setText("删除");
        }
        historyAdapter.toggleSelectAll();
    }

    //删除
    private void deleteSelected(View view) {
        if (selectedCount != 0) {
            //删除
            SparseBooleanArray items = historyAdapter.getSelections();
            // The loop is sized by historyEntities, which holds only the entities shown in tracks,
            // so both lists share the same indices.
            int size = historyEntities.size();
            // Walking from the last index down keeps lower indices valid while rows are removed.
            // With selections at 1 and 3 of 5 rows, index 3 goes first and then 1, and the rows
            // left at 0, 2 and 4 become 0, 1 and 2.
            for (int i = size - 1; i >= 0; i--) {
                if (items.get(i)) {
                    items.delete(i);
                    //先从界面中删除
                    tracks.remove(i);
                    //从本地数据库删除
                    XmTrackPlayHistoryEntity entity = historyEntities.get(i);
                    // Each removed row is deleted from the local database as well as from both
                    // lists, and the adapter is told which position went.
                    entity.delete();//删除条目
                    historyEntities.remove(i);
                    historyAdapter.notifyItemRemoved(i);
                    LogUtils.log("indexArray-->" + i);
                }
            }
            binding.deleteButton.setText("删除");
            selectedCount = 0;
            // After the loop the whole list is redrawn; if nothing is left, the empty view
            // replaces it.
            historyAdapter.notifyDataSetChanged();
            if (tracks.isEmpty()){
                showEmptyState();
            }
        } else {
            ToastUtils.show("请选择删除项");
        }
    }

    //删除
    private void deleteItem(int position) {
        //先从本地数据库删除
        XmTrackPlayHistoryEntity entity = historyEntities.get(position);
        // Used by the adapter's per-row delete. The database row and both lists lose the same
        // position, and the empty view appears once nothing is left.
        entity.delete();//删除条目
        historyEntities.remove(position);

        //再从界面中删除
        tracks.remove(position);
        historyAdapter.notifyItemRemoved(position);
        historyAdapter.notifyDataSetChanged();
        if (tracks.isEmpty()){
            showEmptyState();
        }
    }

    //显示空界面
    private void showEmptyState() {
        // Hides the list, the edit bar and the edit button and shows the empty view. It runs after
        // deletes leave the list empty, on an empty load and on a failed load.
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.titleBar.addMoreText.setVisibility(View.GONE);
        binding.editLayout.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    protected void loadData() {
        // The just("") item only triggers the chain. loadHistoryTracks runs on the io scheduler,
        // and its result reaches onTracksLoaded or onLoadError on the main thread.
        Observable.just("").map(this::loadHistoryTracks)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTracksLoaded,
                        this::onLoadError);
    }

    //加载历史记录数据
    private List loadHistoryTracks(String s) {
        List<Track> tracks = new ArrayList<>();
        Gson gson = new Gson();
        List<XmTrackPlayHistoryEntity> allEntities = XmDataManager.INSTANCE.getHistroyPlayedTracks();
        List<XmTrackPlayHistoryEntity> shownEntities = new ArrayList<>();
        for (int i = 0; i < allEntities.size(); i++) {
            XmTrackPlayHistoryEntity historyEntity = allEntities.get(i);
            String trackBeanJson = historyEntity.getTrackBeanJson();
            // Entries with null or empty JSON are skipped in both the returned list and
            // historyEntities, so the two lists keep the same indices.
            if (trackBeanJson != null && !trackBeanJson.isEmpty()){
                Track track = gson.fromJson(trackBeanJson, Track.class);
                tracks.add(track);
                shownEntities.add(historyEntity);
            }
        }
        // historyEntities is replaced only after the loop finishes, so it matches the returned
        // list index for index.
        historyEntities = shownEntities;
        return tracks;
    }

    //加载完成
    private void onTracksLoaded(List tracks) {
        showTracks((List<Track>) tracks);
    }

    //加载错误
    private void onLoadError(Throwable throwable) {
        finishLoading();
    }

    private void finishLoading() {
        // Mode 0 hides the full-screen progress view, 1 ends the pull-to-refresh and 2 ends
        // load-more with no delay; any other value stops nothing.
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
        showEmptyState();
    }

    //展示数据
    private void showTracks(List<Track> datas) {

        // Modes 0 and 1 replace the contents of the tracks field in place and mode 2 appends to
        // it. Later loads therefore refill the same field and only call notifyDataSetChanged.
        switch (loadMode) {
            case 0:
                //加载数据
                binding.progressBar.loadingView.setVisibility(View.GONE);
                tracks.clear();
                tracks.addAll(datas);
                // Page-size check: fewer than 20 items, for example 12, marks that there is no
                // more data, while 20 or more leaves load-more enabled.
                binding.refreshLayout.setNoMoreData(datas.size() < Integer.valueOf("20"));
                break;
            case 1:
                //下拉刷新
                tracks.clear();
                binding.refreshLayout.finishRefresh();
                tracks.addAll(datas);
                break;
            case 2:
                //加载更多
                binding.refreshLayout.finishLoadMore(0);
                tracks.addAll(datas);
                binding.refreshLayout.setNoMoreData(datas.size() < Integer.valueOf("20"));
                break;
        }

        // A non-empty result resets the edit button to "编辑", so the next toggleEditMode call turns
        // editing on.
        if (tracks.isEmpty()) {
            showEmptyState();
        } else {
            int size = tracks.size();
            binding.titleBar.addMoreText.setText("编辑");
            binding.titleBar.addMoreText.setVisibility(View.VISIBLE);
            //LinearLayoutManager默认是垂直的，也可以手动设置为水平的：
            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(manager);
            // The adapter and its two listeners are created only on the first non-empty load, from
            // the tracks field.
            if (historyAdapter == null) {
                historyAdapter = new XiMaPlayHistoryAdapter(context, R.layout.adapter_xmly_alteam_download_list, tracks, false);
                binding.recyclerView.setAdapter(historyAdapter);

                historyAdapter.setOnItemClickListener(new XiMaPlayHistoryAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The edit layout's visibility decides what a tap does. In edit mode the
                        // row's selection flips and the count follows the new state. Otherwise
                        // playback starts from the tapped position in tracks and the floating
                        // player view is shown.
                        if (binding.editLayout.getVisibility() == View.VISIBLE) {
                            //编辑可见
                            historyAdapter.toggleSelection(position);
                            if (historyAdapter.getSelections().get(position)) {
                                selectedCount++;
                            } else {
                                selectedCount--;
                            }
                            // The count is clamped at 0 so the label never shows a negative
                            // number. From 2, one deselect gives 删除(1), and a second gives the
                            // plain label.
                            if (selectedCount <= 0) {
                                selectedCount = 0;
                                binding.deleteButton.setText("删除");
                            } else {
                                binding.deleteButton.setText("删除" + "(" + selectedCount + ")");
                            }
                        } else {
                            //非编辑模式,播放选中的音乐
                            XmDataManager.INSTANCE.playMusic(tracks, position);
                            showFloatMusicView();
                        }
                    }
                });
                //监听删除事件
                historyAdapter.setOnDeleteClickListener(position -> {
                    deleteItem(position);
                });
            } else {
                historyAdapter.notifyDataSetChanged();
            }
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
            binding.titleBar.addMoreText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xi_ma_play_history_list;
    }
}
