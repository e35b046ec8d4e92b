// Stand-in for the Pangle ad SDK's network layer (not served): one response header.
package com.bytedance.sdk.component.adnet.core;

public final class Header {
    private final String name;
    private final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
