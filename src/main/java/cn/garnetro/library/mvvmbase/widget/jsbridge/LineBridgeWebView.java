package cn.garnetro.library.mvvmbase.widget.jsbridge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 带 JS 桥的 WebView：网页用 window.WebViewJavascriptBridge.callHandler(name, data, callback) 调原生注册的
 * BridgeHandler(只认 app 自己 loadUrl 过的主机上的网页)，原生用 callHandler 调网页 registerHandler 的函数；
 * 页面事件交给各个监听(activity 结束后不再回调)。
 */
public class LineBridgeWebView extends WebView {
    private static final String BRIDGE = "AndroidBridge";
    private static final String SHIM = "javascript:(function(){if(window.WebViewJavascriptBridge)return;"
            + "var h={},c={},n=0;window.WebViewJavascriptBridge={"
            + "registerHandler:function(k,f){h[k]=f;},"
            + "callHandler:function(k,d,f){var id='';if(f){id='cb_'+(++n);c[id]=f;}" + BRIDGE + ".send(k||'',typeof d==='string'?d:JSON.stringify(d||''),id);},"
            + "_handleMessageFromNative:function(m){if(m.responseId){var f=c[m.responseId];delete c[m.responseId];if(f)f(m.responseData);return;}"
            + "var g=h[m.handlerName];if(g)g(m.data,function(r){" + BRIDGE + ".respond(m.callbackId||'',typeof r==='string'?r:JSON.stringify(r));});}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})()";

    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(WebView view, String url);

        void onJsAlert(WebView view, String url, String message, JsResult result);

        void doUpdateVisitedHistory(WebView view, String url, boolean isReload);
    }

    public interface ShouldOverrideListener {
        void onShouldOverrideUrl(WebView view, String url);
    }

    public interface JsConfirmListner {
        void onJsConfirm(WebView view, String url, String message, JsResult result);
    }

    public interface DownloadsListener {
        void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent);
    }

    public interface ErrorListener {
        void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error);
    }

    public interface OnInterceptUrlListener {
        void onInterceptUrl(WebView view, String url);
    }

    public interface OnLoadResourceListener {
        void onLoadResource(WebView view, String url);
    }

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private final Set<String> hosts = new HashSet<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    private int callbackCount;
    private Activity activity;
    private Listener listener;
    private ShouldOverrideListener shouldOverrideListener;
    private JsConfirmListner jsConfirmListener;
    private ErrorListener errorListener;
    private OnInterceptUrlListener interceptUrlListener;
    private OnLoadResourceListener loadResourceListener;
    private boolean interceptUrl;
    private boolean scroll = true;
    private ProgressBar progressBar;
    private boolean showProgressbar;
    private int progressBarY;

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
        addJavascriptInterface(new Bridge(), BRIDGE);
        setWebViewClient(new Client());
        setWebChromeClient(new Chrome());
    }

    @Override
    public void loadUrl(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        if (host != null) hosts.add(host);
        super.loadUrl(url);
    }

    private boolean alive() {
        return activity == null || !activity.isFinishing();
    }

    // ---------------------------------------------------------------- JS 桥

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) handlers.put(handlerName, handler);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    /**
     * 调网页 registerHandler 注册的函数；网页回应时 callBack 收到数据
     */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        String callbackId = "";
        if (callBack != null) {
            callbackId = "java_cb_" + (++callbackCount);
            callbacks.put(callbackId, callBack);
        }
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            message.put("callbackId", callbackId);
        } catch (JSONException ignored) {
        }
        dispatch(message);
    }

    private void dispatch(JSONObject message) {
        String script = "javascript:window.WebViewJavascriptBridge&&WebViewJavascriptBridge._handleMessageFromNative(" + message + ");";
        post(() -> loadUrl(script.replace("%", "%25")));
    }

    private final class Bridge {
        @JavascriptInterface
        public void send(String handlerName, String data, String callbackId) {
            post(() -> {
                String url = getUrl();
                if (url == null || !hosts.contains(Uri.parse(url).getHost())) return;
                BridgeHandler handler = handlers.get(handlerName);
                if (handler == null) handler = defaultHandler;
                if (handler == null) return;
                CallBackFunction function = callbackId == null || callbackId.isEmpty() ? null : response -> {
                    JSONObject message = new JSONObject();
                    try {
                        message.put("responseId", callbackId);
                        message.put("responseData", response);
                    } catch (JSONException ignored) {
                    }
                    dispatch(message);
                };
                handler.handler(data, function);
            });
        }

        @JavascriptInterface
        public void respond(String callbackId, String data) {
            post(() -> {
                CallBackFunction function = callbacks.remove(callbackId);
                if (function != null) function.onCallBack(data);
            });
        }
    }

    // ---------------------------------------------------------------- 监听

    public void setListener(Activity activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void setShouldOverrideListener(Activity activity, ShouldOverrideListener listener) {
        this.activity = activity;
        this.shouldOverrideListener = listener;
    }

    public void setJsConfirmListener(Activity activity, JsConfirmListner listener) {
        this.activity = activity;
        this.jsConfirmListener = listener;
    }

    public void setDownloadsListener(Activity activity, DownloadsListener listener) {
        this.activity = activity;
        setDownloadListener(listener == null ? null : (url, userAgent, contentDisposition, mimeType, contentLength) -> {
            if (alive()) {
                listener.onDownloadRequested(url, android.webkit.URLUtil.guessFileName(url, contentDisposition, mimeType), mimeType, contentLength, contentDisposition, userAgent);
            }
        });
    }

    public void setErrorListener(Activity activity, ErrorListener listener) {
        this.activity = activity;
        this.errorListener = listener;
    }

    public void setOnReceivedErrorListener(Activity activity, ErrorListener listener) {
        setErrorListener(activity, listener);
    }

    /**
     * setInterceptUrl(true) 时，页面要跳转的地址交给这个监听，WebView 自己不加载
     */
    public void setOnInterceptUrlListener(Activity activity, OnInterceptUrlListener listener) {
        this.activity = activity;
        this.interceptUrlListener = listener;
    }

    public void setOnLoadResourceListener(Activity activity, OnLoadResourceListener listener) {
        this.activity = activity;
        this.loadResourceListener = listener;
    }

    public void setInterceptUrl(boolean interceptUrl) {
        this.interceptUrl = interceptUrl;
    }

    // ---------------------------------------------------------------- 设置

    /**
     * false 时页面不随手指滚动
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setScroll(boolean scroll) {
        this.scroll = scroll;
        setVerticalScrollBarEnabled(scroll);
        setHorizontalScrollBarEnabled(scroll);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scroll && event.getAction() == MotionEvent.ACTION_MOVE) return false;
        return super.onTouchEvent(event);
    }

    public void setShowProgressbar(boolean show) {
        showProgressbar = show;
        if (show && progressBar == null) {
            progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setMax(100);
            addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (2 * getResources().getDisplayMetrics().density), 0, progressBarY));
        }
        if (progressBar != null) progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 进度条距页面顶部的距离(px)，给盖在页面上的标题栏让位
     */
    public void setProgressBarYOffset(int y) {
        progressBarY = y;
        if (progressBar != null) {
            progressBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, progressBar.getLayoutParams().height, 0, y));
        }
    }

    public void setGeolocationEnabled(boolean enabled) {
        getSettings().setGeolocationEnabled(enabled);
    }

    public void setMixedContentAllowed(boolean allowed) {
        getSettings().setMixedContentMode(allowed ? WebSettings.MIXED_CONTENT_ALWAYS_ALLOW : WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    public void setCookiesEnabled(boolean enabled) {
        CookieManager.getInstance().setAcceptCookie(enabled);
    }

    public void setThirdPartyCookiesEnabled(boolean enabled) {
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, enabled);
    }

    /**
     * 返回键：能后退时后退并返回 false；不能后退时返回 true(页面可以关闭)
     */
    public boolean onBackPressed() {
        if (canGoBack()) {
            goBack();
            return false;
        }
        return true;
    }

    // ---------------------------------------------------------------- WebView 回调

    private final class Client extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (interceptUrl && alive()) {
                if (shouldOverrideListener != null) {
                    shouldOverrideListener.onShouldOverrideUrl(view, url);
                    return true;
                }
                if (interceptUrlListener != null) {
                    interceptUrlListener.onInterceptUrl(view, url);
                    return true;
                }
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (listener != null && alive()) listener.onPageStarted(url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            view.loadUrl(SHIM);
            if (listener != null && alive()) listener.onPageFinished(view, url);
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            if (listener != null && alive()) listener.doUpdateVisitedHistory(view, url, isReload);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            if (loadResourceListener != null && alive()) loadResourceListener.onLoadResource(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (errorListener != null && alive()) errorListener.onReceivedError(view, request, error);
        }
    }

    private final class Chrome extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            if (listener != null && alive()) listener.onJsAlert(view, url, message, result);
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            if (jsConfirmListener != null && alive()) {
                jsConfirmListener.onJsConfirm(view, url, message, result);
                return true;
            }
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (progressBar != null && showProgressbar) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        }
    }
}
