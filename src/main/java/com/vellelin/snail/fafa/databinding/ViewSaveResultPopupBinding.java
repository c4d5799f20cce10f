/*
 * Binds the view_save_result_popup layout: its LinearLayout root and four TextViews become final
 * public fields. Both inflate overloads end in bind, which resolves the four ids in sequence and
 * calls the private constructor only when every one is found. Otherwise it throws, and no binding
 * is created.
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

public final class ViewSaveResultPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIKnow;

  @NonNull
  public final TextView tvResultContent;

  @NonNull
  public final TextView tvSaveContent;

  @NonNull
  public final TextView tvTitleCenter;

  private ViewSaveResultPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIKnow,
      @NonNull TextView tvResultContent, @NonNull TextView tvSaveContent,
      @NonNull TextView tvTitleCenter) {
    this.rootView = rootView;
    this.tvIKnow = tvIKnow;
    this.tvResultContent = tvResultContent;
    this.tvSaveContent = tvSaveContent;
    this.tvTitleCenter = tvTitleCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSaveResultPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSaveResultPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root the parent's layout params. The
    // add step, with its need for a non-null parent, is left to the check below.
    View root = inflater.inflate(R.layout.view_save_result_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSaveResultPopupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // A miss stops the sequence at once. With tv_i_know and tv_result_content present but
      // tv_save_content absent, id is R.id.tv_save_content at the break and tv_title_center is
      // never looked up.
      id = R.id.tv_i_know;
      TextView tvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvIKnow == null) {
        break missingId;
      }

      id = R.id.tv_result_content;
      TextView tvResultContent = ViewBindings.findChildViewById(rootView, id);
      if (tvResultContent == null) {
        break missingId;
      }

      id = R.id.tv_save_content;
      TextView tvSaveContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveContent == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the bound root to be one; otherwise ClassCastException is
      // thrown even though all four lookups passed.
      return new ViewSaveResultPopupBinding((LinearLayout) rootView, tvIKnow, tvResultContent,
          tvSaveContent, tvTitleCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
