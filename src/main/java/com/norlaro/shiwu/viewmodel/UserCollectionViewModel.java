/*
 * Pages through the user's collected records of the type set by setCollectType, groups each page's
 * rows by their yue value into UserCollectionEntity groups, and shows them in UserCollectAdapter.
 * refreshCommand and both bus events reset currentPage to 0 and set resetList, so the answer
 * replaces the list. loadMoreCommand clears resetList and requests the next page, whose groups are
 * appended. hasNextPage, read from the server's ispage field, gates load-more, and currentPage is
 * stepped back when a load-more fails. collectType starts null and is sent unchanged with every
 * request, so it needs setting before the first load.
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
import com.norlaro.shiwu.model.pojo.UserCollectionEntity;
import com.norlaro.shiwu.view.adapter.UserCollectAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class UserCollectionViewModel extends BaseViewModel<RecObjDataModel> {

    public ObservableInt emptyViewVisibility = new ObservableInt(View.GONE);
    public UserCollectAdapter adapter = new UserCollectAdapter();
    private boolean refreshing = false;
    /**
     * When true, the next successful answer replaces the adapter data; when false, its groups are
     * appended.
     */
    private boolean resetList = true;
    /**
     * Starts true, so load-more can request page 1 even before a first load.
     */
    private boolean hasNextPage = true;
    /**
     * The last page number requested; refreshes and bus events reset it to 0.
     */
    private int currentPage = 0;
    private String collectType;
    /**
     * Captured from the first refresh or load-more call and finished by the load callbacks.
     */
    private RefreshLayout refreshLayout;

    private Subscription refreshBusSubscription;
    private Subscription reloadBusSubscription;

    public UserCollectionViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    @Override
    public void registerRxBus() {
        refreshBusSubscription = RxBus.getDefault().toObservable(40902, Integer.class)
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        // The payload is not read; both events do the same reset and reload as
                        // refreshCommand.
                        resetList = true;
                        currentPage = 0;
                        loadCollectionPage(0);
                    }
                });

        reloadBusSubscription = RxBus.getDefault().toObservable(40904, Integer.class)
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        resetList = true;
                        currentPage = 0;
                        loadCollectionPage(0);
                    }
                });

        // Adding them to RxSubscriptions lets removeRxBus remove them again.
        RxSubscriptions.add(refreshBusSubscription);
        RxSubscriptions.add(reloadBusSubscription);
    }

    @Override
    public void removeRxBus() {
        // Removes the bus subscriptions added in registerRxBus(), so reload events stop reaching this
        // instance.
        RxSubscriptions.remove(refreshBusSubscription);
        RxSubscriptions.remove(reloadBusSubscription);
    }

    public BindingCommand<RefreshLayout> refreshCommand = new BindingCommand<RefreshLayout>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout layout) {
            // refreshing makes onStart skip the dialog and makes the end callbacks finish the
            // layout.
            refreshing = true;
            if (refreshLayout == null) {
                refreshLayout = layout;
            }
            resetList = true;
            currentPage = 0;
            loadCollectionPage(0);
        }
    });

    /**
     * resetList is cleared for load-more, so the new page's groups are appended on success.
     */
    public BindingCommand<RefreshLayout> loadMoreCommand = new BindingCommand<RefreshLayout>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout layout) {
            refreshing = true;
            if (refreshLayout == null) {
                refreshLayout = layout;
            }
            resetList = false;
            if (hasNextPage) {
                // currentPage is incremented before the request. A refresh resets currentPage to 0
                // before sending page 0.
                loadCollectionPage(++currentPage);
            } else {
                // With no further page, no request is made and only the load-more animation is
                // ended.
                layout.finishLoadMore();
            }
        }
    });

    /**
     * The page number is sent as a string, so 3 becomes "3". The request is composed with the
     * lifecycle provider's binding.
     */
    public void loadCollectionPage(int page) {
        model
                .getRecObjList(collectType, page + "")
                .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                .subscribe(new NetWorkSubscriber<RecObjEntity>() {
                    @Override
                    public void onSuccess(RecObjEntity result) {
                        if (result.getResult().equals("suc")) {
                            if (resetList) {
                                // The list is cleared only on a "suc" answer, so a failed refresh
                                // leaves the old list in place.
                                adapter.getData().clear();
                            }
                            hasNextPage = result.getIspage().equals("1");
                            List<RecObjEntity.DsBean> ds = result.getDs();
                            if (ds != null && !ds.isEmpty()) {
                                emptyViewVisibility.set(View.GONE);
                                // Distinct yue values in first-seen order give one group each.
                                // Example: rows A, B, A give groups A and B, with A holding rows 0
                                // and 2. Groups are built per page, so a page that starts with the
                                // yue the previous page ended with adds a second group for that
                                // value.
                                LinkedHashSet<String> yueSet= new LinkedHashSet <> ();
                                for(int i=0;i<ds.size();i++){
                                    yueSet.add(ds.get(i).getYue());
                                }
                                List<String> yueList = new ArrayList<>(yueSet);
                                List<UserCollectionEntity> list = new ArrayList<>();
                                for(int i=0;i<yueList.size();i++){
                                    String yue_s = yueList.get(i);
                                    UserCollectionEntity userCollectionEntity = new UserCollectionEntity();
                                    userCollectionEntity.setYue(yue_s);
                                    List<RecObjResultEntity.DsBean.ResultBean> list_item = new ArrayList<>();
                                    userCollectionEntity.setList(list_item);
                                    for(int j=0;j<ds.size();j++){
                                        RecObjEntity.DsBean dsBeans = ds.get(j);
                                        String address = dsBeans.getAddress();
                                        String addtime = dsBeans.getAddtime();
                                        String sw_id = dsBeans.getSw_id();
                                        String yue = dsBeans.getYue();
                                        String img_url = dsBeans.getImg_url();
                                        String data = dsBeans.getData();
                                        if(yue_s.equals(yue)){
                                            // Only the first parsed result is kept. Besides the
                                            // row's address, addtime, sw_id and img_url, it also
                                            // gets the raw data JSON through setCollectResultx and
                                            // the row's sw_type.
                                            RecObjResultEntity.DsBean resultEntity = GsonUtil.fromJson(data, RecObjResultEntity.DsBean.class);
                                            List<RecObjResultEntity.DsBean.ResultBean> resultX = resultEntity.getResultX();
                                            RecObjResultEntity.DsBean.ResultBean firstResult = resultX.get(0);
                                            firstResult.setAddress(address);
                                            firstResult.setAddtime(addtime);
                                            firstResult.setSw_id(sw_id);
                                            firstResult.setImg_url(img_url);
                                            firstResult.setCollectResultx(data);
                                            firstResult.setSw_type(dsBeans.getSw_type());
                                            list_item.add(firstResult);
                                        }
                                    }
                                    list.add(userCollectionEntity);
                                }

                                if (resetList) {
                                    adapter.setNewData(list);
                                } else {
                                    adapter.addData(list);
                                }
                            } else if (resetList) {
                                adapter.getData().clear();
                                adapter.notifyDataSetChanged();
                                emptyViewVisibility.set(View.VISIBLE);
                            }
                        } else {
                            // Shows the server message and the empty view but leaves the adapter
                            // data as it was.
                            ToastUtils.show(result.getMsg());
                            emptyViewVisibility.set(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (!refreshing) {
                            dismissDialog();
                        } else if (refreshLayout != null) {
                            // Both animations are finished because this callback does not record
                            // whether a refresh or a load-more started it.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            refreshing = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Undoes the increment from loadMoreCommand so the same page is requested
                        // again. Example: currentPage went from 1 to 2 for the request; after the
                        // error it is 1, and the next load-more asks for 2 again.
                        if (!resetList && currentPage > 0) {
                            currentPage--;
                        }
                        if (!refreshing) {
                            dismissDialog();
                        } else if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            refreshing = false;
                        }
                        // The empty view is shown on every error, including a failed load-more
                        // while earlier groups are still listed.
                        emptyViewVisibility.set(View.VISIBLE);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog is only for loads started without the refresh layout, such as
                        // those from bus events.
                        if (!refreshing) {
                            showDialog("获取中");
                        }
                    }
                });
    }

    /**
     * This value is sent as the first argument of every request.
     */
    public void setCollectType(String collectType) {
        this.collectType = collectType;
    }
}
