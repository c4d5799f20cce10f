/*
 * Binds the watermark screen layout. inflate creates the view tree from its layout resource, and
 * bind finds the feed ad FrameLayout, the back image, the get-link button and the link input field
 * by id, in that order. The binding holds the LinearLayout root plus these four views. If any
 * lookup returns null, bind stops and throws a NullPointerException naming the missing id.
 */
package com.vellelin.snail.fafa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.came.viewbguilib.ButtonBgUi;
import com.vellelin.snail.fafa.R;

public final class ActivityWatermarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout feedAdContainer;

  @NonNull
  public final ImageView watermarkBack;

  @NonNull
  public final ButtonBgUi watermarkGetLink;

  @NonNull
  public final EditText watermarkLinkInput;

  private ActivityWatermarkBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout feedAdContainer, @NonNull ImageView watermarkBack,
      @NonNull ButtonBgUi watermarkGetLink, @NonNull EditText watermarkLinkInput) {
    this.rootView = rootView;
    this.feedAdContainer = feedAdContainer;
    this.watermarkBack = watermarkBack;
    this.watermarkGetLink = watermarkGetLink;
    this.watermarkLinkInput = watermarkLinkInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then carries no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatermarkBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      // The same feed_ad_container id name appears in the voice result and words check bindings
      // too. Because the search is limited to views under this rootView, the match comes from this
      // layout only.
      id = R.id.feed_ad_container;
      FrameLayout feedAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedAdContainer == null) {
        break missingId;
      }

      id = R.id.watermark_back;
      ImageView watermarkBack = ViewBindings.findChildViewById(rootView, id);
      if (watermarkBack == null) {
        break missingId;
      }

      id = R.id.watermark_get_link;
      ButtonBgUi watermarkGetLink = ViewBindings.findChildViewById(rootView, id);
      if (watermarkGetLink == null) {
        break missingId;
      }

      id = R.id.watermark_link_input;
      EditText watermarkLinkInput = ViewBindings.findChildViewById(rootView, id);
      if (watermarkLinkInput == null) {
        break missingId;
      }

      return new ActivityWatermarkBinding((LinearLayout) rootView, feedAdContainer, watermarkBack,
          watermarkGetLink, watermarkLinkInput);
    }
    // getResourceName gives the full id name in package:id/entry form, for example ending in
    // id/watermark_link_input when that input is absent. It throws Resources.NotFoundException if
    // the id does not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
