package cn.garnetro.rongxie.rx99dai.activity.shebao;

import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.garnetro.rongxie.rx99dai.net.RetrofitUtils;
import cn.garnetro.library.mvvmbase.widget.webview.X5CoreWebView;

import com.orhanobut.logger.Logger;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Web view listener that drives the housing fund query page; only onPageFinished does work.
 */
class GongJiJinDetailNewActivity$10 implements X5CoreWebView.Listener
{
    final GongJiJinDetailNewActivity activity;

    GongJiJinDetailNewActivity$10(GongJiJinDetailNewActivity activity)
    {
        this.activity = activity;
    }

    @Override // cn.garnetro.rongxie.rx99dai.widget.webview.X5CoreWebView.Listener
    public void onPageStarted(WebView x5CoreWebView, String url, Bitmap favicon)
    {
    }

    @Override // cn.garnetro.rongxie.rx99dai.widget.webview.X5CoreWebView.Listener
    public void onPageFinished(WebView view, String url)
    {
        Logger.e("soureurl=" + url);
        // needQueryTime is cleared before the request, so the time lookup runs once and later page
        // loads other than queryUrl itself go straight to queryUrl.
        if (activity.needQueryTime)
        {
            activity.needQueryTime = false;
            // The request runs on the io scheduler, results arrive on the main thread, and it is
            // tied to the activity lifecycle.
            activity.apiService.requestGongJiJin(RetrofitUtils.getInstance().buildParams("type", "getgongjijintime", "city", activity.city, "token", activity.token)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).compose(activity.bindToLifecycle())
                    .subscribe(new GongJiJinDetailNewActivity$10$1(this, view));
            return;
        }
        if (!TextUtils.equals(url, activity.queryUrl))
        {
            view.loadUrl(activity.queryUrl);
        }
    }

    @Override // cn.garnetro.rongxie.rx99dai.widget.webview.X5CoreWebView.Listener
    public void onJsAlert(WebView x5CoreWebView, String url, String message, JsResult jsResult)
    {
    }

    @Override // cn.garnetro.rongxie.rx99dai.widget.webview.X5CoreWebView.Listener
    public void onStateChanged(WebView x5CoreWebView, String url, boolean canGoBack)
    {
    }
}
