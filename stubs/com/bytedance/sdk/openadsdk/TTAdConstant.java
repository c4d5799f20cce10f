/*
 * Stand-in for the Pangle ad SDK (not served; an ad network is not rebuilt): constants the app passes in.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {

    /** 广告展示场景 */
    enum RitScenes {
        CUSTOMIZE_SCENES,
        GAME_GIFT_BONUS
    }
}
