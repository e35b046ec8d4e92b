package cn.garnetro.library.mvvmbase.widget.jsbridge;

/**
 * 网页通过 WebViewJavascriptBridge.callHandler(name, data, callback) 调用的原生处理
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
