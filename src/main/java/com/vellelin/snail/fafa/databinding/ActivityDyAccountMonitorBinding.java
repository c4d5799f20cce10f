/*
 * Binds the activity_dy_account_monitor layout, collecting a CircleImageView, a ButtonBgUi, a back
 * ImageView, a nickname TextView and a FrameLayout under a LinearLayout root. The inflate
 * overloads inflate the layout and pass its root to bind, which looks up the five children by ID
 * and either builds the binding or throws NullPointerException naming the first absent ID. The
 * fields are final and set once by the private constructor, so a caller reads them straight off
 * the binding.
 */
package com.vellelin.snail.fafa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.came.viewbguilib.ButtonBgUi;
import com.vellelin.snail.fafa.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDyAccountMonitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView dyAccountAvatar;

  @NonNull
  public final ButtonBgUi dyAccountMonitorApply;

  @NonNull
  public final ImageView dyAccountMonitorBack;

  @NonNull
  public final TextView dyAccountNick;

  /**
   * Uses the ID feed_ad_container, which ActivityFetchCoinBinding also looks up; each binding
   * searches under the root view it was given, so each field points into its own view tree.
   */
  @NonNull
  public final FrameLayout feedAdContainer;

  /**
   * Private; its only caller is bind, after all five lookups succeeded.
   */
  private ActivityDyAccountMonitorBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView dyAccountAvatar, @NonNull ButtonBgUi dyAccountMonitorApply,
      @NonNull ImageView dyAccountMonitorBack, @NonNull TextView dyAccountNick,
      @NonNull FrameLayout feedAdContainer) {
    this.rootView = rootView;
    this.dyAccountAvatar = dyAccountAvatar;
    this.dyAccountMonitorApply = dyAccountMonitorApply;
    this.dyAccountMonitorBack = dyAccountMonitorBack;
    this.dyAccountNick = dyAccountNick;
    this.feedAdContainer = feedAdContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDyAccountMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDyAccountMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but the inflater does not attach; attaching happens
    // in the branch below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dy_account_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDyAccountMonitorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // Lookups run avatar, apply, back, nick, container; if only dy_account_nick is missing, the
      // first three succeed, the fourth breaks out with id set to R.id.dy_account_nick, and the
      // container is never searched.
      id = R.id.dy_account_avatar;
      CircleImageView dyAccountAvatar = ViewBindings.findChildViewById(rootView, id);
      if (dyAccountAvatar == null) {
        break missingId;
      }

      id = R.id.dy_account_monitor_apply;
      ButtonBgUi dyAccountMonitorApply = ViewBindings.findChildViewById(rootView, id);
      if (dyAccountMonitorApply == null) {
        break missingId;
      }

      id = R.id.dy_account_monitor_back;
      ImageView dyAccountMonitorBack = ViewBindings.findChildViewById(rootView, id);
      if (dyAccountMonitorBack == null) {
        break missingId;
      }

      id = R.id.dy_account_nick;
      TextView dyAccountNick = ViewBindings.findChildViewById(rootView, id);
      if (dyAccountNick == null) {
        break missingId;
      }

      id = R.id.feed_ad_container;
      FrameLayout feedAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedAdContainer == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout; a different root class throws ClassCastException here even
      // though every child was found.
      return new ActivityDyAccountMonitorBinding((LinearLayout) rootView, dyAccountAvatar,
          dyAccountMonitorApply, dyAccountMonitorBack, dyAccountNick, feedAdContainer);
    }
    // id is the ID of the failed lookup, since each step sets it before calling findChildViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
