/*
 * Lists the stored play history and lets the user replay or delete entries. loadData reads the
 * records from CourseDownloadManager on an IO thread, and showHistory rebuilds the adapter on the
 * main thread. The title button's 编辑/取消 text and the visibility of llDiBu serve as the edit-mode
 * state. In edit mode, item clicks toggle selection and selectedCount drives the 删除(n) label.
 * Otherwise a click copies the entry into keshiData and opens CourseVideoPlayActivity.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.course;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityCoursePlayHistoryBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.CourseEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.CoursePlayHistoryEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.KeshiEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.CourseDownloadManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.utils.ui.StatusBarUtils;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.course.CoursePlayHistoryAdapter;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.jaeger.library.StatusBarUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @description 播放历史记录查看界面
 */
public class CoursePlayHistoryActivity extends BaseBindingActivity<ActivityCoursePlayHistoryBinding> {
    /**
     * 选中的 item 的个数
     */
    private int selectedCount = 0;
    /**
     * 全选状态
     */
    private boolean editMode = false;
    /**
     * 历史记录集合
     */
    private List<CoursePlayHistoryEntity> historyList = new ArrayList<>();
    /**
     * 适配器
     */
    private CoursePlayHistoryAdapter adapter;
    /**
     * {@link KeshiEntity} 课时实体对象
     */
    private KeshiEntity keshiData = new KeshiEntity();

    @Override
    protected void initView() {
        binding.uiTitle.titleText.setText("历史");
        binding.uiTitle.titleText.getPaint().setFakeBoldText(true);
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initListener() {
        binding.uiTitle.backIcon.setOnClickListener(this::onBackClick);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        RxViewUtils.setOnClick(binding.uiTitle.addMoreText, this::toggleEdit);
        RxViewUtils.setOnClick(binding.tvAllSelect, this::toggleSelectAll);
        RxViewUtils.setOnClick(binding.tvDel, this::deleteSelected);
    }

    @Override
    protected void loadData() {
        // Observable.just("") only supplies a trigger so that getPlayHistory runs on the IO
        // scheduler. Its list reaches showHistory on the main thread; the error callback is empty.
        Observable.just("")
                .map(s -> CourseDownloadManager.INSTANCE.getPlayHistory())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::showHistory,
                        throwable -> {
                        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_play_history;
    }


    /**
     * Resets both counters and hides the bottom bar before reloading, since showHistory replaces
     * the adapter and sets the title button back to 编辑, returning the screen to plain list mode.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        selectedCount = 0;
        editMode = false;
        binding.llDiBu.setVisibility(View.GONE);
        loadData();
    }

    /**
     * historyList is cleared and refilled in place rather than replaced. That same instance is
     * passed to the new adapter, and deleteItem later removes from it by position. finishRefresh
     * runs for both empty and non-empty results.
     */
    private void showHistory(List historys) {
        historyList.clear();
        historyList.addAll(historys);
        if (!historyList.isEmpty()) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new CoursePlayHistoryAdapter(context, R.layout.adapter_course_history_item, historyList, false);
            binding.recyclerView.setAdapter(adapter);
            binding.uiTitle.addMoreText.setText("编辑");
            binding.uiTitle.addMoreText.setTextColor(getResources().getColor(R.color.a0072ff));
            binding.uiTitle.addMoreText.setVisibility(View.VISIBLE);
            adapter.setOnItemClickListener(this::onItemClick);
            adapter.setOnDeleteClickListener(this::onItemDelete);
            binding.tvNoData.setVisibility(View.GONE);
            binding.uiTitle.addMoreText.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.progressBar.loadingLayout.setVisibility(View.GONE);
        } else {
            showEmptyView();
        }
        binding.refreshLayout.finishRefresh();
    }

    /**
     * Used both when a load returns nothing and when the last entry is deleted. Hiding the 编辑
     * button and the bottom bar leaves no edit action on an empty list.
     */
    private void showEmptyView() {
        binding.tvNoData.setVisibility(View.VISIBLE);
        binding.uiTitle.addMoreText.setVisibility(View.GONE);
        binding.llDiBu.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.progressBar.loadingLayout.setVisibility(View.GONE);
    }

    private void onBackClick(View v) {
        closeActivity();
    }

    private void toggleEdit(View v) {
        // The button's own text is the edit-mode flag: 编辑 means not editing. Entering edit mode
        // pads the list by 50dp so its last rows can scroll above llDiBu. Leaving it clears the
        // padding, the count and the 删除 label.
        if (binding.uiTitle.addMoreText.getText().toString().equals("编辑")) {
            int height = DensityUtils.dp2px(context, 50.0f);
            binding.recyclerView.setPadding(0, 0, 0, height);
            binding.uiTitle.addMoreText.setText("取消");
            binding.llDiBu.setVisibility(View.VISIBLE);
            adapter.setShowMode(true);
        } else {
            binding.recyclerView.setPadding(0, 0, 0, 0);
            binding.uiTitle.addMoreText.setText("编辑");
            binding.llDiBu.setVisibility(View.GONE);
            adapter.setShowMode(false);
            selectedCount = 0;
            binding.tvDel.setText("删除");
        }
    }

    private void toggleSelectAll(View v) {
        // editMode tracks the select-all toggle, not the 编辑 state. Selecting all sets the count to
        // the list size, so 7 entries give 删除(7). The adapter is then told to toggle its own
        // selection.
        editMode = !editMode;
        if (editMode) {
            selectedCount = historyList.size();
            binding.tvDel.setText("删除(" + selectedCount + ")");
        } else {
            selectedCount = 0;
            binding.tvDel.setText("删除");
        }
        adapter.toggleSelectAll();
    }

    private void deleteSelected(View v) {
        if (selectedCount != 0) {
            SparseBooleanArray map = adapter.getSelectedMap();
            // Positions are visited from high to low, so removing one entry does not shift the
            // positions still to be checked; removing 3 before 1 leaves 1 in place.
            for (int i = map.size() - 1; i >= 0; i--) {
                if (map.get(i)) {
                    deleteItem(i);
                }
            }
            binding.tvDel.setText("删除");
            selectedCount = 0;
        } else {
            ToastUtils.showShort("请选择删除项");
        }
    }

    /**
     * 删除 item
     *
     * @param position 位置
     */
    private void deleteItem(int position) {
        // The record's own delete() runs before the entry leaves historyList, so the stored
        // history and the shown list drop the same entry.
        historyList.get(position).delete();
        historyList.remove(position);
        adapter.notifyItemRemoved(position);
        adapter.notifyDataSetChanged();
        if (historyList.size() == 0) {
            showEmptyView();
        }
    }

    private void onItemClick(int position) {
        // A visible llDiBu means edit mode, so the click toggles selection instead of playing. The
        // count follows the adapter's new state and is clamped at zero, so the label reads 删除
        // rather than 删除(0) or a negative number.
        if (binding.llDiBu.getVisibility() == View.VISIBLE) {
            adapter.toggleSelected(position);
            if (adapter.getSelectedMap().get(position)) {
                selectedCount++;
            } else {
                selectedCount--;
            }
            if (selectedCount <= 0) {
                selectedCount = 0;
                binding.tvDel.setText("删除");
            } else {
                binding.tvDel.setText("删除(" + selectedCount + ")");
            }
        } else {
            // The entry is copied field by field into the single keshiData instance reused across
            // clicks. The CourseEntity is looked up by kechengid, and both are sent as the
            // courseEntity and keshiEntity extras.
            CoursePlayHistoryEntity historyEntity = historyList.get(position);
            String kechengid = historyEntity.getKechengid();
            CourseEntity courseData = CourseDownloadManager.INSTANCE.getCourseData(kechengid);
            keshiData.setIsDownload(historyEntity.getIsDownload());
            keshiData.setVideoURL(historyEntity.getVideoURL());
            keshiData.setKecheng_img(historyEntity.getKecheng_img());
            keshiData.setKc_name(historyEntity.getKc_name());
            keshiData.setKc_fm(historyEntity.getKc_fm());
            keshiData.setKechengid(historyEntity.getKechengid());
            keshiData.setZhangjieid(historyEntity.getZhangjieid());
            keshiData.setKeshi_number(historyEntity.getKeshi_number());
            keshiData.setKeshi_name(historyEntity.getKeshi_name());
            keshiData.setVideo_url_A(historyEntity.getVideo_url_A());
            keshiData.setVideo_url_B(historyEntity.getVideo_url_B());
            keshiData.setVideo_url_C(historyEntity.getVideo_url_C());
            keshiData.setTuwen(historyEntity.getTuwen());
            keshiData.setShichang(historyEntity.getShichang());
            keshiData.setKeshi_type(historyEntity.getKeshi_type());
            keshiData.setResult(historyEntity.getResult());
            keshiData.setMsg(historyEntity.getMsg());
            keshiData.setCheShiID(historyEntity.getCheShiID());
            keshiData.setShoucang(historyEntity.getShoucang());
            keshiData.setLike(historyEntity.getLike());
            keshiData.setNote(historyEntity.getNote());
            keshiData.setPage(historyEntity.getPage());
            new IntentUtils.Builder(context)
                    .setClass(CourseVideoPlayActivity.class)
                    .putExtra("courseEntity", courseData)
                    .putExtra("keshiEntity", keshiData)
                    .build().start(true);
        }
    }

    /**
     * Per-row delete from the adapter uses the same removal path as batch deletion.
     */
    private void onItemDelete(int position) {
        deleteItem(position);
    }

    @Override
    protected void initStatusBar() {
        // Same split as CourseMyStudyActivity: Context.getColor needs API 23, so a white
        // light-mode bar is set from M on and a translucent bar with alpha 68 below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, context.getColor(R.color.colorWhite), 1);
            StatusBarUtils.setLightMode(this);
        } else {
            StatusBarUtil.setTranslucent(this, 68);
        }
    }
}
