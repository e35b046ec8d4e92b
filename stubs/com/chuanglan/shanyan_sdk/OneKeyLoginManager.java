// Stand-in for the Shanyan one-key login SDK (not served): the carrier service is unavailable, so every call reports failure on the main looper and the app's own login runs.
package com.chuanglan.shanyan_sdk;

import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;

public class OneKeyLoginManager {
    /** Shanyan's failure code for pre-fetching the number and opening the authorisation page. */
    private static final int FAILED = 1023;
    private static final String UNAVAILABLE = "{\"resultCode\":\"1023\",\"resultMsg\":\"one-key login service unavailable\"}";
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        post(() -> listener.getPhoneInfoStatus(FAILED, UNAVAILABLE));
    }

    /** The authorisation page cannot open, so the login listener is never called. */
    public void openLoginAuth(boolean finishOnLogin, OpenLoginAuthListener authListener, OneKeyLoginListener loginListener) {
        post(() -> authListener.getOpenLoginAuthStatus(FAILED, UNAVAILABLE));
    }

    private static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}
