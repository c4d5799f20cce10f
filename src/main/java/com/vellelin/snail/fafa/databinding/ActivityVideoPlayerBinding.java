/*
 * Binds the activity_video_player layout: a LinearLayout root containing a VideoView from the
 * doikki player library and a back ImageView. The inflate overloads create the view tree and pass
 * its root to bind. bind finds the player first and the back image second. It returns the
 * immutable binding only when both exist and otherwise throws a NullPointerException naming the
 * first missing id.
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

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VideoView videoDetailVideoPlayer;

  @NonNull
  public final ImageView videoPlayerBack;

  private ActivityVideoPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull VideoView videoDetailVideoPlayer, @NonNull ImageView videoPlayerBack) {
    this.rootView = rootView;
    this.videoDetailVideoPlayer = videoDetailVideoPlayer;
    this.videoPlayerBack = videoPlayerBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the inflated root and not parent.
    // Attachment happens only in the addView below, which fails if parent is null.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The player is looked up before the back image. If the player resolves and video_player_back
    // does not, id holds video_player_back at the break and that name is reported.
    missingId: {
      id = R.id.video_detail_video_player;
      VideoView videoDetailVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailVideoPlayer == null) {
        break missingId;
      }

      id = R.id.video_player_back;
      ImageView videoPlayerBack = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerBack == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new ActivityVideoPlayerBinding((LinearLayout) rootView, videoDetailVideoPlayer,
          videoPlayerBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
