package cn.garnetro.rongxie.rx99dai.activity.shebao;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.SparseIntArray;

import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.widget.webview.X5CoreWebView;

import com.orhanobut.logger.Logger;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Listener shared by several web views; each one reports its page size and item total, keyed by
 * its index in webViewIndexes.
 */
class GongJiJinDetailNewActivity$22 implements X5CoreWebView.Listener
{
    final GongJiJinDetailNewActivity activity;
    final String[] parts;

    @Override // cn.garnetro.rongxie.rx99dai.widget.webview.X5CoreWebView.Listener
    public void onPageStarted(WebView x5CoreWebView, String url, Bitmap favicon)
    {
    }

    @Override // cn.garnetro.rongxie.rx99dai.widget.webview.X5CoreWebView.Listener
    public void onPageFinished(final WebView view, String url)
    {
        // evaluateJavascript needs API 19 or later; older systems get a toast and the query is
        // ended.
        if (Build.VERSION.SDK_INT >= 19)
        {
            view.evaluateJavascript(activity.pageJs[1], new ValueCallback<String>()
            {
                public void onReceiveValue(String totlePage)
                {
                    // The view must already be registered in webViewIndexes; the lookup result is
                    // unboxed to int.
                    int intValue = activity.webViewIndexes.get(view);
                    // A JavaScript null result counts as one page; otherwise quotes from the JSON
                    // string are stripped, e.g. "\"20\"" becomes 20. A non-numeric value makes
                    // parseInt throw.
                    String totlePageStr = totlePage.equals("null") ? "1" : totlePage.replace("\"", "");
                    activity.pageSizes.put(intValue, Integer.parseInt(totlePageStr));
                    view.evaluateJavascript(activity.pageJs[2], new ValueCallback<String>()
                    {
                        @Override // com.tencent.smtt.sdk.ValueCallback
                        public void onReceiveValue(String total)
                        {
                            String totlesizeStr;
                            // A null total is taken as zero items.
                            if (total.equals("null"))
                            {
                                totlesizeStr = "0";
                            }
                            else
                            {
                                totlesizeStr = total.replace("\"", "");
                            }
                            Logger.e("totlesizeStr----- " + totlesizeStr);
                            activity.totalSizes.put(intValue, Integer.parseInt(totlesizeStr));
                            // collectPending is cleared once every web view has reported, so only
                            // one collection check is ever started.
                            if (activity.collectPending && activity.pageSizes.size() == parts.length && activity.totalSizes.size() == parts.length)
                            {
                                Logger.e("所有的网页的totlesize和pagesize都放入集合了..");
                                activity.collectPending = false;
                                // buffer(2) packs both arrays into one list: index 0 is pageSizes,
                                // index 1 is totalSizes.
                                Observable.just(activity.pageSizes, activity.totalSizes).buffer(2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(activity.<List<SparseIntArray>>bindToLifecycle()).filter(new Func1<List<SparseIntArray>, Boolean>()
                                {
                                    public Boolean call(List<SparseIntArray> sparse)
                                    {
                                        // Goes on only when every web view, one per entry in
                                        // parts, has reported both values; otherwise nothing is
                                        // emitted.
                                        return sparse.get(0).size() == parts.length && sparse.get(1).size() == parts.length;
                                    }
                                }).subscribe(new GongJiJinDetailNewActivity$22$1(GongJiJinDetailNewActivity$22.this));
                            }
                        }
                    });
                }
            });
        }
        else
        {
            ToastUtils.showToast("对不起,您的手机系统版本过低,无法使用此功能!");
            activity.exitQuery();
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

    GongJiJinDetailNewActivity$22(GongJiJinDetailNewActivity activity, String[] jsArr)
    {
        this.activity = activity;
        parts = jsArr;
    }
}
