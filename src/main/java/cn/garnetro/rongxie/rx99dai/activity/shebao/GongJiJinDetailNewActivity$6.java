package cn.garnetro.rongxie.rx99dai.activity.shebao;

import cn.garnetro.rongxie.rx99dai.entity.ShebaoDataSourceRes;

import com.orhanobut.logger.Logger;
import com.tencent.smtt.sdk.ValueCallback;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.TimeInterval;

/**
 * Subscriber for the data-source request; on success it splits the returned script and starts the
 * page-reload loop, on failure it only flags the timing step as failed.
 */
class GongJiJinDetailNewActivity$6 extends Subscriber {
    final GongJiJinDetailNewActivity activity;

    GongJiJinDetailNewActivity$6(GongJiJinDetailNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object shebaoDataSourceRes) {
        onDataSource(((ShebaoDataSourceRes) shebaoDataSourceRes));
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // Marks the timing step as failed so the activity can tell a failed request apart from one
        // still pending.
        this.activity.timeFailed = true;
        Logger.i("getgongjijintime----------" + e.toString(), new Object[0]);
    }

    public void onDataSource(ShebaoDataSourceRes shebaoDataSourceRes) {
        String js = shebaoDataSourceRes.getJs();
        // Splits on a literal pipe; the backslashes are needed because split takes a regex. A null
        // script would throw here.
        this.activity.jsParts = js.split("\\|");
        this.activity.webView.evaluateJavascript(this.activity.getTimeJs, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                // The second script runs only after the first has returned, so the two never
                // overlap in the page.
                activity.webView.evaluateJavascript(activity.nextJs, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String result) {
                        if (activity.pollSubscription != null) {
                            // Only drops the reference; the previous interval is never
                            // unsubscribed and keeps firing alongside the new one.
                            activity.pollSubscription = null;
                        }
                        // reload the page every two seconds
                        activity.pollSubscription = Observable.interval(2L, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).timeInterval()
                                .subscribe(new Action1<TimeInterval<Long>>() {
                                    @Override
                                    public void call(TimeInterval<Long> interval) {
                                        Logger.i("--timeInterval----getgongjijintime--------->platformType11Logic", new Object[0]);
                                        activity.webView.loadUrl(activity.pageUrl);
                                    }
                                });
                    }
                });
            }
        });
    }
}
