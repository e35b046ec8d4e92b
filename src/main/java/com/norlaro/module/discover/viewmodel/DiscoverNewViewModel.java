/*
 * Loads the page's title list through DiscoverNewModel and exposes the result, the loading state
 * and the retry button's visibility to the bound view through an observable field and single-fire
 * events. requestTitles raises showLoadingEvent when it starts and hideLoadingEvent when it
 * completes or fails. It sets retryBtnVisible to VISIBLE when the request fails or the result is
 * not "suc". onReady subscribes to RxBus so that message 10001 becomes scrollTopRefreshEvent, and
 * onFinish drops that subscription, so the two are meant to be called as a pair.
 */
package com.norlaro.module.discover.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingAction;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxSubscriptions;
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;

import com.norlaro.module.discover.model.DiscoverNewModel;
import com.norlaro.module.discover.model.pojo.DiscoverNewTitleEntity;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class DiscoverNewViewModel extends BaseViewModel<DiscoverNewModel> {

    /**
     * Holds a View visibility constant, GONE or VISIBLE, so the layout can bind it directly to a
     * view's visibility.
     */
    public ObservableInt retryBtnVisible = new ObservableInt(View.GONE);//加载的状态
    /**
     * titleBeans is given the ds list of a successful response; the other three events carry no
     * payload and only signal.
     */
    public SingleLiveEvent<List<DiscoverNewTitleEntity.TitleBean>> titleBeans = new SingleLiveEvent<>();
    public SingleLiveEvent scrollTopRefreshEvent = new SingleLiveEvent(); //刷新
    public SingleLiveEvent showLoadingEvent = new SingleLiveEvent(); //加载开始
    public SingleLiveEvent hideLoadingEvent = new SingleLiveEvent(); //加载完成

    /**
     * Kept so that onFinish removes the same subscription that onReady added; it is null until
     * onReady runs.
     */
    private Subscription subscription;

    public DiscoverNewViewModel(@NonNull Application application) {
        super(application);
        // Built here, but requestTitles still recreates the model if it is null.
        initModel();
    }

    @Override
    public void onReady() {
        // Only Integer messages with code 0 are received; 10001 triggers scrollTopRefreshEvent and every
        // other value is ignored.
        subscription = RxBus.getDefault().toObservable(0, Integer.class)
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        switch (integer) {
                            case 10001:
                                scrollTopRefreshEvent.call();
                                break;
                            default:
                                break;
                        }
                    }
                });
        RxSubscriptions.add(subscription);
    }

    @Override
    public void onFinish() {
        RxSubscriptions.remove(subscription);
    }

    //刷新命令
    public BindingCommand retryClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            requestTitles();
        }
    });

    /**
     * 获取页面标题
     */
    public void requestTitles() {
        if (model == null) {
            model = new DiscoverNewModel(getApplication());
        }
        model.getLabelTitles()
                .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                .subscribe(new NetWorkSubscriber<DiscoverNewTitleEntity>() {
                    @Override
                    public void onSuccess(DiscoverNewTitleEntity titleEntity) {
                        // getResult() must not be null. Only the exact string "suc" counts as
                        // success; any other result shows getMsg() as a toast and sets
                        // retryBtnVisible to VISIBLE.
                        if (titleEntity.getResult().equals("suc")) {
                            retryBtnVisible.set(View.GONE);
                            List<DiscoverNewTitleEntity.TitleBean> ds = titleEntity.getDs();
                            titleBeans.setValue(ds);
                        } else {
                            retryBtnVisible.set(View.VISIBLE);
                            ToastUtils.showMessage(titleEntity.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // hideLoadingEvent is raised here and in onError, so a request that ends
                        // by either path hides the loading indicator.
                        hideLoadingEvent.call();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request shows the retry button as well as hiding loading; a
                        // non-"suc" result does the same in onSuccess.
                        retryBtnVisible.set(View.VISIBLE);
                        hideLoadingEvent.call();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Runs before the request starts: retryBtnVisible is reset to GONE, then
                        // showLoadingEvent is raised.
                        retryBtnVisible.set(View.GONE);
                        showLoadingEvent.call();
                    }
                });
    }
}
