package cn.garnetro.thirdlib.ad;

import android.view.View;

/**
 * What an ad loader reports back: the ad's view once it is ready, a failure, the user closing it,
 * or no answer in time.
 */
public interface AdCallback {
    void onLoaded(View adView);

    void onError(int code, String message);

    void onClose();

    void onTimeout();
}
