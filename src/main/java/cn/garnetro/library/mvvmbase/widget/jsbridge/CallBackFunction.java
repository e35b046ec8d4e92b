package cn.garnetro.library.mvvmbase.widget.jsbridge;

/**
 * 网页与原生互相调用后的回传
 */
public interface CallBackFunction {
    void onCallBack(String data);
}
