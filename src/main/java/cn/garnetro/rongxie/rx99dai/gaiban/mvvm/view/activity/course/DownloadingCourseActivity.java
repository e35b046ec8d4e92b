/*
 * Shows the course lessons that are still downloading and lets the user pause or resume one lesson
 * or all of them, and delete selected lessons in an edit mode. initData builds the adapter, asks
 * TasksManager to bind the download service, and subscribes to a bus message that reloads the
 * list. loadData runs the query on an io thread and fills entities on the main thread.
 * selectedCount, allSelected and reloadFlag hold page state that the click handlers and loadData
 * read and reset. Service connect and disconnect callbacks reach the page through a weak reference
 * and only trigger a list redraw.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.course;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityDownloadingCourseBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.KeshiEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.CourseDownloadManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.utils.ui.StatusBarUtils;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.course.CourseDownloadingAdapter;
import cn.garnetro.rongxie.rx99dai.utils.filerelated.FileUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.jaeger.library.StatusBarUtil;
import com.liulishuo.filedownloader.FileDownloadConnectListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DownloadingCourseActivity extends BaseBindingActivity<ActivityDownloadingCourseBinding> {
    private CourseDownloadingAdapter adapter;
    /**
     * Number of rows currently checked; the delete label shows it, and onDeleteClick refuses to
     * act while it is 0.
     */
    private int selectedCount = 0;
    /**
     * Select-all toggle kept here; each tap flips it and calls adapter.toggleSelectAll.
     */
    private boolean allSelected = false;
    private List<KeshiEntity> entities = new ArrayList<>();
    /**
     * When true, the next onNext clears entities before adding the query result; when false,
     * results are appended.
     */
    private boolean reloadFlag;

    /**
     * Deletes the partial file at the lesson's local path plus ".temp", deletes the entity,
     * removes row i, and switches to the empty view once no row is left.
     */
    private void removeEntity(int i) {
        KeshiEntity entity = entities.get(i);
        FileUtils.deleteFile(entity.getVideoURL() + ".temp");
        entity.delete();
        entities.remove(i);
        adapter.notifyItemRemoved(i);
        adapter.notifyDataSetChanged();

        if (entities.isEmpty()) {
            showEmptyState();
        }
    }

    /**
     * Hides the edit button, the bottom bar and the list, and shows the no-data text.
     */
    private void showEmptyState() {
        binding.noDataText.setVisibility(View.VISIBLE);
        binding.titleBar.addMoreText.setVisibility(View.GONE);
        binding.diBuLayout.setVisibility(View.GONE);
        binding.downloadingLayout.setVisibility(View.GONE);
    }

    private void goBack() {
        new IntentUtils.Builder(this).build().finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_downloading_course;
    }

    @Override
    protected void initStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and up the bar is white and light mode is set, which needs that API level
            // for dark icons.
            StatusBarUtil.setColor(this, activity.getColor(R.color.colorWhite), 1);
            StatusBarUtils.setLightMode(this);
        } else {
            // Older versions get a translucent bar instead.
            StatusBarUtil.setTranslucent(this, 68);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and only finishes the page; any other key goes to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        // The adapter is created before the service listener is registered, so the connection
        // callbacks find an adapter to refresh.
        initAdapter();
        TasksManager.getInstance()
                .register(new WeakReference<>(this));
        registerRxBus();
    }

    // 收到下载列表变化的消息后重新加载
    private void registerRxBus() {
        addSubscription(RxBus.getDefault()
                .toObservable(3201, RxBusBaseMessage.class)
                .subscribe(rxBusBaseMessage -> {
                    // Only messages with code 1 trigger a full reload; other codes are ignored.
                    if (rxBusBaseMessage.getCode() == 1) {
                        reloadFlag = true;
                        loadData();
                    }
                }));
    }

    @Override
    protected void releaseResources() {
        if (adapter != null) {
            // Stops the adapter's progress updates when the page releases its resources.
            adapter.unsubscribeProgress();
        }
    }

    @Override
    protected void initListener() {
        binding.titleBar.backIcon.setOnClickListener(this::onBackClick);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        RxViewUtils.setOnClick(binding.titleBar.addMoreText, this::onEditClick);
        RxViewUtils.setOnClick(binding.allSelectText, this::onSelectAllClick);
        binding.deleteText.setOnClickListener(this::onDeleteClick);
        RxViewUtils.setOnClick(binding.allPauseText, this::onPauseAllClick);
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void onRefresh(RefreshLayout refresh) {
        // A pull-to-refresh clears the selection count, hides the bottom bar and sets reloadFlag so
        // loadData replaces the list.
        selectedCount = 0;
        binding.diBuLayout.setVisibility(View.GONE);
        reloadFlag = true;
        loadData();
    }

    private void onEditClick(View view) {
        // The button's label doubles as the mode flag: "编辑" means edit mode is off, so this tap
        // turns it on.
        if (binding.titleBar.addMoreText.getText().toString().equals("编辑")) {
            // Adds 50dp of bottom padding to the list while the bottom bar is visible.
            int paddingBottom = DensityUtils.dp2px(context, 50.0F);
            binding.downloadingLayout.setPadding(0, 0, 0, paddingBottom);
            binding.titleBar.addMoreText.setText("取消");
            binding.diBuLayout.setVisibility(View.VISIBLE);
            adapter.setShowMode(true);
        } else {
            binding.downloadingLayout.setPadding(0, 0, 0, 0);
            binding.titleBar.addMoreText.setText("编辑");
            binding.diBuLayout.setVisibility(View.GONE);
            adapter.setShowMode(false);
            // Leaving edit mode resets the count and label, but it does not reset allSelected.
            selectedCount = 0;
            binding.deleteText.setText("删除");
        }
    }

    private void onSelectAllClick(View view) {
        // 切换全选状态
        allSelected = !allSelected;
        if (allSelected) {
            // For example, with 3 lessons the first tap sets the count to 3 and the label to
            // "删除(3)"; the second tap sets it back to 0 and "删除".
            selectedCount = entities.size();
            binding.deleteText.setText("删除(" + selectedCount + ")");
        } else {
            selectedCount = 0;
            binding.deleteText.setText("删除");
        }
        adapter.toggleSelectAll();
    }

    private void onDeleteClick(View view) {
        if (this.selectedCount == 0) {
            ToastUtils.showToast("请选择删除项");
            return;
        }
        SparseBooleanArray checkedItems = adapter.getSelectedMap();
        // Walks from the highest index down to 0, so removing a row does not shift the positions
        // of rows that have not been checked yet. The keys of the selection map are used as list
        // positions.
        for (int i = checkedItems.size() - 1; i >= 0; i--) {
            if (checkedItems.get(i)) {
                removeEntity(i);
            }
        }

        binding.deleteText.setText("删除");
        selectedCount = 0;
    }

    private void onPauseAllClick(View view) {
        // The label acts as the state: "全部暂停" pauses every FileDownloader task, not only the ones
        // listed here, and the label then offers a restart.
        if (binding.allPauseText.getText().toString().equals("全部暂停")) {
            binding.allPauseText.setText("全部开始");
            FileDownloader.getImpl().pauseAll();
        } else {
            // Resuming restarts each lesson in the current list through CourseDownloadManager.
            for (int i = 0; i < entities.size(); i++) {
                KeshiEntity keshiEntity = entities.get(i);
                CourseDownloadManager.INSTANCE.restartDownload(keshiEntity);
            }
            binding.allPauseText.setText("全部暂停");
        }
        // Redraws all rows so each one picks up its new status.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void loadData() {
        //查询正在下载的任务列表
        Observable.just("")
                .map(data -> {
                    return CourseDownloadManager.INSTANCE.getIsDownloadingList();
                })
                .subscribeOn(Schedulers.io())//指定上面的查询在io线程执行
                .observeOn(AndroidSchedulers.mainThread())//指定响应在主线程
                .subscribe(new Subscriber<List<KeshiEntity>>() {
                    @Override
                    public void onCompleted() {
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(List<KeshiEntity> keshiEntities) {
                        // The title count uses the size of the query result, not the size of
                        // entities after appending.
                        int length = keshiEntities.size();
                        if (reloadFlag) {
                            entities.clear();
                        }
                        entities.addAll(keshiEntities);
                        binding.titleBar.titleText.setText("下载中(" + length + ")");
                        binding.titleBar.titleText.getPaint().setFakeBoldText(true);
                        binding.titleBar.addMoreText.setText("编辑");
                        binding.titleBar.addMoreText.setTextColor(getResources().getColor(R.color.a0072ff));
                        // With no results, the empty view replaces the list.
                        if (length > 0) {
                            binding.titleBar.addMoreText.setVisibility(View.VISIBLE);
                            binding.noDataText.setVisibility(View.GONE);
                            binding.downloadingLayout.setVisibility(View.VISIBLE);
                        } else {
                            binding.titleBar.addMoreText.setVisibility(View.GONE);
                            showEmptyState();
                        }
                        // Creates the adapter if it is missing; otherwise it only redraws the
                        // existing one.
                        if (adapter == null) {
                            initAdapter();
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }
                });
    }

    /**
     * Posts the redraw to the main thread, so the download-service callbacks can call it from any
     * thread.
     */
    private void refreshAdapter() {
        if (adapter != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Process-wide helper that binds the download service and forwards connection changes to the
     * page.
     */
    public static class TasksManager {
        /**
         * Holder idiom: the instance is built when getInstance first loads this class, and JVM
         * class initialization makes that thread-safe.
         */
        private static final class HolderClass {
            private static final TasksManager instance = new TasksManager();
        }

        public static TasksManager getInstance() {
            return TasksManager.HolderClass.instance;
        }

        /**
         * At most one listener is attached at a time.
         */
        private FileDownloadConnectListener connectListener;

        private void attachConnectListener(final WeakReference<DownloadingCourseActivity> activityRef) {
            // Removes the previous listener before adding a new one, so repeated registrations do
            // not stack callbacks aimed at older pages.
            if (connectListener != null) {
                FileDownloader.getImpl().removeServiceConnectListener(connectListener);
            }
            connectListener = new FileDownloadConnectListener() {
                @Override
                public void connected() {
                    // The weak reference lets a finished page be collected; once it is gone, the
                    // callback does nothing.
                    if (activityRef != null && activityRef.get() != null) {
                        activityRef.get().refreshAdapter();
                    }
                }

                @Override
                public void disconnected() {
                    if (activityRef != null && activityRef.get() != null) {
                        activityRef.get().refreshAdapter();
                    }
                }
            };
            FileDownloader.getImpl().addServiceConnectListener(connectListener);
        }

        // 下载服务未连接时先绑定服务，并监听连接状态刷新列表
        public void register(WeakReference<DownloadingCourseActivity> weakReference) {
            // If the service is already connected, nothing is bound and no listener is attached.
            if (!FileDownloader.getImpl().isServiceConnected()) {
                FileDownloader.getImpl().bindService();
                attachConnectListener(weakReference);
            }
        }
    }

    private void initAdapter() {
        adapter = new CourseDownloadingAdapter(context, R.layout.adapter_course_downloading_item, entities, false);
        binding.courseList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.courseList.setAdapter(adapter);
        adapter.setOnItemClickListener(new CourseDownloadingAdapter.OnIvItemClickListener() {
            @Override
            public void onItemClick(int position) {
                KeshiEntity entity = entities.get(position);
                String mSaveLocalUrl = entity.getVideoURL();
                String mRemoteDownUrl = entity.getVideo_url_A();
                // Builds the FileDownloader task id from the remote URL and the local save path,
                // the same pair used to identify the download, so pause targets that task.
                final int spFileId = FileDownloadUtils.generateId(mRemoteDownUrl, mSaveLocalUrl);
                byte status = CourseDownloadManager.INSTANCE.isDownloadingStatus(entity);
                // 已暂停或无状态时重新下载，否则暂停
                if (status == FileDownloadStatus.paused
                        || status == FileDownloadStatus.INVALID_STATUS) {
                    // Any other status, such as an active download, falls through to pause.
                    CourseDownloadManager.INSTANCE.restartDownload(entity);
                } else {
                    FileDownloader.getImpl().pause(spFileId);
                }
                // Redraws only the tapped row to show its new state.
                adapter.notifyItemChanged(position);
            }
        });

        adapter.setOnDeleteClickListener(new CourseDownloadingAdapter.OnIvIvDelItemClickListener() {
            @Override
            public void onDelete(int position) {
                removeEntity(position);
            }
        });
    }

}
