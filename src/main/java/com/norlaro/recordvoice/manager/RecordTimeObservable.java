/*
 * Keeps one shared elapsed-seconds counter for recording and posts it on RxBus each second as
 * minutes and seconds. startTimer returns a subscription. Passing it to unsubscribeQuietly pauses
 * counting, and passing it to stopAndReset also zeroes the count. setRecordTime lets a restart
 * carry the count over.
 */
package com.norlaro.recordvoice.manager;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;

import com.norlaro.recordvoice.view.RecordTime;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RecordTimeObservable {
    public static final int RECORD_TIME_EVENT_KEY = -2345;

    /**
     * Static, so every timer shares and advances this one counter, and its value outlives any
     * single subscription.
     */
    private static int seconds = 0;

    /**
     * 获取当前的录音时间
     *
     * @return 当前的录音时间 record time
     */
    public static int getRecordTime() {
        return seconds;
    }

    public static int getSeconds() {
        return seconds;
    }

    /**
     * Stop and reset.
     *
     * @param subscription the subscription
     */
    public static void stopAndReset(Subscription subscription) {
        unsubscribeQuietly(subscription);
        // Seconds are zeroed only when a subscription was passed; stopAndReset(null) leaves the
        // count as it is.
        if (subscription != null) {
            seconds = 0;
        }
    }

    /**
     * Sets record time.
     *
     * @param recordTime the record time
     */
    public static void setRecordTime(int recordTime) {
        seconds = recordTime;
    }

    public static Subscription startTimer() {
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // The first tick comes at once and posts the current value without
                        // counting, so a resumed timer shows where it stopped. For example, at 125
                        // seconds it posts 2 minutes 5 seconds.
                        if (aLong != 0) {
                            seconds++;
                        }
                        long ss = seconds % 60;
                        long mm = seconds / 60;
                        RxBus.getDefault().post(RECORD_TIME_EVENT_KEY, new RecordTime(mm, ss));
                    }
                }, throwable -> {

                });
    }

    /**
     * Unsubscribe quietly.
     *
     * @param subscription the subscription
     */
    public static void unsubscribeQuietly(Subscription subscription) {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
