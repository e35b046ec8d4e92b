/*
 * A retryWhen handler that retries only after an UnknownHostException, waiting for the
 * connectivity stream to emit true. That wait is bounded by a timeout that grows after each
 * TimeoutException. Any other error is re-emitted, which ends the retries.
 */
package cn.garnetro.library.mvvmbase.bus.rx.retry;

import android.content.Context;

import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import rx.Observable;
import rx.Observable.Transformer;
import rx.functions.Action1;
import rx.functions.Func1;

public class RxRetryFunc implements Func1<Observable<? extends Throwable>, Observable<?>> {
    private final int startTimeout;
    private final int maxTimeout;
    private final TimeUnit timeUnit;
    private final Observable<Boolean> connectivity;
    /**
     * Starts at startTimeout and is shared by every call on this instance.
     */
    private int currentTimeout;

    public RxRetryFunc(Context context, int startTimeout, int maxTimeout, TimeUnit timeUnit) {
        this.startTimeout = startTimeout;
        this.maxTimeout = maxTimeout;
        this.timeUnit = timeUnit;
        this.currentTimeout = startTimeout;
        this.connectivity = observeConnectivity(context);
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> observable) {
        return observable
                .flatMap(new Func1<Throwable, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Throwable throwable) {
                        return RxRetryFunc.this.resumeOnUnknownHost(throwable);
                    }
                })
                .compose(this.createTransformer());
    }


    private Transformer<Boolean, Boolean> createTransformer() {
        return new Transformer<Boolean, Boolean>() {
            @Override
            public Observable<Boolean> call(Observable<Boolean> observable) {
                return RxRetryFunc.this.applyTimeout(observable);
            }
        };
    }

    private Observable<Boolean> observeConnectivity(Context context) {
        // Repeats are dropped and only true passes, so a retry fires when the stream changes to
        // true.
        return BroadcastObservable.observeConnectivity(context)
                .distinctUntilChanged()
                .filter(BooleanIdentityFunc.INSTANCE);
    }

    private Observable<Boolean> applyTimeout(Observable observable) {
        return observable
                .timeout(this.currentTimeout, this.timeUnit)
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        RxRetryFunc.this.increaseTimeout(error);
                    }
                });
    }

    private Observable<Boolean> resumeOnUnknownHost(Throwable throwable) {
        if (throwable instanceof UnknownHostException) {
            return this.connectivity;
        }
        return Observable.error(throwable);
    }

    private void increaseTimeout(Throwable error) {
        if (error instanceof TimeoutException) {
            // Example with start 5 and max 20: the timeout goes 10, 15, 20, then 25 because 20 <=
            // 20 still adds, then 20. From there it alternates between 25 and 20.
            this.currentTimeout = this.currentTimeout <= this.maxTimeout
                    ? this.currentTimeout + this.startTimeout : this.maxTimeout;
        }

    }
}
