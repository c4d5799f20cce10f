/*
 * Inflates item_dy_fans_source, or binds an existing copy whose root is a CardView, and keeps the
 * root and two TextViews, item_dy_fans_ratio and item_dy_fans_source. Construction goes only
 * through bind, which checks both ids before calling the private constructor.
 */
package com.vellelin.snail.fafa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellelin.snail.fafa.R;

public final class ItemDyFansSourceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemDyFansRatio;

  @NonNull
  public final TextView itemDyFansSource;

  private ItemDyFansSourceBinding(@NonNull CardView rootView, @NonNull TextView itemDyFansRatio,
      @NonNull TextView itemDyFansSource) {
    this.rootView = rootView;
    this.itemDyFansRatio = itemDyFansRatio;
    this.itemDyFansSource = itemDyFansSource;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDyFansSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no container, so the root is inflated detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDyFansSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching stays false so that the returned view is
    // the CardView root that bind casts, not the parent.
    View root = inflater.inflate(R.layout.item_dy_fans_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDyFansSourceBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its id.
    int id;
    missingId: {
      id = R.id.item_dy_fans_ratio;
      TextView itemDyFansRatio = ViewBindings.findChildViewById(rootView, id);
      if (itemDyFansRatio == null) {
        break missingId;
      }

      id = R.id.item_dy_fans_source;
      TextView itemDyFansSource = ViewBindings.findChildViewById(rootView, id);
      if (itemDyFansSource == null) {
        break missingId;
      }

      // Example: if item_dy_fans_ratio is found but item_dy_fans_source is not, the second check
      // breaks out with id set to R.id.item_dy_fans_source and this line is skipped.
      return new ItemDyFansSourceBinding((CardView) rootView, itemDyFansRatio, itemDyFansSource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
