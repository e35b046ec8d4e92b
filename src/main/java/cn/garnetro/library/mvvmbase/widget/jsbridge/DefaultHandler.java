package cn.garnetro.library.mvvmbase.widget.jsbridge;

/**
 * 默认处理：回给网页一条收到的回应；子类在 super 之后做自己的事
 */
public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("DefaultHandler response data");
        }
    }
}
