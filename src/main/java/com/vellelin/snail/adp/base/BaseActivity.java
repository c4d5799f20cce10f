/*
 * Base screen for the app's activities. onCreate registers the activity with ActivityUtil, asks
 * the subclass for its layout, applies fullscreen if requested, sets the content and then calls
 * initView; onDestroy unregisters it. It also offers helpers for toasts, plain navigation, action
 * logging and storing the OAID.
 */
package com.vellelin.snail.adp.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.vellelin.snail.adp.utils.ActivityUtil;
import com.vellelin.snail.adp.utils.AppUtil;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.adp.utils.ToastUtil;

/**
 * Activity 基类：initLayout() 给出布局，设为内容后执行 initView()
 */
public abstract class BaseActivity extends FragmentActivity {

    /** 是否全屏，子类可在 initLayout() 中设置 */
    protected boolean isNeedFullScreen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.addActivity(this);
        // initLayout runs before the fullscreen check so a subclass can set isNeedFullScreen
        // there, and the window flag is applied before setContentView.
        int layoutId = initLayout();
        if (isNeedFullScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(layoutId);
        // initView runs after setContentView, so views from the layout can already be looked up
        // there.
        initView();
    }

    /**
     * 布局 id
     */
    protected abstract int initLayout();

    /**
     * 初始化界面
     */
    protected abstract void initView();

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy so ActivityUtil no longer holds this activity or finishes
        // it again in finishAllActivity.
        ActivityUtil.removeActivity(this);
        super.onDestroy();
    }

    public void showToast(String msg) {
        ToastUtil.show(this, msg);
    }

    /**
     * 打开页面，当前页面不关闭
     */
    public void startActivityNoFinish(Class<?> cls) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        startActivity(intent);
    }

    /**
     * 记录用户行为（页面、动作、备注）
     */
    public void uploadUserAction(String page, String action, String remark) {
        // Only writes the three values to logcat under the tag UserAction, joined with " | ".
        Log.i("UserAction", page + " | " + action + " | " + remark);
    }

    /**
     * 获取并保存 OAID
     */
    protected void checkOaId() {
        // Stores whatever AppUtil.getOaid returns into local config.
        LocalSpUtil.setOaid(AppUtil.getOaid(this));
    }
}
