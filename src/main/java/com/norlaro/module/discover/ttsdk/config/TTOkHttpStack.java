/*
 * Adapts the ad SDK's network interface to OkHttp. Method a builds an OkHttp request from the SDK
 * request, copying non-empty headers from both header maps. It maps the numeric method code and
 * body, runs the call synchronously on the injected client, and wraps the status, headers and body
 * stream in the SDK's HttpResponse.
 */
package com.norlaro.module.discover.ttsdk.config;

import android.text.TextUtils;

import com.bytedance.sdk.component.adnet.core.Header;
import com.bytedance.sdk.component.adnet.core.HttpResponse;
import com.bytedance.sdk.component.adnet.core.Request;
import com.bytedance.sdk.component.adnet.err.VAdError;
import com.bytedance.sdk.component.adnet.face.IHttpStack;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Pangle network stack backed by okhttp3.
 */
public class TTOkHttpStack implements IHttpStack {
    private final OkHttpClient client;

    /**
     * The private default builds its own OkHttpClient, so callers outside this class must supply a
     * client.
     */
    private TTOkHttpStack() {
        this(new OkHttpClient());
    }

    public TTOkHttpStack(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public HttpResponse a(Request<?> request, Map<String, String> additionalHeaders) throws IOException, VAdError {
        // Convert request to okhttp request.
        okhttp3.Request.Builder okhttpReqBuilder = new okhttp3.Request.Builder();
        okhttpReqBuilder.url(request.getUrl());

        if (request.getHeaders() != null) {
            for (Map.Entry<String, String> entry : request.getHeaders().entrySet()) {
                String name = entry.getKey();
                String val = entry.getValue();
                // Entries whose name or value is null or empty are dropped instead of being sent
                // as blank headers.
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(val)) {
                    okhttpReqBuilder.addHeader(name, val);
                }
            }
        }

        // These are added after the request's own headers with addHeader, which appends. A name
        // present in both maps is therefore sent twice, not overridden.
        if (additionalHeaders != null) {
            for (Map.Entry<String, String> entry : additionalHeaders.entrySet()) {
                String name = entry.getKey();
                String val = entry.getValue();
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(val)) {
                    okhttpReqBuilder.addHeader(name, val);
                }
            }
        }

        applyMethod(okhttpReqBuilder, request);
        okhttp3.Request okhttpRequest = okhttpReqBuilder.build();
        // Get okhttp response.
        Call okhttpCall = client.newCall(okhttpRequest);
        // execute blocks the calling thread until the response arrives. Network failures surface
        // as IOException to the SDK caller.
        Response okhttpResp = okhttpCall.execute();
        return convertResponse(okhttpResp);
    }

    /**
     * Codes 1, 2 and 7 read the request body, while the others send none. For example, code 2
     * becomes a PUT with the body and content type of the SDK request.
     */
    private static void applyMethod(okhttp3.Request.Builder okhttpReqBuilder, Request<?> adReq) throws IOException {
        int method = adReq.getMethod();
        switch (method) {
            case 0: // GET
                okhttpReqBuilder.get();
                break;
            case 1: // POST
                okhttpReqBuilder.post(buildRequestBody(adReq));
                break;
            case 2: // PUT
                okhttpReqBuilder.put(buildRequestBody(adReq));
                break;
            case 3: // DELETE
                okhttpReqBuilder.delete();
                break;
            case 4: // HEAD
                okhttpReqBuilder.head();
                break;
            case 5: // OPTIONS
                // OkHttp has no shortcut for OPTIONS or TRACE, so the verb is set by name with a
                // null body.
                okhttpReqBuilder.method("OPTIONS", null);
                break;
            case 6: // TRACE
                okhttpReqBuilder.method("TRACE", null);
                break;
            case 7: // PATCH
                okhttpReqBuilder.patch(buildRequestBody(adReq));
                break;
            // An unknown code leaves the builder's default method, which in OkHttp is GET.
            default:
                // do nothing
        }
    }

    /**
     * A body that throws while being read is treated like no body and yields an empty body.
     */
    private static RequestBody buildRequestBody(Request<?> adReq) {
        byte[] body = null;
        try {
            body = adReq.getBody();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null body, or one whose read threw, becomes zero bytes so POST, PUT and PATCH still
        // get a non-null body. If the content type cannot be parsed, the body carries none.
        if (body == null) {
            body = new byte[0];
        }
        return RequestBody.create(MediaType.parse(adReq.getBodyContentType()), body);
    }

    private HttpResponse convertResponse(Response okhttpResp) throws IOException {
        int code = okhttpResp.code();
        // OkHttp reports -1 when the length is unknown, and that -1 is passed through. A length
        // above Integer.MAX_VALUE wraps when narrowed to int.
        int contentLen = Long.valueOf(okhttpResp.body().contentLength()).intValue();
        Headers okhttpHeaders = okhttpResp.headers();

        List<Header> headers = new ArrayList<>();
        if (okhttpHeaders != null) {
            int size = okhttpHeaders.size();
            for (int i = 0; i < size; i++) {
                String name = okhttpHeaders.name(i);
                String val = okhttpHeaders.value(i);
                // Headers are copied in their original order, and repeated names are kept as
                // separate entries.
                if (name != null) {
                    headers.add(new Header(name, val));
                }
            }
        }
        // The body stream is handed over unread, so whoever consumes the HttpResponse must read
        // and close it.
        return new HttpResponse(code, headers, contentLen, okhttpResp.body().byteStream());
    }
}
