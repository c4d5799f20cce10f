/*
 * Binds the activity_fans_source_data layout: a back ImageView and a RecyclerView under a
 * LinearLayout root. inflate produces the view tree and passes it to bind, which finds both
 * children by ID and throws NullPointerException naming the first one missing.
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

public final class ActivityFansSourceDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dyFansSourceBack;

  /**
   * Found only by ID; no adapter or layout manager is set here, so the caller has to supply them
   * before the list shows rows.
   */
  @NonNull
  public final RecyclerView dyFansSourceList;

  private ActivityFansSourceDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dyFansSourceBack, @NonNull RecyclerView dyFansSourceList) {
    this.rootView = rootView;
    this.dyFansSourceBack = dyFansSourceBack;
    this.dyFansSourceList = dyFansSourceList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFansSourceDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansSourceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the branch below attaches instead and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fans_source_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansSourceDataBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.dy_fans_source_back;
      ImageView dyFansSourceBack = ViewBindings.findChildViewById(rootView, id);
      if (dyFansSourceBack == null) {
        break missingId;
      }

      // Reached only when the back button was found; if both views are missing, the error names
      // dy_fans_source_back instead.
      id = R.id.dy_fans_source_list;
      RecyclerView dyFansSourceList = ViewBindings.findChildViewById(rootView, id);
      if (dyFansSourceList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's top
      // element is another class.
      return new ActivityFansSourceDataBinding((LinearLayout) rootView, dyFansSourceBack,
          dyFansSourceList);
    }
    // id holds the ID of whichever lookup failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
