package cn.garnetro.library.mvvmbase.widget.jsbridge;

/**
 * 网页按名字调用的原生处理
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
