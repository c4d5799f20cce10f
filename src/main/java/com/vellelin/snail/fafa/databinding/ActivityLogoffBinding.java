/*
 * Wraps the activity_logoff layout: a LinearLayout root with a back ImageView and two ButtonBgUi
 * buttons. Inflation produces the root, and bind resolves the three children in the order back,
 * cancel, confirm, failing on the first one absent. The resulting object holds final references to
 * the root and the three views for the screen's lifetime. getRoot returns the same LinearLayout
 * that bind was given.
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

import com.came.viewbguilib.ButtonBgUi;
import com.vellelin.snail.fafa.R;

public final class ActivityLogoffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView settingLogoffBack;

  @NonNull
  public final ButtonBgUi settingLogoffCancel;

  @NonNull
  public final ButtonBgUi settingLogoffConfirm;

  private ActivityLogoffBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView settingLogoffBack, @NonNull ButtonBgUi settingLogoffCancel,
      @NonNull ButtonBgUi settingLogoffConfirm) {
    this.rootView = rootView;
    this.settingLogoffBack = settingLogoffBack;
    this.settingLogoffCancel = settingLogoffCancel;
    this.settingLogoffConfirm = settingLogoffConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-based layout params but returns the
    // layout root. The manual addView then attaches only on request, and a null parent at that
    // point throws.
    View root = inflater.inflate(R.layout.activity_logoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoffBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Only the first missing view is reported. If back and cancel resolve but confirm does not, id
    // equals setting_logoff_confirm at the break, and the two views already found are dropped.
    missingId: {
      id = R.id.setting_logoff_back;
      ImageView settingLogoffBack = ViewBindings.findChildViewById(rootView, id);
      if (settingLogoffBack == null) {
        break missingId;
      }

      id = R.id.setting_logoff_cancel;
      ButtonBgUi settingLogoffCancel = ViewBindings.findChildViewById(rootView, id);
      if (settingLogoffCancel == null) {
        break missingId;
      }

      id = R.id.setting_logoff_confirm;
      ButtonBgUi settingLogoffConfirm = ViewBindings.findChildViewById(rootView, id);
      if (settingLogoffConfirm == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; any other root type fails with
      // ClassCastException after all three lookups succeed.
      return new ActivityLogoffBinding((LinearLayout) rootView, settingLogoffBack,
          settingLogoffCancel, settingLogoffConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
