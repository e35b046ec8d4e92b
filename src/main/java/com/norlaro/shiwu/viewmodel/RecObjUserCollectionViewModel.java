/*
 * Loads the user's collected records through the model's getRecObjList call and regroups the rows
 * by their yue value into RecObjUserCollectionEntity groups for the adapter. A load starts from
 * refreshCommand or from either of two bus events, which registerRxBus subscribes and removeRxBus
 * drops again. The refreshing flag, set only by refreshCommand, decides how a request is shown and
 * ended: bus-driven loads open and close a dialog, while refresh loads finish the captured
 * pull-to-refresh layout. emptyViewVisibility becomes VISIBLE when the server answers with
 * anything but "suc", returns no rows, or the request fails.
 */
package com.norlaro.shiwu.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.binding.command.BindingConsumer;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxSubscriptions;
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;

import com.norlaro.shiwu.model.RecObjDataModel;
import com.norlaro.shiwu.model.pojo.RecObjEntity;
import com.norlaro.shiwu.model.pojo.RecObjResultEntity;
import com.norlaro.shiwu.model.pojo.RecObjUserCollectionEntity;
import com.norlaro.shiwu.view.adapter.RecObjUserCollectAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class RecObjUserCollectionViewModel extends BaseViewModel<RecObjDataModel> {

    /**
     * Bound visibility of the empty view; it starts GONE and only the load callbacks below change
     * it.
     */
    public ObservableInt emptyViewVisibility = new ObservableInt(View.GONE);
    public RecObjUserCollectAdapter adapter = new RecObjUserCollectAdapter();
    /**
     * True from a refreshCommand call until its request completes or fails. Bus-triggered loads
     * run with it false, so they show the progress dialog instead of the refresh animation.
     */
    private boolean refreshing = false;
    /**
     * Holds the first layout passed to refreshCommand; later layouts are ignored, and the load
     * callbacks finish this one.
     */
    private RefreshLayout refreshLayout;

    private Subscription refreshBusSubscription;
    private Subscription reloadBusSubscription;

    public RecObjUserCollectionViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    @Override
    public void registerRxBus() {
        // Both bus events trigger the same full reload. The subscriptions are registered with
        // RxSubscriptions so that removeRxBus() can remove them again.
        refreshBusSubscription = RxBus.getDefault().toObservable(40902, Integer.class)
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        // The Integer payload is not read; any value on this event causes the same
                        // full reload.
                        loadCollectionData();
                    }
                });

        reloadBusSubscription = RxBus.getDefault().toObservable(40904, Integer.class)
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        loadCollectionData();
                    }
                });

        RxSubscriptions.add(refreshBusSubscription);
        RxSubscriptions.add(reloadBusSubscription);
    }

    @Override
    public void removeRxBus() {
        // This undoes the registration made in registerRxBus(). Without it, the bus callbacks would keep
        // calling loadCollectionData on this instance.
        RxSubscriptions.remove(refreshBusSubscription);
        RxSubscriptions.remove(reloadBusSubscription);
    }

    /**
     * Sets refreshing before loading, so that onStart skips the dialog and onCompleted or onError
     * finish the layout and clear the flag.
     */
    public BindingCommand<RefreshLayout> refreshCommand = new BindingCommand<RefreshLayout>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout layout) {
            refreshing = true;
            if (refreshLayout == null) {
                refreshLayout = layout;
            }
            loadCollectionData();
        }
    });

    /**
     * Always requests with the fixed arguments "2" and "2" and replaces the whole list, so there
     * is no paging here. The request is composed with the lifecycle provider's binding.
     */
    public void loadCollectionData(){
        model
                .getRecObjList("2", "2")
                .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                .subscribe(new NetWorkSubscriber<RecObjEntity>() {
                    @Override
                    public void onSuccess(RecObjEntity result) {
                        if (result.getResult().equals("suc")) {
                            List<RecObjEntity.DsBean> ds = result.getDs();
                            if (ds != null && !ds.isEmpty()) {
                                emptyViewVisibility.set(View.GONE);
                                adapter.getData().clear();
                                // Collects the distinct yue values in first-seen order, giving one
                                // group per value. Example: rows with yue A, B, A give groups A
                                // and B, and group A receives rows 0 and 2.
                                LinkedHashSet<String> yueSet= new LinkedHashSet <> ();
                                for(int i=0;i<ds.size();i++){
                                    yueSet.add(ds.get(i).getYue());
                                }
                                List<String> yueList = new ArrayList<>(yueSet);
                                List<RecObjUserCollectionEntity> list = new ArrayList<>();
                                for(int i=0;i<yueList.size();i++){
                                    String yue_s = yueList.get(i);
                                    RecObjUserCollectionEntity recObjUserCollectionEntity = new RecObjUserCollectionEntity();
                                    recObjUserCollectionEntity.setYue(yue_s);
                                    List<RecObjResultEntity.DsBean.ResultBean> list_item = new ArrayList<>();
                                    recObjUserCollectionEntity.setList(list_item);
                                    // Each group scans every row, so rows inside a group keep
                                    // their order in ds.
                                    for(int j=0;j<ds.size();j++){
                                        RecObjEntity.DsBean dsBeans = ds.get(j);
                                        String address = dsBeans.getAddress();
                                        String addtime = dsBeans.getAddtime();
                                        String sw_id = dsBeans.getSw_id();
                                        String yue = dsBeans.getYue();
                                        String img_url = dsBeans.getImg_url();
                                        String data = dsBeans.getData();
                                        if(yue_s.equals(yue)){
                                            // The row's data field holds JSON. Only the first
                                            // parsed result is kept, and the row's address,
                                            // addtime, sw_id and img_url are copied onto it so the
                                            // adapter item carries them.
                                            RecObjResultEntity.DsBean resultEntity = GsonUtil.fromJson(data, RecObjResultEntity.DsBean.class);
                                            List<RecObjResultEntity.DsBean.ResultBean> resultX = resultEntity.getResultX();
                                            RecObjResultEntity.DsBean.ResultBean firstResult = resultX.get(0);
                                            firstResult.setAddress(address);
                                            firstResult.setAddtime(addtime);
                                            firstResult.setSw_id(sw_id);
                                            firstResult.setImg_url(img_url);
                                            list_item.add(firstResult);
                                        }
                                    }
                                    list.add(recObjUserCollectionEntity);
                                }
                                // setNewData replaces the list. The clear above is then
                                // overwritten by this call.
                                adapter.setNewData(list);
                            } else {
                                // With no rows, the list is emptied and redrawn here, because
                                // setNewData is not reached on this branch.
                                adapter.getData().clear();
                                adapter.notifyDataSetChanged();
                                emptyViewVisibility.set(View.VISIBLE);
                            }
                        } else {
                            // A non-"suc" answer shows the server message but leaves the current
                            // adapter data in place.
                            ToastUtils.show(result.getMsg());
                            emptyViewVisibility.set(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // A load without refreshing closes the dialog opened in onStart. A refresh
                        // load finishes the layout and clears the flag, so later bus-driven loads
                        // show the dialog again.
                        if (!refreshing) {
                            dismissDialog();
                        } else if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshing = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!refreshing) {
                            dismissDialog();
                        } else if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshing = false;
                        }
                        // The empty view is shown on any failure, even when earlier data is still
                        // in the adapter.
                        emptyViewVisibility.set(View.VISIBLE);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Refresh loads already show the layout's animation, so the blocking
                        // dialog is only for other loads.
                        if (!refreshing) {
                            showDialog("获取中");
                        }
                    }
                });
    }
}
