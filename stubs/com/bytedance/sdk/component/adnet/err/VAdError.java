// Stand-in for the Pangle ad SDK's network layer (not served): the error an HTTP stack may throw.
package com.bytedance.sdk.component.adnet.err;

public class VAdError extends Exception {
    public VAdError(String message) {
        super(message);
    }
}
