/*
 * Drives a mood list with a header holding an add button and a time axis, plus an edit mode for
 * selecting and deleting moods. initHeader must run first, because resetSelection, removeHeader
 * and loadMoods use headerView or timeAxisView. Entering edit mode removes the header. Leaving it,
 * by toggle or after a delete, restores the header and clears the selection. Requests to the view
 * go out as getUiEvent codes: 1 when edit mode opens, 2 when it closes, 3 to open the detail page.
 */
package cn.garnetro.module.target.viewmodel;

import android.app.Application;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingAction;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.module.target.R;
import cn.garnetro.module.target.model.TargetModel;
import cn.garnetro.module.target.model.pojo.MoodEntity;
import cn.garnetro.module.target.view.adapter.TargetMoodAdapter;
import cn.garnetro.module.target.view.widget.TimeAxisView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class MoodViewModel extends BaseViewModel<TargetModel> {
    //界面UI控制
    private ArrayList<MoodEntity> moods = new ArrayList<>();
    /**
     * Holds the shown moods, the edit-mode flag and the current selection.
     */
    public TargetMoodAdapter moodAdapter = new TargetMoodAdapter();
    /**
     * Set by initHeader and null until then, like timeAxisView.
     */
    public View headerView;
    public TimeAxisView timeAxisView;
    /**
     * 编辑模式点击事件
     */
    public BindingCommand editModeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Leaving edit mode posts code 2 and entering it posts code 1; both carry the same
            // message text.
            if (moodAdapter.isEditMode()) {
                moodAdapter.setEditMode(false);
                resetSelection();
                getUiEvent().postValue(new RxBusBaseMessage(2,"打开编辑模式"));
            } else {
                moodAdapter.setEditMode(true);
                removeHeader();
                getUiEvent().postValue(new RxBusBaseMessage(1,"打开编辑模式"));
            }
        }
    });

    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand selectAllCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Marks every loaded mood as selected by giving the adapter its own data list.
            moodAdapter.setSelectedList(moodAdapter.getData());
            moodAdapter.notifyDataSetChanged();
        }
    });

    public BindingCommand deleteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (moodAdapter.getSelectedList().size() <= 0) {
                ToastUtils.show("请选择您要删除的");
            } else {
                // Joins the selected ids with commas, then cuts the trailing comma: ids 5 and 9
                // give "5,9," and then "5,9". An empty selection is caught above, so there is
                // always a comma to cut.
                String ids = "";
                for (MoodEntity mood : moodAdapter.getSelectedList()) {
                    ids = ids + mood.getId() + ",";
                }
                ids = ids.substring(0, ids.length() - 1);
                model.deleteClockMood(ids).subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed delete changes nothing, so selection and edit mode stay as they
                    // were.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if (baseEntity.getResult().equals("suc")) {
                            // The count is read before removal, so the RxBus message (code 0,
                            // message code 3402) carries how many moods were deleted.
                            int deleteCount = moodAdapter.getSelectedList().size();
                            moodAdapter.getData().removeAll(moodAdapter.getSelectedList());
                            moodAdapter.setEditMode(false);
                            resetSelection();
                            getUiEvent().postValue(new RxBusBaseMessage(2,"已经删除"));

                            // 发送删除的数量
                            RxBus.getDefault().post(0, new RxBusBaseMessage(3402, deleteCount));
                        } else {
                            ToastUtils.show(baseEntity.getMsg());
                        }
                    }
                });
            }
        }
    });


    public MoodViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }


    public void resetSelection() {
        // Puts back the header that edit mode removed. An empty list resets the axis to its empty
        // form; a non-empty list leaves the axis as it is.
        moodAdapter.addHeaderView(headerView);
        if (moodAdapter.getData().size() <= 0) {
            timeAxisView.setupAxis(true, true, false, "今");
        }
        moodAdapter.setSelectedList(new ArrayList<>());
        moodAdapter.notifyDataSetChanged();
    }


    /**
     * Replaces the list with the server's moods. On error only a network toast is shown, and the
     * old list stays.
     */
    public void loadMoods(String clockId) {
            model.getMoodList(clockId).subscribe(new Subscriber<List<MoodEntity>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    ToastUtils.show("网络未连接,请检查网络!");

                }

                @Override
                public void onNext(List<MoodEntity> moodEntities) {
                    moods.clear();
                    moods.addAll(moodEntities);
                    if (moodAdapter.getData() != null) {
                        moodAdapter.getData().clear();
                    }
                    moodAdapter.setList(moods);
                    // The second axis flag is true only for an empty list, which matches the form
                    // initHeader sets.
                    if (moodAdapter.getData().size() <= 0) {
                        timeAxisView.setupAxis(true, true, false, "今");
                    }
                    else {
                        timeAxisView.setupAxis(true, false, false, "今");
                    }
                    moodAdapter.notifyDataSetChanged();
                }
            });
    }

    public void removeHeader(){
        moodAdapter.removeHeaderView(headerView);
        moodAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化Header,设置时间轴等
     */
    public void initHeader() {
        // Inflated with the application context. The header starts with the empty-list axis and is
        // added to the adapter at once.
        headerView = View.inflate(getApplication(), R.layout.target_item_mood_header, null);
        Button btn = headerView.findViewById(R.id.btn_add_mood);
        timeAxisView = headerView.findViewById(R.id.tv_time_axis);
        timeAxisView.setupAxis(true, true, false, "今");
        btn.setOnClickListener(view -> onAddMoodClick(view));
        moodAdapter.addHeaderView(headerView);
    }

    /**
     * 点击跳转到详细情况页面
     * @param view 按钮
     */
    private void onAddMoodClick(View view) {
        // Code 3 asks the view to open the mood detail page.
        getUiEvent().postValue(new RxBusBaseMessage(3,"跳转详细"));
    }
}
