/*
 * Entry point for starting the ad SDK, kept as a single shared manager that hands
 * application-level setup to TTAdMgr.
 */
package com.vellelin.snail.fafa.adsdk;

import android.app.Application;

/**
 * @Description 广告sdk
 */

public class AdSdkMgr {

    private volatile static AdSdkMgr instance;

    private AdSdkMgr() {
    }

    /**
     * Lazily creates the instance on the first call and returns that same object on later calls.
     */
    public static AdSdkMgr getInstance(){
        if(null == instance){
            instance = new AdSdkMgr();
        }
        return instance;
    }

    /**
     * 初始化广告sdk
     */
    public void init(Application application){
        TTAdMgr.init(application);
    }
}
