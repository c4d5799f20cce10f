/*
 * Shows a centred consent popup whose body is a fixed notice with two clickable titles, and
 * reports taps on the close and agree buttons to an optional listener. onCreate loads the text
 * built by checkAutoLink, which calls setClickableSpan once per title. Each call colours its title
 * and attaches a span that opens the matching policy activity through the stored context. The
 * popup never dismisses itself, so what happens after close or agree is left to the listener.
 */
package com.vellelin.snail.fafa.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.activity.PrivacyPolicyActivity;
import com.vellelin.snail.fafa.activity.UserDealActivity;
import com.lxj.xpopup.core.CenterPopupView;

public class PrivacyPopupView extends CenterPopupView {

    /**
     * The link offsets in checkAutoLink index into this exact string, so editing it shifts which
     * characters become links.
     */
    private static final String privacyContent = "请务必审慎阅读，充分理解”用户协议“和”隐私协议“各条款，包括但不限于：为了向你提供音频存储、账号唯一性等服务，我们需要收集您的设备信息、存储照片以及操作日志等个人信息。你也可以在”设置“中查看、变更、删除个人信息并管理你的授权。你可阅读《隐私政策》和《用户协议》了解详细信息。如你同意，请点击”同意“开始接受我们的服务。";

    private static final int LINK_TYPE_PRIVACY = 1;

    private static final int LINK_TYPE_USERDEAL = 2;

    /**
     * Null when the popup is built with the one-argument constructor, in which case close and
     * agree taps do nothing.
     */
    private OnPopClickListener mOnPopClickListener;

    private Context mContext;

    public PrivacyPopupView(Context context) {
        super(context);
        mContext = context;
    }

    public PrivacyPopupView(Context context, OnPopClickListener onPopClickListener) {
        super(context);
        mOnPopClickListener = onPopClickListener;
        mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_privacy_policy;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView privacyContentTv = findViewById(R.id.tv_privacy_content);
        privacyContentTv.setText(checkAutoLink());
        // Without LinkMovementMethod the TextView does not route touches to the ClickableSpans, so
        // the titles would not open anything.
        privacyContentTv.setMovementMethod(LinkMovementMethod.getInstance());
        privacyContentTv.getPaint().setAntiAlias(true);
        findViewById(R.id.tv_privacy_close).setOnClickListener(view -> {
            if (mOnPopClickListener != null) {
                mOnPopClickListener.onClose();
            }
        });

        findViewById(R.id.tv_privacy_aggregate).setOnClickListener(view -> {
            if (mOnPopClickListener != null) {
                mOnPopClickListener.onAgree();
            }
        });

    }

    private CharSequence checkAutoLink() {
        SpannableStringBuilder sp = new SpannableStringBuilder(privacyContent);
        // Offsets of 《隐私政策》 and 《用户协议》 within privacyContent
        setClickableSpan(sp, 119, LINK_TYPE_PRIVACY);
        setClickableSpan(sp, 126, LINK_TYPE_USERDEAL);
        return sp;
    }


    private void setClickableSpan(SpannableStringBuilder sp, int start, int linkType) {
        // Each link covers six characters, so start 119 marks characters 119 to 124. The colour
        // spans are exclusive at both ends, while the clickable span is inclusive at its end and
        // would widen over text inserted right after it.
        int end = start + 6;
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                // A linkType other than the two constants leaves the intent without a target
                // class.
                if (linkType == LINK_TYPE_PRIVACY) {
                    intent.setClass(mContext, PrivacyPolicyActivity.class);
                }
                if (linkType == LINK_TYPE_USERDEAL) {
                    intent.setClass(mContext, UserDealActivity.class);
                }
                mContext.startActivity(intent);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#11CFC5")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new BackgroundColorSpan(Color.parseColor("#ffffff")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    public interface OnPopClickListener {
        void onClose();

        void onAgree();
    }


}
