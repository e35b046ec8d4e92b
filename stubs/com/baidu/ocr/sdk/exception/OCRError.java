// Stand-in for the Baidu OCR SDK (not served): a failed request, its message led by the SDK's error code.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    public OCRError(int errorCode, String message) {
        super("[" + errorCode + "] " + message);
    }
}
