/*
 * Binds activity_privacy, a LinearLayout root containing a back ImageView and a LinearLayout with
 * id web_show_layout. Inflation and bind run in sequence: the tree is built, then the two children
 * are looked up in order. The binding is returned only if both are found, otherwise a
 * NullPointerException names the first absent id. The bound references are final.
 */
package com.vellelin.snail.fafa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellelin.snail.fafa.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView privacyBack;

  @NonNull
  public final LinearLayout webShowLayout;

  private ActivityPrivacyBinding(@NonNull LinearLayout rootView, @NonNull ImageView privacyBack,
      @NonNull LinearLayout webShowLayout) {
    this.rootView = rootView;
    this.privacyBack = privacyBack;
    this.webShowLayout = webShowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false returns the inflated root while applying parent-based layout
    // params. Attaching is left to the addView below, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // A break leaves id on the lookup that failed. If privacy_back resolves and web_show_layout
    // does not, the message names web_show_layout.
    missingId: {
      id = R.id.privacy_back;
      ImageView privacyBack = ViewBindings.findChildViewById(rootView, id);
      if (privacyBack == null) {
        break missingId;
      }

      id = R.id.web_show_layout;
      LinearLayout webShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (webShowLayout == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityPrivacyBinding((LinearLayout) rootView, privacyBack, webShowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
