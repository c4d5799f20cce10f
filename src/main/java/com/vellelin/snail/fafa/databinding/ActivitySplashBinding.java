/*
 * Binds the activity_splash layout, a RelativeLayout root with a single TextView. Both inflate
 * overloads end in bind, which looks up splash_app_name and either builds the binding or throws
 * naming that id.
 */
package com.vellelin.snail.fafa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellelin.snail.fafa.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so the root of activity_splash must be one for the cast in bind to
   * succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView splashAppName;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView splashAppName) {
    this.rootView = rootView;
    this.splashAppName = splashAppName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root stays detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root. Attaching is conditional and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // With one required view, a break here always means splash_app_name was not found, and id
    // holds that id.
    missingId: {
      id = R.id.splash_app_name;
      TextView splashAppName = ViewBindings.findChildViewById(rootView, id);
      if (splashAppName == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, splashAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
