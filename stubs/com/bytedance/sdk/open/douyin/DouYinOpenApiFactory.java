// Stand-in for the Douyin open SDK (not served; a sign-in service is not rebuilt): keeps the configuration given at init and creates the API for an Activity.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;

import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

/**
 * DouYinOpenApi 工厂
 */
public class DouYinOpenApiFactory {

    private static DouYinOpenConfig config;

    public static boolean init(DouYinOpenConfig douYinOpenConfig) {
        config = douYinOpenConfig;
        return config != null;
    }

    public static DouYinOpenApi create(Activity activity) {
        return new DouYinOpenApi();
    }
}
