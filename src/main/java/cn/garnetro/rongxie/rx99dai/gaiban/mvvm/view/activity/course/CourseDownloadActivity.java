/*
 * Shows the downloaded courses and a banner counting downloads still in progress, both read off
 * the main thread from CourseDownloadManager in loadData. The edit button turns on selection mode
 * with a bottom bar. selectedCount keeps the count on the delete button in step with the adapter's
 * selected map. Deleting a course removes its folder under AppConfig.DOWNLOAD_PATH and each of its
 * lesson records, then its row. A row tap outside edit mode opens the course details with request
 * code 122, and the banner opens the downloading screen with 123. Either screen returning with a
 * result intent triggers a reload.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.course;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.config.AppConfig;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityCourseDownloadBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.KeshiEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.mode.CourseDownloadData;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.CourseDownloadManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.utils.ui.StatusBarUtils;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.course.CourseDownloadAdapter;
import cn.garnetro.rongxie.rx99dai.utils.filerelated.FileUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.jaeger.library.StatusBarUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CourseDownloadActivity extends BaseBindingActivity<ActivityCourseDownloadBinding> {
    private CourseDownloadAdapter adapter;
    /**
     * Number shown on the delete button as "删除(n)"; reset to 0 by refresh, cancel and delete.
     */
    private int selectedCount = 0;
    /**
     * Flipped by each select-all click; true means the last click selected every row.
     */
    private boolean editMode = false;
    /**
     * The same instance is handed to the adapter, so loads clear and refill it in place rather
     * than replacing it.
     */
    private List<CourseDownloadData> courseList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_download;
    }

    /**
     * Deletes the course's files and records, then removes the row, both on the main thread in the
     * order the deletions were asked for, so each position still names the row it was given for
     * while the list shrinks; bindToLifecycle drops the result if the screen is gone before the
     * work ends.
     */
    private void deleteItem(int pos) {
        // A failure is only logged, so the row stays in the list.
        Observable.just(pos)
                .compose(bindToLifecycle())
                .map(integer -> this.deleteCourseAt(integer))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (index) -> this.removeItemAt(index),
                        error -> LogUtils.log("课程下载查询数据库错误" + error)
                );
    }

    /**
     * Used both when a load returns nothing and when the last row is removed; hides the edit
     * button and bottom bar along with the list.
     */
    private void showEmptyView() {
        this.binding.noDataText.setVisibility(View.VISIBLE);
        this.binding.titleBar.addMoreText.setVisibility(View.GONE);
        this.binding.diBuLayout.setVisibility(View.GONE);
        this.binding.recyclerView.setVisibility(View.GONE);
    }

    /**
     * intValue() makes remove pick the List.remove(int) overload; an Integer argument would match
     * remove(Object) and remove nothing.
     */
    private void removeItemAt(Integer index) {
        courseList.remove(index.intValue());
        adapter.notifyItemRemoved(index.intValue());
        // Rebinds all remaining rows after the removal animation is queued.
        adapter.notifyDataSetChanged();
        if (courseList.isEmpty()) {
            this.showEmptyView();
        }
    }

    /**
     * The folder path is DOWNLOAD_PATH plus the course id plus a separator, so an id of "15" gives
     * DOWNLOAD_PATH + "15/". Every lesson record for that id is then deleted one by one. The
     * position is returned unchanged so the Rx chain can pass it on to removeItemAt.
     */
    private Integer removeCourseFilesAndRecords(Integer pos) {
        CourseDownloadData courseData = courseList.get(pos);
        String courseId = courseData.getKeChengID();
        String filePath = AppConfig.DOWNLOAD_PATH + (courseData.getKeChengID()) + File.separator;
        FileUtils.deleteDir(filePath);
        List<KeshiEntity> entryList = CourseDownloadManager.INSTANCE.selectKeChengList(courseId);
        for (int j = 0; j < entryList.size(); j++) {
            KeshiEntity entry = entryList.get(j);
            entry.delete();
        }
        return pos;
    }

    /**
     * Called from deleteItem's map step; passes the position through so the subscriber knows which
     * row to drop.
     */
    public Integer deleteCourseAt(Integer integer) {
        removeCourseFilesAndRecords(integer);
        return integer;
    }

    @Override
    protected void initStatusBar() {
        // Context.getColor(int) exists only from API 23. Newer devices get a white bar with
        // light-mode icons, and older ones a translucent bar with alpha 68.
        if (Build.VERSION.SDK_INT >= 23) {
            StatusBarUtil.setColor(this, activity.getColor(R.color.colorWhite), 1);
            StatusBarUtils.setLightMode(this);
        } else {
            StatusBarUtil.setTranslucent(this, 68);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 122 comes back from the details screen and 123 from the downloading screen; the list is
        // reloaded only when a result intent was returned.
        if (requestCode == 122) {
            if (data != null) {
                loadData();
            }
        }
        if (requestCode == 123) {
            if (data != null) {
                loadData();
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        binding.titleBar.titleText.setText("我的下载");
        binding.titleBar.titleText.getPaint().setFakeBoldText(true);
    }

    @Override
    protected void initListener() {
        this.binding.titleBar.backIcon.setOnClickListener(this::onBackClick);
        this.binding.refreshLayout.setOnRefreshListener(this::onRefreshCourses);
        RxViewUtils.setOnClick(this.binding.titleBar.addMoreText, this::onEditClick);
        RxViewUtils.setOnClick(this.binding.allSelectText, this::onSelectAllClick);
        RxViewUtils.setOnClick(this.binding.deleteText, this::onDeleteClick);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void loadData() {
        // The two queries run independently on the io scheduler and report on the main thread.
        // Their errors are ignored, leaving the screen as it was.
        Observable.just("")
                .map((map) -> CourseDownloadManager.INSTANCE.selectDownloadCourseList())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (courseList) -> this.showCourseList(courseList),
                        error -> {}
                );

        Observable.just("")
                .map((map) -> CourseDownloadManager.INSTANCE.getIsDownloadingList())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (downloadingList) -> this.showDownloadingBanner(downloadingList),
                        error -> {}
                );
    }

    /**
     * The raw List is assumed to hold CourseDownloadData, since addAll copies it into the typed
     * field unchecked.
     */
    private void showCourseList(List courseList) {
        this.courseList.clear();
        this.courseList.addAll(courseList);

        for (int i = 0; i < this.courseList.size(); i++) {
            LogUtils.log("下载列表--》" + this.courseList.get(i).toString());
        }

        if (this.courseList.isEmpty()) {
            this.showEmptyView();
        } else {
            // The adapter and its listeners are created once; later loads only refresh it, so
            // edit-button text is set only on the first non-empty load, while the list and the
            // edit button are shown again on every one, after an empty load hid them.
            if (adapter == null) {
                this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
                adapter = new CourseDownloadAdapter(this.context, R.layout.adapter_course_download, this.courseList, false);
                this.binding.recyclerView.setAdapter(adapter);
                this.binding.titleBar.addMoreText.setText("编辑");
                this.binding.titleBar.addMoreText.setTextColor(getResources().getColor(R.color.a0072ff));
                this.binding.titleBar.addMoreText.setVisibility(View.VISIBLE);
                this.adapter.setOnItemClickListener((pos) -> this.onItemClick(pos));
                this.adapter.setOnDelClickListener((pos) -> this.onItemDelete(pos));

            } else {
                adapter.notifyDataSetChanged();
            }

            this.binding.noDataText.setVisibility(View.GONE);
            this.binding.titleBar.addMoreText.setVisibility(View.VISIBLE);
            this.binding.recyclerView.setVisibility(View.VISIBLE);
        }

        // Ends the pull-to-refresh animation on both the empty and the filled path.
        this.binding.refreshLayout.finishRefresh();
    }

    /**
     * A list of three tasks shows "3个任务正在缓存". The click listener is set again on every load, so a
     * tap always sees the list from the latest load.
     */
    private void showDownloadingBanner(List downloadingList) {
        if (downloadingList.isEmpty()) {
            this.binding.adapterDownloading.downloadingLayout.setVisibility(View.GONE);
        } else {
            this.binding.adapterDownloading.downloadingLayout.setVisibility(View.VISIBLE);
            this.binding.adapterDownloading.downloadingText.setText(downloadingList.size() + "个任务正在缓存");
        }

        this.binding.adapterDownloading.downloadingLayout.setOnClickListener((v) -> {
            this.onDownloadingClick(downloadingList, v);
        });
    }

    private void onBackClick(View v) {
        this.closeActivity();
    }

    /**
     * Clears the selection count and hides the bottom bar before reloading.
     */
    private void onRefreshCourses(RefreshLayout refreshLayout) {
        selectedCount = 0;
        this.binding.diBuLayout.setVisibility(View.GONE);

        this.loadData();
    }

    /**
     * The mode is chosen by the button's current text: "编辑" enters edit mode and any other text,
     * such as "取消", leaves it.
     */
    private void onEditClick(View v) {
        String buttonText = this.binding.titleBar.addMoreText.getText().toString();
        if (buttonText.equals("编辑")) {
            // 50dp of bottom padding keeps the last row from sitting under the bottom bar while it
            // is shown.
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

    /**
     * With four rows, selecting all sets the count to 4 and the button to "删除(4)"; the adapter's
     * selection is toggled afterwards to match.
     */
    private void onSelectAllClick(View v) {
        editMode = !editMode;
        if (editMode) {
            selectedCount = courseList.size();
            this.binding.deleteText.setText("删除(" + selectedCount + ")");
        } else {
            selectedCount = 0;
            this.binding.deleteText.setText("删除");
        }

        adapter.toggleSelectAll();
    }

    private void onDeleteClick(View v) {
        // 必须降序删除
        if (selectedCount != 0) {
            // Keys are looked up by the loop counter, and each hit is cleared from the adapter's
            // map before its row is queued for deletion.
            SparseBooleanArray selectedMap = adapter.getSelectedMap();

            for (int index = selectedMap.size() - 1; index >= 0; index--) {
                if (selectedMap.get(index)) {
                    selectedMap.delete(index);
                    this.deleteItem(index);
                }
            }

            this.binding.deleteText.setText("删除");
            selectedCount = 0;
        } else {
            // Nothing is selected, so only a toast is shown.
            ToastUtils.show("请选择删除项");
        }
    }

    /**
     * Edit mode is detected by the bottom bar being visible rather than by a flag.
     */
    private void onItemClick(int pos) {
        if (this.binding.diBuLayout.getVisibility() == View.VISIBLE) {
            // The count is adjusted from the state before toggleItem flips it; a row that was not
            // selected adds one here and one that was subtracts, then it is clamped at zero.
            boolean wasSelected = adapter.getSelectedMap().get(pos);
            if (!wasSelected) {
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

            adapter.toggleItem(pos);

        } else {
            // The course id goes under "ke_Cheng_ID", which the details screen reads; request 122
            // makes a returned result reload this list.
            CourseDownloadData data = courseList.get(pos);
            String courseId = data.getKeChengID();
            new IntentUtils.Builder(this.context)
                    .setClass(CourseDownloadDetailsActivity.class)
                    .putString("ke_Cheng_ID", courseId)
                    .build()
                    .startForResult(122);
        }
    }

    /**
     * A row's own delete button deletes it directly, without touching the selection count.
     */
    private void onItemDelete(int pos) {
        this.deleteItem(pos);
    }

    /**
     * The list is the one captured at the last load, so an empty list only shows a toast.
     */
    private void onDownloadingClick(List downloadingList, View v) {
        if (downloadingList.isEmpty()) {
            ToastUtils.show("没有正在下载的内容");
        } else {
            new IntentUtils.Builder(this.context)
                    .setClass(DownloadingCourseActivity.class)
                    .build()
                    .startForResult(123);
        }
    }
}
