// Stand-in for the Baidu OCR SDK (not served): the service's access token, which the stand-in never hands out.
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
