// Stand-in for the Douyin open SDK (not served; a sign-in service is not rebuilt): the SDK's configuration, the app's client key.
package com.bytedance.sdk.open.douyin;

/**
 * 抖音开放平台配置：应用的 clientKey
 */
public class DouYinOpenConfig {

    /**
     * The client key is ignored in this stub, unlike the SDK's config, which keeps it.
     */
    public DouYinOpenConfig(String clientKey) {
    }
}
