package cn.garnetro.library.mvvmbase.widget.jsbridge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 系统内核的 WebView，带网页与原生的桥({@link JsBridge})；页面、弹框、下载事件交给各自的监听(activity 结束后不再回调)
 */
public class LineBridgeWebView extends WebView {

    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(WebView view, String url);

        void onVisitedHistoryUpdated(WebView view, String url, boolean isReload);
    }

    public interface JsConfirmListner {
        void onJsConfirm(WebView view, String url, String message, JsResult result);

        void onJsAlert(WebView view, String url, String message, JsResult result);
    }

    public interface DownloadsListener {
        void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent);
    }

    private final JsBridge bridge = new JsBridge(script -> evaluateJavascript(script, null));
    private Activity activity;
    private Listener listener;
    private JsConfirmListner jsConfirmListener;
    private boolean geolocationEnabled;

    public LineBridgeWebView(Context context) {
        super(context);
        init();
    }

    public LineBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineBridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        addJavascriptInterface(bridge, JsBridge.NAME);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (alive() && listener != null) listener.onPageStarted(url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                evaluateJavascript(JsBridge.SCRIPT, null);
                if (alive() && listener != null) listener.onPageFinished(view, url);
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                if (alive() && listener != null) listener.onVisitedHistoryUpdated(view, url, isReload);
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                if (!alive() || jsConfirmListener == null) return super.onJsAlert(view, url, message, result);
                jsConfirmListener.onJsAlert(view, url, message, result);
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                if (!alive() || jsConfirmListener == null) return super.onJsConfirm(view, url, message, result);
                jsConfirmListener.onJsConfirm(view, url, message, result);
                return true;
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                callback.invoke(origin, geolocationEnabled, false);
            }
        });
    }

    private boolean alive() {
        return activity == null || !activity.isFinishing();
    }

    public void setListener(Activity activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void setJsConfirmListener(Activity activity, JsConfirmListner listener) {
        this.activity = activity;
        this.jsConfirmListener = listener;
    }

    public void setDownloadsListener(Activity activity, DownloadsListener listener) {
        this.activity = activity;
        setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            if (alive()) listener.onDownloadRequested(url, null, mimetype, contentLength, contentDisposition, userAgent);
        });
    }

    /**
     * 是否可滚动(显示滚动条)
     */
    public void setScroll(boolean scroll) {
        setVerticalScrollBarEnabled(scroll);
        setHorizontalScrollBarEnabled(scroll);
    }

    /**
     * 是否允许网页定位
     */
    public void setGeolocationEnabled(boolean enabled) {
        geolocationEnabled = enabled;
        getSettings().setGeolocationEnabled(enabled);
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        bridge.registerHandler(handlerName, handler);
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        bridge.callHandler(handlerName, data, callBack);
    }
}
