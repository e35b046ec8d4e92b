package cn.garnetro.thirdlib.baiduasr.recognization;

import android.content.Context;

/**
 * The recognition settings a screen keeps beside its recognizer; the screens pass their
 * parameters to BaiduAsrRecognizerManager.start themselves.
 */
public class CommonRecogParams {
    protected final Context context;

    public CommonRecogParams(Context context) {
        this.context = context;
    }
}
