/*
 * Stand-in for the Pangle ad SDK (not served; an ad network is not rebuilt): the "dislike" reply of an ad.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onShow();

        /** 用户选择了不喜欢的原因 */
        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
