/*
 * Lists the downloaded lessons of one course, identified by the "ke_Cheng_ID" intent extra, and
 * lets them be played or deleted. loadData queries CourseDownloadManager on the calling thread and
 * builds a fresh adapter on every load. Deleting clears the FileDownloader task and file first,
 * and removes the record and row only if that succeeds. Any successful deletion sets hasDeleted,
 * so the back icon or key finishes with a result that makes the download list reload. A tap
 * outside edit mode refreshes the lesson's download flag from the database and opens the video
 * player.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.course;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityCourseDownloadDetailsBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.CourseEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.KeshiEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.CourseDownloadManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.utils.ui.StatusBarUtils;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.course.CourseDownloadDatalisAdapter;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.jaeger.library.StatusBarUtil;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 课程下载详情ui
 */
public class CourseDownloadDetailsActivity extends BaseBindingActivity<ActivityCourseDownloadDetailsBinding> {
    private CourseDownloadDatalisAdapter adapter;
    private String courseId;
    /**
     * Count shown on the delete button as "删除(n)".
     */
    private int selectedCount = 0;
    /**
     * Flipped by each select-all click and reset to false on refresh.
     */
    private boolean editMode = false;
    /**
     * Set by any successful deletion and never cleared, so leaving always returns a result
     * afterwards.
     */
    private boolean hasDeleted = false;
    /**
     * Same instance as the adapter's data, so removals here must be followed by adapter
     * notifications.
     */
    private List<KeshiEntity> keshiList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_download_details;
    }

    /**
     * FileDownloadUtils.generateId gives FileDownloader's id for the task keyed by this url and
     * path, and clear removes that task and its file. On false the list and record stay untouched
     * and a toast is shown.
     */
    private void deleteEntity(int pos) {
        KeshiEntity keshiEntity = this.keshiList.get(pos);

        String downLoadUrl = keshiEntity.getVideo_url_A();
        String filePath = keshiEntity.getVideoURL();
        int id = FileDownloadUtils.generateId(downLoadUrl, filePath);
        boolean isDeleted = FileDownloader.getImpl().clear(id, filePath);
        if (isDeleted) {
            this.keshiList.remove(pos);
            keshiEntity.delete();
            adapter.notifyItemRemoved(pos);
            adapter.notifyDataSetChanged();
            if (this.keshiList.isEmpty()) {
                this.showEmptyView();
            }

            hasDeleted = true;
        } else {
            ToastUtils.show("下载任务删除失败");
        }
    }

    private void showEmptyView() {
        this.binding.noDataText.setVisibility(View.VISIBLE);
        this.binding.titleBar.addMoreText.setVisibility(View.GONE);
        this.binding.diBuLayout.setVisibility(View.GONE);
        this.binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    protected void initStatusBar() {
        if (Build.VERSION.SDK_INT >= 23) {
            StatusBarUtil.setColor(this, activity.getColor(R.color.colorWhite), 1);
            StatusBarUtils.setLightMode(this);
        } else {
            StatusBarUtil.setTranslucent(this, 68);
        }
    }

    /**
     * A back press after a deletion is consumed so that the result is set. Otherwise the activity
     * is closed and the event still goes to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && hasDeleted) {
            this.finishWithResult();
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.closeActivity();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        binding.titleBar.titleText.setText("我的下载详情");
        binding.titleBar.titleText.getPaint().setFakeBoldText(true);

        // courseId must be set before loadData queries the lessons by it.
        courseId = this.getIntent().getStringExtra("ke_Cheng_ID");
    }

    @Override
    protected void initListener() {
        this.binding.titleBar.backIcon.setOnClickListener(this::onBackClick);
        this.binding.refreshLayout.setOnRefreshListener(this::onRefreshCourses);
        RxViewUtils.setOnClick(this.binding.titleBar.addMoreText, this::onEditClick);
        RxViewUtils.setOnClick(this.binding.allSelectText, this::onSelectAllClick);
        this.binding.deleteText.setOnClickListener(this::onDeleteClick);
    }

    /**
     * Each load builds a new adapter, so refreshing also drops any selection held by the old one.
     */
    @Override
    protected void loadData() {
        keshiList = CourseDownloadManager.INSTANCE.selectKeChengList(courseId);
        if (keshiList.isEmpty()) {
            this.showEmptyView();
        } else {
            this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
            adapter = new CourseDownloadDatalisAdapter(this.context, R.layout.adapter_course_download_detalis, keshiList, false);
            this.binding.recyclerView.setAdapter(adapter);
            this.binding.titleBar.addMoreText.setText("编辑");
            this.binding.titleBar.addMoreText.setTextColor(getResources().getColor(R.color.a0072ff));
            this.binding.titleBar.addMoreText.setVisibility(View.VISIBLE);
            adapter.setOnItemClickListener((pos) -> this.onItemClick(pos));
            adapter.setOnDelClickListener((pos) -> this.onItemDelete(pos));

            this.binding.noDataText.setVisibility(View.GONE);
            this.binding.titleBar.addMoreText.setVisibility(View.VISIBLE);
            this.binding.recyclerView.setVisibility(View.VISIBLE);
        }

        this.binding.refreshLayout.finishRefresh();
    }

    /**
     * Linear scan comparing the string form of each course id; returns null when no course
     * matches, and that null is passed on to the player.
     */
    private CourseEntity findCourseById(String kechengid) {
        List<CourseEntity> list = CourseDownloadManager.INSTANCE.selectCourseList();
        for (int i = 0; i < list.size(); i++) {
            CourseEntity courseEntity = list.get(i);
            if (kechengid.equals(String.valueOf(courseEntity.getKechengId()))) {
                return courseEntity;
            }
        }
        return null;
    }

    /**
     * Sets a result and finishes; the download list reloads only when it gets a result intent
     * back.
     */
    private void finishWithResult() {
        new IntentUtils.Builder(this)
                .build()
                .setResultAndFinish();
    }

    private void onBackClick(View v) {
        if (hasDeleted) {
            this.finishWithResult();
        } else {
            this.closeActivity();
        }
    }

    /**
     * Clearing the count and select-all flag matches the new, empty selection of the adapter
     * loadData builds.
     */
    private void onRefreshCourses(RefreshLayout refreshLayout) {
        selectedCount = 0;
        editMode = false;
        this.binding.diBuLayout.setVisibility(View.GONE);
        this.loadData();
    }

    /**
     * "编辑" enters edit mode with 50dp of bottom padding for the bar; any other text leaves it and
     * resets the count and button.
     */
    private void onEditClick(View v) {
        String buttonText = this.binding.titleBar.addMoreText.getText().toString();
        if (buttonText.equals("编辑")) {
            int bottomPadding = DensityUtils.dp2px(context, 50.f);
            this.binding.recyclerView.setPadding(0, 0, 0, bottomPadding);
            this.binding.titleBar.addMoreText.setText("取消");
            this.binding.diBuLayout.setVisibility(View.VISIBLE);
            adapter.setEditMode(true);
        } else {
            this.binding.recyclerView.setPadding(0, 0, 0, 0);
            this.binding.titleBar.addMoreText.setText("编辑");
            this.binding.diBuLayout.setVisibility(View.GONE);
            adapter.setEditMode(false);
            selectedCount = 0;
            this.binding.deleteText.setText("删除");
        }
    }

    private void onSelectAllClick(View v) {
        editMode = !editMode;
        if (editMode) {
            selectedCount = keshiList.size();
            this.binding.deleteText.setText("删除(" + selectedCount + ")");
        } else {
            selectedCount = 0;
            this.binding.deleteText.setText("删除");
        }

        adapter.toggleSelectAll();
    }

    /**
     * deleteEntity runs synchronously, so each row is gone before the loop reaches the next lower
     * key.
     */
    private void onDeleteClick(View v) {
        if (selectedCount != 0) {
            SparseBooleanArray selectedMap = adapter.getSelectedMap();

            // 必须降序删除
            for (int index = selectedMap.size() - 1; index >= 0; index--) {
                if (selectedMap.get(index)) {
                    this.deleteEntity(index);
                }
            }

            this.binding.deleteText.setText("删除");
            selectedCount = 0;
        } else {
            ToastUtils.show("请选择删除项");
        }
    }

    /**
     * Here toggleItem runs first, so the count follows the new state: a row now selected adds one
     * and a deselected row subtracts one.
     */
    private void onItemClick(int pos) {
        // 多选操作
        if (this.binding.diBuLayout.getVisibility() == View.VISIBLE) {
            adapter.toggleItem(pos);
            boolean selected = adapter.getSelectedMap().get(pos);
            if (selected) {
                selectedCount++;
            } else {
                selectedCount--;
            }
            if (selectedCount <= 0) {
                selectedCount = 0;
                this.binding.deleteText.setText("删除");
            } else {
                this.binding.deleteText.setText("删除(" + selectedCount + ")");
            }

        } else {
            KeshiEntity data = keshiList.get(pos);
            // The download flag is re-read from the record keyed by the lesson's id; with no
            // record it is set to "0".
            KeshiEntity keshi = CourseDownloadManager.INSTANCE.selectKeShiEntity(data.getCheShiID());
            if (keshi != null) {
                data.setIsDownload(keshi.getIsDownload());
            } else {
                data.setIsDownload("0");
            }
            CourseEntity courseEntity = this.findCourseById(data.getKechengid());
            new IntentUtils.Builder(this.context)
                    .setClass(CourseVideoPlayActivity.class)
                    .putObject("courseEntity", courseEntity)
                    .putObject("keshiEntity", data)
                    .build()
                    .start(true);
        }
    }

    /**
     * A row's own delete button removes it directly, outside any selection.
     */
    private void onItemDelete(int pos) {
        this.deleteEntity(pos);
    }
}
