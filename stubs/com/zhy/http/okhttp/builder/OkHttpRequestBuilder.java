// Stand-in for okhttputils (com.zhy, not served): what GET and POST requests share (url and parameters).
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public abstract class OkHttpRequestBuilder<B extends OkHttpRequestBuilder<B>> {
    protected String url;
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected int id;
    protected Object tag;

    public B url(String url) {
        this.url = url;
        return (B) this;
    }

    public B addParams(String key, String value) {
        params.put(key, value);
        return (B) this;
    }

    public B tag(Object tag) {
        this.tag = tag;
        return (B) this;
    }

    public abstract RequestCall build();
}
