/*
 * Binds the view_voice_make_popup layout, holding its LinearLayout root and five TextViews as
 * final public fields. The inflate overloads build the view tree and hand it to bind, and bind can
 * also be called directly on a tree inflated elsewhere. Five lookups run in a fixed order, and the
 * private constructor is reached only when all of them return a view, so a returned binding has no
 * null fields.
 */
package com.vellelin.snail.fafa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellelin.snail.fafa.R;

public final class ViewVoiceMakePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBalanceContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConsumeContent;

  @NonNull
  public final TextView tvTitleCenter;

  private ViewVoiceMakePopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBalanceContent, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvConsumeContent, @NonNull TextView tvTitleCenter) {
    this.rootView = rootView;
    this.tvBalanceContent = tvBalanceContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvConsumeContent = tvConsumeContent;
    this.tvTitleCenter = tvTitleCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceMakePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceMakePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_voice_make_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceMakePopupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // Checks run in the order tv_balance_content, tv_cancel, tv_confirm, tv_consume_content,
      // tv_title_center. If only tv_confirm is absent, the first two pass, id is R.id.tv_confirm
      // at the break, and the last two are not checked.
      id = R.id.tv_balance_content;
      TextView tvBalanceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_consume_content;
      TextView tvConsumeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeContent == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      return new ViewVoiceMakePopupBinding((LinearLayout) rootView, tvBalanceContent, tvCancel,
          tvConfirm, tvConsumeContent, tvTitleCenter);
    }
    // getResourceName turns the id into its package:type/entry form, and the NullPointerException
    // message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
