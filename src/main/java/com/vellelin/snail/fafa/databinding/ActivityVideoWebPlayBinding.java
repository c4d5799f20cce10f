/*
 * Binds the activity_video_web_play layout, a LinearLayout root holding a back ImageView and a
 * LinearLayout with id video_play_webview. Each inflate path ends in bind, which resolves the
 * image and then the container in order. It throws with the first missing id's resource name, or
 * returns a binding whose final fields reference both views.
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

public final class ActivityVideoWebPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dyHotVideoPlayBack;

  @NonNull
  public final LinearLayout videoPlayWebview;

  private ActivityVideoWebPlayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dyHotVideoPlayBack, @NonNull LinearLayout videoPlayWebview) {
    this.rootView = rootView;
    this.dyHotVideoPlayBack = dyHotVideoPlayBack;
    this.videoPlayWebview = videoPlayWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoWebPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoWebPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching yields the layout's own root with parent-based
    // layout params. The manual addView attaches it only when requested, and a null parent there
    // throws.
    View root = inflater.inflate(R.layout.activity_video_web_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoWebPlayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is reassigned before every lookup. If dy_hot_video_play_back is found and
    // video_play_webview is not, id holds video_play_webview when the break reaches the throw.
    missingId: {
      id = R.id.dy_hot_video_play_back;
      ImageView dyHotVideoPlayBack = ViewBindings.findChildViewById(rootView, id);
      if (dyHotVideoPlayBack == null) {
        break missingId;
      }

      id = R.id.video_play_webview;
      LinearLayout videoPlayWebview = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayWebview == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityVideoWebPlayBinding((LinearLayout) rootView, dyHotVideoPlayBack,
          videoPlayWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
