/*
 * Binds the activity_setting layout, a LinearLayout root with two SuperTextView rows, a back
 * ImageView and a ButtonBgUi button. The inflate overloads produce the tree and pass its root to
 * bind. bind looks up the logoff row, user-deal row, back image and exit button in that order and
 * stops at the first absent one. It then throws with that id's resource name, and on success it
 * fills four final public fields.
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

import com.allen.library.SuperTextView;
import com.came.viewbguilib.ButtonBgUi;
import com.vellelin.snail.fafa.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView mineItemSettingLogoff;

  @NonNull
  public final SuperTextView mineItemSettingUserdeal;

  @NonNull
  public final ImageView settingBack;

  @NonNull
  public final ButtonBgUi settingExitLogin;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView mineItemSettingLogoff,
      @NonNull SuperTextView mineItemSettingUserdeal, @NonNull ImageView settingBack,
      @NonNull ButtonBgUi settingExitLogin) {
    this.rootView = rootView;
    this.mineItemSettingLogoff = mineItemSettingLogoff;
    this.mineItemSettingUserdeal = mineItemSettingUserdeal;
    this.settingBack = settingBack;
    this.settingExitLogin = settingExitLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is returned detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's root. parent is used only for
    // layout params until the addView below, which throws if parent is null while attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups run in field order, and each one overwrites id before searching. If the first three
    // views resolve and setting_exit_login does not, id holds setting_exit_login at the break and
    // the three found views are discarded.
    missingId: {
      id = R.id.mine_item_setting_logoff;
      SuperTextView mineItemSettingLogoff = ViewBindings.findChildViewById(rootView, id);
      if (mineItemSettingLogoff == null) {
        break missingId;
      }

      id = R.id.mine_item_setting_userdeal;
      SuperTextView mineItemSettingUserdeal = ViewBindings.findChildViewById(rootView, id);
      if (mineItemSettingUserdeal == null) {
        break missingId;
      }

      id = R.id.setting_back;
      ImageView settingBack = ViewBindings.findChildViewById(rootView, id);
      if (settingBack == null) {
        break missingId;
      }

      id = R.id.setting_exit_login;
      ButtonBgUi settingExitLogin = ViewBindings.findChildViewById(rootView, id);
      if (settingExitLogin == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise ClassCastException is thrown
      // after all four lookups pass.
      return new ActivitySettingBinding((LinearLayout) rootView, mineItemSettingLogoff,
          mineItemSettingUserdeal, settingBack, settingExitLogin);
    }
    // getResourceName turns the numeric id into the package:type/entry name used in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
