package cn.garnetro.library.mvvmbase.widget.jsbridge;

/**
 * 把数据交回给网页(网页调用原生时带的回调)
 */
public interface CallBackFunction {
    void onCallBack(String data);
}
