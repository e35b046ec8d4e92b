/*
 * Shows the downloaded tracks of one album, whose id and title come from the launching Intent, and
 * lets the user play them or delete them one at a time or in batches. loadData asks the download
 * manager for the album's tracks, maps them off the main thread and refills the shared tracks
 * list; only the first load builds the adapter and its click handlers. The edit label in the title
 * bar switches a delete bar and row checkboxes on and off, and while the bar is visible a row tap
 * changes the selection instead of starting playback. Selection is held in three places that must
 * agree: the adapter's checked states keyed by row position, selectedTrackIds by data id, and
 * selectedCount. Deletions go to the download manager first, and the list, checked states and
 * counters change only in its success callback.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.ximalaya;

import android.content.Intent;
import android.os.Build;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.ximalaya.XiMaAlteamDownloadAlbumsDetailsAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityXiMaAlteamDownloadAlbumsBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.utils.ui.StatusBarUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.jaeger.library.StatusBarUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.sdkdownloader.XmDownloadManager;
import com.ximalaya.ting.android.sdkdownloader.downloadutil.IDoSomethingProgress;
import com.ximalaya.ting.android.sdkdownloader.exception.BaseRuntimeException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XiMaAlteamDownloadAlbumsDetailsActivity extends BaseBindingActivity<ActivityXiMaAlteamDownloadAlbumsBinding> {
    private long albumId;
    private XiMaAlteamDownloadAlbumsDetailsAdapter adapter;
    /**
     * Refilled in place by loadData and shrunk by the delete callback, so the list object handed
     * to the adapter on first load is the one later changes are made to.
     */
    private List<Track> tracks = new ArrayList<>();
    /**
     * Number shown on the delete button; it is kept alongside selectedTrackIds rather than derived
     * from it, and is clamped at zero where it is shown.
     */
    private int selectedCount = 0;
    private List<Long> selectedTrackIds = new ArrayList<>();
    /**
     * This flag only records whether select-all is on: onSelectAllClick flips it and onEditClick
     * resets it.
     */
    private boolean editMode = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xi_ma_alteam_download_albums;
    }

    @Override
    protected void initStatusBar() {
        // From API 23 the bar is painted white with dark icons; older versions get a translucent
        // bar instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, activity.getColor(R.color.colorWhite), 1);
            StatusBarUtils.setLightMode(this);
        } else {
            StatusBarUtil.setTranslucent(this, 68);
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Falls back to 0 when the Intent carries no album id.
        albumId = intent.getLongExtra("Album_Id", 0);
        String title = intent.getStringExtra("Album_TITLE");
        binding.titleBar.titleText.setText(title);
        binding.titleBar.titleText.getPaint().setFakeBoldText(true);
    }

    @Override
    protected void initListener() {
        binding.titleBar.backIcon.setOnClickListener(this::onBackClick);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });

        RxViewUtils.setOnClick(binding.titleBar.addMoreText, this::onEditClick);
        RxViewUtils.setOnClick(binding.tvSelectAll, this::onSelectAllClick);
        RxViewUtils.setOnClick(binding.tvDelete, this::onDeleteClick);
    }

    @Override
    protected void loadData() {
        List<Track> tracksa = XmDownloadManager.getInstance().getDownloadTrackInAlbum(albumId, true);
        // An empty result shows the empty view and hides the edit label, and no adapter is built.
        if (tracksa.isEmpty()) {
            showEmptyState();
        } else {
            // The map step runs on an io thread, while onNext runs on the main thread, where views
            // and the shared list are touched.
            Observable.just(tracksa)
                    .map(new AlbumsListFunc(this)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<List<Track>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(List<Track> sortedTracks) {

                            tracks.clear();
                            tracks.addAll(sortedTracks);

                            // Only the first non-empty load creates the adapter, sets the layout
                            // manager and registers the row listeners; later refreshes just
                            // notify.
                            if (adapter == null) {
                                adapter = new XiMaAlteamDownloadAlbumsDetailsAdapter(context, R.layout.adapter_xmly_alteam_likes_list, tracks, false);
                                binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                                binding.recyclerView.setAdapter(adapter);
                                binding.titleBar.addMoreText.setText("编辑");
                                binding.titleBar.addMoreText.setTextColor(getResources().getColor(R.color.a0072ff));
                                binding.titleBar.addMoreText.setVisibility(View.VISIBLE);
                                adapter.setOnDeleteClickListener(position -> {
                                    // 处理删除事件
                                    deleteTrack(position);
                                });
                                adapter.setOnItemClickListener(new XiMaAlteamDownloadAlbumsDetailsAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {

                                        // Edit mode is read here from the delete bar's visibility,
                                        // not from the editMode field.
                                        if (binding.layoutDelete.getVisibility() == View.VISIBLE) {
                                            adapter.toggleItem(position);
                                            // 勾选则增加选中数量，取消勾选则减少
                                            SparseBooleanArray checkedStates = adapter.getCheckedStates();
                                            long deviceId = tracks.get(position).getDataId();
                                            if (checkedStates.get(position)) {
                                                selectedCount++;
                                                selectedTrackIds.add(deviceId);
                                            } else {
                                                selectedCount--;
                                                // deviceId is a primitive long, which cannot narrow
                                                // to an int index, so this resolves to
                                                // remove(Object) and drops the matching boxed id
                                                // rather than an element by position.
                                                selectedTrackIds.remove(deviceId);
                                            }
                                            if (selectedCount<=0) {
                                                selectedCount=0;
                                                binding.tvDelete.setText("删除");
                                            } else {
                                                binding.tvDelete.setText("删除(" + selectedCount + ")");
                                            }
                                        } else {
                                            // Outside edit mode a tap hands the whole list and the
                                            // row index to the player, then shows the floating
                                            // player view.
                                            XmDataManager.INSTANCE.playMusic(tracks,position);
                                            showFloatMusicView();
                                        }
                                    }
                                });
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            binding.layoutEmpty.setVisibility(View.GONE);
                            binding.titleBar.addMoreText.setVisibility(View.VISIBLE);
                        }
                    });
        }
        // Because the mapping runs asynchronously, this line is reached right after subscribing,
        // usually before onNext has refilled the list.
        binding.refreshLayout.finishRefresh();
    }

    /**
     * Sorts the given list in place through sortTracks and returns that same list.
     */
    public List getSortedTracks(List tracks) {
        sortTracks(tracks);
        return tracks;
    }

    private void showEmptyState() {
        // 显示无内容视图
        binding.layoutEmpty.setVisibility(View.VISIBLE);
        binding.titleBar.addMoreText.setVisibility(View.GONE);
        binding.layoutDelete.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    /**
     * With mode 0, only the item at position is removed from the list and only its id is sent to
     * the download manager. Any other mode removes every checked position, and the download
     * manager receives all ids gathered in selectedTrackIds.
     */
    private void deleteTracks(int position, int mode) {
        // In mode 0 the row's id is read here, before the call, and the same position is used
        // again in success to update the list.
        XmDownloadManager.getInstance().clearDownloadTracks(mode == 0 ? Collections.singletonList(tracks.get(position).getDataId()) : selectedTrackIds, new IDoSomethingProgress() {
            @Override
            public void begin() {
            }

            @Override
            public void success() {
                SparseBooleanArray mode1CheckedStates = adapter.getCheckedStates();
                if (mode == 0) {
                    // A deleted row that was checked also leaves the selection, so the count and
                    // the id list stay in step with the checked states.
                    if (mode1CheckedStates.get(position)) {
                        selectedCount--;
                        selectedTrackIds.remove(Long.valueOf(tracks.get(position).getDataId()));
                    }
                    mode1CheckedStates.delete(position);
                    // Keys above the removed row move down by one so the checked states keep
                    // matching their rows; for example, checked rows 1, 3 and 5 with row 3 deleted
                    // become rows 1 and 4.
                    SparseBooleanArray shifted = mode1CheckedStates.clone();
                    mode1CheckedStates.clear();
                    for (int k = 0; k < shifted.size(); k++) {
                        int key = shifted.keyAt(k);
                        mode1CheckedStates.put(key > position ? key - 1 : key, shifted.valueAt(k));
                    }
                    tracks.remove(position);
                    adapter.notifyItemRemoved(position);
                    if (selectedCount <= 0) {
                        selectedCount=0;
                        binding.tvDelete.setText("删除");
                    } else {
                        binding.tvDelete.setText("删除(" + selectedCount + ")");
                    }
                } else {
                    // Walking the keys from the highest down removes later rows first, so each
                    // earlier key still names the same row; checked rows 1 and 3 are removed as 3,
                    // then 1.
                    for (int i = mode1CheckedStates.size() - 1; i >= 0; i--) {
                        int key = mode1CheckedStates.keyAt(i);
                        if (mode1CheckedStates.valueAt(i)) {
                            // key is an int, so this removes the track at that position.
                            tracks.remove(key);
                            mode1CheckedStates.delete(key);
                            adapter.notifyItemRemoved(key);
                        }
                    }
                    // After a batch delete the label, count and id list are reset together.
                    binding.tvDelete.setText("删除");
                    selectedCount = 0;
                    selectedTrackIds.clear();
                }
                // The full refresh follows the per-row removal notices so every remaining row
                // rebinds against the updated checked states.
                adapter.notifyDataSetChanged();
                // Removing the last row switches to the empty view, which also hides the delete
                // bar and the edit label.
                if (tracks.isEmpty()) {
                    showEmptyState();
                }
            }

            @Override
            public void fail(BaseRuntimeException e) {

            }
        });

    }

    private List sortTracks(List tracks) {
        // Orders tracks by ascending data id, in place, and logs each pair it compares.
        Collections.sort(tracks, new Comparator<Track>() {
            @Override
            public int compare(Track track1, Track track2) {
                long orderNum1 = track1.getDataId();
                long orderNum2 = track2.getDataId();

                LogUtils.log("orderNum1-->" + orderNum1 + "<--->" + orderNum2);
                return Long.compare(orderNum1, orderNum2);
            }
        });
        return tracks;
    }

    private void onBackClick(View view) {
        closeActivity();
    }

    private void onEditClick(View v) {
        // The current label decides which way to switch, so the texts set here and in the first
        // load must match exactly.
        if (binding.titleBar.addMoreText.getText().toString().equals("编辑")) {
            // The bottom padding leaves room for the delete bar that is shown next.
            int padding = DensityUtils.dp2px(context, 50f);  // 将 50dp 转换为 px
            binding.recyclerView.setPadding(0, 0, 0, padding);
            binding.titleBar.addMoreText.setText("取消");
            binding.layoutDelete.setVisibility(View.VISIBLE);
            adapter.setShowCheckBox(true); // 更新Adapter的显示模式
        } else {
            binding.recyclerView.setPadding(0, 0, 0, 0);
            binding.titleBar.addMoreText.setText("编辑");
            binding.layoutDelete.setVisibility(View.GONE);
            // Checked states are emptied before the checkboxes are hidden, so the next edit
            // session starts with nothing checked.
            adapter.getCheckedStates().clear();
            adapter.setShowCheckBox(false); // 恢复Adapter的显示模式
            // Leaving edit mode resets the selection, the select-all toggle, the count and the label.
            selectedTrackIds.clear();
            editMode = false;
            selectedCount = 0;
            binding.tvDelete.setText("删除");
        }
    }


    private void onSelectAllClick(View v) {
        // The id list is rebuilt from every track on each click, then emptied again below if
        // select-all is being switched off.
        selectedTrackIds.clear();
        // 收集全部声音的 id
        for (int i = 0; i < tracks.size(); i++) {
            Track track = tracks.get(i);
            long deviceNum = track.getDataId();
            selectedTrackIds.add(deviceNum);
        }

        editMode = !editMode;
        if (editMode) {
            selectedCount = tracks.size();
            binding.tvDelete.setText("删除(" + selectedCount + ")");
        } else {
            selectedCount = 0;
            selectedTrackIds.clear();
            binding.tvDelete.setText("删除");
        }
        // The adapter flips its own checked states through toggleAll; this method only keeps the
        // count, the id list and the label in step.
        adapter.toggleAll();
    }

    private void onDeleteClick(View v) {
        if (selectedCount != 0) {
            // Any mode other than 0 takes the batch path, which ignores the position, so -1 is
            // passed for both arguments.
            deleteTracks(-1, -1);
        } else {
            ToastUtils.show("请选择删除项");
        }
    }

    private void deleteTrack(int position) {
        // Only this row's id is handed to the download manager; the shared selection list is
        // left as it is.
        deleteTracks(position, 0);
    }

}
