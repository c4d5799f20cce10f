/*
 * Gives typed access to the two required children of the activity_local_video_list layout: a
 * RecyclerView and an ImageView under a LinearLayout root. The inflate overloads build the view
 * tree and hand its root to bind. bind checks the list first and the back image second, then
 * builds the immutable binding. If either is absent it throws instead of returning a partial
 * object.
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

public final class ActivityLocalVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView localVideoList;

  @NonNull
  public final ImageView localVideoListBack;

  private ActivityLocalVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView localVideoList, @NonNull ImageView localVideoListBack) {
    this.rootView = rootView;
    this.localVideoList = localVideoList;
    this.localVideoListBack = localVideoListBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is left detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than
    // parent. addView then attaches that root only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_local_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalVideoListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id tracks the lookup in progress; if the list is found but local_video_list_back is not, id
    // still holds that second id when the break lands here.
    missingId: {
      id = R.id.local_video_list;
      RecyclerView localVideoList = ViewBindings.findChildViewById(rootView, id);
      if (localVideoList == null) {
        break missingId;
      }

      id = R.id.local_video_list_back;
      ImageView localVideoListBack = ViewBindings.findChildViewById(rootView, id);
      if (localVideoListBack == null) {
        break missingId;
      }

      return new ActivityLocalVideoListBinding((LinearLayout) rootView, localVideoList,
          localVideoListBack);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so the exception text
    // shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
