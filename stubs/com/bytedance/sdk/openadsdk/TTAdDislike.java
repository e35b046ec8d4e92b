// Stand-in for the Pangle ad SDK (not served): the "not interested" menu of an ad; the stand-in shows none.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
