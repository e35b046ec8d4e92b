package cn.garnetro.rongxie.rx99dai.net;

/**
 * Callback for one request, ending in error or success.
 */
public interface RetrofitNetListener<T> {
    void start();
    void complete();
    /**
     * 失败
     *  Throwable  error 错误异常
     */
    void error(Throwable error);
    /**
     * 成功
     *   T  对象类型
     */
    void success(T o);
}
