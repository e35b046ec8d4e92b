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

/**
 * Listener that reloads queryUrl after each finished page.
 */
class GongJiJinDetailNewActivity$21 implements X5CoreWebView.Listener
{
    final GongJiJinDetailNewActivity activity;

    @Override // cn.garnetro.rongxie.rx99dai.widget.webview.X5CoreWebView.Listener
    public void onPageStarted(WebView x5CoreWebView, String url, Bitmap favicon)
    {
        Logger.e("type9---starturl---" + url);
    }

    @Override // cn.garnetro.rongxie.rx99dai.widget.webview.X5CoreWebView.Listener
    public void onPageFinished(WebView view, String url)
    {
        // Waits 1500 ms before loading queryUrl, and does so after every page finish, queryUrl
        // included, so it keeps reloading while this listener stays attached.
        Observable.just(view).delay(1500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<WebView>()
        {
            public void call(WebView x5CoreWebView)
            {
                x5CoreWebView.loadUrl(activity.queryUrl);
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

     GongJiJinDetailNewActivity$21(final GongJiJinDetailNewActivity activity)
    {
        this.activity = activity;
    }
}
