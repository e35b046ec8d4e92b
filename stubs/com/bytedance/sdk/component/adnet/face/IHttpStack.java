// Stand-in for the Pangle ad SDK's network layer (not served): the pluggable HTTP stack the SDK would send its requests through (the stand-in sends none).
package com.bytedance.sdk.component.adnet.face;

import com.bytedance.sdk.component.adnet.core.HttpResponse;
import com.bytedance.sdk.component.adnet.core.Request;
import com.bytedance.sdk.component.adnet.err.VAdError;

import java.io.IOException;
import java.util.Map;

public interface IHttpStack {
    /** Performs the request; the SDK names this method "a". */
    HttpResponse a(Request<?> request, Map<String, String> additionalHeaders) throws IOException, VAdError;
}
