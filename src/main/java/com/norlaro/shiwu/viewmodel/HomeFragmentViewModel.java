/*
 * Receives recognition requests over RxBus, sends each base64 payload to the model, and opens a
 * detail or a failure screen depending on the result. It can also offer to bind existing device
 * data to the account. registerRxBus subscribes to bus code 40903 and maps message codes 0 to 3
 * onto a type string passed to recognize, and removeRxBus drops that subscription. A per-day scan
 * count is kept in SpUtils: the constructor reloads it, each successful recognition increments it,
 * and shouldShowAd turns the new count into the ad flag sent to the detail screen.
 */
package com.norlaro.shiwu.viewmodel;

import android.app.Application;
import android.text.format.DateUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.bus.rx.RxSubscriptions;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.widget.dialog.LikeIosDialog;

import com.norlaro.shiwu.R;
import com.norlaro.shiwu.model.RecObjDataModel;
import com.norlaro.shiwu.model.pojo.RecObjResultEntity;

import java.util.ArrayList;

import rx.Subscription;
import rx.functions.Action1;

public class HomeFragmentViewModel extends BaseViewModel<RecObjDataModel> {

    /**
     * The bus subscription created in registerRxBus, which removeRxBus releases later.
     */
    private Subscription subscription;

    // 扫描次数
    private int scanCount = 0;
    /**
     * Not read by any code in this class. The ad decision uses fixed numbers in shouldShowAd
     * instead.
     */
    private final int scanLimit = 2;

    public HomeFragmentViewModel(@NonNull Application application) {
        super(application);
        initModel();
        loadScanCount();
    }


    /**
     * Saves the current time together with the new count, so that loadScanCount can tell whether
     * the stored count belongs to today.
     */
    private void increaseScanCount() {
        scanCount++;
        SpUtils.putLong("key_last_shiwu_date", System.currentTimeMillis());
        SpUtils.putInt("key_last_shiwu_count", scanCount);
    }

    private void loadScanCount() {
        // When the last saved time is not today, the stored count is deleted and scanCount stays
        // 0, so counting starts again each day.
        boolean scannedToday = DateUtils.isToday(SpUtils.getLong("key_last_shiwu_date"));
        if (scannedToday) {
            scanCount = SpUtils.getInt("key_last_shiwu_count");
        } else {
            SpUtils.remove("key_last_shiwu_count");
        }
    }


    /**
     * Tied to the lifecycle provider, and shows a binding dialog while the request runs. On "suc"
     * it posts code 0 on bus code 40906, and it shows the server message in every case.
     */
    private void bindDevice() {
        model.bindDevice()
                .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                .subscribe(new NetWorkSubscriber<BaseEntity>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        HomeFragmentViewModel.this.dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        HomeFragmentViewModel.this.dismissDialog();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        HomeFragmentViewModel.this.showDialog("绑定中");
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        if (baseEntity.getResult().equals("suc")) {
                            RxBus.getDefault().post(0, 40906);
                        }
                        ToastUtils.show(baseEntity.getMsg());
                    }
                });
    }

    private void onBindConfirmed(LikeIosDialog dialog, View view) {
        dialog.dismiss();
        bindDevice();
    }

    /**
     * 每扫描2次显示广告 || 5次以上显示
     */
    private boolean shouldShowAd() {
        // Called after increaseScanCount, so it sees the new count. Counts 1 and 3 give false, 2
        // and 4 give true, and every count from 5 upward gives true.
        return scanCount > 4 || scanCount % 2 == 0;
    }

    /**
     * A "suc" result counts the scan and posts on bus code 40906 before checking the payload. This
     * means an empty result list still counts as a scan, but it opens no screen.
     */
    private void recognize(String base64, String type) {
        model.recognize(base64, type)
                .subscribe(new NetWorkSubscriber<RecObjResultEntity>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        HomeFragmentViewModel.this.dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        HomeFragmentViewModel.this.dismissDialog();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        HomeFragmentViewModel.this.showDialog("识别中");
                    }

                    @Override
                    public void onSuccess(RecObjResultEntity recObjResultEntity) {
                        final String result = recObjResultEntity.getResult();
                        if (result.equals("suc")) {
                            increaseScanCount();
                            RxBus.getDefault().post(0, 40906);
                            ToastUtils.show("识别成功");
                            final RecObjResultEntity.DsBean ds = recObjResultEntity.getDs();
                            if (ds == null) return;
                            final ArrayList<RecObjResultEntity.DsBean.ResultBean> resultX = (ArrayList<RecObjResultEntity.DsBean.ResultBean>) ds.getResultX();
                            if (resultX == null || resultX.isEmpty()) return;
                            final RecObjResultEntity.DsBean.ResultBean firstResult = resultX.get(0);
                            if (firstResult == null) return;
                            final String addtime = firstResult.getAddtime();
                            final String address = firstResult.getAddress();
                            final String sw_id = firstResult.getSw_id();
                            final String img_url = firstResult.getImg_url();
                            // Stamps the type string chosen from the bus code onto the first
                            // result before it is passed to the detail screen.
                            firstResult.setSw_type(type);


                            final RecObjResultEntity.DsBean.ResultBean.BaikeInfoBean baike_info = firstResult.getBaike_info();
                            // A result without encyclopedia info gets an empty info object whose
                            // image is the record image. This gives the detail screen a non-null
                            // object to read.
                            if (baike_info == null) {
                                final RecObjResultEntity.DsBean.ResultBean.BaikeInfoBean baikeInfoBean = new RecObjResultEntity.DsBean.ResultBean.BaikeInfoBean();
                                baikeInfoBean.setImage_url(img_url);
                                firstResult.setBaike_info(baikeInfoBean);
                            }

                            RouterManager.getInstance()
                                    .build2("/rec/Rec_info_detail")
                                    .withString("add_time", addtime)
                                    .withString("address", address)
                                    .withString("sw_id", sw_id)
                                    .withString("img_url", img_url)
                                    .withInt("is_shoucang", 0)
                                    .withParcelable("detail", firstResult)
                                    .withParcelableArrayList("detailArrayList", resultX)
                                    .withBoolean("key_shiwu_display_ad", shouldShowAd())
                                    .navigation();

                        } else {
                            // Any result other than "suc" opens the failure screen with the
                            // response URL and the requested type.
                            RouterManager.getInstance()
                                    .build2("/rec/Rec_fail")
                                    .withString("url", recObjResultEntity.getUrl())
                                    .withString("type", type)
                                    .navigation();
                        }
                    }
                });
    }


    /**
     * The lifecycle provider is cast to Fragment to get a context, so the dialog can only be built
     * while that provider is a Fragment; any other type throws ClassCastException. Confirming
     * dismisses the dialog and starts bindDevice.
     */
    public void showBindDialog(String num) {
        new LikeIosDialog.Builder(((Fragment) this.getLifecycleProvider()).getContext())
                .setMessage("发现当前设备有 " + num + "条数据，是否绑定至此账号？")
                .setPositiveButton("绑定", (dialog, view) -> onBindConfirmed(dialog, view))
                .setNegativeButton("取消", (dialog, view) -> dialog.dismiss())
                .setCancelable(false)
                .setNegativeButtonColor(ContextCompat.getColor(getApplication(), R.color.base_colorText34))
                .setPositiveButtonColor(ContextCompat.getColor(getApplication(), R.color.base_colorText34))
                .setMessageColor(ContextCompat.getColor(getApplication(), R.color.base_colorText34))
                .create()
                .show();
    }

    @Override
    public void registerRxBus() {
        subscription = RxBus.getDefault().toObservable(40903, RxBusBaseMessage.class)
                .subscribe(new Action1<RxBusBaseMessage>() {
                    @Override
                    public void call(RxBusBaseMessage rxBusMessage) {
                        // Codes 0 to 3 select the plant, animal, fruit-and-vegetable or dish type.
                        // Any other code is ignored, and the message object's toString is sent as
                        // the base64 payload.
                        switch (rxBusMessage.getCode()) {
                            case 0:
                                recognize(rxBusMessage.getObject().toString(), "植物");
                                break;
                            case 1:
                                recognize(rxBusMessage.getObject().toString(), "动物");
                                break;
                            case 2:
                                recognize(rxBusMessage.getObject().toString(), "果蔬");
                                break;
                            case 3:
                                recognize(rxBusMessage.getObject().toString(), "菜品");
                                break;
                        }
                    }
                });
        // Registering with RxSubscriptions lets removeRxBus release the same subscription later.
        RxSubscriptions.add(subscription);
    }

    @Override
    public void removeRxBus() {
        RxSubscriptions.remove(subscription);
    }

}
