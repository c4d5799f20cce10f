/*
 * Lets the user choose a VIP plan and pay for it through WeChat Pay, and shows the avatar,
 * nickname and VIP expiry stored in local preferences. The price view reports the chosen product
 * id into prodId; the buy button checks login and agreement, posts an order-create request with
 * that id, and turns the returned fields into a PayReq sent to the WeChat app. The payment result
 * comes back as a WxPayMsg over EventBus, which is registered in onStart and unregistered in
 * onDestroy. A success code triggers a VIP status request that updates preferences and the expiry
 * label.
 */
package com.vellelin.snail.fafa.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.came.viewbguilib.ButtonBgUi;
import com.vellelin.snail.adp.base.BaseActivity;
import com.vellelin.snail.adp.utils.CommonRequest;
import com.vellelin.snail.adp.network.http.HttpUtil;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.adp.utils.ResParserUtil;
import com.vellelin.snail.adp.vip.VipPriceEnum;
import com.vellelin.snail.adp.vip.VipPriceView;
import com.vellelin.snail.adp.weixin.WxPayMsg;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.model.VipInfoModel;
import com.vellelin.snail.fafa.model.WxPayModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FetchVipActivity extends BaseActivity {

    /**
     * Product id sent with the order; starts at the monthly plan and is replaced each time the
     * price view reports a selection.
     */
    private int prodId = VipPriceEnum.VIP_PRICE_MONTH.getId();

    private TextView tvVipLabel;

    private CheckBox checkAgree;

    @Override
    protected int initLayout() {
        return R.layout.activity_fetch_vip;
    }

    @Override
    protected void initView() {
        ImageView ivBack = findViewById(R.id.fetch_vip_back);
        ivBack.setOnClickListener(v -> this.finish());

        String avatar = LocalSpUtil.getAvatar();
        CircleImageView userAvatar = findViewById(R.id.vip_get_avatar);
        Glide.with(this).load(avatar)
                .centerCrop()
                .placeholder(R.mipmap.fafa_logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(userAvatar);

        TextView userNick = findViewById(R.id.vip_get_info_nick);
        userNick.setText(LocalSpUtil.getNickName());

        tvVipLabel = findViewById(R.id.vip_get_info_label);
        if (LocalSpUtil.getIsVip()) {
            // The label text is only replaced for VIP users; otherwise the layout's own text
            // stays.
            tvVipLabel.setText("VIP有效期至 " + LocalSpUtil.getVipEndTime());
        }

        VipPriceView priceView = findViewById(R.id.vip_get_price_view);
        priceView.setListener(priceSelectedListener);

        checkAgree = findViewById(R.id.vip_get_deal_check);

        TextView tvDeal = findViewById(R.id.vip_get_deal_text);
        SpannableString spannableString = new SpannableString("阅读并同意《会员服务协议》");
        // Indices 5 to 13 (end exclusive) cover the eight characters from the opening to the
        // closing title bracket, which get link styling and the accent color; changing the
        // sentence means changing both offset pairs.
        spannableString.setSpan(new URLSpan(""), 5, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FBC441")), 5, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDeal.setText(spannableString);
        tvDeal.setMovementMethod(LinkMovementMethod.getInstance());
        tvDeal.getPaint().setAntiAlias(true);
        // Tapping the text opens the agreement page.
        tvDeal.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(this, PayDealActivity.class);
            this.startActivity(intent);
        });

        ButtonBgUi confirmBuy = findViewById(R.id.vip_get_confirm_buy);
        confirmBuy.setOnClickListener(v -> {
            startWxPay();
        });
    }

    private final VipPriceView.OnVipPriceSelectedListener priceSelectedListener = this::onVipPriceSelected;

    private void onVipPriceSelected(int pId) {
        this.prodId = pId;
    }

    /**
     * Asks the server for the current VIP state, stores the flag and end time, then re-reads them
     * from preferences to refresh the label; a null parse result changes nothing. Both callbacks
     * switch to the UI thread because they touch views and toasts.
     */
    private void getVipInfo() {
        HttpUtil.post("https://app.sample-host.example/api/pay/check/vip", CommonRequest.getBasicParams(this), new HttpUtil.IHttpCallback() {
            @Override
            public void onSuccess(String response) {
                runOnUiThread(() -> {
                    VipInfoModel model = ResParserUtil.parseObjRes(response, VipInfoModel.class);
                    if (model == null) {
                        return;
                    }

                    LocalSpUtil.setIsVip(model.getIsVip());
                    LocalSpUtil.setVipEndTime(model.getVipEndTime());
                    if (LocalSpUtil.getIsVip()) {
                        tvVipLabel.setText("VIP有效期至 " + LocalSpUtil.getVipEndTime());
                    }
                });
            }

            @Override
            public void onError(String error) {
                runOnUiThread(() -> showToast("网络不稳定，请稍后重试!"));
            }
        });
    }

    /**
     * Checks in order that an open id is stored (logged in) and that the agreement box is ticked,
     * stopping with a toast at the first failure.
     */
    private void startWxPay() {
        if (TextUtils.isEmpty(LocalSpUtil.getOpenId())) {
            showToast("请先登录!");
            return;
        }

        if (!checkAgree.isChecked()) {
            showToast("请先阅读并同意《会员服务协议》");
            return;
        }

        createWxPayOrder();
    }

    private void createWxPayOrder() {
        // The request carries the basic params plus the user id and the currently selected product
        // id.
        Map<String, Object> map = CommonRequest.getBasicParams(this);
        map.put("userId", LocalSpUtil.getUserId());
        map.put("prodId", prodId);

        HttpUtil.post("https://app.sample-host.example/api/pay/wx/order/create", map, new HttpUtil.IHttpCallback() {
            @Override
            public void onSuccess(String response) {
                runOnUiThread(() -> {
                    WxPayModel model = ResParserUtil.parseObjRes(response, WxPayModel.class);
                    // A null model still reaches sendWxPayRequest, which returns at its own null
                    // check, so only this toast is shown.
                    if (model == null) {
                        showToast("创建订单失败，请稍后重试~");
                    }

                    sendWxPayRequest(model);
                });
            }

            @Override
            public void onError(String error) {
                runOnUiThread(() -> showToast(error));
            }
        });
    }

    private void sendWxPayRequest(WxPayModel model) {
        if (model == null) {
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // The payment request is sent only when the installed WeChat reports an API level at or
        // above this threshold; otherwise a toast asks the user to reinstall or upgrade.
        if (api.getWXAppSupportAPI() >= 570425345) {
            PayReq request = new PayReq();
            request.appId = model.getAppId();
            request.partnerId = model.getPartnerId();
            request.prepayId = model.getPrepayId();
            request.nonceStr = model.getNonceStr();
            request.timeStamp = model.getTimeStamp();
            // The package value is a fixed literal; every other field is copied from the server's
            // order response.
            request.packageValue = "Sign=WXPay";
            request.sign = model.getSign();
            // The payment outcome arrives later as a WxPayMsg event, not as a return value here.
            api.sendReq(request);
        } else {
            showToast("微信支付不支持，请重新安装微信或升级到微信最新版本。");
        }
    }

    @Override
    @Subscribe
    protected void onStart() {
        super.onStart();
        // onStart runs each time the screen returns to the foreground, so the check prevents
        // registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread. Code 0 means success and refreshes VIP info, -1 failure, -2
     * cancelled; any other code shows nothing, and a null message counts as failure.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WxPayMsg msg) {
        if (msg == null) {
            showToast("支付失败");
            return;
        }

        if (msg.getCode() == 0) {
            showToast("支付成功");
            // 重新获取vip信息
            getVipInfo();
        }
        if (msg.getCode() == -1) {
            showToast("支付失败");
        }
        if (msg.getCode() == -2) {
            showToast("取消支付");
        }
    }
}
