// Stand-in for the Pangle ad SDK (not served): controls an ad's app download; the stand-in has none.
package com.bytedance.sdk.openadsdk;

public interface DownloadStatusController {
}
