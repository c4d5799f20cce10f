/*
 * Eagerly created singleton reached through getInstance. Its init passes the Application to
 * TTAdMgr.init.
 */
package com.vellelin.snail.fafa.adsdk;

import android.app.Application;

public class AdSdkManager {
    private static final AdSdkManager instance = new AdSdkManager();

    private AdSdkManager(){
    }

    public static AdSdkManager getInstance(){
        return instance;
    }

    public void init(Application application){
        initPangolinAd(application);
    }

    private void initPangolinAd(Application application){
        TTAdMgr.init(application);
    }


}
