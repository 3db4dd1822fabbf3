/* Stand-in (stubs/) for the Pangle ad SDK: called members only; behaviour in standin.AdStandIn. */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);
        void onCancel();
        void onShow();
    }
}
