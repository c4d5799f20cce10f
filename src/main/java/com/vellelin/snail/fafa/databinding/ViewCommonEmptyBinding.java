/*
 * Binds the view_common_empty layout, a RelativeLayout root with one ImageView found by id.
 * inflate creates the tree and passes it to bind, which either returns a binding holding both
 * views or throws.
 */
package com.vellelin.snail.fafa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellelin.snail.fafa.R;

public final class ViewCommonEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyPlaceholder;

  private ViewCommonEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emptyPlaceholder) {
    this.rootView = rootView;
    this.emptyPlaceholder = emptyPlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching, if asked for, happens through addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_common_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonEmptyBinding bind(@NonNull View rootView) {
    // With a single required view no labelled block is needed: the lookup runs once, and on
    // failure the resource name of empty_placeholder goes into the NullPointerException message.
    int id = R.id.empty_placeholder;
    ImageView emptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
    if (emptyPlaceholder == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewCommonEmptyBinding((RelativeLayout) rootView, emptyPlaceholder);
  }
}
