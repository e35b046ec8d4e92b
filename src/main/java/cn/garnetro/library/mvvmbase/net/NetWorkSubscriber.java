/*
 * Base Rx subscriber for network requests: it checks connectivity when the subscription starts,
 * shows a toast for each error, and passes every emitted item to the subclass's onSuccess.
 * Subclasses need only implement onSuccess.
 */
package cn.garnetro.library.mvvmbase.net;

import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.system.NetWorkStateUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;

import org.litepal.LitePalApplication;

import rx.Subscriber;

/**
 * Rx请求订阅者
 */
public abstract class NetWorkSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        LogUtils.d(e.getMessage());
        // A ResponseThrowable's own message is shown as is, while any other error gets the generic
        // network text.
        if (e instanceof ResponseThrowable) {
            ToastUtils.show(((ResponseThrowable) e).getMessage());
        } else {
            ToastUtils.show("网络异常");
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onStart() {
        super.onStart();
        //网络状态判断
        if (!NetWorkStateUtils.isNetworkConnected(LitePalApplication.getContext())) {
            ToastUtils.show("无网络");
            // When offline, this calls onCompleted, which is empty here unless a subclass
            // overrides it.
            onCompleted();
        }
    }

    public abstract void onSuccess(T t);
}
