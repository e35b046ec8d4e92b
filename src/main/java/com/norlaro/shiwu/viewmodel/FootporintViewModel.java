/*
 * Backs a screen with three parts: a paged list of records grouped by the yue value of each
 * record, a bottom detail panel for one record, and map points. setQueryParams must run before
 * loadPage, because every page request sends cityCode, cityLevel and swType. The refresh and
 * load-more commands set firstPage and pageNum and then call loadPage, which merges each page into
 * the adapter. loadDetail fetches one record, sets collectState and passes the parsed values to
 * fillDetail, which fills the observable fields and resultBean; toggleCollect and baikeCommand
 * then read that state. clearEvent, collectChangedEvent and mapData tell observers when to clear
 * the panel, react to a favourite change or draw map points.
 */
package com.norlaro.shiwu.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingAction;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.binding.command.BindingConsumer;
import cn.garnetro.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.norlaro.shiwu.model.RecObjDataModel;
import com.norlaro.shiwu.model.pojo.MapDataEntity;
import com.norlaro.shiwu.model.pojo.RecDetailEntity;
import com.norlaro.shiwu.model.pojo.RecObjEntity;
import com.norlaro.shiwu.model.pojo.RecObjResultEntity;
import com.norlaro.shiwu.model.pojo.UserCollectionEntity;
import com.norlaro.shiwu.view.adapter.UserCollectAdapter;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import rx.Subscriber;

public class FootporintViewModel extends BaseViewModel<RecObjDataModel> {

    private String cityCode;
    private String cityLevel;
    private String swType;

    /**
     * Set by fillDetail, and read by baikeCommand for the encyclopedia link. It stays null until a
     * detail has been filled.
     */
    public RecObjResultEntity.DsBean.ResultBean resultBean;
    /**
     * Holds "0" or another value taken from the detail response. toggleCollect flips it between
     * "0" and "1".
     */
    private String collectState;
    public SingleLiveEvent<ArrayList<MapDataEntity>> mapData = new SingleLiveEvent<>();

    //底部详情
    public ObservableField<String> addTime = new ObservableField<>();
    public ObservableField<String> address = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> imageUrl = new ObservableField<>();
    public ObservableField<String> plantName = new ObservableField<>();
    public ObservableField<String> description = new ObservableField<>();

    /**
     * Starts at 0, which is the value of View.VISIBLE. fillDetail sets it to GONE when the
     * description text is null or empty.
     */
    public ObservableInt descriptionVisible = new ObservableInt(0);
    public ObservableInt pageVisible = new ObservableInt(0);

    public ObservableField<String> photo = new ObservableField<>("");
    public ObservableField<String> userName = new ObservableField<>("未登录");
    /**
     * Forwards the bound click to the base class onBackPressed.
     */
    public BindingCommand clickCommand = new BindingCommand<>(this::onBackPressed);

    /**
     * Reads resultBean, so a detail must already have been filled through fillDetail. The page
     * title comes from plantName.
     */
    public BindingCommand baikeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            String url = resultBean.getBaike_info().getBaike_url();
            // A null or empty link shows a toast and stops before any navigation happens.
            if (url == null || url.isEmpty()) {
                ToastUtils.show("暂无详情");
                return;
            }
            RouterManager.getInstance().build2("/webs/webview")
                    .withString("view.Title", plantName.get())
                    .withString("gongju.URL", url)
                    .navigation();
        }
    });


    public BindingCommand clearCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // clearEvent is declared below this command, but it is only read when call runs, after
            // the view model is constructed, so the declaration order does not matter. Observers
            // receive a null value and clear the bottom panel.
            clearEvent.postValue(null);
        }
    });

    //清空底部数据
    public SingleLiveEvent clearEvent = new SingleLiveEvent();
    //收藏状态改变
    public SingleLiveEvent collectChangedEvent = new SingleLiveEvent();

    //列表
    public ObservableInt emptyVisible = new ObservableInt(View.GONE);
    public UserCollectAdapter adapter = new UserCollectAdapter();
    private boolean refreshing = false;
    public BindingCommand<RefreshLayout> onRefreshCommand = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            // 下拉刷新
            refreshing = true;
            // Only the first layout passed in is kept. loadPage uses it to end the refresh and
            // load-more animations.
            if (FootporintViewModel.this.refreshLayout == null) {
                FootporintViewModel.this.refreshLayout = refreshLayout;
            }
            // A refresh starts again from page 0. With firstPage true, the first successful
            // response clears the adapter before adding items.
            firstPage = true;
            pageNum = 0;
            loadPage(0);
        }
    });

    public BindingCommand<RefreshLayout> onLoadMoreCommand = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            // 上拉加载
            refreshing = true;
            if (FootporintViewModel.this.refreshLayout == null) {
                FootporintViewModel.this.refreshLayout = refreshLayout;
            }
            // firstPage false makes loadPage append to the existing groups instead of clearing
            // them.
            firstPage = false;
            // pageNum increases here and is reset to 0 on refresh, so a later load-more continues
            // from the page after the refreshed one.
            if (hasMore) {
                ++pageNum;
                loadPage(pageNum);
            } else {
                // When the last response did not report more pages, no request is sent and the
                // load-more indicator is stopped at once.
                refreshLayout.finishLoadMore();
            }
        }
    });

    /**
     * Index of the last requested page. load-more increments it before the request, and onError in
     * loadPage steps it back.
     */
    private int pageNum = 0;
    private boolean firstPage = true;
    /**
     * Taken from the ispage flag of the latest successful response. Only the value "1" keeps
     * load-more going.
     */
    private boolean hasMore = true;
    private RefreshLayout refreshLayout;

    public FootporintViewModel(@NonNull Application application) {
        super(application);
        // Runs before any command or load method can use model.
        initModel();
    }

    /**
     * This toggles the favourite for sw_id. It requires a login, and collectState must already be
     * set by loadDetail, otherwise the equals call on null fails. The local state is flipped before the
     * server answers and is not rolled back on failure.
     */
    public void toggleCollect(String sw_id) {
        if (!UserInfoStatusConfig.isLoggedIn()) {
            RouterManager.getInstance().navigateToLogin();
            return;
        }
        // "0" becomes "1", and any other stored value becomes "0". The new value is stored before
        // the request is sent.
        String state = "0";
        if (collectState.equals("0")) {
            state = "1";
        }
        collectState = state;
        // A final copy for the subscriber, which picks the toast text from it after the response
        // arrives.
        final String newState = state;
        model.collectItem(state, sw_id)
                .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applyIoToMainSchedulers())
                .subscribe(new NetWorkSubscriber<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        // collectChangedEvent is posted only when the result is "suc". Otherwise
                        // the server message is shown.
                        if (baseEntity.getResult().equals("suc")) {
                            ToastUtils.show(newState.equals("1") ? "已收藏" : "取消收藏");
                            collectChangedEvent.postValue(null);
                        } else {
                            ToastUtils.show(baseEntity.getMsg());
                        }
                    }
                });
    }

    /**
     * A loading indicator is shown in onStart and dismissed on completion or error. On a "suc"
     * result, the first element of ds drives collectState, the title and the panel fields.
     */
    public void loadDetail(String sw_id) {
        model.getRecDetail(sw_id)
                .subscribe(new Subscriber<BaseEntity<RecDetailEntity>>() {
                    @Override
                    public void onCompleted() {
                        FootporintViewModel.this.dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        FootporintViewModel.this.dismissDialog();
                    }

                    @Override
                    public void onNext(BaseEntity<RecDetailEntity> baseEntity) {
                        if (baseEntity.getResult().equals("suc")) {
                            RecDetailEntity detail = baseEntity.getDs().get(0);
                            String address = detail.getAddress();
                            String addtime = detail.getAddtime();
                            String img_url = detail.getImg_url();
                            String name = detail.getName();
                            String username = detail.getUsername();
                            String photo = detail.getPhoto();
                            String resultx = detail.getData();
                            // Concatenating with an empty string turns the value into a String. A
                            // null becomes "null", which toggleCollect then treats as collected.
                            collectState = detail.getIs_shoucang()+"";
                            title.set(detail.getSw_type()+"详情");
                            // The record's data field is a JSON string. It is parsed as a DsBean,
                            // and the first entry of its result list becomes the bean passed to
                            // fillDetail.
                            RecObjResultEntity.DsBean.ResultBean resultBean = GsonUtil.fromJson(resultx, RecObjResultEntity.DsBean.class).getResultX().get(0);
                            fillDetail(name, img_url, resultBean, addtime, address, username, photo);
                        }

                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        FootporintViewModel.this.showLoading();
                    }
                });
    }

    /**
     * Requests one page with the stored query parameters and merges it into the adapter. The
     * loading indicator shows in onStart, and both refresh and load-more are finished in
     * onCompleted and onError. Calling it before any refresh or load-more command leaves
     * refreshLayout null, so those finish calls are skipped.
     */
    public void loadPage(int page) {
        model.getMapDataList(cityCode, cityLevel, page, swType)
                .subscribe(new Subscriber<RecObjEntity>() {
                    @Override
                    public void onCompleted() {
                        FootporintViewModel.this.dismissDialog();
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            refreshing = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more steps pageNum back so that the next load-more asks
                        // for the same page again. A refresh or page 0 is left unchanged.
                        if (!firstPage && pageNum > 0) {
                            pageNum--;
                        }
                        FootporintViewModel.this.dismissDialog();
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            refreshing = false;
                        }
                        // Any failure shows the empty view, even when earlier pages are still in
                        // the list.
                        emptyVisible.set(View.VISIBLE);
                    }

                    @Override
                    public void onNext(RecObjEntity recObjEntity) {
                        if (recObjEntity.getResult().equals("suc")) {
                            // On a refresh the old groups are removed before the new page is
                            // merged, so a refresh never appends to stale data.
                            if (firstPage) {
                                adapter.getData().clear();
                            }
                            hasMore = recObjEntity.getIspage().equals("1");

                            List<RecObjEntity.DsBean> ds = recObjEntity.getDs();
                            // With no items, a refresh leaves an empty list and the empty view,
                            // while an empty later page keeps the records already shown.
                            // hasMore has already been updated from ispage, so load-more stops
                            // when ispage is not "1".
                            if (ds == null || ds.isEmpty()) {
                                if (firstPage) {
                                    adapter.getData().clear();
                                }
                                adapter.notifyDataSetChanged();
                                if (adapter.getData().isEmpty()) {
                                    emptyVisible.set(View.VISIBLE);
                                }
                                return;
                            }

                            emptyVisible.set(View.GONE);
                            // LinkedHashSet removes duplicate yue values and keeps the order in
                            // which they first appear. For the yue values [A, A, B], the loop
                            // below runs for A and then for B.
                            Set<String> set = new LinkedHashSet<>();
                            for (int i = 0; i < ds.size(); i++) {
                                set.add(ds.get(i).getYue());
                            }
                            List<String> list = new ArrayList<>(set);
                            List<UserCollectionEntity> dataList = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                final String yue = list.get(i);
                                List<RecObjResultEntity.DsBean.ResultBean> resultBeans;
                                UserCollectionEntity entity;
                                // When the adapter's last group has the same yue, this page's
                                // items are appended to that group's list instead of starting a
                                // new group. Example: the adapter ends with group A, and the page
                                // has A, A, B. The two A items go into the existing A group, and B
                                // gets a new entity.
                                if (adapter.getData().size() > 0 && adapter.getData().get(adapter.getData().size() - 1).getYue().equals(yue)) {
                                    entity = adapter.getData().get(adapter.getData().size() - 1);
                                    resultBeans = entity.getList();
                                } else {
                                    entity = new UserCollectionEntity();
                                    entity.setYue(yue);
                                    resultBeans = new ArrayList<>();
                                    entity.setList(resultBeans);
                                }
                                // Each pass over the whole page collects only the items whose yue
                                // matches the current group, so every item lands in exactly one
                                // group.
                                for (int i1 = 0; i1 < ds.size(); i1++) {
                                    final RecObjEntity.DsBean dsBean = ds.get(i1);
                                    final String address = dsBean.getAddress();
                                    final String addtime = dsBean.getAddtime();
                                    final String swId = dsBean.getSw_id();
                                    final String itemYue = dsBean.getYue();
                                    final String imgUrl = dsBean.getImg_url();
                                    if (yue.equals(itemYue)) {
                                        final String result = dsBean.getData();
                                        // Each item's data JSON is parsed, its first result is
                                        // taken, and it is filled with the row's address, time, id
                                        // and image. The raw JSON is kept through
                                        // setCollectResultx.
                                        RecObjResultEntity.DsBean.ResultBean resultBean = GsonUtil.fromJson(result, RecObjResultEntity.DsBean.class).getResultX().get(0);
                                        resultBean.setAddress(address);
                                        resultBean.setAddtime(addtime);
                                        resultBean.setSw_id(swId);
                                        resultBean.setImg_url(imgUrl);
                                        resultBean.setCollectResultx(result);
                                        resultBeans.add(resultBean);
                                    }
                                }
                                // A reused group is already in the adapter, so only newly created
                                // groups go into dataList. In the A, A, B example, only the B
                                // entity is added here.
                                if (adapter.getData().size() > 0) {
                                    if (adapter.getData().size() > 0 && !adapter.getData().get(adapter.getData().size() - 1).getYue().equals(yue)) {
                                        dataList.add(entity);
                                    }
                                } else {
                                    dataList.add(entity);
                                }
                            }
                            // New groups are appended after the existing ones, which keeps the
                            // list ordered as the pages arrived.
                            adapter.addData(dataList);
                            adapter.notifyDataSetChanged();


                        } else {
                            // A non-"suc" result shows the server message and the empty view, and
                            // leaves the current list as it is.
                            ToastUtils.show(recObjEntity.getMsg());
                            emptyVisible.set(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        FootporintViewModel.this.showLoading();
                    }
                });
    }

    public String getCollectState() {
        return collectState;
    }

    /**
     * Only a "suc" result is acted on: its ds list is posted to mapData for observers to draw. The
     * three arguments are passed to the model unchanged.
     */
    public void loadMapData(String lev, String dia, String dib) {
        model.getMapData(lev, dia, dib)
                .subscribe(new Subscriber<BaseEntity<MapDataEntity>>() {
                    @Override
                    public void onNext(BaseEntity<MapDataEntity> entity) {
                        if (entity.getResult().equals("suc")) {
                            Logger.d(" -- 返回的大小 -- " + entity.getDs().size());
                            FootporintViewModel.this.mapData.postValue((ArrayList<MapDataEntity>) entity.getDs());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }


    /**
     * These values are sent with every loadPage request. Set them before the first load.
     */
    public void setQueryParams(String cityCode, String cityLevel, String swType) {
        this.cityLevel = cityLevel;
        this.cityCode = cityCode;
        this.swType = swType;
    }

    /**
     * Copies the detail values into the bound fields that the bottom panel shows. It also stores
     * detailJson in resultBean, so baikeCommand opens the link of the record shown last.
     */
    public void fillDetail(String plant_name, String imgUrl, RecObjResultEntity.DsBean.ResultBean detailJson, String addtime, String address, String user_name, String user_photo) {
        addTime.set(addtime);
        this.address.set(address);
        plantName.set(plant_name);
        userName.set(user_name);
        photo.set(user_photo);
        this.imageUrl.set(imgUrl);

        resultBean = detailJson;
        String descriptionText = detailJson.getBaike_info().getDescription();
        descriptionVisible.set((descriptionText == null || descriptionText.isEmpty()) ? View.GONE : View.VISIBLE);
        description.set(descriptionText);
    }
}
