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

    public ObservableInt loadingVisibility = new ObservableInt(View.GONE);//加载的状态
    public SingleLiveEvent<List<DiscoverNewTitleEntity.TitleBean>> titles = new SingleLiveEvent<>();
    public SingleLiveEvent refreshEvent = new SingleLiveEvent(); //刷新
    public SingleLiveEvent loadingStartEvent = new SingleLiveEvent(); //加载开始
    public SingleLiveEvent loadCompleteEvent = new SingleLiveEvent(); //加载完成

    private Subscription subscription;

    public DiscoverNewViewModel(@NonNull Application application) {
        super(application);
        // Built here, but loadTitles still recreates the model if it is null.
        initModel();
    }

    @Override
    public void onReady() {
        // Only Integer messages with code 0 are received; 10001 triggers refreshEvent and every
        // other value is ignored.
        subscription = RxBus.getDefault().toObservable(0, Integer.class)
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        switch (integer) {
                            case 10001:
                                refreshEvent.clear();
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
        // Unregisters the bus subscription so messages stop reaching this view model after it
        // finishes.
        RxSubscriptions.remove(subscription);
    }

    //刷新命令
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loadTitles();
        }
    });

    /**
     * 获取页面标题
     */
    public void loadTitles() {
        if (model == null) {
            model = new DiscoverNewModel(getApplication());
        }
        // Ties the request to the lifecycle provider.
        model.getLabelTitles()
                .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                .subscribe(new NetWorkSubscriber<DiscoverNewTitleEntity>() {
                    @Override
                    public void onSuccess(DiscoverNewTitleEntity titleEntity) {
                        // getResult() must not be null. Only the exact string "suc" counts as
                        // success; any other result shows getMsg() as a toast and sets
                        // loadingVisibility to VISIBLE.
                        if (titleEntity.getResult().equals("suc")) {
                            loadingVisibility.set(View.GONE);
                            List<DiscoverNewTitleEntity.TitleBean> ds = titleEntity.getDs();
                            titles.setValue(ds);
                        } else {
                            loadingVisibility.set(View.VISIBLE);
                            ToastUtils.showMessage(titleEntity.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Runs on both completion and error, and RxJava calls only one of the two,
                        // so it fires once per request.
                        loadCompleteEvent.clear();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingVisibility.set(View.VISIBLE);
                        loadCompleteEvent.clear();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Runs before the request starts: loadingVisibility is reset to GONE, then
                        // loadingStartEvent is raised.
                        loadingVisibility.set(View.GONE);
                        loadingStartEvent.clear();
                    }
                });
    }
}
