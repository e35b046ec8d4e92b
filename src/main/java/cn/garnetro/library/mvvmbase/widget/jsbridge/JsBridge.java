package cn.garnetro.library.mvvmbase.widget.jsbridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 网页与原生的桥：页面加载完成后注入 window.WebViewJavascriptBridge(registerHandler/callHandler)，
 * 网页经 addJavascriptInterface 的对象 {@link #NAME} 调用原生，原生经 evaluate 的脚本调用网页
 */
public class JsBridge {
    /**
     * 执行一段脚本(WebView.evaluateJavascript)
     */
    public interface Evaluator {
        void evaluate(String script);
    }

    public static final String NAME = "AndroidBridge";

    public static final String SCRIPT = "(function(){if(window.WebViewJavascriptBridge)return;var h={},c={},n=0;"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(name,fn){h[name]=fn;},"
            + "callHandler:function(name,data,cb){var id='';if(cb){id='js_'+(++n);c[id]=cb;}"
            + NAME + ".send(name,data==null?'':String(data),id);},"
            + "_fromNative:function(m){if(m.responseId){var f=c[m.responseId];delete c[m.responseId];if(f)f(m.data);return;}"
            + "var g=h[m.handlerName];if(g)g(m.data,function(d){if(m.callbackId)" + NAME + ".respond(m.callbackId,d==null?'':String(d));});}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Evaluator evaluator;
    private int lastCallbackId;

    public JsBridge(Evaluator evaluator) {
        this.evaluator = evaluator;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    /**
     * 调用网页注册的处理，网页回传的数据交给 callBack
     */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (callBack != null) {
                String id = "native_" + (++lastCallbackId);
                callbacks.put(id, callBack);
                message.put("callbackId", id);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        toPage(message);
    }

    /**
     * 网页调用原生：在主线程交给注册的处理，处理回传的数据送回网页的回调
     */
    @JavascriptInterface
    public void send(final String handlerName, final String data, final String callbackId) {
        mainHandler.post(() -> {
            BridgeHandler handler = handlers.get(handlerName);
            if (handler == null) return;
            handler.handler(data, callbackId == null || callbackId.isEmpty() ? null : response -> {
                JSONObject message = new JSONObject();
                try {
                    message.put("responseId", callbackId);
                    message.put("data", response);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                toPage(message);
            });
        });
    }

    /**
     * 网页对原生调用的回传
     */
    @JavascriptInterface
    public void respond(final String callbackId, final String data) {
        mainHandler.post(() -> {
            CallBackFunction callBack = callbacks.remove(callbackId);
            if (callBack != null) callBack.onCallBack(data);
        });
    }

    private void toPage(JSONObject message) {
        evaluator.evaluate("window.WebViewJavascriptBridge&&WebViewJavascriptBridge._fromNative(" + message + ");");
    }
}
