/*
 * Holds typed references to the views of the activity_app_version layout: a LinearLayout root,
 * five TextViews and one ImageView. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind resolves the six children by ID before the private constructor runs, so an instance exists
 * only once all six were found, and its final fields are not reassigned afterwards.
 */
package com.vellelin.snail.fafa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellelin.snail.fafa.R;

public final class ActivityAppVersionBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; bind casts the root it is given to LinearLayout,
   * so the layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentVersionLabel;

  @NonNull
  public final TextView currentVersionValue;

  @NonNull
  public final TextView storeVersionLabel;

  @NonNull
  public final TextView storeVersionUpdate;

  @NonNull
  public final TextView storeVersionValue;

  @NonNull
  public final ImageView versionInfoBack;

  /**
   * Private, and called only from bind after every lookup returned a view, so none of these
   * arguments reaches it as null.
   */
  private ActivityAppVersionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentVersionLabel, @NonNull TextView currentVersionValue,
      @NonNull TextView storeVersionLabel, @NonNull TextView storeVersionUpdate,
      @NonNull TextView storeVersionValue, @NonNull ImageView versionInfoBack) {
    this.rootView = rootView;
    this.currentVersionLabel = currentVersionLabel;
    this.currentVersionValue = currentVersionValue;
    this.storeVersionLabel = storeVersionLabel;
    this.storeVersionUpdate = storeVersionUpdate;
    this.storeVersionValue = storeVersionValue;
    this.versionInfoBack = versionInfoBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into layout
    // parameters and the view stays unattached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters that fit it, but the inflater is
    // told not to attach; attaching is done by the next step instead, and with attachToParent true
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_app_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppVersionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // If this label exists but current_version_value does not, the next step leaves id set to
      // R.id.current_version_value, and the exception message ends with that ID's name in
      // package:id/current_version_value form.
      id = R.id.current_version_label;
      TextView currentVersionLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentVersionLabel == null) {
        break missingId;
      }

      id = R.id.current_version_value;
      TextView currentVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (currentVersionValue == null) {
        break missingId;
      }

      id = R.id.store_version_label;
      TextView storeVersionLabel = ViewBindings.findChildViewById(rootView, id);
      if (storeVersionLabel == null) {
        break missingId;
      }

      id = R.id.store_version_update;
      TextView storeVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (storeVersionUpdate == null) {
        break missingId;
      }

      id = R.id.store_version_value;
      TextView storeVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (storeVersionValue == null) {
        break missingId;
      }

      id = R.id.version_info_back;
      ImageView versionInfoBack = ViewBindings.findChildViewById(rootView, id);
      if (versionInfoBack == null) {
        break missingId;
      }

      // The cast assumes rootView is a LinearLayout; a root of another class passes every lookup
      // and then throws ClassCastException here.
      return new ActivityAppVersionBinding((LinearLayout) rootView, currentVersionLabel,
          currentVersionValue, storeVersionLabel, storeVersionUpdate, storeVersionValue,
          versionInfoBack);
    }
    // id still holds the ID whose lookup failed, because each step assigns it before searching,
    // and getResourceName turns that number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
