// Stand-in for the Pangle ad SDK (not served): a loaded feed ad; the stand-in never loads one.
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd extends TTNativeAd {
}
