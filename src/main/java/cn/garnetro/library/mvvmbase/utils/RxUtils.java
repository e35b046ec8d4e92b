/*
 * Supplies RxJava 1 transformers for thread scheduling and for tying subscriptions to an Activity
 * or Fragment lifecycle through RxLifecycle. applyIoToMainSchedulers moves subscription and
 * unsubscription to the io scheduler and delivers results on the main thread. The bind methods
 * hand off to the component's own bindToLifecycle, which ends the subscription at the matching
 * lifecycle event.
 */
package cn.garnetro.library.mvvmbase.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxUtils {

    /**
     * 线程调度：在io线程订阅和取消订阅，在主线程观察
     */
    public static <T> Observable.Transformer<T, T> applyIoToMainSchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 绑定activity生命周期
     *
     * @param context activity
     */
    public static <T> LifecycleTransformer<T> bindContextLifecycle(@NonNull Context context) {
        // Only a Context that implements LifecycleProvider is accepted; any other Context, such as
        // a plain Activity, throws IllegalArgumentException.
        if (context instanceof LifecycleProvider) {
            return ((LifecycleProvider) context).bindToLifecycle();
        }
        throw new IllegalArgumentException("context not the LifecycleProvider type");
    }

    /**
     * 绑定fragment生命周期
     *
     * @param fragment fragment
     */
    public static <T> LifecycleTransformer<T> bindFragmentLifecycle(@NonNull Fragment fragment) {
        // The same check applies to fragments: a Fragment that does not implement
        // LifecycleProvider throws IllegalArgumentException.
        if (fragment instanceof LifecycleProvider) {
            return ((LifecycleProvider) fragment).bindToLifecycle();
        }
        throw new IllegalArgumentException("fragment not the LifecycleProvider type");
    }

    /**
     * 绑定activity/fragment生命周期
     *
     * @param lifecycle activity/fragment
     */
    public static <T> LifecycleTransformer<T> bindProviderLifecycle(@NonNull LifecycleProvider lifecycle) {
        return lifecycle.bindToLifecycle();
    }

}
