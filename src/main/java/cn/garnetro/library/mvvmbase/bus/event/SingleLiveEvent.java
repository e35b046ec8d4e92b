/*
 * A MutableLiveData that hands each value to observers at most once. setValue raises a pending
 * flag, and each wrapped observer forwards a change only if it can clear that flag. call() emits a
 * null event, and all methods must run on the main thread.
 */
package cn.garnetro.library.mvvmbase.bus.event;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.garnetro.library.mvvmbase.utils.LogUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * <pre>
 *     desc   : 事件
 * </pre>
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private static final String TAG = "SingleLiveEvent";
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    public void call() {
        setValue(null);
    }

    @Override
    @MainThread
    public void observe(LifecycleOwner lifecycleOwner, final Observer<? super T> observer) {
        if (hasActiveObservers()) {
            LogUtils.d("Multiple observers registered but only one will be notified of changes.");
        }

        super.observe(lifecycleOwner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                // compareAndSet lets only the first observer to run take the value; other
                // observers, and replays after a lifecycle restart, see false and skip it.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    @MainThread
    public void setValue(@Nullable T t) {
        pending.set(true);
        super.setValue(t);
    }

}
