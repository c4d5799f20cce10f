/*
 * Binds the activity_function_info layout: a back ImageView and a RecyclerView under a
 * LinearLayout root. inflate builds the tree and passes it to bind, which finds both children by
 * ID and throws NullPointerException naming the first one absent.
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

public final class ActivityFunctionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView functionInfoBack;

  /**
   * Looked up by ID only; this binding sets no adapter or layout manager, so the caller must
   * supply them before the list shows rows.
   */
  @NonNull
  public final RecyclerView functionInfoList;

  private ActivityFunctionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView functionInfoBack, @NonNull RecyclerView functionInfoList) {
    this.rootView = rootView;
    this.functionInfoBack = functionInfoBack;
    this.functionInfoList = functionInfoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunctionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the branch below does, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_function_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.function_info_back;
      ImageView functionInfoBack = ViewBindings.findChildViewById(rootView, id);
      if (functionInfoBack == null) {
        break missingId;
      }

      // Checked second, so it is named in the error only when function_info_back was found.
      id = R.id.function_info_list;
      RecyclerView functionInfoList = ViewBindings.findChildViewById(rootView, id);
      if (functionInfoList == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is another class, even
      // after both lookups pass.
      return new ActivityFunctionInfoBinding((LinearLayout) rootView, functionInfoBack,
          functionInfoList);
    }
    // id is the ID that returned null, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
