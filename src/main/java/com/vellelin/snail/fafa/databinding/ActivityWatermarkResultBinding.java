/*
 * Binds the watermark result screen layout, which holds eight views: four ButtonBgUi buttons, two
 * TextViews, a VideoView and a back image. inflate builds the tree, and bind finds each view by id
 * in a fixed order, returning a binding only when all eight are present. The first missing id
 * stops the search and becomes the message of a NullPointerException, so no half-filled binding is
 * made.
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

import com.came.viewbguilib.ButtonBgUi;
import com.vellelin.snail.fafa.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityWatermarkResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonBgUi videoDetailCopyDesc;

  @NonNull
  public final ButtonBgUi videoDetailCopyVideo;

  @NonNull
  public final TextView videoDetailDesc;

  @NonNull
  public final TextView videoDetailMusic;

  @NonNull
  public final ButtonBgUi videoDetailSaveMusic;

  @NonNull
  public final ButtonBgUi videoDetailSaveVideo;

  /**
   * The player is bound like every other view. The binding only hands out the reference and does
   * no setup or release of playback.
   */
  @NonNull
  public final VideoView videoDetailVideoPlayer;

  @NonNull
  public final ImageView watermarkResultBack;

  private ActivityWatermarkResultBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonBgUi videoDetailCopyDesc, @NonNull ButtonBgUi videoDetailCopyVideo,
      @NonNull TextView videoDetailDesc, @NonNull TextView videoDetailMusic,
      @NonNull ButtonBgUi videoDetailSaveMusic, @NonNull ButtonBgUi videoDetailSaveVideo,
      @NonNull VideoView videoDetailVideoPlayer, @NonNull ImageView watermarkResultBack) {
    this.rootView = rootView;
    this.videoDetailCopyDesc = videoDetailCopyDesc;
    this.videoDetailCopyVideo = videoDetailCopyVideo;
    this.videoDetailDesc = videoDetailDesc;
    this.videoDetailMusic = videoDetailMusic;
    this.videoDetailSaveMusic = videoDetailSaveMusic;
    this.videoDetailSaveVideo = videoDetailSaveVideo;
    this.videoDetailVideoPlayer = videoDetailVideoPlayer;
    this.watermarkResultBack = watermarkResultBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatermarkResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatermarkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent while still returning the root. Attaching, if asked for, is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_watermark_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatermarkResultBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Lookups go copy desc, copy video, desc, music, save music, save video, player, then back.
    // For example, with both the player and the back image absent, the walk stops at
    // video_detail_video_player and the back image is never searched.
    missingId: {
      id = R.id.video_detail_copy_desc;
      ButtonBgUi videoDetailCopyDesc = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailCopyDesc == null) {
        break missingId;
      }

      id = R.id.video_detail_copy_video;
      ButtonBgUi videoDetailCopyVideo = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailCopyVideo == null) {
        break missingId;
      }

      id = R.id.video_detail_desc;
      TextView videoDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailDesc == null) {
        break missingId;
      }

      id = R.id.video_detail_music;
      TextView videoDetailMusic = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailMusic == null) {
        break missingId;
      }

      id = R.id.video_detail_save_music;
      ButtonBgUi videoDetailSaveMusic = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailSaveMusic == null) {
        break missingId;
      }

      id = R.id.video_detail_save_video;
      ButtonBgUi videoDetailSaveVideo = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailSaveVideo == null) {
        break missingId;
      }

      id = R.id.video_detail_video_player;
      VideoView videoDetailVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailVideoPlayer == null) {
        break missingId;
      }

      id = R.id.watermark_result_back;
      ImageView watermarkResultBack = ViewBindings.findChildViewById(rootView, id);
      if (watermarkResultBack == null) {
        break missingId;
      }

      // All eight locals are non-null here. The root cast requires the layout's top view to be a
      // LinearLayout.
      return new ActivityWatermarkResultBinding((LinearLayout) rootView, videoDetailCopyDesc,
          videoDetailCopyVideo, videoDetailDesc, videoDetailMusic, videoDetailSaveMusic,
          videoDetailSaveVideo, videoDetailVideoPlayer, watermarkResultBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
