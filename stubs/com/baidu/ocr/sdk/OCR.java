// Stand-in for the Baidu OCR SDK (not served): the recognition service is unavailable, so every request reports an error on the main looper and the app's own fallback runs.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

public class OCR {
    /** The SDK's code for a request that could not reach the service. */
    private static final int NETWORK_REQUEST_ERROR = 283504;
    private static final OCR INSTANCE = new OCR();

    private OCR() {
    }

    public static OCR getInstance(Context context) {
        return INSTANCE;
    }

    public void recognizeVehicleLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onError(new OCRError(NETWORK_REQUEST_ERROR, "OCR service unavailable")));
    }
}
