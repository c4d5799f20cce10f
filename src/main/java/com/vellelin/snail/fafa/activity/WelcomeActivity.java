/*
 * Splash screen that gates app start on privacy consent. If consent was stored earlier, a
 * two-second countdown opens MainActivity. If not, it shows a privacy popup that cannot be
 * dismissed by back or outside touch. Closing the popup finishes the activity; agreeing stores
 * consent, runs the application's initApp, and then starts the same countdown. onDestroy cancels
 * the timer and dismisses the popup.
 */
package com.vellelin.snail.fafa.activity;

import android.content.Intent;
import android.os.CountDownTimer;

import com.vellelin.snail.adp.base.BaseActivity;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.fafa.FaFaApplication;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.widget.PrivacyPopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

public class WelcomeActivity extends BaseActivity {

    private CountDownTimer countDownTimer;
    /**
     * Kept as a field so the listener callbacks and onDestroy can dismiss it; it is assigned
     * before show() runs.
     */
    private BasePopupView popupView;

    /**
     * Total splash wait in milliseconds; the 1000 ms tick interval does not matter because onTick
     * does nothing.
     */
    private static final long COUNTDOWN_TIME = 2000;

    @Override
    protected int initLayout() {
        isNeedFullScreen = true;
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        // A stored consent skips the popup and goes straight to the countdown.
        if (LocalSpUtil.getPrivacyRead()) {
            doAfterPrivacyRead();
            return;
        }
        doAfterRefusePrivacy();
    }

    private void doAfterPrivacyRead() {
        startCountDown();
    }

    private void doAfterRefusePrivacy() {
        popupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .asCustom(new PrivacyPopupView(this, new PrivacyPopupView.OnPopClickListener() {
                    @Override
                    public void onClose() {
                        popupView.dismiss();
                        finish();
                    }

                    @Override
                    public void onAgree() {
                        LocalSpUtil.setPrivacyRead(true);
                        // On a first run, app initialization runs only after the user agrees; it
                        // is not called from this class on later launches.
                        FaFaApplication.getInstance().initApp();
                        popupView.dismiss();
                        doAfterPrivacyRead();
                    }
                }));
        popupView.show();
    }

    private void startCountDown() {
        countDownTimer = new CountDownTimer(COUNTDOWN_TIME, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                goToMainActivity();
            }
        }.start();
    }

    private void goToMainActivity() {
        // Cancels the timer so it cannot fire again once navigation has started.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        Intent intent = new Intent();
        intent.setClass(WelcomeActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
        // Called right after finish() so the custom enter and exit animations apply to this
        // transition.
        overridePendingTransition(R.anim.activity_anim_in, R.anim.activity_anim_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleanup errors are caught and printed so they cannot escape onDestroy.
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            if (popupView != null) {
                popupView.dismiss();
                popupView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
