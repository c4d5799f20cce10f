/*
 * Inflates item_local_video, or binds an existing copy, and holds the RelativeLayout root, one
 * ImageView and four TextViews in final fields. Both inflate overloads hand the inflated root to
 * bind. bind looks up the five ids in order and throws a NullPointerException naming the first
 * absent one. Otherwise it calls the private constructor, so a returned binding never holds a null
 * view.
 */
package com.vellelin.snail.fafa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellelin.snail.fafa.R;

public final class ItemLocalVideoBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as RelativeLayout, so callers can use RelativeLayout
   * methods without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemLocalVideoCover;

  @NonNull
  public final TextView itemLocalVideoDuration;

  @NonNull
  public final TextView itemLocalVideoName;

  @NonNull
  public final TextView itemLocalVideoPath;

  @NonNull
  public final TextView itemLocalVideoTime;

  private ItemLocalVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemLocalVideoCover, @NonNull TextView itemLocalVideoDuration,
      @NonNull TextView itemLocalVideoName, @NonNull TextView itemLocalVideoPath,
      @NonNull TextView itemLocalVideoTime) {
    this.rootView = rootView;
    this.itemLocalVideoCover = itemLocalVideoCover;
    this.itemLocalVideoDuration = itemLocalVideoDuration;
    this.itemLocalVideoName = itemLocalVideoName;
    this.itemLocalVideoPath = itemLocalVideoPath;
    this.itemLocalVideoTime = itemLocalVideoTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is inflated on its own, not attached, and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here. Attaching happens on the next lines, so the value
    // passed to bind stays the inflated root.
    View root = inflater.inflate(R.layout.item_local_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its id.
    int id;
    // Example: a layout lacking item_local_video_duration passes the cover check and breaks at the
    // second check with id set to R.id.item_local_video_duration. The name, path and time lookups
    // never run.
    missingId: {
      id = R.id.item_local_video_cover;
      ImageView itemLocalVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (itemLocalVideoCover == null) {
        break missingId;
      }

      id = R.id.item_local_video_duration;
      TextView itemLocalVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (itemLocalVideoDuration == null) {
        break missingId;
      }

      id = R.id.item_local_video_name;
      TextView itemLocalVideoName = ViewBindings.findChildViewById(rootView, id);
      if (itemLocalVideoName == null) {
        break missingId;
      }

      id = R.id.item_local_video_path;
      TextView itemLocalVideoPath = ViewBindings.findChildViewById(rootView, id);
      if (itemLocalVideoPath == null) {
        break missingId;
      }

      id = R.id.item_local_video_time;
      TextView itemLocalVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (itemLocalVideoTime == null) {
        break missingId;
      }

      return new ItemLocalVideoBinding((RelativeLayout) rootView, itemLocalVideoCover,
          itemLocalVideoDuration, itemLocalVideoName, itemLocalVideoPath, itemLocalVideoTime);
    }
    // getResourceName maps the numeric id to a name of the form package:id/entry, so the error
    // message names the layout id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
