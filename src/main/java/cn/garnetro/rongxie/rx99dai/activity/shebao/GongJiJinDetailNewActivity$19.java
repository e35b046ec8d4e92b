package cn.garnetro.rongxie.rx99dai.activity.shebao;

import android.graphics.Bitmap;

import cn.garnetro.library.mvvmbase.widget.webview.X5CoreWebView;

import com.orhanobut.logger.Logger;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Listener built with a server string holding three script steps separated by "|".
 */
class GongJiJinDetailNewActivity$19 implements X5CoreWebView.Listener
{
    final GongJiJinDetailNewActivity activity;
    final String info;

    @Override // cn.garnetro.rongxie.rx99dai.widget.webview.X5CoreWebView.Listener
    public void onPageStarted(WebView x5CoreWebView, String url, Bitmap favicon)
    {
    }

    @Override // cn.garnetro.rongxie.rx99dai.widget.webview.X5CoreWebView.Listener
    public void onPageFinished(WebView view, String url)
    {
        Logger.i("-----------------------------新的Listener", new Object[0]);
        // Assumes at least three "|"-separated parts; fewer throws ArrayIndexOutOfBoundsException
        // here, before any script runs.
        String[] arr = info.split("\\|");
        activity.jsStepOne = arr[0];
        activity.jsStepTwo = arr[1];
        activity.jsStepThree = arr[2];
        // Only the first step runs now; steps two and three are kept on the activity for later.
        activity.jsWebView.loadUrl("javascript:" + activity.jsStepOne);
        activity.jsWebView.setVisibility(8);
        // After 5 seconds, if typeIsSex is still false, queryUrl loads once and the flag is set so
        // this branch does not repeat. The emitted value is a snapshot; the callback reads the
        // live field instead.
        Observable.just(Boolean.valueOf(activity.typeIsSex)).delay(5L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Boolean>()
        {
            public void call(Boolean mTypeIsSex)
            {
                Logger.i("mTypeIsSex--->" + activity.typeIsSex, new Object[0]);
                if (!activity.typeIsSex)
                {
                    activity.jsWebView.loadUrl(activity.queryUrl);
                    activity.typeIsSex = true;
                }
            }
        });
    }

    @Override // cn.garnetro.rongxie.rx99dai.widget.webview.X5CoreWebView.Listener
    public void onJsAlert(WebView x5CoreWebView, String url, String message, JsResult jsResult)
    {
    }

    @Override // cn.garnetro.rongxie.rx99dai.widget.webview.X5CoreWebView.Listener
    public void onStateChanged(WebView x5CoreWebView, String url, boolean canGoBack)
    {
    }

    GongJiJinDetailNewActivity$19(GongJiJinDetailNewActivity activity, String str)
    {
        this.activity = activity;
        info = str;
    }
}
