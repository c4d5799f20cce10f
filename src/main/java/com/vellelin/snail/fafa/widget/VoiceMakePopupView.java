/*
 * Centred popup that confirms the cost of making a voice, priced per character of the keyword,
 * against the stored coin balance. When the balance is enough, the confirm button passes the price
 * to the listener; otherwise it opens FetchCoinActivity instead. Neither button dismisses the
 * popup.
 */
package com.vellelin.snail.fafa.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.activity.FetchCoinActivity;
import com.lxj.xpopup.core.CenterPopupView;

public class VoiceMakePopupView extends CenterPopupView {

    private OnPopClickListener listener;
    private Context mContext;
    private String keyword;

    public VoiceMakePopupView(Context context) {
        super(context);
        mContext = context;
    }

    public VoiceMakePopupView(Context context, String keyword, OnPopClickListener listener) {
        super(context);
        this.listener = listener;
        mContext = context;
        this.keyword = keyword;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_voice_make_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvConsume = findViewById(R.id.tv_consume_content);
        tvConsume.setText("本次制作需要花费" + getPrice() + "花币");


        TextView tvBalance = findViewById(R.id.tv_balance_content);
        tvBalance.setText("当前账户余额: " + LocalSpUtil.getGoldCoin() + "花币");

        TextView confirm = findViewById(R.id.tv_confirm);
        // The label is fixed when the popup is created, but the click handler rechecks the balance
        // on each tap.
        confirm.setText(isCoinRich() ? "制作" : "获取花币");
        confirm.setOnClickListener(view -> {
            if (!isCoinRich()) {
                Intent intent = new Intent();
                intent.setClass(mContext, FetchCoinActivity.class);
                mContext.startActivity(intent);
            } else {
                if (listener != null) {
                    listener.onMakeNow(getPrice());
                }
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            if (listener != null) {
                listener.onCancelMake();
            }
        });
    }

    /**
     * The comparison is strict: a balance of 10 against a price of 10 counts as too little. Both
     * strings go through Integer.parseInt, which throws NumberFormatException on non-numeric text.
     */
    private boolean isCoinRich() {
        String goldCoin = LocalSpUtil.getGoldCoin();
        String price = getPrice();
        return Integer.parseInt(goldCoin) > Integer.parseInt(price);
    }

    /**
     * The price is keyword length times the stored per-character price, returned as a string; a
     * 4-character keyword at price 5 gives "20". A null or empty keyword gives "0".
     */
    private String getPrice() {
        if (TextUtils.isEmpty(keyword)) {
            return "0";
        } else {
            return "" + keyword.length() * LocalSpUtil.getVoicePrice();
        }
    }

    public interface OnPopClickListener {

        void onCancelMake();

        void onMakeNow(String price);
    }
}
