// Stand-in for the Ximalaya open SDK (not served): the answer to a request: its data or an error code and message.
package com.ximalaya.ting.android.opensdk.datatrasfer;

public interface IDataCallBack<T> {
    void onSuccess(T data);

    void onError(int code, String message);
}
