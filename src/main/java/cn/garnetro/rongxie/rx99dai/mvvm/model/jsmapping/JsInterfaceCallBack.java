/*
 * Generic single-method callback that hands one result of type T to its receiver.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.model.jsmapping;

public interface JsInterfaceCallBack<T> {
    void onResult(T result);
}
