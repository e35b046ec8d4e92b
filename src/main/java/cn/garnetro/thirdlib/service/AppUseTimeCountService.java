/*
 * Counts foreground minutes per day in a single LitePal AppUseTime row and reports event "1001"
 * when a day's count reaches 30. onCreate attaches usageSubscriber to a one-minute interval capped
 * at 30 ticks. RxBus event 1001002 unsubscribes the current subscriber. Event 1001003 replaces
 * usageSubscriber with a new subscriber on a new timer, because a Subscriber stays unsubscribed in
 * RxJava 1 and cannot be reused. Each tick reads the first stored row and either starts a new row
 * for a new GMT+8 date or increments and saves it. onDestroy releases both bus subscriptions and
 * the current subscriber.
 */
package cn.garnetro.thirdlib.service;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.thirdlib.config.ThirdLibConfig;
import cn.garnetro.thirdlib.dao.AppUseTime;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 统计App使用情况的服务
 */
public class AppUseTimeCountService extends Service {

    /**
     * Overwritten by every date helper call, so it keeps no state between calls.
     */
    private Calendar calendar;
    /**
     * Kept so onDestroy can unsubscribe from both bus streams.
     */
    private Subscription backgroundSubscription, foregroundSubscription;


    /**
     * The first subscriber, attached in onCreate. The foreground handler replaces this field, so
     * later unsubscribe calls reach only whichever subscriber is current.
     */
    private Subscriber<Long> usageSubscriber = new Subscriber<Long>() {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(Long aLong) {
            // Only the first row is read. The day-change branch deletes it before saving a
            // replacement, which keeps the table at one row in this code.
            AppUseTime appUseTime = LitePal.findFirst(AppUseTime.class);
            if(appUseTime==null){
                appUseTime = new AppUseTime();
                appUseTime.setDate(getDate());
                appUseTime.setAppTotalTime(1);
                appUseTime.save();
            }else{
                // Dates are compared as plain strings in year-month-day form without zero padding,
                // so a row is reused only for an identical string.
                if(getDate().equals(appUseTime.getDate())){
                    int thisTime = appUseTime.getAppTotalTime();
                    thisTime++;
                    appUseTime.setAppTotalTime(thisTime);
                    // Exact equality makes the report fire once per day. For example, the first
                    // tick saves 1 and later ticks raise it; the subscription reaching 30 reports
                    // and stops. Because the count carries across sessions on the same date, later
                    // sessions go on to 31 and beyond without reporting again.
                    if(thisTime==30){
                        ThirdLibConfig.reportEvent("1001");
                        appUseTime.save();
                        usageSubscriber.unsubscribe();
                    }else {
                        appUseTime.save();
                    }
                }else{
                    // On a new date the old row is dropped and counting restarts at 1 for this
                    // tick; return ends the tick.
                    appUseTime.delete();
                    appUseTime = new AppUseTime();
                    appUseTime.setDate(getDate());
                    appUseTime.setAppTotalTime(1);
                    appUseTime.save();
                    return;
                }
            }
        }
    };
    private Observable timerObservable;

    private void subscribeBusEvents() {

        // Background event: stop counting. timerObservable is non-null once onCreate has run.
        backgroundSubscription = RxBus.getDefault().toObservable(1001002, Activity.class).subscribe(new Action1<Activity>() {
            @Override
            public void call(Activity activity) {
                LogUtils.d("AppUserTime 到后台了");

                if (timerObservable != null && usageSubscriber != null)
                    usageSubscriber.unsubscribe();
            }
        });
        // Foreground event: count again with a fresh subscriber, since the previous one may
        // already be unsubscribed.
        foregroundSubscription = RxBus.getDefault().toObservable(1001003, Activity.class).subscribe(new Action1<Activity>() {
            @Override
            public void call(Activity activity) {
                LogUtils.d("AppUserTime 到前台了");
                usageSubscriber = new Subscriber<Long>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        LogUtils.d("AppUseTime " + e.getMessage());
                    }

                    @Override
                    public void onNext(Long aLong) {

                        AppUseTime appUseTime = LitePal.findFirst(AppUseTime.class);
                        if(appUseTime==null){
                            appUseTime = new AppUseTime();
                            appUseTime.setDate(getDate());
                            appUseTime.setAppTotalTime(1);
                            appUseTime.save();
                        }else{
                            if(getDate().equals(appUseTime.getDate())){
                                int thisTime = appUseTime.getAppTotalTime();
                                thisTime++;
                                appUseTime.setAppTotalTime(thisTime);
                                if(thisTime==30){
                                    ThirdLibConfig.reportEvent("1001");
                                    appUseTime.save();
                                    usageSubscriber.unsubscribe();
                                }else {
                                    appUseTime.save();
                                }
                            }else{
                                appUseTime.delete();
                                appUseTime = new AppUseTime();
                                appUseTime.setDate(getDate());
                                appUseTime.setAppTotalTime(1);
                                appUseTime.save();
                                return;
                            }
                        }
                    }
                };
                // This timer ticks each minute, like the minute timer in onCreate, and emits at
                // most 30 ticks.
                Observable.interval(1, TimeUnit.MINUTES).take(30).
                        subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(usageSubscriber);
            }
        });
    }


    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Returns null, so the service cannot be bound and is used only through start requests.
        return null;
    }

    /**
     * Each date helper builds a fresh Calendar fixed to GMT+8, so the day boundary follows that
     * zone rather than the device zone.
     */
    public String getDay() {
        calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        return String.valueOf(calendar.get(Calendar.DATE));
    }

    public String getMonth() {
        calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        // Calendar.MONTH is zero-based, hence the +1 (January gives "1").
        return String.valueOf(calendar.get(Calendar.MONTH)+1);
    }

    public String getDate() {
        // Composes year, month and day with "-" and no zero padding; the ninth day appears as "9",
        // not "09".
        StringBuilder mcaldate = new StringBuilder(getYear());
        mcaldate.append("-").append(getMonth()).append("-").append(getDay());
        return mcaldate.toString();
    }

    public String getYear() {
        calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        return String.valueOf(calendar.get(Calendar.YEAR));
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // Both subscribeOn and observeOn use the io scheduler, so onNext and its LitePal writes
        // run off the main thread.
        timerObservable = Observable.interval(1, TimeUnit.MINUTES).take(30).
                subscribeOn(Schedulers.io()).observeOn(Schedulers.io());

        // Counting starts as soon as the service is created, before any foreground event.
        timerObservable.subscribe(usageSubscriber);
        LogUtils.d("AppUseTime  onCreate");
        subscribeBusEvents();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("AppUseTime onDestroy");
        if (backgroundSubscription != null) backgroundSubscription.unsubscribe();
        if (foregroundSubscription != null) foregroundSubscription.unsubscribe();
        // Only the current subscriber is released; earlier ones were unsubscribed on a background
        // event or on reaching 30.
        if (timerObservable != null && usageSubscriber != null)
            usageSubscriber.unsubscribe();
    }
}
