/*
 * Shows one category's records page by page in RecObjAdapter, fetched through the model's
 * getCollectedList call. It also handles pull-to-refresh, load-more, a camera permission check
 * before the recognition screen opens, and item clicks that open a detail screen. refreshCommand
 * and refreshFirstPage set reloadFlag so the returned page replaces the adapter data, while
 * loadMoreCommand clears it so the page is appended. Each successful answer sets hasNextPage and
 * pageNum from the server, and loadMoreCommand reads both for the next request. Item clicks work
 * only after setItemClickListener has been called.
 */
package com.norlaro.shiwu.viewmodel;

import android.Manifest;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingAction;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.binding.command.BindingConsumer;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norlaro.shiwu.model.RecObjDataModel;
import com.norlaro.shiwu.model.pojo.RecObjEntity;
import com.norlaro.shiwu.model.pojo.RecObjResultEntity;
import com.norlaro.shiwu.view.adapter.RecObjAdapter;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class RecObjViewModel extends BaseViewModel<RecObjDataModel> {

    public ObservableInt emptyViewVisibility = new ObservableInt(View.GONE);
    /**
     * Asks for camera and storage write permission at run time. The recognition screen opens only
     * when both are granted; otherwise a toast is shown.
     */
    public BindingCommand recognizeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // getLifecycleProvider() is cast to Fragment here, so this command only works when the provider is a
            // Fragment.
            new RxPermissions(((Fragment) getLifecycleProvider()).getActivity())
                    .request(Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            RouterManager.getInstance().build2("/rec/Rec_ui").navigation();
                        } else {
                            ToastUtils.show("权限被拒绝了，无法打开识别页");
                        }
                    });
        }
    });
    public RecObjAdapter adapter = new RecObjAdapter();
    /**
     * Sent with every request; it stays empty until setCategory is called.
     */
    private String category = "";
    /**
     * Overwritten from the server's page field on each successful load; loadMoreCommand sends it
     * and then increments it.
     */
    private int pageNum;
    /**
     * Starts false, so a load-more before any successful load only finishes the animation.
     */
    private boolean hasNextPage;
    private RefreshLayout refreshLayout;
    private boolean refreshing = false;
    /**
     * True for refresh loads and false for load-more. The callbacks use it to choose between
     * clearing and appending, and between finishRefresh and finishLoadMore.
     */
    private boolean reloadFlag = false;
    private int selectedPosition;

    public RecObjViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    public BindingCommand<RefreshLayout> refreshCommand = new BindingCommand<RefreshLayout>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout layout) {
            refreshing = true;
            if (refreshLayout == null) {
                refreshLayout = layout;
            }
            reloadFlag = true;
            loadData(0);
        }
    });


    public BindingCommand<RefreshLayout> loadMoreCommand = new BindingCommand<RefreshLayout>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout layout) {
            refreshing = true;
            if (refreshLayout == null) {
                refreshLayout = layout;
            }
            if (hasNextPage) {
                reloadFlag = false;
                // The current pageNum is sent and then incremented. Example: after the server
                // reported page "2", page 2 is requested and pageNum becomes 3 until the answer
                // overwrites it.
                loadData(pageNum++);
            } else {
                refreshing = false;
                // With no further page, no request is made and the animation just ends.
                refreshLayout.finishLoadMore();
            }
        }
    });

    public void loadData(int pagenum) {
        model
                .getCollectedList(category, pagenum)
                .subscribe(new NetWorkSubscriber<RecObjEntity>() {
                    @Override
                    public void onSuccess(RecObjEntity result) {
                        Logger.d("sss 重新刷新数据了");
                        if (result.getResult().equals("suc")) {
                            if (reloadFlag) {
                                // A reload empties the adapter data before the page is read, so an
                                // empty reload falls into the empty-view branch below.
                                adapter.getData().clear();
                            }
                            hasNextPage = result.getIspage().equals("1");
                            // page must be a numeric string, because it is parsed with
                            // Integer.valueOf.
                            pageNum = Integer.valueOf(result.getPage());
                            List<RecObjEntity.DsBean> ds = result.getDs();
                            if (ds != null && !ds.isEmpty()) {
                                emptyViewVisibility.set(View.GONE);
                                List<Integer> sameData = new ArrayList<>();
                                // Compares each row with the next; stopping at size - 1 keeps i +
                                // 1 in range. Indices are collected first and blanked afterwards,
                                // because blanking inside this loop would change the next
                                // comparison. Example: yue A, A, B, B, B collects 1, 3, 4 and
                                // becomes A, "", B, "", "". Only rows within this page are
                                // compared.
                                for (int i = 0; i < ds.size() - 1; i++) {
                                    String yue = ds.get(i).getYue();
                                    String nextYue = ds.get(i + 1).getYue();
                                    if (yue.equals(nextYue)) {
                                        sameData.add(i + 1);
                                    }
                                }
                                for (int k = 0; k < sameData.size(); k++) {
                                    int index = sameData.get(k);
                                    ds.get(index).setYue("");
                                }
                                // A reload replaces the adapter list with this page; a further
                                // page is appended to the earlier ones.
                                if (reloadFlag) {
                                    adapter.setNewData(ds);
                                } else {
                                    adapter.addData(ds);
                                }
                            } else if (adapter.getData().isEmpty()) {
                                adapter.notifyDataSetChanged();
                                emptyViewVisibility.set(View.VISIBLE);
                            }
                        } else {
                            // A non-"suc" answer drops all shown data, whatever page was asked
                            // for.
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                            emptyViewVisibility.set(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (!refreshing) {
                            dismissDialog();
                        } else if (refreshLayout != null) {
                            // reloadFlag tells which animation is running, so only that one is
                            // finished.
                            if (reloadFlag) {
                                refreshLayout.finishRefresh();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                            refreshing = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Undoes the increment made by loadMoreCommand so the same page is asked
                        // for again. Example: page 2 was sent and pageNum became 3; after the
                        // error it is 2.
                        if (!reloadFlag && pageNum > 0) {
                            pageNum--;
                        }
                        if (!refreshing) {
                            dismissDialog();
                        } else if (refreshLayout != null) {
                            if (reloadFlag) {
                                refreshLayout.finishRefresh();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                            refreshing = false;
                        }
                    }

                    @Override
                    public void onStart() {
                        if (!refreshing) {
                            showDialog("获取中");
                        }
                    }
                });
    }

    /**
     * Reloads page 0 like refreshCommand but without a layout argument. Because refreshing is set,
     * no dialog is shown, and the end is signalled only through a layout captured earlier.
     */
    public void refreshFirstPage() {
        refreshing = true;
        reloadFlag = true;
        loadData(0);
    }

    /**
     * Item点击事件，打开识别详情页
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedPosition = position;
        // this.adapter is needed because the parameter named adapter shadows the field.
        RecObjEntity.DsBean dsBean = this.adapter.getData().get(position);
        RecObjResultEntity.DsBean result = GsonUtil.fromJson(dsBean.getData(), RecObjResultEntity.DsBean.class);
        // Rows whose data gives no results are ignored, and nothing opens.
        if (result == null || result.getResultX() == null || result.getResultX().isEmpty()) {
            return;
        }
        // The cast is needed for withParcelableArrayList and holds only while the parsed list is
        // an ArrayList.
        ArrayList<RecObjResultEntity.DsBean.ResultBean> resultX = (ArrayList<RecObjResultEntity.DsBean.ResultBean>) result.getResultX();
        // The first result is the detail that is shown; it also receives the row's sw_type.
        RecObjResultEntity.DsBean.ResultBean detail = resultX.get(0);
        detail.setSw_type(dsBean.getSw_type());
        String add_time = dsBean.getAddtime();
        String address = dsBean.getAddress();
        String sw_id = dsBean.getSw_id();
        String img_url = dsBean.getImg_url();
        int is_shoucang = dsBean.getIs_shoucang();

        // Without baike info, the detail gets a new one that carries the row's image URL.
        if (detail.getBaike_info() == null) {
            RecObjResultEntity.DsBean.ResultBean.BaikeInfoBean baikeinfoBean = new RecObjResultEntity.DsBean.ResultBean.BaikeInfoBean();
            baikeinfoBean.setImage_url(dsBean.getImg_url());
            detail.setBaike_info(baikeinfoBean);
        }

        // The detail screen receives the row's fields, the first result and the full result list.
        RouterManager.getInstance()
                .build2("/rec/Rec_info_detail")
                .withString("add_time", add_time)
                .withString("address", address)
                .withString("sw_id", sw_id)
                .withString("img_url", img_url)
                .withInt("is_shoucang", is_shoucang)
                .withParcelable("detail", detail)
                .withParcelableArrayList("detailArrayList", resultX)
                .navigation();

    }

    public void setItemClickListener() {
        // Forwards the adapter's item click to onItemClick.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onItemClick(baseQuickAdapter, view, i));
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
