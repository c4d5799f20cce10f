/*
 * Inflates item_function_info, or binds an existing copy, checks for three TextViews under a
 * LinearLayout root and stores them in final fields. bind is the common exit of both inflate
 * overloads and the only caller of the private constructor, so every instance holds non-null
 * views.
 */
package com.vellelin.snail.fafa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellelin.snail.fafa.R;

public final class ItemFunctionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemFunctionExplain;

  @NonNull
  public final TextView itemFunctionName;

  @NonNull
  public final TextView itemFunctionPrice;

  private ItemFunctionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemFunctionExplain, @NonNull TextView itemFunctionName,
      @NonNull TextView itemFunctionPrice) {
    this.rootView = rootView;
    this.itemFunctionExplain = itemFunctionExplain;
    this.itemFunctionName = itemFunctionName;
    this.itemFunctionPrice = itemFunctionPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunctionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent and gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_function_info, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its id.
    int id;
    // Lookups run in the order explain, name, price. When several are absent, only the first of
    // these in that order is reported.
    missingId: {
      id = R.id.item_function_explain;
      TextView itemFunctionExplain = ViewBindings.findChildViewById(rootView, id);
      if (itemFunctionExplain == null) {
        break missingId;
      }

      id = R.id.item_function_name;
      TextView itemFunctionName = ViewBindings.findChildViewById(rootView, id);
      if (itemFunctionName == null) {
        break missingId;
      }

      id = R.id.item_function_price;
      TextView itemFunctionPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemFunctionPrice == null) {
        break missingId;
      }

      // All three TextViews were found, but the cast still requires the inflated top element to be
      // a LinearLayout.
      return new ItemFunctionInfoBinding((LinearLayout) rootView, itemFunctionExplain,
          itemFunctionName, itemFunctionPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
