package cn.garnetro.rongxie.rx99dai.activity.shebao;

import android.graphics.Bitmap;

import cn.garnetro.rongxie.rx99dai.entity.gongju.ShebaoJsRes;
import cn.garnetro.library.mvvmbase.widget.webview.X5CoreWebView;

import com.orhanobut.logger.Logger;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Listener that injects the logic script once per page and then either returns the page source or
 * reloads the page.
 */
class GongJiJinDetailNewActivity$9 implements X5CoreWebView.Listener {
    final GongJiJinDetailNewActivity activity;

    GongJiJinDetailNewActivity$9(GongJiJinDetailNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
    }

    @Override
    public void onPageFinished(final WebView webView, String s) {
        Logger.e("soureurl=" + s);
        // With no logic script there is nothing to inject, so the page is just reloaded.
        if (this.activity.logicJs.isEmpty()) {
            webView.loadUrl(this.activity.pageUrl);
        } else if (this.activity.needInject) {
            // Cleared before injecting so the reloads that follow do not inject the script again.
            this.activity.needInject = false;
            // Read before the callback runs, so the callback uses the getter value that was
            // current at injection time.
            final String getHtml = ((ShebaoJsRes.DataSourceBean) this.activity.dataSources.get(this.activity.dataIndex)).getGetHtml();
            Logger.i("无锡的逻辑JS注入了-------->" + this.activity.logicJs + "   <--------->  " + getHtml, new Object[0]);
            webView.evaluateJavascript(this.activity.logicJs, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String o) {
                    Logger.i("mType1 injection Js" + o, new Object[0]);
                    // Null and empty mean different things here: empty reloads at once, null
                    // reloads unless the type name contains 普洱.
                    if (getHtml != null) {
                        if (getHtml.isEmpty()) {
                            Logger.i("其他的", new Object[0]);
                            webView.loadUrl(activity.pageUrl);
                            return;
                        }
                        Logger.i("无锡的那源码---->" + getHtml, new Object[0]);
                        // The two second delay gives the injected logic time to run before the
                        // source is read.
                        Observable.just(webView).delay(2, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1() {
                            public void call(Object o) {
                                // hand the page source back to the native side
                                webView.loadUrl("javascript:window.local_obj.showSource('<head>'+" + getHtml + "+'</head>');");
                            }
                        });
                    } else {
                        Logger.i("type1-----getHtml----null------", new Object[0]);
                        if (!activity.typeName.contains("普洱")) {
                            webView.loadUrl(activity.pageUrl);
                        }
                    }
                }
            });
        } else {
            webView.loadUrl(this.activity.pageUrl);
        }
    }

    @Override
    public void onHistoryUpdated(WebView webView, String s, boolean b) {
    }

    @Override
    public void onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
    }
}
