/*
 * Backs the habit list screen. It fills one shared adapter with either ongoing or ended habits
 * from the model, reports the empty, non-empty and error states through getUiEvent, and handles
 * the edit, delete and detail buttons on each row. Deleting a habit on the server also removes its
 * row and posts an RxBus event. After that, on a computation thread, it deletes the matching
 * system-calendar events and the TargetCalendarDb rows the sync view model saved. The lifecycle
 * provider is cast to Fragment to get a Context, so these paths need a Fragment as the provider.
 */
package cn.garnetro.module.target.viewmodel;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.database.LitePalManager;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.module.target.R;
import cn.garnetro.module.target.calendar.SystemCalendarController;
import cn.garnetro.module.target.model.TargetModel;
import cn.garnetro.module.target.model.dao.TargetCalendarDb;
import cn.garnetro.module.target.model.pojo.TargetPunchEntity;
import cn.garnetro.module.target.model.pojo.TargetXgEntity;
import cn.garnetro.module.target.view.adapter.TargetListAdapter;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Description: 习惯列表 ViewModel
 */

public class TargetTaskViewModel extends BaseViewModel<TargetModel> {

    /**
     * 页面列表Adapter
     */
    public TargetListAdapter adapter = new TargetListAdapter();

    public TargetTaskViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    // 列表中 20dp 高的留白 View
    private View headerView;

    /**
     * Builds the 20dp spacer once and adds it as the adapter header; later calls do nothing. If
     * the Fragment has no Context yet, nothing is added and the next successful load tries again.
     */
    private void ensureHeaderView() {
        if (headerView == null) {
            Context context = ((Fragment) getLifecycleProvider()).getContext();
            if (context == null) {
                return;
            }
            headerView = new View(context);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 20.0F));
            headerView.setLayoutParams(params);
            adapter.addHeaderView(headerView);
        }
    }

    /**
     * 加载当前页面tab对应的数据列表
     *
     * @param type 代表数据类型 "1" 为正在进行，其他为已结束
     */
    public void loadTargets(final String type) {
        TargetModel model = this.model;
        // No lifecycle binding or observeOn is applied to this subscription, unlike the delete
        // request.
        model.getClockList().subscribe(new Subscriber<TargetXgEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure the adapter keeps its previous rows, since clearing happens only in
                // onNext.
                getUiEvent().postValue(new RxBusBaseMessage(3, ""));
                ToastUtils.show("网络未连接,请检查网络!");
            }

            @Override
            public void onNext(TargetXgEntity pojoBaseEntity) {
                // The list is cleared before the result check. A non-"suc" response therefore
                // leaves the tab empty and posts no UI event, only the server message.
                adapter.getData().clear();
                if (pojoBaseEntity.getResult().equals("suc")) {
                    // "1" selects data_ing and any other non-null type selects data_end. A null
                    // type would throw here.
                    if (type.equals("1")) {
                        adapter.addData(pojoBaseEntity.getData_ing());
                        ensureHeaderView();
                    } else {
                        adapter.addData(pojoBaseEntity.getData_end());
                        ensureHeaderView();
                    }
                    // Emptiness is judged after adding: code 1 for an empty tab, 2 otherwise.
                    if (adapter.getData().size() <= 0) {
                        getUiEvent().postValue(new RxBusBaseMessage(1, "暂不数据"));
                    } else {
                        getUiEvent().postValue(new RxBusBaseMessage(2, "有数据"));
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyDataSetChanged();
                    ToastUtils.show(pojoBaseEntity.getMsg());
                }
            }
        });
    }

    public void setRefreshFinished(boolean finished) {
        adapter.setFinish(finished);
    }

    /**
     * 绑定 item 监听
     */
    public void bindItemListener() {
        // One listener serves every row button and dispatches on the clicked view id; other ids do
        // nothing.
        adapter.setOnCustomerClickListener((viewId, entity) -> {

            if (viewId == R.id.tv_edit) {
                // 跳转到编辑页
                RouterManager.getInstance()
                        .build2("/target/PagerCreateTarget")
                        .withString("clockid", entity.getClockid())
                        .withString("view.Title", "编辑习惯")
                        .navigation();

            } else if (viewId == R.id.tv_delete) {

                TargetModel model = this.model;
                // Results are observed on the Android main thread, so the adapter and toast
                // updates below happen there.
                model.deleteClock(entity.getClockid())
                        .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<BaseEntity>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.show("网络未连接,请检查网络!");
                            }

                            @Override
                            public void onNext(BaseEntity pojoBaseEntity) {
                                // Local cleanup runs only after the server answers "suc". It
                                // removes the row, posts code 1 if the list becomes empty, posts
                                // RxBus event 30016, and then removes the calendar data.
                                if (pojoBaseEntity.getResult().equals("suc")) {
                                    ToastUtils.show("删除成功");
                                    adapter.getData().remove(entity);
                                    adapter.notifyDataSetChanged();
                                    if (adapter.getData().size() <= 0) {
                                        getUiEvent().postValue(new RxBusBaseMessage(1, "暂无数据"));
                                    }
                                    // 发送删除事件
                                    RxBus.getDefault().post(30016, 0);
                                    // 删除数据库和日历提醒
                                    deleteCalendarEvents(entity);
                                } else {
                                    ToastUtils.show(pojoBaseEntity.getMsg());
                                }
                            }
                        });

            } else if (viewId == R.id.ll_data) {
                // 跳转详情
                RouterManager.getInstance()
                        .build2("/target/TargetDetail")
                        .withParcelable("targetEntity", entity)
                        .navigation();
            }
        });
    }

    /**
     * 删除日历中的提醒
     */
    private void deleteCalendarEvents(TargetPunchEntity entity) {
        // Runs the database and calendar work on a computation thread. Errors, such as a null
        // timestamp failing at split, are only logged.
        Observable.just(null).subscribeOn(Schedulers.computation()).observeOn(Schedulers.immediate())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        // All rows are loaded once and matched in memory against each time.
                        List<TargetCalendarDb> calendarDbList = (List) LitePalManager.getInstance().findAll(TargetCalendarDb.class);
                        String[] split = entity.getTimestamp().split(",");
                        for (String timestamps : split) {
                            if (timestamps.isEmpty()) {
                                continue;
                            }
                            // For each non-empty time, the first row with an equal start-time
                            // string is deleted along with its calendar event, and the loop
                            // breaks. At most one row per time is removed, so later duplicates
                            // stay.
                            for (int i = 0; i < calendarDbList.size(); i++) {
                                TargetCalendarDb calendarDb = calendarDbList.get(i);
                                if (calendarDb.getStarttime().equals(timestamps)) {
                                    // The Context is taken from the Fragment when this runs, and
                                    // the event id is passed as a string.
                                    SystemCalendarController.deleteEvent(((Fragment) getLifecycleProvider()).getContext(), String.valueOf(calendarDb.getEventid()));
                                    calendarDb.delete();
                                    LogUtils.d("calendarDb 删除成功 -> timestamps :" + timestamps);
                                    break;
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.d("deleteCalendarAndDB error -> " + throwable.getMessage());
                    }
                });
    }
}
