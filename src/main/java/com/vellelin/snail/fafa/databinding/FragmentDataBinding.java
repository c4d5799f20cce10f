/*
 * Binds the data fragment layout. inflate creates its view tree, and bind finds the RecyclerView
 * tool list and the centered title TextView by id. It returns them with the LinearLayout root or
 * throws a NullPointerException that names the first missing id.
 */
package com.vellelin.snail.fafa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellelin.snail.fafa.R;

public final class FragmentDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView toolList;

  @NonNull
  public final TextView topTitleCenterText;

  private FragmentDataBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView toolList,
      @NonNull TextView topTitleCenterText) {
    this.rootView = rootView;
    this.toolList = toolList;
    this.topTitleCenterText = topTitleCenterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no layout params from a container and is attached
    // nowhere, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.tool_list;
      RecyclerView toolList = ViewBindings.findChildViewById(rootView, id);
      if (toolList == null) {
        break missingId;
      }

      id = R.id.top_title_center_text;
      TextView topTitleCenterText = ViewBindings.findChildViewById(rootView, id);
      if (topTitleCenterText == null) {
        break missingId;
      }

      // This is reached only when both lookups succeeded. The cast requires the layout's top view
      // to be a LinearLayout, otherwise it throws ClassCastException.
      return new FragmentDataBinding((LinearLayout) rootView, toolList, topTitleCenterText);
    }
    // If tool_list is missing, top_title_center_text is never looked up, so the message names
    // tool_list even when both views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
