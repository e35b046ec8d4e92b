// Stand-in for the Ximalaya download SDK (not served): why a download task failed.
package com.ximalaya.ting.android.sdkdownloader.exception;

public class BaseRuntimeException extends RuntimeException {
    public BaseRuntimeException(String message) {
        super(message);
    }
}
