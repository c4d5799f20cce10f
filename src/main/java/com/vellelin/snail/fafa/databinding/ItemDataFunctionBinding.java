/*
 * Inflates item_data_function, or binds an existing copy, and holds its RelativeLayout root, an
 * ImageView and a TextView. inflate always goes through bind, which looks up function_item_icon
 * and then function_item_text. It builds the binding only when both exist.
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

public final class ItemDataFunctionBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and the cast in bind requires the top
   * element of the layout to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView functionItemIcon;

  @NonNull
  public final TextView functionItemText;

  private ItemDataFunctionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView functionItemIcon, @NonNull TextView functionItemText) {
    this.rootView = rootView;
    this.functionItemIcon = functionItemIcon;
    this.functionItemText = functionItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_data_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataFunctionBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its id.
    int id;
    missingId: {
      // Checked first, so if both children are absent the error names function_item_icon.
      id = R.id.function_item_icon;
      ImageView functionItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (functionItemIcon == null) {
        break missingId;
      }

      id = R.id.function_item_text;
      TextView functionItemText = ViewBindings.findChildViewById(rootView, id);
      if (functionItemText == null) {
        break missingId;
      }

      return new ItemDataFunctionBinding((RelativeLayout) rootView, functionItemIcon,
          functionItemText);
    }
    // getResourceName turns the integer id into a readable name of the form package:id/entry, so
    // the thrown message names the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
