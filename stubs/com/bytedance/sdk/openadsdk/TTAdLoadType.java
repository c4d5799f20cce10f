/*
 * Stand-in for the Pangle ad SDK (not served; an ad network is not rebuilt): the kind of a load request.
 */
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
