/*
 * Binds the item_tools_function layout, whose RelativeLayout root is itself exposed as
 * itemToolsLayout alongside an ImageView and a TextView found by id. inflate builds the tree and
 * hands it to bind, which checks that both children exist before calling the private constructor.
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

public final class ItemToolsFunctionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemToolsLayout;

  @NonNull
  public final ImageView toolsFuncIcon;

  @NonNull
  public final TextView toolsFuncLabel;

  private ItemToolsFunctionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemToolsLayout, @NonNull ImageView toolsFuncIcon,
      @NonNull TextView toolsFuncLabel) {
    this.rootView = rootView;
    this.itemToolsLayout = itemToolsLayout;
    this.toolsFuncIcon = toolsFuncIcon;
    this.toolsFuncLabel = toolsFuncLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolsFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolsFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, the method adds the
    // view itself, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_tools_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolsFunctionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // The root doubles as itemToolsLayout, so this field and getRoot() refer to the same object.
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before a missing child could be reported.
      RelativeLayout itemToolsLayout = (RelativeLayout) rootView;

      id = R.id.tools_func_icon;
      ImageView toolsFuncIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolsFuncIcon == null) {
        break missingId;
      }

      id = R.id.tools_func_label;
      TextView toolsFuncLabel = ViewBindings.findChildViewById(rootView, id);
      if (toolsFuncLabel == null) {
        break missingId;
      }

      return new ItemToolsFunctionBinding((RelativeLayout) rootView, itemToolsLayout, toolsFuncIcon,
          toolsFuncLabel);
    }
    // getResourceName gives the full resource name of whichever of tools_func_icon or
    // tools_func_label was absent, and that name is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
