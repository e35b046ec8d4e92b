/*
 * Feeds the home list of recognized items and starts new recognitions. loadData fetches the full
 * list, blanks repeated month labels so each month's label appears once, and fills the adapter or
 * shows the empty view; pullRefreshing decides whether a loading dialog or the pull-to-refresh
 * header reports progress. RxBus events registered in registerRxBus bring reload requests,
 * collect-state updates for the last opened row, image data to recognize, and a record count that
 * leads to a bind prompt. Navigation, permission requests and dialogs all cast the lifecycle
 * provider to a Fragment, so this model must be owned by one.
 */
package com.norlaro.shiwu.viewmodel;

import android.Manifest;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingAction;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.binding.command.BindingConsumer;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxSubscriptions;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.widget.dialog.LikeIosDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norlaro.shiwu.R;
import com.norlaro.shiwu.model.RecObjDataModel;
import com.norlaro.shiwu.model.pojo.RecObjEntity;
import com.norlaro.shiwu.model.pojo.RecObjResultEntity;
import com.norlaro.shiwu.view.adapter.RecObjAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class RecObjHomeFragmentViewModel extends BaseViewModel<RecObjDataModel> {
    /**
     * Starts hidden and is set by loadData: hidden when rows arrive, and shown for an empty list
     * or a non-"suc" result.
     */
    public ObservableInt emptyVisibility = new ObservableInt(View.GONE);

    /**
     * Captured from the first pull-to-refresh and null until then, in which case finishing the
     * header is skipped.
     */
    private RefreshLayout refreshLayout;

    /**
     * 记录选中项
     */
    private int selectedPosition;

    /**
     * 适配器
     */
    public RecObjAdapter adapter = new RecObjAdapter();

    /**
     * Each bus subscription is kept so removeRxBus can remove the same five from RxSubscriptions.
     */
    private Subscription refreshSubscription;
    private Subscription collectSubscription;
    private Subscription scanSubscription;
    private Subscription eventSubscription;
    private Subscription bindSubscription;

    /**
     * 记录是否下拉刷新
     */
    private boolean pullRefreshing = false;

    // 下拉刷新
    public BindingCommand<RefreshLayout> onRefreshCommand = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            // Marks the load as a pull refresh, so loadData skips the loading dialog and finishes
            // the header instead.
            pullRefreshing = true;
            if (RecObjHomeFragmentViewModel.this.refreshLayout == null) {
                RecObjHomeFragmentViewModel.this.refreshLayout = refreshLayout;
            }
            loadData();
        }
    });

    /**
     * 进入拍摄页面
     */
    public BindingCommand cameraCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // RxPermissions emits one Boolean that is true only when both camera and storage are
            // granted, and only then does the capture page open.
            new RxPermissions(((Fragment) getLifecycleProvider()).getActivity())
                    .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> onPermissionResult(aBoolean));
        }

        //权限结果回调
        private void onPermissionResult(Boolean aBoolean) {
            // Navigation uses the owning fragment's context; a refusal only shows a toast.
            if (aBoolean) {
                RouterManager.getInstance()
                        .build2("/rec/Rec_ui")
                        .navigation(((Fragment) getLifecycleProvider()).getContext());
            } else {
                ToastUtils.showShort("权限被拒绝了，无法打开识别页");
            }
        }
    });

    public RecObjHomeFragmentViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    /**
     * Tag 40902, which RecObjDetailViewModel posts after a delete, reloads the list through
     * loadData; the subscriptions built here stay live until removeRxBus is called.
     */
    @Override
    public void registerRxBus() {
        // 处理刷新事件
        refreshSubscription = RxBus.getDefault().toObservable(40902, Integer.class)
                .subscribe(integer -> onRefreshEvent(integer));

        // 处理收藏情况的变更事件
        collectSubscription = RxBus.getDefault().toObservable(40904, Integer.class)
                .subscribe(new Action1<Integer>() {
                    // Tag 40904 writes the new collect value into the row last opened through
                    // openItemDetail, so it relies on selectedPosition still pointing at that row.
                    @Override
                    public void call(Integer integer) {
                        // 获取原始数据
                        RecObjEntity.DsBean ds = adapter.getData().get(selectedPosition);

                        // 赋值这个参数
                        ds.setIs_shoucang(integer);
                    }
                });

        // 收到图片数据后发起识别
        scanSubscription = RxBus.getDefault().toObservable(40903, String.class)
                .subscribe(new Action1<String>() {
                    // Tag 40903 carries the image data as a String and passes it straight to
                    // recognize.
                    @Override
                    public void call(String s) {
                        recognize(s);
                    }
                });

        eventSubscription = RxBus.getDefault().toObservable(0, Integer.class)
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        int intValue = integer;
                        // Values 1 and 2 reload as a pull refresh, so no loading dialog appears,
                        // and other values are ignored; if no header has been captured yet, the
                        // flag stays set after the load.
                        if (intValue == 1 || intValue == 2) {
                            pullRefreshing = true;
                            loadData();
                        }
                    }
                });

        // 绑定设备时的事件
        bindSubscription = RxBus.getDefault().toObservable(3, String.class)
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // A null count or "0" brings no dialog; any other string is shown as the
                        // count in the bind prompt.
                        if (s == null) {
                            return;
                        }

                        // 存在数据时才需要绑定
                        if (!s.equals("0")) {
                            showBindDialog(s);
                        }
                    }
                });

        // These five adds are paired with the five removes in removeRxBus.
        RxSubscriptions.add(refreshSubscription);
        RxSubscriptions.add(collectSubscription);
        RxSubscriptions.add(scanSubscription);
        RxSubscriptions.add(eventSubscription);
        RxSubscriptions.add(bindSubscription);
    }

    @Override
    public void removeRxBus() {
        RxSubscriptions.remove(refreshSubscription);
        RxSubscriptions.remove(collectSubscription);
        RxSubscriptions.remove(scanSubscription);
        RxSubscriptions.remove(eventSubscription);
        RxSubscriptions.remove(bindSubscription);

    }

    /**
     * 处理刷新事件
     */
    private void onRefreshEvent(Integer integer) {
        loadData();
    }

    public void initItemClick() {
        // Whole-row clicks only; openItemDetail reads the row from the adapter field, not from the
        // lambda's parameter.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            openItemDetail(adapter, view, position);
        });

    }

    /**
     * item点击后的详情页加载
     */
    private void openItemDetail(BaseQuickAdapter adapter, View view, int position) {
        // 记录选中项
        this.selectedPosition = position;

        // The parameter named adapter shadows the field, so this.adapter is used; the position
        // stored just above is what the 40904 handler later updates.
        RecObjEntity.DsBean item = this.adapter.getData().get(position);
        // The item's data field holds JSON; only the first recognition result is passed to the
        // detail page, and an item without a result opens no page.
        RecObjResultEntity.DsBean entity = GsonUtil.fromJson(item.getData(), RecObjResultEntity.DsBean.class);
        if (entity == null || entity.getResultX() == null || entity.getResultX().isEmpty())
            return;
        RecObjResultEntity.DsBean.ResultBean result = entity.getResultX().get(0);

        // 传参
        String address = item.getAddress();
        String addtime = item.getAddtime();
        String sw_id = item.getSw_id();
        // The row's own collect state is forwarded, so the detail page starts from it.
        int is_shoucang = item.getIs_shoucang();
        String img_url = item.getImg_url();

        // Every extra comes from the row except detail, which is the first parsed result.
        RouterManager.getInstance()
                .build2("/rec/Rec_info_detail")
                .withString("add_time", addtime)
                .withString("address", address)
                .withString("sw_id", sw_id)
                .withString("img_url", img_url)
                .withInt("is_shoucang", is_shoucang)
                .withParcelable("detail", result)
                .navigation(((Fragment) getLifecycleProvider()).getContext());
    }

    /**
     * 加载数据
     */
    public void loadData() {
        // Nothing is fetched before the model exists.
        if (model == null) {
            return;
        }
        // 请求获取所有的收藏信息
        model.getCollectedList("", 1)
                .subscribe(new NetWorkSubscriber<RecObjEntity>() {
                    @Override
                    public void onSuccess(RecObjEntity entity) {
                        // A non-"suc" result and an empty list both clear the rows and show the
                        // empty view.
                        if (entity.getResult().equals("suc")) {
                            List<RecObjEntity.DsBean> ds = entity.getDs();
                            if (ds != null && !ds.isEmpty()) {
                                emptyVisibility.set(View.GONE);

                                // Old rows are dropped before the new list is added, so a reload
                                // replaces the rows rather than appending to them.
                                adapter.getData().clear();
                                adapter.notifyDataSetChanged();

                                // Two passes: first record every index whose month equals the
                                // previous one, then blank those labels. Comparing before blanking
                                // matters: months ["3","3","3"] mark indexes 1 and 2 and end as
                                // ["3","",""], while blanking inside the first loop would compare
                                // "" with "3" and keep the third label.
                                List<Integer> array = new ArrayList<>();
                                // Stopping at size - 1 keeps i + 1 in range; a one-item list makes
                                // no comparison.
                                for (int i = 0; i < ds.size() - 1; i++) {
                                    String yue = ds.get(i).getYue();
                                    String nextYue = ds.get(i + 1).getYue();
                                    if (yue.equals(nextYue)) {
                                        array.add((i + 1));
                                    }
                                }
                                for (int i = 0; i < array.size(); i++) {
                                    // Only the label is cleared; all rows are still added below.
                                    ds.get(array.get(i)).setYue("");
                                }
                                adapter.addData(ds);

                            } else {
                                adapter.getData().clear();
                                adapter.notifyDataSetChanged();
                                emptyVisibility.set(View.VISIBLE);
                            }
                        } else {
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                            emptyVisibility.set(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Completion and error end progress the same way: an ordinary load
                        // dismisses the dialog, and a pull refresh finishes the header and clears
                        // the flag.
                        if (!pullRefreshing) {
                            dismissLoading();
                        } else {
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                                pullRefreshing = false;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!pullRefreshing) {
                            dismissLoading();
                        } else {
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                                pullRefreshing = false;
                            }
                        }
                    }

                    @Override
                    public void onStart() {
                        if (!pullRefreshing) {
                            showLoading("获取中");
                        }
                    }
                });
    }

    /**
     * 发送识别请求
     */
    private void recognize(String s) {
        // On "suc" the list is reloaded before anything else, so it refreshes even when the
        // response has no result to open.
        model.recognize(s, "2")
                .subscribe(new NetWorkSubscriber<RecObjResultEntity>() {
                    @Override
                    public void onSuccess(RecObjResultEntity recObjResultEntity) {
                        String result = recObjResultEntity.getResult();
                        if (result.equals("suc")) {
                            loadData();

                            RecObjResultEntity.DsBean ds = recObjResultEntity.getDs();

                            // A missing ds, an empty result list or a null first entry ends here
                            // without navigation.
                            if (ds == null)
                                return;

                            List<RecObjResultEntity.DsBean.ResultBean> resultX = ds.getResultX();

                            if (resultX == null || resultX.isEmpty())
                                return;

                            RecObjResultEntity.DsBean.ResultBean resultBean = resultX.get(0);
                            if (resultBean == null)
                                return;

                            String addtime = resultBean.getAddtime();
                            String address = resultBean.getAddress();
                            String sw_id = resultBean.getSw_id();
                            String img_url = resultBean.getImg_url();

                            // A fresh result is opened with is_shoucang 0, whereas openItemDetail
                            // forwards the row's stored value.
                            RouterManager.getInstance()
                                    .build2("/rec/Rec_info_detail")
                                    .withString("add_time", addtime)
                                    .withString("address", address)
                                    .withString("sw_id", sw_id)
                                    .withString("img_url", img_url)
                                    .withInt("is_shoucang", 0)
                                    .withParcelable("detail", resultBean)
                                    .navigation(((Fragment) getLifecycleProvider()).getContext());

                        } else {
                            ToastUtils.showShort(recObjResultEntity.getMsg());
                        }
                    }

                    // The "识别中" dialog from onStart is dismissed on both completion and error.
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoading();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("识别中");
                    }
                });
    }

    /**
     * 提示绑定到本账号
     */
    private void showBindDialog(String bindNum) {
        // Not cancelable, so it closes only through one of its two buttons; confirming dismisses
        // it and then calls bindAccount.
        new LikeIosDialog.Builder(((Fragment) getLifecycleProvider()).getContext())
                .setMessage("发现当前设备有 " + bindNum + "条数据，是否绑定至此账号？")
                .setPositiveButton("绑定", (dialog, which) -> onBindConfirmed(dialog, which))
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setCancelable(false)
                .setNegativeButtonColor(ContextCompat.getColor(getApplication(), R.color.base_colorText34))
                .setPositiveButtonColor(ContextCompat.getColor(getApplication(), R.color.base_colorText34))
                .setMessageColor(ContextCompat.getColor(getApplication(), R.color.base_colorText34))
                .create()
                .show();
    }

    /**
     * 绑定的确认按钮被点击时
     */
    private void onBindConfirmed(LikeIosDialog dialog, View which) {
        // 点击确定
        dialog.dismiss();

        // 绑定到本账号
        bindAccount();
    }

    /**
     * 绑定历史记录到本账号
     */
    private void bindAccount() {
        // Bound to the provider's lifecycle; a "suc" result reloads the list, and the server
        // message is shown either way.
        model.bindDevice()
                .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                .subscribe(new NetWorkSubscriber<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        String result = baseEntity.getResult();
                        if (result.equals("suc")) {
                            loadData();
                        }

                        ToastUtils.showShort(baseEntity.getMsg());
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoading();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("绑定中");
                    }
                });
    }
}
