/*
 * Binds the views of the activity_hot_video_data layout, whose root is a LinearLayout holding an
 * ImageView and a RecyclerView, to typed final fields. Both inflate overloads end in bind, which
 * looks up each required child by id in a fixed order. It either builds the binding or throws a
 * NullPointerException naming the first id it could not find. Once bound, callers read the public
 * fields and getRoot, and those references never change.
 */
package com.vellelin.snail.fafa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellelin.snail.fafa.R;

public final class ActivityHotVideoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dyHotDataBack;

  @NonNull
  public final RecyclerView dyHotVideoList;

  private ActivityHotVideoDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dyHotDataBack, @NonNull RecyclerView dyHotVideoList) {
    this.rootView = rootView;
    this.dyHotDataBack = dyHotDataBack;
    this.dyHotVideoList = dyHotVideoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotVideoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotVideoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent while still
    // returning the layout's own root. Attaching is done by hand below, and when attachToParent is
    // true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_hot_video_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotVideoDataBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is set before each lookup, so after a break it holds the failing id. For example, if the
    // back ImageView is found but the list is not, the message names dy_hot_video_list.
    missingId: {
      id = R.id.dy_hot_data_back;
      ImageView dyHotDataBack = ViewBindings.findChildViewById(rootView, id);
      if (dyHotDataBack == null) {
        break missingId;
      }

      id = R.id.dy_hot_video_list;
      RecyclerView dyHotVideoList = ViewBindings.findChildViewById(rootView, id);
      if (dyHotVideoList == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when both children were
      // found.
      return new ActivityHotVideoDataBinding((LinearLayout) rootView, dyHotDataBack,
          dyHotVideoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
