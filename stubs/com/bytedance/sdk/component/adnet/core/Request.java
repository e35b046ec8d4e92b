// Stand-in for the Pangle ad SDK's network layer (not served): one HTTP request of the SDK (method code 0 GET, 1 POST, ...).
package com.bytedance.sdk.component.adnet.core;

import java.util.Collections;
import java.util.Map;

public class Request<T> {
    private final int method;
    private final String url;
    private final Map<String, String> headers;
    private final byte[] body;
    private final String bodyContentType;

    public Request(int method, String url, Map<String, String> headers, byte[] body, String bodyContentType) {
        this.method = method;
        this.url = url;
        this.headers = headers == null ? Collections.<String, String>emptyMap() : headers;
        this.body = body;
        this.bodyContentType = bodyContentType;
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public byte[] getBody() {
        return body;
    }

    public String getBodyContentType() {
        return bodyContentType;
    }
}
