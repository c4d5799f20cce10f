/*
 * Stand-in for the Pangle ad SDK (not served; an ad network is not rebuilt): the mediation side of a feed ad.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationNativeManager {

    private final boolean express;

    public MediationNativeManager(boolean express) {
        this.express = express;
    }

    /** 是否模板广告 */
    public boolean isExpress() {
        return express;
    }
}
