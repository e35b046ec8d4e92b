/*
 * A retryWhen handler that resubscribes a failing Observable up to maxRetries times, waiting
 * retryDelaySecond seconds before each try, then passes the error on.
 */
package cn.garnetro.library.mvvmbase.bus.rx.retry;

import cn.garnetro.library.mvvmbase.utils.LogUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

public class RetryWithDelay implements Func1<Observable<? extends Throwable>, Observable<?>> {

    private int maxRetries;
    private int retryDelaySecond;
    /**
     * The count lives in the instance and is never reset, so reusing one instance across
     * subscriptions spends a single budget.
     */
    private int retryCount;

    public RetryWithDelay(int maxRetries, int retryDelaySecond) {
        this.maxRetries = maxRetries;
        this.retryDelaySecond = retryDelaySecond;
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> attempts) {
        return attempts
                .flatMap(new Func1<Throwable, Observable<?>>() {
                    @Override
                    public Observable<?> call(Throwable throwable) {
                        // Example with maxRetries 2: the first two errors give counts 1 and 2 and
                        // start a timer each. The third error gives 3 and is re-emitted, which
                        // ends the stream.
                        if (++retryCount <= maxRetries) {
                            // When this Observable calls onNext, the original
                            // Observable will be retried (i.e. re-subscribed).
                            LogUtils.d("get error, it will try after " + retryDelaySecond + " millisecond, retry count " + retryCount);
                            return Observable.timer(retryDelaySecond, TimeUnit.SECONDS);
                        }
                        // Max retries hit. Just pass the error along.
                        return Observable.error(throwable);
                    }
                });
    }
}
