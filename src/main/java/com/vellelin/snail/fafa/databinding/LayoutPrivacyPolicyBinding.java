/*
 * Binds the layout_privacy_policy layout: a LinearLayout root and four TextViews located by id and
 * held as final fields. Both inflate overloads end in bind, which can also be used on a view
 * inflated elsewhere. It checks the four ids in order and creates the instance only when all are
 * present, so a returned binding never holds a null field.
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

public final class LayoutPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrivacyAggregate;

  @NonNull
  public final TextView tvPrivacyCenter;

  @NonNull
  public final TextView tvPrivacyClose;

  @NonNull
  public final TextView tvPrivacyContent;

  private LayoutPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPrivacyAggregate, @NonNull TextView tvPrivacyCenter,
      @NonNull TextView tvPrivacyClose, @NonNull TextView tvPrivacyContent) {
    this.rootView = rootView;
    this.tvPrivacyAggregate = tvPrivacyAggregate;
    this.tvPrivacyCenter = tvPrivacyCenter;
    this.tvPrivacyClose = tvPrivacyClose;
    this.tvPrivacyContent = tvPrivacyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so the root is attached
    // before it is bound. With attachToParent true, a null parent cannot be used.
    View root = inflater.inflate(R.layout.layout_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // If tv_privacy_aggregate is present but tv_privacy_center is not, the break leaves id equal
      // to R.id.tv_privacy_center and the later two lookups are skipped.
      id = R.id.tv_privacy_aggregate;
      TextView tvPrivacyAggregate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAggregate == null) {
        break missingId;
      }

      id = R.id.tv_privacy_center;
      TextView tvPrivacyCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyCenter == null) {
        break missingId;
      }

      id = R.id.tv_privacy_close;
      TextView tvPrivacyClose = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyClose == null) {
        break missingId;
      }

      id = R.id.tv_privacy_content;
      TextView tvPrivacyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyContent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutPrivacyPolicyBinding((LinearLayout) rootView, tvPrivacyAggregate,
          tvPrivacyCenter, tvPrivacyClose, tvPrivacyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
