/*
 * Inflates item_dy_hot_video, or binds an existing copy, and exposes the RelativeLayout root plus
 * nine child views: six TextViews, two ImageViews and a nested RelativeLayout. Both inflate
 * overloads end in bind, which runs nine id lookups in a fixed order. Each lookup can abort with a
 * NullPointerException naming the absent id. Only a complete pass reaches the private constructor
 * that fills the final fields.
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

public final class ItemDyHotVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemDyHotVideoAuthor;

  @NonNull
  public final ImageView itemDyHotVideoCover;

  /**
   * A RelativeLayout child separate from the root. bind looks it up by its own id, so the layout
   * must hold a RelativeLayout at item_dy_hot_video_cover_layout in addition to the top element.
   */
  @NonNull
  public final RelativeLayout itemDyHotVideoCoverLayout;

  @NonNull
  public final TextView itemDyHotVideoData;

  @NonNull
  public final TextView itemDyHotVideoHotWords;

  @NonNull
  public final ImageView itemDyHotVideoPlay;

  @NonNull
  public final TextView itemDyHotVideoRank;

  @NonNull
  public final TextView itemDyHotVideoTime;

  @NonNull
  public final TextView itemDyHotVideoTitle;

  /**
   * Private, so the only way to get an instance is through bind, which makes sure every argument
   * is non-null before calling here.
   */
  private ItemDyHotVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemDyHotVideoAuthor, @NonNull ImageView itemDyHotVideoCover,
      @NonNull RelativeLayout itemDyHotVideoCoverLayout, @NonNull TextView itemDyHotVideoData,
      @NonNull TextView itemDyHotVideoHotWords, @NonNull ImageView itemDyHotVideoPlay,
      @NonNull TextView itemDyHotVideoRank, @NonNull TextView itemDyHotVideoTime,
      @NonNull TextView itemDyHotVideoTitle) {
    this.rootView = rootView;
    this.itemDyHotVideoAuthor = itemDyHotVideoAuthor;
    this.itemDyHotVideoCover = itemDyHotVideoCover;
    this.itemDyHotVideoCoverLayout = itemDyHotVideoCoverLayout;
    this.itemDyHotVideoData = itemDyHotVideoData;
    this.itemDyHotVideoHotWords = itemDyHotVideoHotWords;
    this.itemDyHotVideoPlay = itemDyHotVideoPlay;
    this.itemDyHotVideoRank = itemDyHotVideoRank;
    this.itemDyHotVideoTime = itemDyHotVideoTime;
    this.itemDyHotVideoTitle = itemDyHotVideoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDyHotVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDyHotVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand afterwards means root is the inflated
    // RelativeLayout either way. Passing true to the inflater would return the parent and break
    // the cast in bind.
    View root = inflater.inflate(R.layout.item_dy_hot_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDyHotVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its id.
    int id;
    // id is reassigned before each lookup, so whichever check breaks out, id names the view that
    // was missing.
    missingId: {
      id = R.id.item_dy_hot_video_author;
      TextView itemDyHotVideoAuthor = ViewBindings.findChildViewById(rootView, id);
      if (itemDyHotVideoAuthor == null) {
        break missingId;
      }

      id = R.id.item_dy_hot_video_cover;
      ImageView itemDyHotVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (itemDyHotVideoCover == null) {
        break missingId;
      }

      // findChildViewById is generic. If the view at this id is not a RelativeLayout, the
      // assignment throws ClassCastException rather than breaking out.
      id = R.id.item_dy_hot_video_cover_layout;
      RelativeLayout itemDyHotVideoCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDyHotVideoCoverLayout == null) {
        break missingId;
      }

      id = R.id.item_dy_hot_video_data;
      TextView itemDyHotVideoData = ViewBindings.findChildViewById(rootView, id);
      if (itemDyHotVideoData == null) {
        break missingId;
      }

      id = R.id.item_dy_hot_video_hot_words;
      TextView itemDyHotVideoHotWords = ViewBindings.findChildViewById(rootView, id);
      if (itemDyHotVideoHotWords == null) {
        break missingId;
      }

      id = R.id.item_dy_hot_video_play;
      ImageView itemDyHotVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemDyHotVideoPlay == null) {
        break missingId;
      }

      id = R.id.item_dy_hot_video_rank;
      TextView itemDyHotVideoRank = ViewBindings.findChildViewById(rootView, id);
      if (itemDyHotVideoRank == null) {
        break missingId;
      }

      id = R.id.item_dy_hot_video_time;
      TextView itemDyHotVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (itemDyHotVideoTime == null) {
        break missingId;
      }

      id = R.id.item_dy_hot_video_title;
      TextView itemDyHotVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDyHotVideoTitle == null) {
        break missingId;
      }

      return new ItemDyHotVideoBinding((RelativeLayout) rootView, itemDyHotVideoAuthor,
          itemDyHotVideoCover, itemDyHotVideoCoverLayout, itemDyHotVideoData, itemDyHotVideoHotWords,
          itemDyHotVideoPlay, itemDyHotVideoRank, itemDyHotVideoTime, itemDyHotVideoTitle);
    }
    // Example: with the first five views present and item_dy_hot_video_play absent, id equals
    // R.id.item_dy_hot_video_play here and the thrown message names that entry. The later rank,
    // time and title ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
