package cn.garnetro.module.module_integral.mvvm.view.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.widget.jsbridge.BridgeHandler;
import cn.garnetro.library.mvvmbase.widget.jsbridge.CallBackFunction;
import cn.garnetro.library.mvvmbase.widget.webview.X5CoreWebView;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 游戏页的 X5 WebView：网页用 window.WebViewJavascriptBridge.callHandler(name, data, callback) 调原生注册的
 * BridgeHandler(与 LineBridgeWebView 的桥相同，只认 app 自己 loadUrl 过的主机上的网页)；顶部显示网页标题(游戏模式不显示)；页面与弹框事件交给监听
 * (activity 结束后不再回调)
 */
public class LineBridgeX5WebView extends X5CoreWebView {

    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(WebView view, String url);

        void doUpdateVisitedHistory(WebView view, String url, boolean isReload);
    }

    public interface JsConfirmListner {
        void onJsConfirm(WebView view, String url, String message, JsResult result);

        void onJsAlert(WebView view, String url, String message, JsResult result);
    }

    private static final String BRIDGE = "AndroidBridge";
    private static final String SHIM = "javascript:(function(){if(window.WebViewJavascriptBridge)return;"
            + "var h={},c={},n=0;window.WebViewJavascriptBridge={"
            + "registerHandler:function(k,f){h[k]=f;},"
            + "callHandler:function(k,d,f){var id='';if(f){id='cb_'+(++n);c[id]=f;}" + BRIDGE + ".send(k||'',typeof d==='string'?d:JSON.stringify(d||''),id);},"
            + "_handleMessageFromNative:function(m){if(m.responseId){var f=c[m.responseId];delete c[m.responseId];if(f)f(m.responseData);}}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})()";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Set<String> hosts = new HashSet<>();
    private final TextView titleView;
    private Activity activity;
    private Listener listener;
    private JsConfirmListner jsConfirmListener;

    public LineBridgeX5WebView(Context context) {
        this(context, null);
    }

    @SuppressLint("AddJavascriptInterface")
    public LineBridgeX5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setBackgroundColor(Color.WHITE);
        titleView.setTextColor(0xff333333);
        addView(titleView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 40)));
        addJavascriptInterface(new Bridge(), BRIDGE);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (alive() && listener != null) listener.onPageStarted(url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                view.loadUrl(SHIM);
                if (alive() && listener != null) listener.onPageFinished(view, url);
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                if (alive() && listener != null) listener.doUpdateVisitedHistory(view, url, isReload);
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                titleView.setText(title);
            }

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

    /**
     * 游戏模式：不显示网页标题
     */
    public void setGameWeb(boolean gameWeb) {
        titleView.setVisibility(gameWeb ? View.GONE : View.VISIBLE);
    }

    /**
     * 是否可滚动(显示滚动条)
     */
    public void setScroll(boolean scroll) {
        setVerticalScrollBarEnabled(scroll);
        setHorizontalScrollBarEnabled(scroll);
    }

    @Override
    public void loadUrl(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        if (host != null) hosts.add(host);
        super.loadUrl(url);
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    private final class Bridge {
        @JavascriptInterface
        public void send(String handlerName, String data, String callbackId) {
            post(() -> {
                String url = getUrl();
                if (url == null || !hosts.contains(Uri.parse(url).getHost())) return;
                BridgeHandler handler = handlers.get(handlerName);
                if (handler == null) return;
                CallBackFunction function = callbackId == null || callbackId.isEmpty() ? null : response -> {
                    JSONObject message = new JSONObject();
                    try {
                        message.put("responseId", callbackId);
                        message.put("responseData", response);
                    } catch (JSONException ignored) {
                    }
                    post(() -> loadUrl(("javascript:window.WebViewJavascriptBridge&&WebViewJavascriptBridge._handleMessageFromNative(" + message + ");").replace("%", "%25")));
                };
                handler.handler(data, function);
            });
        }
    }
}
