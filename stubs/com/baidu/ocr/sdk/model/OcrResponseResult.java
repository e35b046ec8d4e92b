// Stand-in for the Baidu OCR SDK (not served): a recognition answer as the service's JSON text.
package com.baidu.ocr.sdk.model;

public class OcrResponseResult {
    private String jsonRes;

    public String getJsonRes() {
        return jsonRes;
    }
}
