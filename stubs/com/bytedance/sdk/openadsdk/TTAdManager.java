/*
 * Stand-in for the Pangle ad SDK (not served; an ad network is not rebuilt): the ad manager handing out loaders.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /**
     * The SDK asks here for the phone-state and location permissions it reads for targeting;
     * the blank network targets nothing, so nothing is asked.
     */
    public void requestPermissionIfNecessary(Context context) {
    }
}
