/*
 * Stand-in for the Pangle ad SDK (not served; an ad network is not rebuilt): a full-screen video ad.
 * The blank video has nothing to play; showing it is logged.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.util.Log;

public class TTFullScreenVideoAd {

    private final String codeId;

    TTFullScreenVideoAd(String codeId) {
        this.codeId = codeId;
    }

    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes ritScenes, String scenes) {
        Log.d("TTAdSdk", "full screen video " + codeId + " shown on " + activity.getClass().getSimpleName()
                + " (" + ritScenes + ")");
    }
}
