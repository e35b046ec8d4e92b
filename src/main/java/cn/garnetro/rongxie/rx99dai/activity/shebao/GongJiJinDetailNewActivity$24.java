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
 * Handles the data-source reply for the type 15 flow.
 */
class GongJiJinDetailNewActivity$24 extends Subscriber<ShebaoDataSourceRes>
{
    final GongJiJinDetailNewActivity activity;

    @Override
    public void onNext(ShebaoDataSourceRes shebaoDataSourceRes)
    {
        handleDataSource(shebaoDataSourceRes);
    }

    @Override
    public void onCompleted()
    {
    }

    @Override
    public void onError(Throwable e)
    {
        // Sets timeQueryFailed so the activity can tell the time lookup failed.
        activity.timeQueryFailed = true;
        Logger.i("getgongjijintime----------" + e.toString(), new Object[0]);
    }

    public void handleDataSource(ShebaoDataSourceRes shebaoDataSourceRes)
    {
        Logger.i("type15------------->" + shebaoDataSourceRes.toString(), new Object[0]);

        final String js = shebaoDataSourceRes.getJs();//获取的是js

        // The returned js is split on "|" and the parts are stored; a null js throws here.
        activity.type15JsParts = js.split("\\|");

        activity.type15WebView.evaluateJavascript(activity.type15Script, new ValueCallback<String>() {
            @Override // com.tencent.smtt.sdk.ValueCallback
            public void onReceiveValue(String result) {
                // Any earlier refresh timer is cancelled first, so only one interval runs at a
                // time.
                if (activity.refreshSubscription != null) {
                    activity.refreshSubscription.unsubscribe();
                }
                // Reloads queryUrl every 2 seconds on the main thread until unsubscribed; skipped
                // while the activity is finishing.
                activity.refreshSubscription = Observable.interval(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).timeInterval().subscribe(new Action1<TimeInterval<Long>>() {
                    public void call(TimeInterval<Long> interval) {
                        if (!activity.isFinishing()) {
                            Logger.i("--onNext----getshebaotime--------->platformType15Logic", new Object[0]);
                            activity.type15WebView.loadUrl(activity.queryUrl);
                        }
                    }
                });
            }
        });
    }

    GongJiJinDetailNewActivity$24(GongJiJinDetailNewActivity activity)
    {
        this.activity = activity;
    }
}
