package cn.garnetro.rongxie.rx99dai.activity.shebao;

import android.graphics.Bitmap;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * WebView client that keeps every navigation inside this WebView and reloads the page after each
 * load finishes.
 */
class GongJiJinDetailNewActivity$8 extends WebViewClient {
    final GongJiJinDetailNewActivity activity;

    GongJiJinDetailNewActivity$8(GongJiJinDetailNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView webView, final String s) {
        // Loads the URL itself and returns true, so the system never hands the link to another
        // app.
        this.activity.runOnUiThread(new Runnable() {
            public void run() {
                webView.loadUrl(s);
            }
        });
        return true;
    }

    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        super.onPageStarted(webView, s, bitmap);
    }

    @Override
    public void onPageFinished(final WebView webView, String s) {
        super.onPageFinished(webView, s);
        // Waits one second off the main thread, then reloads on the main thread; each finished
        // load schedules the next, so this repeats without end.
        Observable.just(webView).delay(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1() {
            public void call(Object o) {
                webView.loadUrl(activity.pageUrl);
            }
        });
    }
}
