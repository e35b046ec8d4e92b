// Stand-in for the Baidu OCR SDK (not served): the image and options of a recognition request.
package com.baidu.ocr.sdk.model;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class OcrRequestParams {
    private final Map<String, Object> params = new HashMap<>();
    private File imageFile;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public void putParam(String key, boolean value) {
        params.put(key, value);
    }
}
