/*
 * Screen that turns typed text into synthesized speech for a speaker passed in through the
 * launching intent. Two seek bars keep pitch and speed in fields. The make button validates the
 * input and opens a confirm popup. Confirming sends a coin-balance update and then starts
 * synthesis, which goes to one of two POST endpoints chosen by the speaker's source. A code-200
 * reply with a non-empty URL opens VoiceResultActivity with that URL, and the shared loading popup
 * closes on every reply.
 */
package com.vellelin.snail.fafa.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.vellelin.snail.adp.base.BaseActivity;
import com.vellelin.snail.adp.base.BaseResModel;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.adp.utils.CommonRequest;
import com.vellelin.snail.adp.utils.FunctionUtil;
import com.vellelin.snail.adp.utils.HttpUtil;
import com.vellelin.snail.adp.utils.NetworkCallBack;
import com.vellelin.snail.adp.utils.ResParserUtil;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.model.SpeakerModel;
import com.vellelin.snail.fafa.model.VoiceUrl;
import com.vellelin.snail.fafa.widget.VoiceMakePopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.math.BigDecimal;
import java.util.Map;

public class VoiceAliMakeActivity extends BaseActivity implements View.OnClickListener {

    private EditText etInput;

    private IndicatorSeekBar seekBarPitch;
    private IndicatorSeekBar seekBarSpeed;

    private SpeakerModel speakerModel;
    private LoadingPopupView loadingPopup;
    private BasePopupView popupView;

    /**
     * Defaults of 100 are sent as they are if the user never moves a bar. onSeeking overwrites
     * them with the bar's progress value.
     */
    private int speed = 100;
    private int pitch = 100;

    /**
     * These are compared with SpeakerModel.getSource() in startMakeVoice to pick the synthesis
     * endpoint.
     */
    private final static int ALI_SOURCE = 1;
    private final static int HW_SOURCE = 2;

    @Override
    protected int initLayout() {
        return R.layout.activity_ali_voice_make;
    }

    @Override
    protected void initView() {
        findViewById(R.id.voice_make_back).setOnClickListener(this);
        findViewById(R.id.voice_make_btn).setOnClickListener(this);

        etInput = findViewById(R.id.voice_make_text);

        // This is null when the extra is absent. onClick checks it before any popup or request, so
        // the synthesis methods can dereference it.
        speakerModel = (SpeakerModel) getIntent().getSerializableExtra("voice_model");

        seekBarPitch = findViewById(R.id.voice_make_pitch);
        seekBarPitch.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // Updated on every drag step, so the value posted is the last progress the bar
                // reported.
                pitch = seekParams.progress;
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {

            }
        });

        seekBarSpeed = findViewById(R.id.voice_make_speed);
        seekBarSpeed.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                speed = seekParams.progress;
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        // Back and make are separate ifs, but a view has one id, so at most one branch runs.
        if (v.getId() == R.id.voice_make_back) {
            finish();
        }
        if (v.getId() == R.id.voice_make_btn) {
            // Checks run in order: rapid repeat taps, missing speaker, then empty text. Each one
            // shows a toast and returns before any popup or request.
            if (FunctionUtil.isFastDoubleClick()) {
                showToast("反应不过来啦~");
                return;
            }
            if(speakerModel == null){
                showToast("未获取到发音人信息，请联系作者!");
                return;
            }

            String keyword = etInput.getText().toString();
            if (TextUtils.isEmpty(keyword)) {
                showToast("请输入文字内容");
                return;
            }

            showConsumePopup(keyword);

        }
    }

    /**
     * Outside taps and the back key cannot dismiss the popup, so the user must choose make or
     * cancel. It is destroyed on dismiss, so each click builds a new one.
     */
    private void showConsumePopup(String keyword) {
        popupView = new XPopup.Builder(VoiceAliMakeActivity.this)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .asCustom(new VoiceMakePopupView(VoiceAliMakeActivity.this, keyword, new VoiceMakePopupView.OnPopClickListener() {
                    @Override
                    public void onMakeNow(String price) {
                        // The coin update is fired first and not awaited. Synthesis starts right
                        // after, whatever that request's outcome.
                        popupView.dismiss();
                        updateCoinNumber(price);
                        startMakeVoice(keyword);
                    }

                    @Override
                    public void onCancelMake() {
                        popupView.dismiss();
                    }
                }));
        popupView.show();
    }

    private void updateCoinNumber(String price) {
        Map<String, Object> params = CommonRequest.getBasicParams(VoiceAliMakeActivity.this);
        // The new balance is stored coins minus price in BigDecimal, so a stored 10.5 and a price
        // of 2 give 8.5. A non-numeric string in either makes the BigDecimal constructor throw
        // NumberFormatException.
        BigDecimal leftCoin = new BigDecimal(LocalSpUtil.getGoldCoin()).subtract(new BigDecimal(price));
        params.put("coin", leftCoin.toString());

        new HttpUtil().post("https://api.voice-maker.example/api/ad/refresh/coin", params, new NetworkCallBack() {
            @Override
            public void onSuccess(String response) {
                runOnUiThread(()->{
                    BaseResModel baseResModel = ResParserUtil.getResModel(response);
                    // The local balance is written only when the server answers with code 200, so
                    // a failed update leaves the stored coins unchanged.
                    if (baseResModel != null && baseResModel.getCode() == 200) {
                        LocalSpUtil.setGoldCoin(leftCoin.toString());
                    }
                });
            }

            @Override
            public void onFailure(String error) {
                runOnUiThread(()->showToast("网络异常，请稍后重试！"));
            }
        });
    }

    private void showMakeLoading() {
        // One loading popup is built lazily and reused by both synthesis paths. Later calls only
        // reset its style and show it again.
        if (loadingPopup == null) {
            loadingPopup = new XPopup.Builder(VoiceAliMakeActivity.this)
                    .dismissOnBackPressed(false)
                    .isLightNavigationBar(true)
                    .asLoading("合成中请稍后...", LoadingPopupView.Style.ProgressBar);
            loadingPopup.show();
        } else {
            loadingPopup.setStyle(LoadingPopupView.Style.ProgressBar);
            loadingPopup.show();
        }

    }

    private void startMakeVoice(String keyword) {
        // An unknown source only shows a toast. No loading popup has been opened yet at this
        // point, so nothing needs closing.
        Integer source = speakerModel.getSource();
        if(source == ALI_SOURCE){
            makeAliVoice(keyword);
            return;
        }
        if(source == HW_SOURCE){
            makeHwVoice(keyword);
            return;
        }
        showToast("获取音源异常，请联系作者！");
    }

    private void makeAliVoice(String keyword) {
        showMakeLoading();
        Map<String, Object> params = CommonRequest.getBasicParams(VoiceAliMakeActivity.this);
        params.put("keyword", keyword);
        params.put("pitch", pitch);
        // Volume is fixed at 50 for this endpoint. The other source sends no volume but adds the
        // speaker's language.
        params.put("volume", 50);
        params.put("speed", speed);
        params.put("speaker", speakerModel.getTypeId());

        new HttpUtil().post("https://api.voice-maker.example/api/voice/ali/voice", params, new NetworkCallBack() {
            @Override
            public void onSuccess(String response) {
                runOnUiThread(() -> {
                    BaseResModel baseResModel = ResParserUtil.getResModel(response);
                    if (baseResModel != null && baseResModel.getCode() == 200) {
                        // A code-200 reply without a usable URL opens nothing and shows no
                        // message. The popup is still closed below.
                        VoiceUrl voiceUrl = ResParserUtil.parseObjRes(response, VoiceUrl.class);
                        if (voiceUrl != null && !TextUtils.isEmpty(voiceUrl.getUrl())) {
                            Intent intent = new Intent();
                            intent.putExtra("url", voiceUrl.getUrl());
                            intent.setClass(VoiceAliMakeActivity.this, VoiceResultActivity.class);
                            startActivity(intent);
                        }
                    }
                    // This runs for every success reply whatever its code, so the popup does not
                    // stay open after a response.
                    loadingPopup.dialog.dismiss();
                });
            }

            @Override
            public void onFailure(String error) {
                runOnUiThread(() -> {
                    loadingPopup.dismiss();
                    showToast("网络异常，请稍后重试！");
                });
            }
        });

    }

    /**
     * Same flow as makeAliVoice, but it posts language and voiceId to the other endpoint.
     */
    private void makeHwVoice(String keyword) {
        showMakeLoading();
        Map<String, Object> params = CommonRequest.getBasicParams(VoiceAliMakeActivity.this);
        params.put("keyword", keyword);
        params.put("language", speakerModel.getLanguage());
        params.put("pitch", pitch);
        params.put("speed", speed);
        params.put("voiceId", speakerModel.getTypeId());

        new HttpUtil().post("https://api.voice-maker.example/api/voice/hw/result", params, new NetworkCallBack() {
            @Override
            public void onSuccess(String response) {
                runOnUiThread(() -> {
                    BaseResModel baseResModel = ResParserUtil.getResModel(response);
                    if (baseResModel != null && baseResModel.getCode() == 200) {
                        VoiceUrl voiceUrl = ResParserUtil.parseObjRes(response, VoiceUrl.class);
                        if (voiceUrl != null && !TextUtils.isEmpty(voiceUrl.getUrl())) {
                            Intent intent = new Intent();
                            intent.putExtra("url", voiceUrl.getUrl());
                            intent.setClass(VoiceAliMakeActivity.this, VoiceResultActivity.class);
                            startActivity(intent);
                        }
                    }
                    loadingPopup.dialog.dismiss();
                });
            }

            @Override
            public void onFailure(String error) {
                runOnUiThread(() -> {
                    // On network failure the popup closes and a retry toast is shown. No result
                    // screen opens.
                    loadingPopup.dismiss();
                    showToast("网络异常，请稍后重试！");
                });
            }
        });

    }

}
