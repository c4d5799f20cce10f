/*
 * Collects text and voice settings for the speaker passed in by the launching intent, confirms the
 * request in a popup, then posts it to a text-to-speech endpoint and opens VoiceResultActivity
 * with the returned audio URL. initView must run first: it reads the SpeakerModel, wires three
 * seek bars whose listeners copy their progress into the pitch, speed and volume fields, and sets
 * the bar ranges by source. A make click passes a double-click guard, a speaker check and an
 * empty-text check before showConsumePopup. Only that popup's onMakeNow leads to makeVoice, which
 * shows a shared loading popup and dismisses it in both network callbacks on the UI thread.
 */
package com.vellelin.snail.fafa.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import com.came.viewbguilib.ButtonBgUi;
import com.vellelin.snail.adp.base.BaseActivity;
import com.vellelin.snail.adp.base.BaseResModel;
import com.vellelin.snail.adp.utils.CommonRequest;
import com.vellelin.snail.adp.network.http.HttpUtil;
import com.vellelin.snail.adp.utils.FunctionUtil;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.adp.utils.ResParserUtil;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.model.SpeakerModel;
import com.vellelin.snail.fafa.model.VoiceResultModel;
import com.vellelin.snail.fafa.widget.VoiceMakePopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.Map;

public class VoiceMakeActivity extends BaseActivity {

    /**
     * Source codes compared against SpeakerModel.getSource(); they choose both the seek bar ranges
     * and which request key carries the speaker's type id.
     */
    private static final int SOURCE_ALI = 1;//音源, 1-阿里, 2-华为

    private static final int SOURCE_HW = 2;

    private IndicatorSeekBar seekBarPitch, seekBarSpeed, seekBarVolume;

    /**
     * These three values are sent as the speed, pitch and volume parameters; they are updated only
     * from the seek bars' onSeeking callbacks, not by setSeekValue.
     */
    private int speed = 100;

    private int pitch = 100;

    private int volume = 50;

    private EditText etInput;

    /**
     * Kept as a field so the listener callbacks created inside showConsumePopup can dismiss it;
     * reassigned on each confirmed make click.
     */
    private BasePopupView popupView;

    private SpeakerModel speakerModel;

    @Override
    protected int initLayout() {
        return R.layout.activity_voice_make;
    }

    @Override
    protected void initView() {
        ImageView imgBack = findViewById(R.id.voice_make_back);
        imgBack.setOnClickListener(view -> finish());

        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        // Without a speaker the method returns before any seek bar or the make button is wired, so
        // the screen offers only the back button.
        speakerModel = (SpeakerModel) intent.getSerializableExtra("voice_model");
        if (speakerModel == null) {
            showToast("音源异常，请联系作者");
            return;
        }

        ButtonBgUi btnSource = findViewById(R.id.voice_make_source);
        btnSource.setText("音源" + speakerModel.getSource());

        seekBarPitch = findViewById(R.id.voice_make_pitch);
        seekBarPitch.setOnSeekChangeListener(seekBarPitchListener);

        seekBarSpeed = findViewById(R.id.voice_make_speed);
        seekBarSpeed.setOnSeekChangeListener(seekBarSpeedListener);

        seekBarVolume = findViewById(R.id.voice_make_volume);
        seekBarVolume.setOnSeekChangeListener(seekBarVolumeListener);
        // Must follow the findViewById calls above, since setSeekValue writes to the speed and
        // pitch bars.
        setSeekValue(speakerModel);
        etInput = findViewById(R.id.voice_make_text);

        ButtonBgUi btnMake = findViewById(R.id.voice_make_btn);
        btnMake.setOnClickListener(view -> {

            // Rapid repeated taps are rejected here so one tap cannot stack several confirmation
            // popups.
            if (FunctionUtil.isFastDoubleClick()) {
                showToast("反应不过来啦~");
                return;
            }

            if (speakerModel == null) {
                showToast("未获取到发音人信息，请联系作者!");
                return;
            }
            String keyword = etInput.getText().toString();
            if (TextUtils.isEmpty(keyword)) {
                showToast("请输入文字内容");
                return;
            }
            // Nothing is sent yet; the request goes out only if the user confirms in the popup.
            showConsumePopup(keyword);
        });

    }

    /**
     * Sets range and starting progress of the speed and pitch bars per source: source 1 gets
     * -200..200 starting at 0, source 2 gets 50..200 starting at 100. The volume bar keeps its
     * layout settings, and any other source value leaves both bars as laid out.
     */
    private void setSeekValue(SpeakerModel model) {
        Integer source = model.getSource();
        if (source == SOURCE_ALI) {
            seekBarSpeed.setMin(-200);
            seekBarSpeed.setMax(200);
            seekBarSpeed.setProgress(0);

            seekBarPitch.setMin(-200);
            seekBarPitch.setMax(200);
            seekBarPitch.setProgress(0);
        }
        if (source == SOURCE_HW) {
            seekBarSpeed.setMin(50);
            seekBarSpeed.setMax(200);
            seekBarSpeed.setProgress(100);

            seekBarPitch.setMin(50);
            seekBarPitch.setMax(200);
            seekBarPitch.setProgress(100);
        }

    }

    /**
     * Each of the three listeners reacts only to onSeeking, copying the integer progress into its
     * field; touch start and stop are ignored.
     */
    private final OnSeekChangeListener seekBarPitchListener = new OnSeekChangeListener() {
        @Override
        public void onSeeking(SeekParams seekParams) {
            pitch = seekParams.progress;
        }

        @Override
        public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

        }
    };

    private final OnSeekChangeListener seekBarSpeedListener = new OnSeekChangeListener() {
        @Override
        public void onSeeking(SeekParams seekParams) {
            speed = seekParams.progress;
        }

        @Override
        public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

        }
    };

    private final OnSeekChangeListener seekBarVolumeListener = new OnSeekChangeListener() {
        @Override
        public void onSeeking(SeekParams seekParams) {
            volume = seekParams.progress;
        }

        @Override
        public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

        }
    };

    /**
     * The popup cannot be closed by an outside touch or the back key, so the user must choose make
     * or cancel; isDestroyOnDismiss frees it, so each click builds a new one. The price passed to
     * onMakeNow is not used here.
     */
    private void showConsumePopup(String keyword) {
        popupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .asCustom(new VoiceMakePopupView(this, keyword, new VoiceMakePopupView.OnPopClickListener() {
                    @Override
                    public void onMakeNow(String price) {
                        popupView.dismiss();
                        makeVoice(keyword);
                    }

                    @Override
                    public void onCancelMake() {
                        popupView.dismiss();
                    }
                }));
        popupView.show();
    }

    private LoadingPopupView loadingPopup;

    /**
     * Builds the loading popup once and reuses it on later makes, resetting its style before
     * showing it again; makeVoice's callbacks dismiss it through its dialog.
     */
    private void showMakeLoading() {
        if (loadingPopup == null) {
            loadingPopup = new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .isLightNavigationBar(true)
                    .asLoading("合成中请稍后...", LoadingPopupView.Style.ProgressBar);
            loadingPopup.show();
        } else {
            loadingPopup.setStyle(LoadingPopupView.Style.ProgressBar);
            loadingPopup.show();
        }
    }

    //文本转语音
    private void makeVoice(String keyword) {
        // An empty stored openId stops here, before the loading popup appears, so no callback has
        // to dismiss it.
        String openId = LocalSpUtil.getOpenId();
        if (TextUtils.isEmpty(openId)) {
            showToast("请先登录!");
            return;
        }
        showMakeLoading();

        Integer source = speakerModel.getSource();
        // The basic params come from CommonRequest and the synthesis fields are added on top; put
        // replaces any existing entry with the same key.
        Map<String, Object> params = CommonRequest.getBasicParams(this);
        params.put("keyword", keyword);//"要合成的文本"
        params.put("pitch", pitch); //音调
        params.put("volume", volume); //音量
        params.put("speed", speed); //语速
        params.put("language", speakerModel.getLanguage()); //语言
        params.put("source", source); //音源
        // The speaker's type id goes under key speaker for source 1 and voiceId for source 2; for
        // any other source neither key is sent.
        if (source == SOURCE_ALI) {
            params.put("speaker", speakerModel.getTypeId());
        }
        if (source == SOURCE_HW) {
            params.put("voiceId", speakerModel.getTypeId());
        }

        String url = "https://api.voicetool.example/api/fafa/tools/voice/over/result";
        HttpUtil.post(url, params, new HttpUtil.IHttpCallback() {
            @Override
            public void onSuccess(String response) {
                // The HTTP callback is moved to the UI thread because it starts an activity, shows
                // toasts and touches the popup.
                runOnUiThread(() -> {

                    BaseResModel resModel = ResParserUtil.getResModel(response);
                    // Success needs code 200 and a non-empty url in the parsed body; only then is
                    // the stored coin balance updated from leftCoin and the result screen opened.
                    // A null envelope gives a generic toast, otherwise the server's message is
                    // shown.
                    if (resModel != null && resModel.getCode() == 200) {
                        VoiceResultModel voiceResult = ResParserUtil.parseObjRes(response, VoiceResultModel.class);
                        if (voiceResult != null && !TextUtils.isEmpty(voiceResult.getUrl())) {
                            LocalSpUtil.setGoldCoin(voiceResult.getLeftCoin());
                            Intent intent = new Intent();
                            intent.putExtra("url", voiceResult.getUrl());
                            intent.setClass(VoiceMakeActivity.this, VoiceResultActivity.class);
                            startActivity(intent);
                        } else {
                            showToast("合成失败, 请重试~");
                        }
                    } else {
                        showToast(resModel == null ? "合成失败, 请重试~" : resModel.getMsg());
                    }
                    // Placed after every branch so the loading popup closes whether synthesis
                    // succeeded or failed.
                    loadingPopup.dialog.dismiss();
                });
            }

            @Override
            public void onError(String error) {
                runOnUiThread(() -> {
                    loadingPopup.dialog.dismiss();
                    showToast("网络异常，请稍后重试！");
                });
            }
        });
    }

}
