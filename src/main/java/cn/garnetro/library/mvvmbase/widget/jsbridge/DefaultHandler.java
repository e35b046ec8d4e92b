package cn.garnetro.library.mvvmbase.widget.jsbridge;

/**
 * 默认处理：回传空数据，使网页的回调得以结束；子类在其后做各自的事
 */
public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("");
        }
    }
}
